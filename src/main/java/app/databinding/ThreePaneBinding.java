/*
 * Abstract binding that groups three other bindings as left, center and right panes. It also
 * declares two bindable variables: an OvertimeLateFineBottomSheet presenter and a
 * VernacularStrings view model. Only the panes are set in the constructor, and neither variable
 * has a setter in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import allowance.ui.OvertimeLateFineBottomSheet;

import app.localization.VernacularStrings;

public abstract class ThreePaneBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final DialogAddOverTimeLateFineBinding leftPane;
    @NonNull
    public final LoadingStateBinding centerPane;
    @NonNull
    public final DialogMessageBinding rightPane;
    // variables
    @Bindable
    protected OvertimeLateFineBottomSheet presenter;
    @Bindable
    protected VernacularStrings viewModel;

    /**
     * The three pane bindings have distinct types, so a misordered call fails to compile rather
     * than swapping panes.
     */
    protected ThreePaneBinding(Object bindingComponent, View root, int localFieldCount
        , DialogAddOverTimeLateFineBinding leftPane
        , LoadingStateBinding centerPane
        , DialogMessageBinding rightPane
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftPane = leftPane;
        this.centerPane = centerPane;
        this.rightPane = rightPane;
    }
}
