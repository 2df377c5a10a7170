/*
 * The constructor forwards the binding component, root and local field count to ViewDataBinding,
 * then stores the four views in final public fields. setViewModel is abstract, so each subclass
 * decides which dirty bit a new VernacularStrings sets and which views it rewrites.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

/**
 * Holds a root layout, a RecyclerView and two TextViews, plus the VernacularStrings field that
 * subclasses bind.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    // views
    public final android.widget.RelativeLayout actionButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView sortButton;
    public final TextView reviewCountText;
    // variables
    protected VernacularStrings viewModel;

    protected RecyclerBindingBase(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.widget.RelativeLayout actionButton
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , TextView sortButton
            , TextView reviewCountText
    ) {
        // These fields are final and assigned only here, so the views stay fixed for the binding's
        // whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.sortButton = sortButton;
        this.reviewCountText = reviewCountText;
    }

    public abstract void setViewModel(VernacularStrings viewModel);

}
