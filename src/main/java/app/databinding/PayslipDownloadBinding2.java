/*
 * Connects a ConstraintLayout screen (toolbar, back button, scroll view and list) to the
 * LeaveDetailsBinding base, and fills a button and two text views from a VernacularStrings
 * variable. setStrings stores the strings, sets flag 0x1 and requests a rebind. executeBindings
 * takes and clears the flags and, when 0x1 or the full-invalidation flag 0x2 is set, reads three
 * keys and writes them. There are no included layouts, so nothing is forwarded to child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class PayslipDownloadBinding2 extends LeaveDetailsBinding {

  /**
   * Null because the layout has no includes; the nine slots are filled from tags (0 to 3) and from
   * viewIds (4 to 8).
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.toolbar, 4);
    viewIds.put(R.id.image_button_back, 5);
    viewIds.put(R.id.text_view_year, 6);
    viewIds.put(R.id.nested_scroll_view, 7);
    viewIds.put(R.id.recycler_view, 8);
  }

  private final ConstraintLayout rootLayout;

  public PayslipDownloadBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
  }

  private PayslipDownloadBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order follows the base constructor; slot 3 is the button, and slots 1 and 2 are the
    // two bound text views.
    super(
        bindingComponent,
        root,
        0,
        (androidx.appcompat.widget.AppCompatButton) bindings[3],
        (androidx.appcompat.widget.AppCompatImageButton) bindings[5],
        (androidx.core.widget.NestedScrollView) bindings[7],
        (androidx.recyclerview.widget.RecyclerView) bindings[8],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[6],
        (androidx.appcompat.widget.Toolbar) bindings[4]);
    // After mapping, the tags are cleared on the four tagged views (button, root and two labels)
    // so they no longer carry the binding markers.
    this.cancelButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.durationLabel.setTag(null);
    this.statusLabel.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full invalidation replaces the flags with 0x2, which executeBindings handles the same
      // way as a strings change.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 17 is the strings variable id; other ids are left unset and return false.
    if (17 == variableId) {
      setStrings((app.localization.VernacularStrings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStrings(app.localization.VernacularStrings Strings) {
    this.viewModel = Strings;
    synchronized (this) {
      // ORing keeps a pending 0x2, so a queued full refresh is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.localization.VernacularStrings Strings = viewModel;
    java.lang.String stringsDownloadPayslip = null;
    java.lang.String stringsButtonDownloadNow = null;
    java.lang.String stringsLabelDownloadPayslipDescEmployer = null;

    // For example, flags of 0x1 after setStrings give 0x1 & 0x3 = 1, so all three keys are
    // re-read; flags of zero skip both branches.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null strings object leaves all three values null, and they are still passed to setText
        // below.
        if (Strings != null) {
          // read Strings.getString("title_download_payslip")
          stringsDownloadPayslip = Strings.getString("title_download_payslip");
          // read Strings.getString("button_download_now")
          stringsButtonDownloadNow = Strings.getString("button_download_now");
          // read Strings.getString("label_download_payslip_desc_employer")
          stringsLabelDownloadPayslipDescEmployer = Strings.getString("label_download_payslip_desc_employer");
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.talririo.ui.customviews.ViewUtils.setText(this.cancelButton, stringsButtonDownloadNow);
      com.talririo.ui.customviews.ViewUtils.setText(this.durationLabel, stringsLabelDownloadPayslipDescEmployer);
      com.talririo.ui.customviews.ViewUtils.setText(this.statusLabel, stringsDownloadPayslip);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): strings
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
