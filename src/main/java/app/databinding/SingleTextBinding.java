/*
 * Holds a single text view and stores it after passing the base arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    /**
     * There is no variable and no logic; the constructor only assigns the one view.
     */
    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}
