/*
 * Holds the root, icon and label views of an icon-with-label layout as final fields for subclasses
 * to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconView;

    public final AppCompatTextView labelText;

    /**
     * Calls ViewDataBinding first, then stores each view once; none of them can be replaced
     * afterwards.
     */
    protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, AppCompatImageView iconView, AppCompatTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelText = labelText;
    }

}
