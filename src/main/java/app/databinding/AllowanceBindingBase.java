package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of AllowanceBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class AllowanceBindingBase extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView chooseAllowanceLabel;
    public final androidx.appcompat.widget.AppCompatTextView addAllowanceLabel;

    protected app.localization.VernacularStrings viewModel;
    protected app.sheets.AllowanceComponentSheet dataModel;

    protected AllowanceBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView chooseAllowanceLabel
        , androidx.appcompat.widget.AppCompatTextView addAllowanceLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
        this.chooseAllowanceLabel = chooseAllowanceLabel;
        this.addAllowanceLabel = addAllowanceLabel;
    }
}
