/*
 * Abstract binding exposing a row's leading icon, trailing icon and title text, which a subclass
 * supplies through the protected constructor; it holds no variables or binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextRowBinding extends ViewDataBinding {

    public final AppCompatImageView leadingIcon;

    public final AppCompatImageView trailingIcon;

    public final AppCompatTextView titleText;

    /**
     * Passes the first three arguments to ViewDataBinding and stores each view as given.
     */
    protected IconTextRowBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
    }

}
