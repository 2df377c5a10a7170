/*
 * Keeps typed references to a dialog's positive and negative buttons and its message text,
 * assigned once by the constructor from views a concrete subclass locates; no binding variables
 * are declared here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {


    // views
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final AppCompatTextView messageText;

    protected DialogButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton positiveButton
        , AppCompatButton negativeButton
        , AppCompatTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

}
