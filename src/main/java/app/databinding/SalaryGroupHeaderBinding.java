/*
 * Binds a salary group header: a root with a title, an amount label and an image, plus views found
 * by id for a header container, a RecyclerView and a progress bar, which are passed to
 * ProgressListBinding2. setViewModel fills strings and marks 0x2, and executeBindings then sets
 * the components and amount labels. setListener stores a SalaryComponentsSheet in viewModel and
 * marks 0x1. A click on the image goes through ClickHandler to onClick, which calls that sheet's
 * onClickedClose.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.sheets.SalaryComponentsSheet;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class SalaryGroupHeaderBinding extends ProgressListBinding2 implements ClickHandler.ClickCallback {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final ConstraintLayout rootLayout;

  private final AppCompatTextView titleText;

  private final AppCompatTextView amountText;

  private final View.OnClickListener clickListener;

  private long mDirtyFlags = -1L;

  static {
    // Slots 4 to 6 are found by id, slots 1 to 3 are tagged views and slot 0 is the root, giving
    // the 7 slots mapped below.
    sViewsWithIds.put(R.id.layout_component_header_container, 4);
    sViewsWithIds.put(R.id.recycler_view_salary_group, 5);
    sViewsWithIds.put(R.id.progress_bar_loading, 6);
  }

  public SalaryGroupHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SalaryGroupHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (AppCompatTextView) bindings[2];
    this.titleText.setTag(null);
    this.amountText = (AppCompatTextView) bindings[3];
    this.amountText.setTag(null);
    this.setRootTag(root);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    // invalidateAll runs after clickListener exists, because the first pass attaches that listener
    // to the image.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full bit. On its own it attaches the click listener, and through the 0x6 mask
        // it also triggers the label update.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 7 goes to setListener and 17 goes to setViewModel. Other ids return false.
    if (7 == variableId) {
      setListener((app.sheets.SalaryComponentsSheet) variable);
    } else    if (17 == variableId) {
      setViewModel((app.localization.VernacularStrings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(SalaryComponentsSheet listener) {
    // The sheet is kept in the viewModel field, and onClick reads it from there at click time. A
    // later setListener therefore takes effect without re-attaching the listener.
    viewModel = listener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  public void setViewModel(VernacularStrings viewModel) {
    this.strings = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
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
    java.lang.String vernacularStringsLabelAmountViewModel = null;
    app.localization.VernacularStrings viewModel = this.strings;
    java.lang.String vernacularStringsLabelComponentsViewModel = null;

    // 0x7 covers all three bits, and the inner 0x6 test skips the string reads when only the
    // listener bit 0x1 changed. Example: flags of 0x1 give 0x1 & 0x6 = 0, so the labels keep their
    // text.
    if ((dirtyFlags & 0x7L) != 0) {



        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getString("label_amount")
                    vernacularStringsLabelAmountViewModel = viewModel.getString("label_amount");
                    // read viewModel.getString("label_components")
                    vernacularStringsLabelComponentsViewModel = viewModel.getString("label_components");
                }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        ViewUtils.setText(this.titleText, vernacularStringsLabelComponentsViewModel);
        ViewUtils.setText(this.amountText, vernacularStringsLabelAmountViewModel);
    }
    // The listener is attached only on a full invalidate, because clickListener is final and never
    // changes.
    if ((dirtyFlags & 0x4L) != 0) {

        this.imageView.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    boolean listenerNotNull = false;
    app.sheets.SalaryComponentsSheet listener = viewModel;



    // With no sheet set, a click does nothing.
    listenerNotNull = (listener) != (null);
    if (listenerNotNull) {

        listener.onClickedClose();
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
