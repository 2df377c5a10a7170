/*
 * Binds a LinearLayout row with a name text, a display text, and success and error icons.
 * mapBindings fills a 5-slot array from the id table with the root in slot 0, and the private
 * constructor passes slots 4, 3, 0, 2, 1 to the superclass in that order. One variable id is
 * accepted and stored through setViewModel into the inherited item field. executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;

public class ComplianceStatusBinding extends SummaryItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // bindings-array index of each view id
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textview_component_name, 1);
    sViewsWithIds.put(R.id.textview_compliance_display_text, 2);
    sViewsWithIds.put(R.id.image_view_icon_success, 3);
    sViewsWithIds.put(R.id.image_view_icon_error, 4);
  }

  private long mDirtyFlags = -1L;

  public ComplianceStatusBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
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
        // Sets one dirty bit, then schedules a pass.
        mDirtyFlags = 2L;
    }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only id 17 is taken, and its value is cast to VernacularStrings, so another type under
      // that id throws ClassCastException. Other ids return false so the caller knows the value
      // was not used.
      if (17 == variableId) {
        setViewModel((VernacularStrings) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setViewModel(VernacularStrings ViewModel) {
    // Only assigns the field: no dirty bit is set and no rebind is requested.
    this.item = ViewModel;
  }

  private ComplianceStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, is the third view argument, not the first; the 0 means no observable local
    // fields.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // Clears the tag on the inherited contentLayout view after mapping.
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Sets flags from -1 to 2 and schedules the first pass.
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
