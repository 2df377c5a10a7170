package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of AllowanceBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class AllowanceBindingBase extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton addButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewAllowanceComponents;
    public final androidx.appcompat.widget.AppCompatTextView chooseAllowanceLabel;
    public final androidx.appcompat.widget.AppCompatTextView addAllowanceLabel;

    protected app.localization.VernacularStrings viewModel;
    protected app.sheets.AllowanceComponentSheet dataModel;

    protected AllowanceBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton addButton
        , androidx.recyclerview.widget.RecyclerView recyclerViewAllowanceComponents
        , androidx.appcompat.widget.AppCompatTextView chooseAllowanceLabel
        , androidx.appcompat.widget.AppCompatTextView addAllowanceLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.recyclerViewAllowanceComponents = recyclerViewAllowanceComponents;
        this.chooseAllowanceLabel = chooseAllowanceLabel;
        this.addAllowanceLabel = addAllowanceLabel;
    }
}
