/*
 * Binds a resignation card rooted in a ConstraintLayout, with an included header layout and four
 * text views. Setting the view model raises bit 0x2, and invalidateAll sets bit 0x4 and also
 * invalidates the header. When either bit is set, executeBindings passes the strings object to the
 * header and writes four localized strings into the text views. It then always runs the header's
 * pending bindings. Lifecycle owners are forwarded to the header so it observes with the same
 * owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

/**
 * Binding for the resignation card with the search jobs and apply resignation labels.
 */
public class ResignationBinding2 extends CardDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 8 matches the count given to mapBindings. The header layout is included under the root,
    // and its binding sits in slot 5, which the constructor casts to HeaderLayoutBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[]{"content_header_layout"}, new int[]{5}, new int[]{R.layout.content_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view_resignation, 6);
    sViewsWithIds.put(R.id.image_view_resignation, 7);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * Minus one marks every bit dirty until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ResignationBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  public void setViewModel(VernacularStrings viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 17 is the id setVariable routes here, so observers of the view model property are told of
    // the change.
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
    // Mask 0x6 is 0x2 | 0x4, so either a new view model or a full invalidate triggers the lookups,
    // and no other bit does.
    VernacularStrings viewModel = this.mViewModel;
    String buttonApplyResignationBinding = null;
    String labelSearchJobsDescBinding = null;
    String buttonApplyResignationDescBinding = null;
    String labelSearchJobsBinding = null;
    // determine values
    if ((dirtyFlags & 0x6L) != 0) {
      // All four strings depend on the same view model. A null model leaves all four null, and the
      // header is handed null as well.
      if (viewModel != null) {
        labelSearchJobsBinding = viewModel.getString("label_search_jobs");
        buttonApplyResignationDescBinding = viewModel.getString("button_apply_resignation_desc");
        labelSearchJobsDescBinding = viewModel.getString("label_search_jobs_desc");
        buttonApplyResignationBinding = viewModel.getString("button_apply_resignation");
      }
    }

    // target work
    if ((dirtyFlags & 0x6L) != 0) {
        this.headerLayout.setViewModel(viewModel);
        ViewUtils.setText(titleText,labelSearchJobsBinding);
        ViewUtils.setText(descriptionText,labelSearchJobsDescBinding);
        ViewUtils.setText(dateText,buttonApplyResignationBinding);
        ViewUtils.setText(statusText,buttonApplyResignationDescBinding);
    }
    // This call is outside the flag check, so header changes made through the header's own setters
    // are applied even when this binding's flags are clear.
    ViewDataBinding.executeBindingsOn(headerLayout);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending work for this binding.
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the header too makes the next pass rebind both levels, not just this one.
    headerLayout.invalidateAll();
    requestRebind();
  }

  private ResignationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CardView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (HeaderLayoutBinding) bindings[5]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    // Registers the header, which super assigned from slot 5, as contained by this binding.
    this.setContainedBinding(headerLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
