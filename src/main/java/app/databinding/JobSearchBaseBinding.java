/*
 * Abstract data-binding base for a recruiter job-search screen. It holds fixed references to a
 * toolbar, filter chip container, fragment container, recycler with swipe refresh and shimmer
 * loader, and several included layout bindings. It also declares two bindable variables. A
 * subclass constructor supplies every view and included binding once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.teldaza.RecruiterHomeFragment;
import app.localization.VernacularStrings;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class JobSearchBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final LinearLayoutCompat chipContainer;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * This field and the four other included-layout bindings below are child ViewDataBinding
     * objects for the included layouts.
     */
    @NonNull
    public final ImageTextBinding2 loaderBinding;
    @NonNull
    public final RecommendedJobsBinding2 noJobsBinding;
    @NonNull
    public final ActionButtonBinding filterBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerFrameLayout shimmerLoader;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ProfileActionsBinding toolbarBinding;
    @NonNull
    public final EmptyJobStateBindingBase locationBinding;
    /**
     * Localized strings variable, assigned and read by subclasses.
     */
    protected VernacularStrings viewModel;
    /**
     * Bindable reference to the RecruiterHomeFragment, left for subclasses to set.
     */
    protected RecruiterHomeFragment searchState;

    /**
     * Parameters are renamed on storage: fcvFilterContainer to fragmentContainer, flRoot to
     * frameContainer, profileToolbar to toolbarBinding, and includeLoading to loaderBinding. Also
     * includeNoJobContainer becomes noJobsBinding, includeRetryButton becomes filterBinding,
     * includeLocation becomes locationBinding, llChiplist becomes chipContainer and swipeToRefresh
     * becomes swipeRefreshLayout. Callers must follow this parameter order.
     */
    protected JobSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton nextButton, FragmentContainerView fcvFilterContainer, FrameLayout flRoot, ProfileActionsBinding profileToolbar, AppCompatImageView closeImage, ImageTextBinding2 includeLoading, RecommendedJobsBinding2 includeNoJobContainer, ActionButtonBinding includeRetryButton, EmptyJobStateBindingBase includeLocation, LinearLayoutCompat llChiplist, RecyclerView recyclerView, ShimmerFrameLayout shimmerLoader, SwipeRefreshLayout swipeToRefresh, AppCompatTextView emptyText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.fragmentContainer = fcvFilterContainer;
        this.frameContainer = flRoot;
        this.toolbarBinding = profileToolbar;
        this.closeImage = closeImage;
        this.loaderBinding = includeLoading;
        this.noJobsBinding = includeNoJobContainer;
        this.filterBinding = includeRetryButton;
        this.locationBinding = includeLocation;
        this.chipContainer = llChiplist;
        this.recyclerView = recyclerView;
        this.shimmerLoader = shimmerLoader;
        this.swipeRefreshLayout = swipeToRefresh;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }
}
