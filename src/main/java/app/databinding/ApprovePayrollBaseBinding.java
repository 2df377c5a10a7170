package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ApprovePayrollBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class ApprovePayrollBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageButton imageButtonBack;
    public final app.databinding.StepperBinding contentApprovePayroll;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected app.localization.VernacularStrings viewModel;

    protected ApprovePayrollBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton imageButtonBack
        , app.databinding.StepperBinding contentApprovePayroll
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageButtonBack = imageButtonBack;
        this.contentApprovePayroll = contentApprovePayroll;
        this.toolbar = toolbar;
    }
}
