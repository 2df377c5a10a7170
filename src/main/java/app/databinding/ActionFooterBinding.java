/*
 * Holds the two views of an action footer, a button and a text label, as final fields fixed at
 * construction, plus a strings view model and an info bottom-sheet presenter left for subclasses
 * to assign.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.sheets.InfoBottomSheet;

public abstract class ActionFooterBinding extends ViewDataBinding {
    
    protected VernacularStrings mViewModel;
    public final AppCompatButton actionButton;
    public final AppCompatTextView label;
    protected InfoBottomSheet mPresenter;
    protected ActionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton actionButton, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.label = label;
    }
}
