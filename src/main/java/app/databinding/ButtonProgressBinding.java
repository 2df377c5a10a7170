/*
 * Abstract base for bindings of a layout with an action button, a progress bar, and title and
 * message text views. A subclass passes the mapped views in once through the constructor, and they
 * stay fixed in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonProgressBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;

    protected ButtonProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton actionButton
            , ProgressBar progressBar
            , AppCompatTextView titleText
            , AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
