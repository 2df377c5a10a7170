package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of DocumentItemBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class AbstractDocumentItemBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout textSubtitle;
    public final androidx.appcompat.widget.AppCompatImageView imageViewDelete;
    public final androidx.appcompat.widget.AppCompatImageView imageViewIcon;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewUploaded;
    public final androidx.appcompat.widget.AppCompatTextView textViewStatus;
    public final androidx.appcompat.widget.AppCompatTextView layoutRoot;
    public final android.view.View viewDivider;

    protected com.talririo.data.models.DocumentModel mDocument;

    protected AbstractDocumentItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout textSubtitle
        , androidx.appcompat.widget.AppCompatImageView imageViewDelete
        , androidx.appcompat.widget.AppCompatImageView imageViewIcon
        , androidx.recyclerview.widget.RecyclerView recyclerViewUploaded
        , androidx.appcompat.widget.AppCompatTextView textViewStatus
        , androidx.appcompat.widget.AppCompatTextView layoutRoot
        , android.view.View viewDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textSubtitle = textSubtitle;
        this.imageViewDelete = imageViewDelete;
        this.imageViewIcon = imageViewIcon;
        this.recyclerViewUploaded = recyclerViewUploaded;
        this.textViewStatus = textViewStatus;
        this.layoutRoot = layoutRoot;
        this.viewDivider = viewDivider;
    }
}
