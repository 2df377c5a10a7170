package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of BannerTextBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class StatusItemBinding2 extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.appcompat.widget.AppCompatTextView value;
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;

    protected Boolean isActive;
    protected String title;

    protected StatusItemBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bannerLayout
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView value
        , androidx.appcompat.widget.AppCompatTextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerLayout = bannerLayout;
        this.icon = icon;
        this.value = value;
        this.secondaryText = secondaryText;
    }

    public abstract void setActive(Boolean active);
    public abstract void setTitle(String title);
}
