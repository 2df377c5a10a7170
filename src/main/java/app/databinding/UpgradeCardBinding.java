/*
 * Concrete binding for an upgrade card: a card root with a round picture and four text views
 * located by id. It binds no expressions, so executeBindings only clears its dirty flags. The
 * strings model passed through setVariable is stored in the inherited viewModel field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.localization.VernacularStrings;

public class UpgradeCardBinding extends CardItemBinding4 {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static  {
    // There are no included layouts; VIEW_IDS puts the picture in slot 1 and the four text views
    // in slots 2–5, and the card root sits at 0.
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.circle_imageview_picture, 1);
    VIEW_IDS.put(R.id.text_view_heading, 2);
    VIEW_IDS.put(R.id.text_view_subheading, 3);
    VIEW_IDS.put(R.id.text_view_upgrade_emp_count, 4);
    VIEW_IDS.put(R.id.text_view_upgrade_renew, 5);
  }

  /**
   * Every bit starts set until the constructor's invalidateAll replaces the word with 2.
   */
  private long mDirtyFlags = -1L;

  public UpgradeCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    // 6 slots: the root plus the five ids mapped above.
    this(component, view, mapBindings(component, view, 6, INCLUDES, VIEW_IDS));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2 is the only flag bit this class sets; any non-zero value reports pending work.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean handled = true;
    switch (variableId) {
      // Only variable id 17 is handled; any other id returns false.
      case 17:
        setUpgradeModel((VernacularStrings) variable);
        break;
      default:
        handled = false;
    }
    return handled;
  }

  public void setUpgradeModel(@Nullable VernacularStrings viewModel) {
    this.viewModel = viewModel;
  }

  private UpgradeCardBinding(DataBindingComponent component, View root, Object[] args) {
    // Here slot order equals parameter order: card 0, picture 1, then the text views 2–5 in the
    // order VIEW_IDS maps them.
    super(component, root, 0, (CardView) args[0], (CircleImageView) args[1], (AppCompatTextView) args[2], (AppCompatTextView) args[3], (AppCompatTextView) args[4], (AppCompatTextView) args[5]);
    cardView.setTag(null);
    setRootTag(root);
    // Called last, once the views are mapped and the root is tagged, so the new binding starts out
    // pending.
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
