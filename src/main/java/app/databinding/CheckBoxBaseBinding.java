package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of CheckBoxItemBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class CheckBoxBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatCheckBox languageCheckBox;
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;

    protected CheckBoxBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox languageCheckBox
        , androidx.constraintlayout.widget.ConstraintLayout itemContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.languageCheckBox = languageCheckBox;
        this.itemContainer = itemContainer;
    }
}
