/*
 * Holds typed references to the views of one screen layout: an app bar with a toolbar, a button,
 * an image button, an image, a progress bar, a list and four text views inside a constraint
 * container. A concrete subclass supplies each view to the protected constructor. The constructor
 * passes the binding component, root and observed-field count on to ViewDataBinding, then keeps
 * every view in a final field, so callers reach views directly instead of searching by ID.
 */
package app.databinding;

import android.view.View;

public abstract class ActionHeaderBinding extends androidx.databinding.ViewDataBinding {

    protected ActionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, androidx.appcompat.widget.AppCompatButton button, androidx.constraintlayout.widget.ConstraintLayout container, androidx.core.widget.ContentLoadingProgressBar progressBar, androidx.appcompat.widget.AppCompatImageButton imageButton, androidx.appcompat.widget.AppCompatImageView imageView, androidx.recyclerview.widget.RecyclerView list, androidx.appcompat.widget.AppCompatTextView textA, androidx.appcompat.widget.AppCompatTextView textB, androidx.appcompat.widget.AppCompatTextView textC, androidx.appcompat.widget.AppCompatTextView textD, androidx.appcompat.widget.Toolbar toolbar) {
        // The base class must be set up first; after that the final view fields are assigned once
        // and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.container = container;
        this.progressBar = progressBar;
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.list = list;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.toolbar = toolbar;
    }

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final androidx.appcompat.widget.AppCompatButton button;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final androidx.core.widget.ContentLoadingProgressBar progressBar;

    public final androidx.appcompat.widget.AppCompatImageButton imageButton;

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public final androidx.recyclerview.widget.RecyclerView list;

    public final androidx.appcompat.widget.AppCompatTextView textA;

    public final androidx.appcompat.widget.AppCompatTextView textB;

    public final androidx.appcompat.widget.AppCompatTextView textC;

    public final androidx.appcompat.widget.AppCompatTextView textD;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Localized string source for subclasses; nothing in this class assigns it, so it stays null
     * here, and no setter is declared.
     */
    protected app.localization.VernacularStrings viewModel;
}
