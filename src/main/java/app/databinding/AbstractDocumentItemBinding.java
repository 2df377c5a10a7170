package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of DocumentItemBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class AbstractDocumentItemBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final androidx.appcompat.widget.AppCompatImageView imageViewDelete;
    public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    public final androidx.recyclerview.widget.RecyclerView recyclerItems;
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    public final androidx.appcompat.widget.AppCompatTextView textSubtitle;
    public final android.view.View viewDivider;

    protected com.talririo.data.models.DocumentModel mDocument;

    protected AbstractDocumentItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , androidx.appcompat.widget.AppCompatImageView imageViewDelete
        , androidx.appcompat.widget.AppCompatImageView imageIcon
        , androidx.recyclerview.widget.RecyclerView recyclerItems
        , androidx.appcompat.widget.AppCompatTextView textTitle
        , androidx.appcompat.widget.AppCompatTextView textSubtitle
        , android.view.View viewDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imageViewDelete = imageViewDelete;
        this.imageIcon = imageIcon;
        this.recyclerItems = recyclerItems;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.viewDivider = viewDivider;
    }
}
