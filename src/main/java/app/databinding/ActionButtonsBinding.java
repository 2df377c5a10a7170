/*
 * Holds typed references to the views of one layout, namely a primary button, a title text, a
 * subtitle text and a nested ListItemBinding4 for the item content. The protected constructor
 * hands the root to ViewDataBinding and assigns each reference once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public final ListItemBinding4 itemContent;

    public final AppCompatButton buttonPrimary;

    public final AppCompatTextView textTitle;

    public final AppCompatTextView textSubtitle;

    protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton buttonPrimary, AppCompatTextView textTitle,
            AppCompatTextView textSubtitle, ListItemBinding4 itemContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.itemContent = itemContent;
    }
}
