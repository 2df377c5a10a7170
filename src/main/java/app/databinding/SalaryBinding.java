/*
 * Binds a salary screen. It has a toolbar with back and download images, a title and subtitle, a
 * card with a money image, an unpaid-salary label and amount, and a RecyclerView. All eleven slots
 * except the root are found by id. The private constructor hands slots 1 to 10 to CardListBinding2
 * and keeps the root ConstraintLayout here. A VernacularStrings view model can be set through
 * setVariable, but no binding expression reads it, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.talririo.R;

public class SalaryBinding extends CardListBinding2 {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.toolbar, 1);
    VIEWS_WITH_IDS.put(R.id.image_view_back, 2);
    VIEWS_WITH_IDS.put(R.id.textview_salary_title, 3);
    VIEWS_WITH_IDS.put(R.id.textview_salary_sub_title, 4);
    VIEWS_WITH_IDS.put(R.id.image_view_download, 5);
    VIEWS_WITH_IDS.put(R.id.card_add_staff, 6);
    VIEWS_WITH_IDS.put(R.id.image_view_money, 7);
    VIEWS_WITH_IDS.put(R.id.textview_label_unpaid_salary, 8);
    VIEWS_WITH_IDS.put(R.id.textview_salary_amount, 9);
    // These values set array positions. The superclass constructor takes the views in its own
    // order, starting with the card at slot 6.
    VIEWS_WITH_IDS.put(R.id.recycler_view_salary, 10);
  }

  // views
  private final ConstraintLayout rootLayout;
  // runtime
  private long dirtyFlags = -1;

  public SalaryBinding(DataBindingComponent bindingComponent,
          View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
            INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the only flag any method in this class sets.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private SalaryBinding(DataBindingComponent bindingComponent,
          View root,
          Object[] bindings) {
    super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (RecyclerView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (Toolbar) bindings[1]
    );
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id other than 17, so a caller can tell the variable was not taken.
    boolean variableSet = true;
    // 17 is the binding variable id of the view model
    if (17 == variableId) {
      setSalaryViewModel((VernacularStrings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSalaryViewModel(VernacularStrings viewModel) {
    // Only stores the model in the inherited field. It sets no dirty bit and requests no rebind.
    this.viewModel = viewModel;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
