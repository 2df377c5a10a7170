/*
 * Binds a list screen whose header is an included layout, filling the action button's text and the
 * header's VernacularStrings from one shared view model. setViewModel and invalidateAll each set a
 * bit in dirtyFlags and request a rebind. executeBindings takes and clears the mask under the
 * lock, then rebinds both the button and the header when either bit is set. The header binding is
 * driven from here: it shares the lifecycle owner, is invalidated with this binding, and runs its
 * own pending bindings inside this pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class LanguageListBinding extends ListContainerBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  static {
    // Four slots in all. The root in slot 0 contains the included content_header_layout, whose
    // binding is stored in slot 2, while slot 3 is the RecyclerView found by id.
    includes = new ViewDataBinding.IncludedLayouts(4);
    includes.setIncludes(0, 
    new String[] {"content_header_layout"},
    new int[] {2},
    new int[] {R.layout.content_header_layout});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.recycler_view, 3);
  }

  private long dirtyFlags = -1;
  public LanguageListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.headerInclude.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void setViewModel(VernacularStrings ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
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
    String viewModelGetStringButtonSetLanguage = null;

    // Mask 0x6 covers 0x2 from setViewModel and 0x4 from invalidateAll. For example, right after
    // construction the mask is 0x4, and 0x4 & 0x6 is non-zero, so this runs even with no model set
    // and yields null.
    if ((dirtyFlags & 0x6L) != 0) {
      // read viewModel != null ? viewModel.getString("button_set_language") : null
      viewModelGetStringButtonSetLanguage = (viewModel != null) ? viewModel.getString("button_set_language") : null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewUtils.setText(this.actionButton, viewModelGetStringButtonSetLanguage);
      this.headerInclude.setViewModel(viewModel);
    }
    // Runs the header's own pending bindings in the same pass, after it has received the view
    // model above.
    executeBindingsOn(headerInclude);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work left in the header include, since its bindings execute as part of
    // this one.
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  private LanguageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (HeaderLayoutBinding) bindings[2]
        , (RecyclerView) bindings[3]
        );
    this.actionButton.setTag(null);
    this.contentLayout.setTag(null);
    setContainedBinding(this.headerInclude);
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
