/*
 * Binds the ad banner layout, a card holding a container and an image view, with no variables and
 * no expressions, so each binding pass only clears dirty state. The public constructor has
 * mapBindings locate the views. The private constructor hands them to CardImageBinding, clears the
 * card's binding tag and registers this binding on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class AdBannerBinding extends CardImageBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // The value is the slot in the bindings array. Slot 0 is the root, so ids 1 and 2 give a
    // three-slot array, which matches the 3 passed to mapBindings.
    VIEWS_WITH_IDS.put(R.id.view_ad_container, 1);
    VIEWS_WITH_IDS.put(R.id.imageview_ad_banner, 2);
  }

  // runtime
  private long dirtyFlags = -1;

  public AdBannerBinding(DataBindingComponent bindingComponent,
          View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private AdBannerBinding(DataBindingComponent bindingComponent,
          View root,
          Object[] bindings) {
    // Array slots follow VIEWS_WITH_IDS, but arguments follow the superclass constructor's order,
    // so the image (slot 2) is passed before the container (slot 1).
    super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
    );
    // The root was found through its binding tag. Once mapping is done the tag is cleared, and
    // setRootTag stores this binding on the root instead.
    card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
