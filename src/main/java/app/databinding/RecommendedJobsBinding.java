/*
 * Holds the views of a recommended-jobs section: a frame container, a RecyclerView, a shimmer
 * layout, a title, a container named emptyContainer and an included footer layout held as its
 * binding. Unlike the other abstract bindings shown, it declares setViewModel as abstract, so
 * every concrete subclass must define how the strings view model is stored and bound.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class RecommendedJobsBinding extends ViewDataBinding {

    public final FrameLayout recommendedContainer;

    public final RecyclerView recyclerView;

    public final LinearLayoutCompat emptyContainer;

    public final ImageTextItemBinding4 footerContent;

    protected VernacularStrings viewModel;

    public final ShimmerFrameLayout shimmerLayout;

    public final AppCompatTextView titleView;

    protected RecommendedJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout recommendedContainer, RecyclerView recyclerView,
            ShimmerFrameLayout shimmerLayout, AppCompatTextView titleView,
            LinearLayoutCompat emptyContainer, ImageTextItemBinding4 footerContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendedContainer = recommendedContainer;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.titleView = titleView;
        this.emptyContainer = emptyContainer;
        this.footerContent = footerContent;
    }

    /**
     * Lets callers set the strings through this type without knowing the concrete class.
     */
    public abstract void setViewModel(VernacularStrings viewModel);
}
