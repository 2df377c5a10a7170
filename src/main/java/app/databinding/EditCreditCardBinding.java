package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ContentIconHeadingBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class EditCreditCardBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageViewIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatTextView textViewHeading;
    public final androidx.appcompat.widget.AppCompatTextView textViewSubHeading;

    protected EditCreditCardBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageViewIcon
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatTextView textViewHeading
        , androidx.appcompat.widget.AppCompatTextView textViewSubHeading
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.container = container;
        this.textViewHeading = textViewHeading;
        this.textViewSubHeading = textViewSubHeading;
    }
}
