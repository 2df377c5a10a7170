/*
 * Binds a container that includes the same feature-item layout twice and has one title text.
 * mapBindings fills five slots: the root in 0, the include parent in 1, the two item bindings in 2
 * and 3, and the title in 4. Both item bindings are registered as children, and the lifecycle
 * owner, invalidation, pending checks and binding passes are all forwarded to both. One variable
 * id sets the inherited viewModel without scheduling a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;

public class PackageFeaturesBinding extends BaseSummaryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // included layouts and the bindings-array index of each view id
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Both includes sit inside slot 1 and use one layout; their binding objects go to slots 2 and
    // 3 in that order.
    sIncludes.setIncludes(1, new String[]{"item_package_feature", "item_package_feature"}, new int[]{2, 3}, new int[]{R.layout.item_package_feature, R.layout.item_package_feature});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textview_feature_title, 4);
  }

  private final SingleTextBinding featureItemOne;

  private final SingleTextBinding featureItemTwo;

  private long mDirtyFlags = -1L;

  public PackageFeaturesBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    featureItemOne.setLifecycleOwner(lifecycleOwner);
    featureItemTwo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
      // Children run after the flags are cleared, item one before item two.
      executeBindingsOn(featureItemOne);
      executeBindingsOn(featureItemTwo);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Either child's pending work makes this binding pending, even when its own flags are zero.
    if (featureItemOne.hasPendingBindings()) {
        return true;
    }
    if (featureItemTwo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
      // Children are invalidated before requestRebind so the scheduled pass finds them pending.
      featureItemOne.invalidateAll();
      featureItemTwo.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Id 17 casts the value to VernacularStrings; any other id returns false.
      if (17 == variableId) {
        setViewModel((VernacularStrings) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setViewModel(VernacularStrings ViewModel) {
    // Assigns only; no dirty bit or rebind follows.
    this.viewModel = ViewModel;
  }

  private PackageFeaturesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 goes to the first view parameter and slot 0, the root, to the second; the 0 means no
    // observable local fields.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayoutCompat) bindings[0]
        , (AppCompatTextView) bindings[4]
        );
    this.contentContainer.setTag(null);
    this.actionsContainer.setTag(null);
    // Slots 2 and 3 hold bindings, not views, because of the include table, and these casts fail
    // if that table changes.
    this.featureItemOne = (SingleTextBinding) bindings[2];
    this.setContainedBinding(featureItemOne);
    this.featureItemTwo = (SingleTextBinding) bindings[3];
    this.setContainedBinding(featureItemTwo);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
