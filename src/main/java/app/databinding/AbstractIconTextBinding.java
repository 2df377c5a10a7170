package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ExperienceItemBinding3: holds the views that it passes up and the variables that it sets.
 */
public abstract class AbstractIconTextBinding extends ViewDataBinding {

    public final android.widget.ImageButton buttonEdit;
    public final android.widget.TextView textName;
    public final android.widget.TextView textProvider;

    protected AbstractIconTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton buttonEdit
        , android.widget.TextView textName
        , android.widget.TextView textProvider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonEdit = buttonEdit;
        this.textName = textName;
        this.textProvider = textProvider;
    }
}
