/*
 * Binds VernacularStrings text onto a button and a label, and passes the same strings object into
 * the binding of an included header layout. The public constructor maps five slots, with the
 * header binding at slot 3 inside the root at slot 0. The private constructor passes all five
 * slots to BaseLayoutBinding with one local observable field and then calls invalidateAll.
 * setViewModel and invalidateAll raise flag bits and request a rebind, and executeBindings
 * consumes them. invalidateAll, setLifecycleOwner and hasPendingBindings also reach the header
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class ResignationBinding3 extends BaseLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  // Included header layout and id-only views, by binding index
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    INCLUDES.setIncludes(0, new String[] {"content_header_layout"}, new int[] {3}, new int[] {R.layout.content_header_layout});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.recycler_view, 4);
  }

  private long dirtyFlags = -1;

  public ResignationBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Uses bit 2. invalidateAll uses bit 4, and no method shown sets bit 1, so executeBindings tests
   * mask 6.
   */
  public void setViewModel(VernacularStrings viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    this.notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String stringLabelHowItWorks = null;
    String stringButtonApplyResignation = null;
    VernacularStrings viewModel = this.viewModel;
    // Mask 6 is 2 | 4: the flags are 2 after setViewModel and 4 after invalidateAll, and either
    // lets the text through. With a null view model both strings stay null, and the header also
    // receives null.
    if ((dirtyFlags & 6) != 0) {
      if (viewModel != null) {
        stringLabelHowItWorks = viewModel.getString("label_how_it_works");
        stringButtonApplyResignation = viewModel.getString("button_apply_resignation");
      }
    }
    if ((dirtyFlags & 6) != 0) {
      ViewUtils.setText(this.button, stringButtonApplyResignation);
      // The header gets the same strings object, so changing the view model here relabels the
      // included layout as well.
      this.includedLayout.setViewModel(viewModel);
      ViewUtils.setText(this.textView, stringLabelHowItWorks);
    }
    // Runs on every pass, so the header's pending bindings, including the view model just handed
    // to it, are applied in the same pass.
    ViewDataBinding.executeBindingsOn(includedLayout);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x4L;
    }
    this.includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  private ResignationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 1 declares one local observable field, yet onFieldChange below ignores every
    // change.
    super(bindingComponent, root, 1
    	, (AppCompatButton) bindings[2]
    	, (ConstraintLayout) bindings[0]
    	, (HeaderLayoutBinding) bindings[3]
    	, (RecyclerView) bindings[4]
    	, (AppCompatTextView) bindings[1]
    	);
    button.setTag(null);
    containerLayout.setTag(null);
    // Unlike the plain views, the header binding is not retagged. It is registered as contained,
    // so its rebinds are routed through this binding.
    setContainedBinding(includedLayout);
    textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
