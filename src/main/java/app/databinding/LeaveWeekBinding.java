/*
 * Connects a CoordinatorLayout screen (toolbar, card, two lists, empty-state and progress views)
 * to the ProfileMainBinding base, and fills two text views from a VernacularStrings variable.
 * setStrings stores the strings, sets flag 0x2 and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and, when 0x2 or the full-invalidation flag 0x4 is set,
 * reads both keys and writes them. Afterwards it runs the included ImageTextItemBinding2, which
 * also receives invalidation, pending checks and the lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class LeaveWeekBinding extends ProfileMainBinding {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIds;

  static {
    // There are twenty slots; the ConstraintLayout in slot 2 holds the item_date_switcher include,
    // and that include's binding goes to slot 4.
    includes = new ViewDataBinding.IncludedLayouts(20);
    includes.setIncludes(2,
        new String[] {"item_date_switcher"},
        new int[] {4},
        new int[] {R.layout.item_date_switcher});
    // Id-only views fill slots 5 to 19, while slots 0 to 3 come from binding tags on the
    // coordinator, the inner layout and two text views.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.app_bar_layout, 5);
    viewIds.put(R.id.toolbar, 6);
    viewIds.put(R.id.image_button_back, 7);
    viewIds.put(R.id.container_pending_leave_requests, 8);
    viewIds.put(R.id.text_view_pending_requests, 9);
    viewIds.put(R.id.card_week_view, 10);
    viewIds.put(R.id.recycler_view_week_days, 11);
    viewIds.put(R.id.constraint_layout_empty_container, 12);
    viewIds.put(R.id.image_view_empty, 13);
    viewIds.put(R.id.text_view_empty, 14);
    viewIds.put(R.id.text_view_empty_desc, 15);
    viewIds.put(R.id.text_view_progress, 16);
    viewIds.put(R.id.content_loading_progress_bar_attendance, 17);
    viewIds.put(R.id.view_data_separator, 18);
    viewIds.put(R.id.recycler_view, 19);
  }

  private final ConstraintLayout rootLayout;

  public LeaveWeekBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIds));
  }

  private LeaveWeekBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base constructor's parameter order; slot 0, the CoordinatorLayout, is
    // this layout's root.
    super(
        bindingComponent,
        root,
        1,
        (com.google.android.material.appbar.AppBarLayout) bindings[5],
        (androidx.cardview.widget.CardView) bindings[10],
        (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
        (androidx.core.widget.ContentLoadingProgressBar) bindings[17],
        (androidx.appcompat.widget.AppCompatImageButton) bindings[7],
        (androidx.appcompat.widget.AppCompatImageView) bindings[13],
        (ImageTextItemBinding2) bindings[4],
        (androidx.recyclerview.widget.RecyclerView) bindings[19],
        (androidx.recyclerview.widget.RecyclerView) bindings[11],
        (androidx.appcompat.widget.AppCompatTextView) bindings[14],
        (androidx.appcompat.widget.AppCompatTextView) bindings[15],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[9],
        (androidx.appcompat.widget.AppCompatTextView) bindings[16],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (androidx.appcompat.widget.Toolbar) bindings[6],
        (android.view.View) bindings[18]);
    this.coordinator.setTag(null);
    setContainedBinding(this.stateView);
    // Slot 2 is an inner ConstraintLayout that only this class keeps.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.rootLayout.setTag(null);
    this.bodyText.setTag(null);
    this.actionText.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    stateView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (stateView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 17 is the variable id for strings; any other id is rejected with false so the caller knows
    // it was not applied.
    if (17 == variableId) {
      setStrings((app.localization.VernacularStrings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStrings(app.localization.VernacularStrings Strings) {
    // Stored in the inherited viewModel field, which executeBindings reads.
    this.viewModel = Strings;
    synchronized (this) {
      // ORed rather than assigned, so a pending full invalidation (0x4) survives.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    stateView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock means a setStrings that runs after this point leaves
    // its bit for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.localization.VernacularStrings Strings = viewModel;
    java.lang.String stringsTitleUpcomingLeaves = null;
    java.lang.String stringsLabelGoToLeaveRequests = null;

    // The mask 0x6 covers strings (0x2) and full invalidation (0x4); for example, after only
    // setStrings, 0x2 & 0x6 = 0x2, so the texts are refreshed, while flags of zero skip both
    // branches.
    if ((dirtyFlags & 0x6L) != 0) {

        // If no strings object is set, both values stay null, and null is what reaches
        // ViewUtils.setText.
        if (Strings != null) {
          // read Strings.getString("title_upcoming_leaves")
          stringsTitleUpcomingLeaves = Strings.getString("title_upcoming_leaves");
          // read Strings.getString("label_go_to_leave_requests")
          stringsLabelGoToLeaveRequests = Strings.getString("label_go_to_leave_requests");
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.talririo.ui.customviews.ViewUtils.setText(this.bodyText, stringsLabelGoToLeaveRequests);
      com.talririo.ui.customviews.ViewUtils.setText(this.actionText, stringsTitleUpcomingLeaves);
    }
    // The included binding runs after this binding's texts are written.
    executeBindingsOn(stateView);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): stateView
      flag 1 (0x2L): strings
      flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }
}
