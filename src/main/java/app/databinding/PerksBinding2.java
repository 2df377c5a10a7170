/*
 * Binds three VernacularStrings labels into a perks section and drives a nested loader binding
 * from an included content_loader layout. The public constructor maps the view tree into a
 * nine-slot array. The private one passes seven slots to the superclass, keeps the root layout and
 * the child binding, and calls invalidateAll. setViewModel and invalidateAll raise bits in
 * dirtyFlags under the lock and request a rebind. executeBindings consumes those bits, writes the
 * text, and then runs the child's pending bindings; invalidateAll, setLifecycleOwner and
 * hasPendingBindings also forward to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class PerksBinding2 extends PerksBenefitsBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  // Included loader layout and id-only views, by binding index
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    // The include sits inside the view at slot 2, and its binding is placed at slot 5, which is
    // where the private constructor reads contentLoaderBinding.
    INCLUDES.setIncludes(2, new String[] {"content_loader"}, new int[] {5}, new int[] {R.layout.content_loader});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.perksImgView, 6);
    VIEW_ID_MAP.put(R.id.layout_perks_container, 7);
    VIEW_ID_MAP.put(R.id.recyclerview_perks, 8);
  }

  private final ConstraintLayout rootLayout;

  private final ProgressOverlayBinding contentLoaderBinding;

  private long dirtyFlags = -1;

  public PerksBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding gives the child the same lifecycle owner as this binding.
    contentLoaderBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 13 is accepted; any other id returns false and the value is ignored.
    if (13 == variableId) {
      setViewModel((VernacularStrings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(VernacularStrings viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    this.notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String stringLabelSeeAllBenefits = null;
    String stringLabelPerksBenefits = null;
    String stringLabelHideBenefits = null;
    VernacularStrings viewModel = this.viewModel;
    // Bit 1 (new view model) and bit 2 (invalidateAll) share mask 3. The result is computed once
    // and reused by both checks, so either bit alone triggers the lookup and the writes.
    long dirtyFlagsOrVm = dirtyFlags & 3;
    if (dirtyFlagsOrVm != 0) {
      if (viewModel != null) {
        stringLabelHideBenefits = viewModel.getString("label_hide_benefits");
        stringLabelSeeAllBenefits = viewModel.getString("label_see_all_benefits");
        stringLabelPerksBenefits = viewModel.getString("label_perks_benefits");
      }
    }
    if (dirtyFlagsOrVm != 0) {
      ViewUtils.setText(this.titleText, stringLabelHideBenefits);
      ViewUtils.setText(this.subtitleText, stringLabelPerksBenefits);
      ViewUtils.setText(this.descriptionText, stringLabelSeeAllBenefits);
    }
    // This call sits outside the mask check, so the child's own pending changes are applied on
    // every pass, even when no bit in this binding was set.
    ViewDataBinding.executeBindingsOn(contentLoaderBinding);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes the next pass rebind the loader from scratch.
    this.contentLoaderBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A change that is pending only in the child still counts as pending here.
    if (contentLoaderBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  private PerksBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the slots by position (7, 6, 8, 2, 4, 1, 3). Several are TextViews, so
    // a wrong index still compiles but binds the wrong label.
    super(bindingComponent, root, 0
    	, (FrameLayout) bindings[7]
    	, (ImageView) bindings[6]
    	, (RecyclerView) bindings[8]
    	, (ShimmerFrameLayout) bindings[2]
    	, (TextView) bindings[4]
    	, (TextView) bindings[1]
    	, (TextView) bindings[3]
    	);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLoaderBinding = (ProgressOverlayBinding) bindings[5];
    // Registers the child as contained in this binding, so the child's rebind requests are routed
    // through this binding's passes.
    setContainedBinding(contentLoaderBinding);
    this.shimmerLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
