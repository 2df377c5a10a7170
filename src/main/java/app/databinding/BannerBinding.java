/*
 * Abstract holder for a banner row's five views and two bindable strings, a title and a subtitle.
 * A subclass supplies the views through the constructor and implements the two setters, which are
 * the only way callers change mTitle and mSubtitle because the fields are protected.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BannerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * Current title value; null until setTitle is called.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected String mSubtitle;

    protected BannerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                            ConstraintLayout rootLayout,
                            AppCompatImageView icon,
                            AppCompatImageView rightIcon,
                            AppCompatTextView primaryText,
                            AppCompatTextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.rightIcon = rightIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * Same contract as setTitle, for the subtitle value.
     */
    public abstract void setSubtitle(@Nullable String subtitle);
}
