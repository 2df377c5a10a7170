package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of CheckBoxItemBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class CheckBoxBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected CheckBoxBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
    }
}
