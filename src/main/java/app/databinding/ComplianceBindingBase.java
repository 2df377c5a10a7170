package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ComplianceBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class ComplianceBindingBase extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView textViewComplianceSubTitle;
    public final androidx.appcompat.widget.AppCompatTextView textViewComplianceTitle;

    protected app.sheets.SalaryComplianceSheet dataModel;
    protected app.localization.VernacularStrings viewModel;

    protected ComplianceBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton confirmButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView textViewComplianceSubTitle
        , androidx.appcompat.widget.AppCompatTextView textViewComplianceTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.textViewComplianceSubTitle = textViewComplianceSubTitle;
        this.textViewComplianceTitle = textViewComplianceTitle;
    }
}
