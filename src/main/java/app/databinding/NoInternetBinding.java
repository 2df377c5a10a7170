/*
 * Fills the title and subtitle of a no-connection layout with two strings looked up by key in a
 * VernacularStrings model. Setting the model marks bit 0x1, and invalidateAll marks bit 0x2.
 * executeBindings copies and clears that mask under the lock; on either bit it reads both strings
 * and passes them to ViewUtils.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class NoInternetBinding extends ImageTextRowBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Only the image view is found by id. Slots 1 and 2, the two text views, are located through
    // their binding tags, and slot 0 is the root.
    viewsWithIds.put(R.id.image_view, 3);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;
  public NoInternetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  /**
   * Also fires property id 17 and requests a rebind, so a new model reaches the text views on the
   * next pass.
   */
  public void setViewModel(VernacularStrings ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VernacularStrings viewModel = this.viewModel;
    String viewModelGetStringLabelNoInternetTitle = null;

    boolean viewModelNotNull = false;
    String viewModelGetStringLabelNoInternetDesc = null;

        // With no model set, both strings stay null, and those nulls are still handed to setText
        // whenever the mask is non-zero.
        viewModelNotNull = (viewModel != null);
    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModelNotNull) {
        // read viewModel.getString("label_no_internet_desc")
        viewModelGetStringLabelNoInternetDesc = viewModel.getString("label_no_internet_desc");
        // read viewModel.getString("label_no_internet_title")
        viewModelGetStringLabelNoInternetTitle = viewModel.getString("label_no_internet_title");
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setText(this.subtitleText, viewModelGetStringLabelNoInternetDesc);
      ViewUtils.setText(this.titleText, viewModelGetStringLabelNoInternetTitle);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /**
   * Clears the tags on the root and the two bound text views once they are mapped. The closing
   * invalidateAll then schedules the first bind with mask 0x2.
   */
  private NoInternetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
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
}
