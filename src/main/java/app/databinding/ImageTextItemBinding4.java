/*
 * Holds the three views of an item made of an icon and a message inside a constraint layout,
 * stored once by the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding4 extends ViewDataBinding  {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView textMessage;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * No bindable variables are declared, so the base class receives only the component, the root
     * and the field count.
     */
    protected ImageTextItemBinding4(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, AppCompatTextView textMessage, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.textMessage = textMessage;
        this.rootLayout = rootLayout;
    }
}
