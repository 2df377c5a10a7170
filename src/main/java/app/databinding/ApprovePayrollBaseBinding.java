package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ApprovePayrollBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class ApprovePayrollBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final app.databinding.StepperBinding content;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected app.localization.VernacularStrings viewModel;

    protected ApprovePayrollBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , app.databinding.StepperBinding content
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.content = content;
        this.toolbar = toolbar;
    }
}
