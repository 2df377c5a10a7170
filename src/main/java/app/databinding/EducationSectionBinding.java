/*
 * Binds the education section's subtitle to a localized label and owns a nested loader binding
 * included inside its content layout. Lifecycle owner, invalidateAll, hasPendingBindings and
 * executeBindings are all forwarded to that child so it binds in step with the parent. Its own
 * dirtyFlags only track the strings and a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class EducationSectionBinding
    extends ContentCertificatesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The view in slot 2, the content layout, holds one include of layout_item_loader whose
    // binding goes into slot 3; slots 4 to 7 come from the id table.
    sIncludes.setIncludes(2
        , new String[] {"layout_item_loader"}
        , new int[] {3}
        , new int[] {R.layout.layout_item_loader});
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.imagebutton_add_education, 4);
    sViewIds.put(R.id.shimmer_education, 5);
    sViewIds.put(R.id.recyclerview_education, 6);
    sViewIds.put(R.id.textview_add_view_certificates, 7);
  }

  private final RelativeLayout rootLayout;
  private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
  private final ShimmerBinding loaderLayout;

  // 0x1: strings changed, 0x2: rebind everything
  private long dirtyFlags = -1;

  public EducationSectionBinding(DataBindingComponent bindingComponent,
      View root) {
    // Eight slots: the root, the subtitle, the content layout, the loader binding and four views
    // found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
  }

  private EducationSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.contentLayout.setTag(null);
    this.loaderLayout = (ShimmerBinding) bindings[3];
    // Makes the loader's rebind requests go through this binding, so both bind in the same pass.
    setContainedBinding(this.loaderLayout);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loaderLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setState(VernacularStrings state) {
    this.state = state;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VernacularStrings state = this.state;
    java.lang.String stateLabelEducation = null;

    // 0x3 covers a strings change or a full rebind; a null state leaves the label null and the
    // subtitle is given null text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (state != null) {
        stateLabelEducation = state.getString("label_education");
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setText(this.subtitleView, stateLabelEducation);
    }
    // Runs outside the flag check so the loader's own pending changes are flushed on every pass,
    // even when nothing here changed.
    ViewDataBinding.executeBindingsOn(loaderLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child also counts, because this binding's executeBindings is what runs
    // it.
    if (loaderLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    // The loader is invalidated too, so a full rebind refreshes the child as well.
    loaderLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 17 is accepted; other ids return false.
    if (17 == variableId) {
      setState((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
