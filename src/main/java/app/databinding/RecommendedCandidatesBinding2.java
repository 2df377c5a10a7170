/*
 * Binds a screen whose title text comes from a string lookup on the view model and whose back
 * button, when clicked, calls closeScreen on the bound activity. setActivity sets dirty bit 0x1,
 * setViewModel sets 0x2 and invalidateAll sets 0x4, and each then requests a rebind.
 * executeBindings looks up the title when bit 0x2 or 0x4 is set, and attaches the click listener
 * only when 0x4 is set. That listener is a ClickHandler built once in the constructor, with this
 * binding, which implements its ClickCallback, as an argument. onClick reads the activity field at
 * the moment it runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.activities.recommended.RecommendedCandidatesActivity;

import callback.ClickHandler;
import app.localization.VernacularStrings;

public class RecommendedCandidatesBinding2 extends RecommendedCandidatesBinding implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // These entries fill slots 3 to 10. Slots 1 and 2 have no id entry and are located through
    // their binding tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_header_candidates, 3);
    sViewsWithIds.put(com.razorpay.R.id.content, 4);
    sViewsWithIds.put(R.id.layout_recommended_candidates_info, 5);
    sViewsWithIds.put(R.id.textview_profile_title, 6);
    sViewsWithIds.put(R.id.textview_total_results, 7);
    sViewsWithIds.put(R.id.recyclerview_recommended_candidates, 8);
    sViewsWithIds.put(R.id.textview_no_match_found, 9);
    sViewsWithIds.put(R.id.loader, 10);
  }

  private final RelativeLayout relativeLayout;
  private final View.OnClickListener onClickListener;
  /**
   * Bit 0x1 marks the activity, 0x2 the view model, and 0x4 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public RecommendedCandidatesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root at 0, two tagged views at 1 and 2, and eight id-matched views at 3 to
    // 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RecommendedCandidatesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes the back button and slot 2 the title text; these are the only two views that
    // executeBindings touches.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.backButton.setTag(null);
    this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
    this.relativeLayout.setTag(null);
    this.titleText.setTag(null);
    this.setRootTag(root);
    // Created once and reused; each full rebind attaches this same listener instance.
    this.onClickListener= new ClickHandler(this, 1);
    // Leaves only bit 0x4 set, so the first pass both sets the title and attaches the listener.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setActivity((RecommendedCandidatesActivity) variable);
    }
    else if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity( RecommendedCandidatesActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  public void setViewModel( VernacularStrings ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VernacularStrings viewModel = this.viewModel;
    java.lang.String viewModelStringHashKey0 = null;
    // Mask 0x6 recomputes the title after a view-model change or a full invalidation. With no view
    // model, the title value is null.
    if ((dirtyFlags & 0x6L) != 0) {
      viewModelStringHashKey0 = (viewModel != null) ? viewModel.getString("label_recommended_candidates") : null;
    }
    // the click listener is attached only on a full rebind
    if ((dirtyFlags & 0x4L) != 0) {
      this.backButton.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Uses the same mask as the lookup above, so the title view is only written when a fresh
      // value was computed.
      com.talririo.ui.customviews.ViewUtils.setText(this.titleText, viewModelStringHashKey0);
    }
  }

  // Back button click: closes the screen when an activity is bound.
  @Override
  public final void onClick(int sourceId, View v) {
    // localize variables for thread safety
    RecommendedCandidatesActivity activity = this.activity;
    // sourceId is not checked, because the constructor creates only one handler, with id 1.
    boolean activityJavaLangObjectNull;
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
      activity.closeScreen();
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits. 0x4 matches both masks, so the title and the listener are
        // both rebound.
        mDirtyFlags = 0x4L;
    }
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
