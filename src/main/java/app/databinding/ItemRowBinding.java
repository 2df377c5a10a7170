/*
 * Abstract base for a row binding that holds an icon, primary and secondary texts and the row
 * container. It declares setters for an active flag and a title that a subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatTextView primaryText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView secondaryText;
    /**
     * A boxed Boolean, so the active flag can be null as well as true or false.
     */
    protected Boolean mIsActive;
    protected String mTitle;

    /**
     * rootLayout is the first view parameter, although it is declared third among the fields.
     */
    protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, AppCompatImageView iconImage, AppCompatTextView primaryText,
        AppCompatTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.rootLayout = rootLayout;
        this.secondaryText = secondaryText;
    }

    public abstract void setIsActive(Boolean isActive);

    public abstract void setTitle(String title);
}
