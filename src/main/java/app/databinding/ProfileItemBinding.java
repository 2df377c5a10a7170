/*
 * Concrete binding for a profile settings row. It locates an icon, an arrow, status and end texts
 * and a divider by id, finds two texts by tag, and shows or hides those two texts from a profile
 * config model. setModel or setVariable stores the model and raises bit 0x1. executeBindings
 * copies and clears the bits, reads two visibility ints from the model and applies them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.models.UserProfileConfigModel;

public class ProfileItemBinding extends ProfileConfigItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 7 come from ids. Slots 1 and 2 have no id entry and are found by tag, and slot 0
    // is the root, giving the 8 slots used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_icon, 3);
    sViewsWithIds.put(R.id.text_view_status, 4);
    sViewsWithIds.put(R.id.text_view_end, 5);
    sViewsWithIds.put(R.id.image_view_arrow, 6);
    sViewsWithIds.put(R.id.view_divider, 7);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout container;

  public ProfileItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots go to the parent in its parameter order: 6 (image_view_arrow), 3
    // (image_view_icon), 2, 5 (text_view_end), 4 (text_view_status), 1, then 7 (view_divider).
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (View) bindings[7]
        );
    this.container = (ConstraintLayout) bindings[0];
    // The root and the two tag-found text views have their tags cleared once they are mapped.
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the model's property id. Other ids return false and change nothing.
    if (11 == variableId) {
      setModel((UserProfileConfigModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Both ints default to 0, which is View.VISIBLE, so with a null model both text views are
    // shown.
    int modelShowDescIsTrueShowInfoSave = 0;
    int modelShowTitleIsTrueShowInfoSave2 = 0;
    UserProfileConfigModel model = this.profileConfig;

    // The mask 0x3 joins the model bit and the invalidate bit. Construction leaves 0x2 and
    // setModel adds 0x1, and either one makes this test nonzero.
    if ((dirtyFlags & 0x3L) != 0) {

        if (model != null) {
            // read model.showDesc
            modelShowDescIsTrueShowInfoSave = model.isShowDesc();
            // read model.showTitle
            modelShowTitleIsTrueShowInfoSave2 = model.isShowTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // titleText takes its visibility from isShowDesc and actionText from isShowTitle. The
        // values go straight to setVisibility, so the model must return View.VISIBLE, INVISIBLE or
        // GONE.
        this.titleText.setVisibility(modelShowDescIsTrueShowInfoSave);
        this.actionText.setVisibility(modelShowTitleIsTrueShowInfoSave2);
    }
  }

  public void setModel(@Nullable UserProfileConfigModel Model) {
    this.profileConfig = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 11, then schedules executeBindings.
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
