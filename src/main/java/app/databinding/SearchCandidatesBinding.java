/*
 * Binds a screen with a search card, sort and filter controls, a chip group and a list. It fills
 * six text views from a label source and routes two clicks to a CandidatesViewModel. setViewModel
 * and setLabels store their values in inherited fields, set a dirty bit and request a rebind.
 * executeBindings then fetches six label strings by key, applies them, and passes the labels to
 * the included header binding. On a full invalidation it also attaches the two click listeners.
 * Clicks go through ClickHandler to onClick, which picks the sort or filter action by source id
 * and calls it on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;
import app.chatlist.CandidatesViewModel;
import app.localization.VernacularStrings;

public class SearchCandidatesBinding extends ProfileCardBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // 0x2: view model changed, 0x4: labels changed, 0x8: everything invalidated
  private long mDirtyFlags = -1L;

  // views
  private final RelativeLayout mboundView0;

  private final TextView mboundView1;

  private final AppCompatTextView mboundView2;

  private final AppCompatTextView mboundView4;

  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback1;

  static {
    // There are 21 slots, 0 to 20. The root includes one layout in slot 8, slots 1 to 7 are tagged
    // views, and slots 9 to 20 are found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, new String[] {"layout_no_candidates"}, new int[] {8}, new int[] {com.talririo.R.layout.layout_no_candidates});
    // Each id maps to the slot it fills. For example, recycler_view lands in bindings[20] and is
    // passed to super as the RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.talririo.R.id.view_tool_tip_indicator, 9);
    sViewsWithIds.put(com.talririo.R.id.cardview_search, 10);
    sViewsWithIds.put(com.talririo.R.id.relative_layout_search, 11);
    sViewsWithIds.put(com.talririo.R.id.imageview_search, 12);
    sViewsWithIds.put(com.talririo.R.id.text_view_suggestion_count, 13);
    sViewsWithIds.put(com.talririo.R.id.linear_layout_sort_filter_container, 14);
    sViewsWithIds.put(com.talririo.R.id.image_view_filter_indicator, 15);
    sViewsWithIds.put(com.talririo.R.id.linear_layout_filter_container, 16);
    sViewsWithIds.put(com.talririo.R.id.view_filter_applied, 17);
    sViewsWithIds.put(com.talririo.R.id.view_search_group_container, 18);
    sViewsWithIds.put(com.talririo.R.id.chip_group_option, 19);
    sViewsWithIds.put(com.talririo.R.id.recycler_view, 20);
  }

  public SearchCandidatesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private SearchCandidatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. The casts are matched to the superclass constructor by
    // position, and several share a type (four AppCompatTextViews, two Views), so reordering
    // indices swaps views without a compile error.
    super(bindingComponent, root, 1
        , (CardView) bindings[10]
        , (ChipGroup) bindings[19]
        , (AppCompatImageView) bindings[15]
        , (ImageView) bindings[12]
        , (ImageContainerBinding) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (LinearLayout) bindings[16]
        , (LinearLayoutCompat) bindings[3]
        , (LinearLayoutCompat) bindings[14]
        , (RecyclerView) bindings[20]
        , (RelativeLayout) bindings[11]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[13]
        , (View) bindings[17]
        , (ConstraintLayout) bindings[18]
        , (View) bindings[9]
        );
    // Registers the header include as a child, so its rebind requests are routed through this
    // binding.
    setContainedBinding(headerInclude);
    // mapBindings found these views through their binding tags. Clearing the tags leaves none
    // behind on the views this binding writes to.
    this.descriptionText.setTag(null);
    this.leftActionContainer.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback2 = new ClickHandler(this, 2);
    this.mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under one lock means a setter called during the pass marks a new pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String labelsSpaceSuggestions = null;
    java.lang.String labelsSeeCandidates = null;
    java.lang.String labelsBestMatch = null;
    java.lang.String labelsSortColon = null;
    java.lang.String labelsSearchMoreCandidates = null;
    java.lang.String labelsFilterSort = null;
    // strings is the inherited field that setLabels writes.
    VernacularStrings labels = strings;

    // 0xc means a labels change (0x4) or full invalidation (0x8). A setViewModel alone leaves the
    // flags at 0x2, and 0x2 & 0xc = 0, so no text is touched.
    if ((dirtyFlags & 0xcL) != 0) {

        // With null labels, all six strings stay null and are passed to ViewUtils.setText as null.
        if (labels != null) {
          // Each string is fetched by key. For example, descriptionText later gets the value for
          // label_see_candidates, and titleText gets label_filter_sort.
          labelsSpaceSuggestions = labels.getString("label_space_suggestions");
          labelsSeeCandidates = labels.getString("label_see_candidates");
          labelsBestMatch = labels.getString("label_best_match");
          labelsSortColon = labels.getString("label_sort_colon");
          labelsSearchMoreCandidates = labels.getString("label_search_more_candidates");
          labelsFilterSort = labels.getString("label_filter_sort");
      }
    }
    // This second, identical test applies what the first one computed: the header include gets the
    // label source, and six views get their strings.
    if ((dirtyFlags & 0xcL) != 0) {
      this.headerInclude.setViewModel(labels);
      ViewUtils.setText(this.descriptionText, labelsSeeCandidates);
      ViewUtils.setText(this.mboundView1, labelsSearchMoreCandidates);
      ViewUtils.setText(this.mboundView2, labelsSpaceSuggestions);
      ViewUtils.setText(this.mboundView4, labelsSortColon);
      ViewUtils.setText(this.titleText, labelsFilterSort);
      ViewUtils.setText(this.subtitleText, labelsBestMatch);
    }
    // Only a full invalidation attaches the listeners. They read profileModel at click time, so a
    // new view model needs no re-attach.
    if ((dirtyFlags & 0x8L) != 0) {
      // leftActionContainer fires source id 1, which leads to onSortClicked. titleText fires
      // source id 2, which leads to onFilterClicked.
      this.leftActionContainer.setOnClickListener(mCallback1);
      this.titleText.setOnClickListener(mCallback2);
    }
    // The header's bindings run within this pass, after it has received the labels above.
    ViewDataBinding.executeBindingsOn(headerInclude);
  }
  @Override
  public boolean hasPendingBindings() {
    // Reports true if this binding's own flags or the header include have work pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment discards earlier bits. 0x8 passes both the 0xc text test and the 0x8
        // listener test, so the next pass reapplies all text and listeners.
        mDirtyFlags = 0x8L;
    }
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // Id 7 routes to the view model and 17 to the labels. Any other id returns false.
    if (7 == variableId) {
        setViewModel((CandidatesViewModel) variable);
    }
    else if (17 == variableId) {
        setLabels((VernacularStrings) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void  setViewModel(@Nullable CandidatesViewModel ViewModel) {
    // Stored in the superclass field profileModel. In this class, only the click handlers read
    // it.
    this.profileModel = ViewModel;
    synchronized(this) {
        // Setting 0x2 makes hasPendingBindings report true until the next pass clears the flags.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void  setLabels(@Nullable VernacularStrings Labels) {
    this.strings = Labels;
    synchronized(this) {
        // 0x4 passes the 0xc test, so the next pass reapplies all six strings and the header's
        // labels.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {

    // Id 1 comes from the leftActionContainer listener and 2 from the titleText listener. Any
    // other id does nothing.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            CandidatesViewModel profileModel = this.profileModel;
            // When no view model is set, the click is dropped without error.
            boolean profileModelJavaNull = (profileModel) != (null);
            if (profileModelJavaNull) {

                profileModel.onSortClicked();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            CandidatesViewModel profileModel = this.profileModel;
            boolean profileModelJavaNull = (profileModel) != (null);
            if (profileModelJavaNull) {

                profileModel.onFilterClicked();
            }
            break;
        }
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
