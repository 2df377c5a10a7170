package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of DescriptionItemBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class DescriptionBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView descriptionText;

    protected DescriptionBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
    }
}
