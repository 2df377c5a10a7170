/*
 * Holds three included layouts as their own bindings, plus two protected variables for a subclass:
 * the field named strings holds a RecordAdvanceSheet and viewModel holds the localized strings.
 * The constructor passes the root and field count to ViewDataBinding and then stores the three
 * bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import allowance.ui.RecordAdvanceSheet;
import app.localization.VernacularStrings;

public abstract class TwoListBinding extends ViewDataBinding {

    public final LoadingStateBinding includedFirst;
    public final DialogMessageBinding includedSecond;
    public final MobileInputBinding includedThird;

    protected RecordAdvanceSheet strings;
    protected VernacularStrings viewModel;

    protected TwoListBinding(Object bindingComponent, View root, int localFieldCount, LoadingStateBinding includedFirst, DialogMessageBinding includedSecond, MobileInputBinding includedThird) {
        super(bindingComponent, root, localFieldCount);
        this.includedFirst = includedFirst;
        this.includedSecond = includedSecond;
        this.includedThird = includedThird;
    }
}
