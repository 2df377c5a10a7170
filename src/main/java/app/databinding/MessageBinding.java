/*
 * Holds a message layout's views: an image, a content-loading progress bar and two text views
 * inside a constraint container. The protected constructor passes the binding component, root and
 * field count to ViewDataBinding, then keeps each widget in a final field; no view model is
 * declared.
 */
package app.databinding;

import android.view.View;

public abstract class MessageBinding extends androidx.databinding.ViewDataBinding {

    protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.AppCompatImageView image, androidx.core.widget.ContentLoadingProgressBar progressBar, androidx.appcompat.widget.AppCompatTextView textA, androidx.appcompat.widget.AppCompatTextView textB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.progressBar = progressBar;
        this.textA = textA;
        this.textB = textB;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final androidx.appcompat.widget.AppCompatImageView image;

    /**
     * ContentLoadingProgressBar holds back show and hide calls briefly, so very short loads do not
     * make it flicker.
     */
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;

    public final androidx.appcompat.widget.AppCompatTextView textA;

    public final androidx.appcompat.widget.AppCompatTextView textB;
}
