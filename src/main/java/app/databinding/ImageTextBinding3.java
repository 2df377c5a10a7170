package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ProgressMessageBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class ImageTextBinding3 extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout view0;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView textViewMessage;
    public final androidx.appcompat.widget.AppCompatTextView retry;

    protected ImageTextBinding3(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout view0
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView textViewMessage
        , androidx.appcompat.widget.AppCompatTextView retry
    ) {
        super(bindingComponent, root, localFieldCount);
        this.view0 = view0;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.textViewMessage = textViewMessage;
        this.retry = retry;
    }
}
