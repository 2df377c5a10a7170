/*
 * Concrete binding for a recruiter home screen: a coordinator-layout root with header, job-list
 * and empty-state sections, seven included layouts, a swipe-refresh recycler and a shimmer loader.
 * Two variables drive it: a RecruiterHomeFragment held in searchState and a VernacularStrings
 * model held in viewModel. Each setter sets a dirty bit and requests a rebind, and executeBindings
 * reads the bits to choose which views and included bindings to update. Two click listeners route
 * back through onClick to the fragment. All seven included bindings are invalidated, checked,
 * given the lifecycle owner and executed alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.teldaza.RecruiterHomeFragment;
import callback.ClickHandler;
import app.localization.VernacularStrings;

public class RecruiterHomeBinding extends JobSearchBaseBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static  {
    // There are 22 slots: the root and bound views take 0–8, included bindings take 9–15 and views
    // found by id take 16–21.
    INCLUDES = new ViewDataBinding.IncludedLayouts(22);
    // Each row gives the parent view slot, the included layout names, their binding slots and
    // their layout resources. Slot 1 holds one include, slot 2 holds four and slot 7 holds two.
    INCLUDES.setIncludes(1, new String[] {"content_recruiter_home_top_header"}, new int[] {9}, new int[] {R.layout.content_recruiter_home_top_header});
    INCLUDES.setIncludes(2, new String[] {"content_recruiter_home_header", "layout_no_jobs", "layout_location_not_found", "content_no_jobs_posted"}, new int[] {10, 13, 14, 15}, new int[] {R.layout.content_recruiter_home_header, R.layout.layout_no_jobs, R.layout.layout_location_not_found, R.layout.content_no_jobs_posted});
    INCLUDES.setIncludes(7, new String[] {"row_item_loader", "row_item_loader"}, new int[] {11, 12}, new int[] {R.layout.row_item_loader, R.layout.row_item_loader});
    VIEW_IDS = new SparseIntArray();
    // This id comes from a library's R class rather than the app's; it still serves only as the
    // key for slot 16.
    VIEW_IDS.put(com.razorpay.R.id.content, 16);
    VIEW_IDS.put(R.id.container_recommended_packages, 17);
    VIEW_IDS.put(R.id.image_view_filter_indicator, 18);
    VIEW_IDS.put(R.id.swipe_refresh_layout, 19);
    VIEW_IDS.put(R.id.recycler_view_candidate, 20);
    VIEW_IDS.put(R.id.shimmer_frame_layout, 21);
  }

  /**
   * Every bit starts set until the constructor's invalidateAll replaces the word with 128.
   */
  private long mDirtyFlags = -1L;

  /**
   * Both listeners are built once in the constructor and attached only on a full rebind (bit 128).
   */
  @Nullable
  private final View.OnClickListener reloadClickListener;

  @Nullable
  private final View.OnClickListener retryClickListener;

  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  @NonNull
  private final LinearLayoutCompat headerLayout;

  @NonNull
  private final LinearLayoutCompat jobsLayout;

  @NonNull
  private final LinearLayoutCompat noJobsLayout;

  @NonNull
  private final DividerBinding locationNotFoundBinding;

  @NonNull
  private final DividerBinding noJobsPostedBinding;

  @NonNull
  private final AppCompatTextView sortLabel;

  public RecruiterHomeBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, mapBindings(component, view, 22, INCLUDES, VIEW_IDS));
  }

  /**
   * The ids are the ones given to the two ClickHandler objects built in the constructor: 1 for the
   * listener set on chipContainer, 2 for the one on nextButton. With no fragment set, a click does
   * nothing.
   */
  @Override
  public final void onClick(int id, @Nullable View view) {
    switch (id) {
      case 1: {
        RecruiterHomeFragment viewModel = searchState;
        if (viewModel != null) {
          viewModel.openSortDialog();
          return;
        }
        return;
      }
      case 2: {
        RecruiterHomeFragment viewModel = searchState;
        if (viewModel != null) {
          viewModel.openPostJob();
          return;
        }
        return;
      }
      default:
        return;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    String noJobsText, bestMatchText, sortText;
    noJobsText = null;
    bestMatchText = null;
    sortText = null;
    // Flags are copied and cleared under the lock, then used outside it, so a setter running
    // during this pass sets bits for the next pass instead of losing them.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    RecruiterHomeFragment viewModel = searchState;
    VernacularStrings jobFilterModel = this.viewModel;
    // 0x20: home view model changed, 0x40: job filter model changed, 0x80: full rebind
    long homeViewModelFlags = 160L & dirtyFlags;
    // 160 is 0x20|0x80 and 192 is 0x40|0x80, so a full rebind enters both branches. Example: after
    // only setHomeViewModel, dirtyFlags is 32; 160&32 = 32 runs the fragment branch, while 192&32
    // = 0 and 128&32 = 0 skip the strings and the listeners.
    long jobFilterModelFlags = 192L & dirtyFlags;
    // Strings are looked up only when the model is non-null; with a null model they stay null and
    // are still passed to the three text views below.
    if (jobFilterModelFlags != 0L && jobFilterModel != null) {
      noJobsText = jobFilterModel.getString("error_no_jobs_found");
      bestMatchText = jobFilterModel.getString("label_best_match");
      sortText = jobFilterModel.getString("label_sort_colon");
    }
    // Listeners are attached only on a full rebind, since the final fields never change after
    // construction.
    if ((128L & dirtyFlags) != 0L) {
      nextButton.setOnClickListener(reloadClickListener);
      chipContainer.setOnClickListener(retryClickListener);
    }
    if (homeViewModelFlags != 0L) {
      toolbarBinding.setPresenter(viewModel);
      filterBinding.setStateModel(viewModel);
      locationBinding.setItem(viewModel);
    }
    if (jobFilterModelFlags != 0L) {
      toolbarBinding.setViewModel(jobFilterModel);
      loaderBinding.setViewModel(jobFilterModel);
      noJobsBinding.setViewModel(jobFilterModel);
      filterBinding.setViewModel(jobFilterModel);
      locationBinding.setStrings(jobFilterModel);
      ViewUtils.setText(sortLabel, sortText);
      ViewUtils.setText(emptyText, noJobsText);
      ViewUtils.setText(titleText, bestMatchText);
    }
    // Children run after their variables are set above, so they render the new values in this same
    // pass. locationNotFoundBinding and noJobsPostedBinding receive no variables here and only run
    // their own pending work.
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(locationBinding);
    executeBindingsOn(locationNotFoundBinding);
    executeBindingsOn(noJobsPostedBinding);
    executeBindingsOn(noJobsBinding);
    executeBindingsOn(loaderBinding);
    executeBindingsOn(filterBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own flags are checked first under the lock, then each included binding in
    // turn; the first pending one returns true.
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (locationBinding.hasPendingBindings()) {
      return true;
    }
    if (locationNotFoundBinding.hasPendingBindings()) {
      return true;
    }
    if (noJobsPostedBinding.hasPendingBindings()) {
      return true;
    }
    if (noJobsBinding.hasPendingBindings()) {
      return true;
    }
    if (loaderBinding.hasPendingBindings()) {
      return true;
    }
    if (filterBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 128 is the full-rebind bit; both branch masks in executeBindings include it, so every
      // view, listener and child variable is reapplied.
      this.mDirtyFlags = 128L;
    }
    toolbarBinding.invalidateAll();
    locationBinding.invalidateAll();
    locationNotFoundBinding.invalidateAll();
    noJobsPostedBinding.invalidateAll();
    noJobsBinding.invalidateAll();
    loaderBinding.invalidateAll();
    filterBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    // The owner is forwarded to each of the seven included bindings so they observe the same
    // lifecycle as this one.
    super.setLifecycleOwner(owner);
    toolbarBinding.setLifecycleOwner(owner);
    locationBinding.setLifecycleOwner(owner);
    locationNotFoundBinding.setLifecycleOwner(owner);
    noJobsPostedBinding.setLifecycleOwner(owner);
    noJobsBinding.setLifecycleOwner(owner);
    loaderBinding.setLifecycleOwner(owner);
    filterBinding.setLifecycleOwner(owner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean handled = true;
    switch (variableId) {
      // Id 7 selects the fragment and id 17 the strings model, the same ids the setters pass to
      // notifyPropertyChanged; any other id returns false.
      case 7:
        setHomeViewModel((RecruiterHomeFragment) variable);
        break;
      case 17:
        setJobFilterModel((VernacularStrings) variable);
        break;
      default:
        handled = false;
    }
    return handled;
  }

  /**
   * Stores the fragment in searchState, sets bit 32 under the lock, then notifies observers of
   * property 7 and asks for a rebind. The views themselves change only in executeBindings.
   */
  public void setHomeViewModel(@Nullable RecruiterHomeFragment viewModel) {
    searchState = viewModel;
    synchronized(this) {
      mDirtyFlags |= 32L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  /**
   * Follows the same pattern with bit 64 and property 17; executeBindings reads this model for
   * both the text views and the included bindings.
   */
  public void setJobFilterModel(@Nullable VernacularStrings viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 64L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  private RecruiterHomeBinding(DataBindingComponent component, View root, Object[] args) {
    // The local field count of 5 and the argument order follow the superclass parameter list, so
    // the args indices jump around (8, 17, 16, 9 and so on). Each index must match the slot the
    // static tables assign.
    super(component, root, 5, (AppCompatButton) args[8], (FragmentContainerView) args[17], (FrameLayout) args[16], (ProfileActionsBinding) args[9], (AppCompatImageView) args[18], (ImageTextBinding2) args[14], (RecommendedJobsBinding2) args[13], (ActionButtonBinding) args[15], (EmptyJobStateBindingBase) args[10], (LinearLayoutCompat) args[3], (RecyclerView) args[20], (ShimmerFrameLayout) args[21], (SwipeRefreshLayout) args[19], (AppCompatTextView) args[6], (AppCompatTextView) args[5]);
    nextButton.setTag(null);
    // Included bindings are registered as children; the two DividerBinding children are registered
    // further down, after their fields are assigned.
    setContainedBinding(toolbarBinding);
    setContainedBinding(loaderBinding);
    setContainedBinding(noJobsBinding);
    setContainedBinding(filterBinding);
    setContainedBinding(locationBinding);
    chipContainer.setTag(null);
    coordinatorLayout = (CoordinatorLayout) args[0];
    coordinatorLayout.setTag(null);
    headerLayout = (LinearLayoutCompat) args[1];
    headerLayout.setTag(null);
    noJobsLayout = (LinearLayoutCompat) args[2];
    noJobsLayout.setTag(null);
    sortLabel = (AppCompatTextView) args[4];
    sortLabel.setTag(null);
    jobsLayout = (LinearLayoutCompat) args[7];
    jobsLayout.setTag(null);
    // Slots 11 and 12 hold the two row_item_loader includes under slot 7.
    locationNotFoundBinding = (DividerBinding) args[11];
    setContainedBinding(locationNotFoundBinding);
    noJobsPostedBinding = (DividerBinding) args[12];
    setContainedBinding(noJobsPostedBinding);
    emptyText.setTag(null);
    titleText.setTag(null);
    setRootTag(root);
    // The listeners are created before invalidateAll, so the full rebind it requests attaches
    // non-null listeners.
    reloadClickListener = new ClickHandler(this, 2);
    retryClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
