/*
 * Binds a company details screen by mapping 31 view slots from the inflated layout and passing
 * them, with a header include and a shimmer include, to the base class. Setting a view model or
 * invalidating sets dirty bits under a lock and requests a rebind. executeBindings later snapshots
 * and clears those bits and reads three VernacularStrings labels into text views only when bit 2
 * or bit 3 is set. It always lets both included bindings run their own pending work. The included
 * bindings also receive this binding's lifecycle owner and are invalidated together with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.localization.VernacularStrings;

public class CompanyDetailsBinding6 extends ProfileDetailBindingBase {
/**
 * Slot 0 holds the header layout included at slot 6, and slot 1 holds the shimmer layout included
 * at slot 7. mapBindings uses this table to create those child bindings.
 */
private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;
static {
  sIncludes = new ViewDataBinding.IncludedLayouts(31);
  sIncludes.setIncludes(0, new String[]{"content_header_layout"}, new int[]{6}, new int[]{com.talririo.R.layout.content_header_layout});
  sIncludes.setIncludes(1, new String[]{"shimmer_company_details"}, new int[]{7}, new int[]{com.talririo.R.layout.shimmer_company_details});
  // Maps view ids to their slots in the bindings array. Slots 0 to 4 are not listed here, so they
  // are located through their binding tags instead.
  sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(com.talririo.R.id.layout_verification_status ,5);
  sViewsWithIds.put(com.talririo.R.id.nested_scroll_view ,8);
  sViewsWithIds.put(com.talririo.R.id.image_view_profile_pic ,9);
  sViewsWithIds.put(com.talririo.R.id.text_view_name ,10);
  sViewsWithIds.put(com.talririo.R.id.text_view_phone_number ,11);
  sViewsWithIds.put(com.talririo.R.id.image_view_arrow ,12);
  sViewsWithIds.put(com.talririo.R.id.view_container_personal_info ,13);
  sViewsWithIds.put(com.talririo.R.id.view_divider_1 ,14);
  sViewsWithIds.put(com.talririo.R.id.group_company_details ,15);
  sViewsWithIds.put(com.talririo.R.id.text_view_see_settings ,16);
  sViewsWithIds.put(com.talririo.R.id.image_view_company ,17);
  sViewsWithIds.put(com.talririo.R.id.text_view_company_name ,18);
  sViewsWithIds.put(com.talririo.R.id.imageview_verified ,19);
  sViewsWithIds.put(com.talririo.R.id.text_view_company_registered_name ,20);
  sViewsWithIds.put(com.talririo.R.id.text_view_company_category ,21);
  sViewsWithIds.put(com.talririo.R.id.text_view_company_strength ,22);
  sViewsWithIds.put(com.talririo.R.id.text_view_company_city ,23);
  sViewsWithIds.put(com.talririo.R.id.image_view_company_details_arrow ,24);
  sViewsWithIds.put(com.talririo.R.id.view_container_company_info ,25);
  sViewsWithIds.put(com.talririo.R.id.barrier_company_info ,26);
  sViewsWithIds.put(com.talririo.R.id.view_divider_3 ,27);
  sViewsWithIds.put(com.talririo.R.id.recycler_view_company_settings ,28);
  sViewsWithIds.put(com.talririo.R.id.view_divider_2 ,29);
  sViewsWithIds.put(com.talririo.R.id.recycler_view ,30);
}
/**
 * Slot 1 is the parent of the shimmer include. It is held only by this class and is not passed to
 * the base constructor.
 */
@NonNull
private final ConstraintLayout constraintRoot;
// bits 0-1: included bindings, bit 2: viewModel changed, bit 3: full rebind requested
private long mDirtyFlags = -1L;
public CompanyDetailsBinding6(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
  // mapBindings walks the view tree once and returns the 31-slot array that the private
  // constructor unpacks.
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
}
private CompanyDetailsBinding6(final DataBindingComponent bindingComponent, final View root,
    final Object[] bindings) {
  // localFieldCount is 2, matching the included-binding bits noted on mDirtyFlags. bindings[5]
  // goes through ItemStatusBinding.bind only when that view was found; otherwise null is passed to
  // the base.
  super(bindingComponent, root, 2
      , (androidx.constraintlayout.widget.Barrier) bindings[26]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.Group) bindings[15]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
      , (HeaderLayoutBinding) bindings[6]
      , bindings[5] != null ? ItemStatusBinding.bind((View) bindings[5]) : null
      , (androidx.core.widget.NestedScrollView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[30]
      , (androidx.recyclerview.widget.RecyclerView) bindings[28]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (android.view.View) bindings[25]
      , (android.view.View) bindings[13]
      , (android.view.View) bindings[14]
      , (android.view.View) bindings[29]
      , (android.view.View) bindings[27]
      , (ShimmerPlaceholderBinding2) bindings[7]
      );
  // The views located by tag have their tags cleared once mapped. Both included bindings are
  // registered as contained bindings of this one.
  this.constraintContainer.setTag(null);
  setContainedBinding(headerLayout);
  this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
  this.constraintRoot.setTag(null);
  this.textSix.setTag(null);
  this.textOne.setTag(null);
  this.textEleven.setTag(null);
  setContainedBinding(shimmerPlaceholders);
  // setRootTag links the root view to this binding. invalidateAll then schedules the first full
  // bind and replaces the initial all-ones flags with 0x8.
  setRootTag(root);
  invalidateAll();
}
@Override
public void setLifecycleOwner(LifecycleOwner owner) {
  // Forwards the owner to both included bindings so their observers follow the same lifecycle as
  // this screen.
  super.setLifecycleOwner(owner);
  headerLayout.setLifecycleOwner(owner);
  shimmerPlaceholders.setLifecycleOwner(owner);
}
@Override
public void invalidateAll() {
  // Overwrites rather than ORs the flags. A full rebind (bit 3) covers any pending view-model
  // change, because executeBindings tests both bits with one mask.
  synchronized(this) {
      mDirtyFlags = 0x8L;
  }
  // The included bindings keep their own flags, so each is invalidated separately before the
  // rebind is requested.
  headerLayout.invalidateAll();
  shimmerPlaceholders.invalidateAll();
  requestRebind();
}
@Override
public boolean hasPendingBindings() {
  synchronized(this) {
      // Only this binding's flags are read under the lock. The included bindings are asked
      // afterwards, and each guards its own state.
      if (mDirtyFlags != 0) {
          return true;
      }
  }
  if (headerLayout.hasPendingBindings()) {
      return true;
  }
  if (shimmerPlaceholders.hasPendingBindings()) {
      return true;
  }
  return false;
}
@Override
public boolean setVariable(int variableId, @Nullable Object variable) {
  boolean variableSet = true;
    // Accepts only id 17, the same id that setViewModel reports to notifyPropertyChanged. Any
    // other id returns false.
    if (17 == variableId) {
        setViewModel((VernacularStrings) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}
/**
 * A null model is accepted. The next bind then leaves all three labels null and passes null to the
 * header binding.
 */
public void setViewModel(@Nullable VernacularStrings ViewModel) {
  this.viewModel = ViewModel;
  // Bit 2 is set under the lock before requestRebind, so the scheduled executeBindings is sure to
  // see the change.
  synchronized(this) {
    mDirtyFlags |= 0x4L;
  }
  notifyPropertyChanged(17);
  super.requestRebind();
}
@Override
protected void executeBindings() {
  long dirtyFlags = 0;
  // Reading and clearing the flags in one locked step means a change made during the bind sets
  // fresh bits and triggers another pass, so it is not lost.
  synchronized(this) {
    dirtyFlags = mDirtyFlags;
    mDirtyFlags = 0;
  }
  // localize variables for thread safety
  // viewModel.getString("label_company_settings")
  java.lang.String viewModelGetStringLabelCompanySettings = null;
  // viewModel.getString("label_settings")
  java.lang.String viewModelGetStringLabelSettings = null;
  // viewModel
  VernacularStrings viewModel = this.viewModel;
  // viewModel.getString("label_current_company")
  java.lang.String viewModelGetStringLabelCurrentCompany = null;

  // 0xc selects bits 2 and 3. For example, flags 0x4 after setViewModel give 0x4 & 0xc = 0x4, so
  // the labels are read. A flag value of 0x1 or 0x2 alone would skip them.
  if ((dirtyFlags & 0xcL) != 0) {



      if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          // read viewModel.getString("label_settings")
          viewModelGetStringLabelSettings = viewModel.getString("label_settings");
          // read viewModel.getString("label_current_company")
          viewModelGetStringLabelCurrentCompany = viewModel.getString("label_current_company");
          // read viewModel.getString("label_company_settings")
          viewModelGetStringLabelCompanySettings = viewModel.getString("label_company_settings");
        }
      }
  }
  // The header receives the same model whenever the labels are refreshed, which keeps the two in
  // step.
  if ((dirtyFlags & 0xcL) != 0) {
    headerLayout.setViewModel(viewModel);
    com.talririo.ui.customviews.ViewUtils.setText(this.textSix, viewModelGetStringLabelCurrentCompany);
    com.talririo.ui.customviews.ViewUtils.setText(this.textOne, viewModelGetStringLabelCompanySettings);
    com.talririo.ui.customviews.ViewUtils.setText(this.textEleven, viewModelGetStringLabelSettings);
  }
  // Runs regardless of the flags, so pending changes inside the included bindings are applied in
  // the same pass.
  ViewDataBinding.executeBindingsOn(headerLayout);
  ViewDataBinding.executeBindingsOn(shimmerPlaceholders);
}

    /**
     * Returning false means a change in an observed local field never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
