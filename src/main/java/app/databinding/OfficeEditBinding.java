/*
 * Concrete binding for a form with two text inputs, their two TextInputLayouts, an add text view
 * and an included header layout held as a child binding. A new VernacularStrings value is stored,
 * marked dirty and rebound, and executeBindings then sets both layout hints from string lookups.
 * Invalidation, the pending check, lifecycle owner changes and binding execution are all passed on
 * to the child header binding, so the header stays in step with this form.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;

import app.localization.VernacularStrings;

public class OfficeEditBinding extends FormBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  // dirty bits: 0x1 contentLayout, 0x2 viewModel, 0x4 full rebind
  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  static {
    // Seven slots in total. At slot 0 (the root) the content_header_layout include is placed into
    // slot 3, which becomes contentLayout.
    includes = new ViewDataBinding.IncludedLayouts(7);
    includes.setIncludes(0, new String[] {"content_header_layout"}, new int[] {3}, new int[] {R.layout.content_header_layout});
    viewsWithIds = new SparseIntArray();
    // The id-mapped views take slots 4 to 6. Slots 1 and 2 are the tagged input layouts.
    viewsWithIds.put(R.id.edit_text_office_name, 4);
    viewsWithIds.put(R.id.edit_text_office_location, 5);
    viewsWithIds.put(R.id.text_view_add, 6);
  }

  public OfficeEditBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  private OfficeEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves one observable slot. The child header binding from slot
    // 3 becomes contentLayout.
    super(bindingComponent, root, 1
        , (TextInputEditText) bindings[5]
        , (TextInputEditText) bindings[4]
        , (HeaderLayoutBinding) bindings[3]
        , (TextInputLayout) bindings[2]
        , (TextInputLayout) bindings[1]
        , (AppCompatTextView) bindings[6]
        );
    // Registers the header as a contained binding of this one. contentLayout has to be assigned by
    // the super call before this line.
    this.setContainedBinding(contentLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the binding tags on the root and both input layouts once mapping no longer needs
    // them.
    this.textInputLayout.setTag(null);
    this.textInputLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 forces both hints to be set on the next pass.
        dirtyFlags = 4;
    }
    // Also marks the header dirty, so one invalidation refreshes the whole screen.
    contentLayout.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the header alone is enough to report pending work here, even when this
    // binding's own flags are 0.
    if (contentLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the header binding follows the same lifecycle.
    contentLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 17 is accepted. Every other id returns false.
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(VernacularStrings viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 2 puts the pass through the mask-6 branch in executeBindings.
      dirtyFlags |= 2;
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
    String hintOfficeLocation = null;
    String officeName = null;

    // A snapshot of 2 or 4 does both lookups. A null viewModel leaves both strings null.
    if ((dirtyFlags & 6) != 0) {
      if (viewModel != null) {
        officeName = viewModel.getString("hint_office_name");
      }
      if (viewModel != null) {
        hintOfficeLocation = viewModel.getString("office_location");
      }
    }
    if ((dirtyFlags & 6) != 0) {
      // The "office_location" lookup goes to textInputLayout and the "hint_office_name" lookup to
      // textInputLayout2. When viewModel is null, both receive null.
      textInputLayout.setHint(hintOfficeLocation);
      textInputLayout2.setHint(officeName);
    }
    // Runs the header's pending bindings after this binding's own, whichever bits were set.
    ViewDataBinding.executeBindingsOn(contentLayout);
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
