/*
 * Concrete binding for a feature screen with an app bar, a toolbar, a back button and four
 * localized text views. setViewModel stores a VernacularStrings instance and sets bit 1, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock, reads four
 * keyed strings from the view model when either bit is set, and writes them through
 * ViewUtils.setText. The constructor maps a ten-slot view array, passes the views to
 * ToolbarLayoutBinding2 and clears the layout tags on the views that receive text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class ToolbarFeatureBinding extends ToolbarLayoutBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slots 5 to 9 are found by id. Slots 0 to 4 are the root and the four views
   * executeBindings writes to, whose tags the constructor clears.
   */
  private static final SparseIntArray viewIdsByPosition;
  static {
    viewIdsByPosition = new SparseIntArray();
    viewIdsByPosition.put(R.id.app_bar_layout, 5);
    viewIdsByPosition.put(R.id.toolbar, 6);
    viewIdsByPosition.put(R.id.image_button_back, 7);
    viewIdsByPosition.put(R.id.view_feature_container, 8);
    viewIdsByPosition.put(R.id.image_view_top_left, 9);
  }

  // views
  private final ConstraintLayout rootLayout24;

  // pending rebind flags, -1 until the first binding pass
  private long dirtyFlags = -1L;

  public ToolbarFeatureBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, viewIdsByPosition));
  }

  public void setViewModel(VernacularStrings ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
        // ORs in bit 1 rather than assigning it, so a pending bit 2 from invalidateAll is kept.
        dirtyFlags |= 1;
    }
    // Notifies with id 17, the same id that setVariable routes to setViewModel.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so a setViewModel arriving during the view
    // writes sets fresh bits and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    VernacularStrings viewModel = mViewModel;
    java.lang.String viewModelButtonContactUs = null;
    java.lang.String viewModelLabelEToEPageTitle = null;
    java.lang.String viewModelLabelEToETitle = null;
    java.lang.String viewModelLabelEToESubTitle = null;

    // Mask 3 covers bits 1 and 2: the initial -1 gives 3, setViewModel gives 1 and invalidateAll
    // gives 2, so every trigger refreshes the texts. With a null view model the four strings stay
    // null and the second block still passes null to each view.
    if ((dirtyFlags & 3L) != 0 && viewModel != null) {
      // read viewModel.getString("button_contact_us")
      viewModelButtonContactUs = viewModel.getString("button_contact_us");
      // read viewModel.getString("label_e_to_e_page_title")
      viewModelLabelEToEPageTitle = viewModel.getString("label_e_to_e_page_title");
      // read viewModel.getString("label_e_to_e_title")
      viewModelLabelEToETitle = viewModel.getString("label_e_to_e_title");
      // read viewModel.getString("label_e_to_e_sub_title")
      viewModelLabelEToESubTitle = viewModel.getString("label_e_to_e_sub_title");
    }
    if ((dirtyFlags & 3L) != 0) {
      ViewUtils.setText(this.assistedHiringButton, viewModelButtonContactUs);
      ViewUtils.setText(this.titleText, viewModelLabelEToESubTitle);
      ViewUtils.setText(this.subtitleText, viewModelLabelEToEPageTitle);
      ViewUtils.setText(this.descriptionText, viewModelLabelEToETitle);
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
        // Assigns 2 outright, replacing any pending bit 1. Both bits fall under mask 3, so the
        // next pass reads the same strings either way.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  private ToolbarFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Super parameters follow the base class order, so slot 4 (assistedHiringButton) comes second and slot
      // 3 comes fifth.
      super(bindingComponent, root, 0
        , (AppBarLayout) bindings[5]
        , (AppCompatButton) bindings[4]
        , (AppCompatImageButton) bindings[7]
        , (AppCompatImageView) bindings[9]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (Toolbar) bindings[6]
        , (ConstraintLayout) bindings[8]
        );
    this.assistedHiringButton.setTag(null);
    this.rootLayout24 = (ConstraintLayout) bindings[0];
    this.rootLayout24.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.descriptionText.setTag(null);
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
