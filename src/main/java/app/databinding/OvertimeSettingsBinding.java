/*
 * Connects a ConstraintLayout screen (toolbar, shimmer, list, group and error text) to the
 * ShimmerListBinding5 base, plus three content_loader includes held locally as
 * ThumbnailLoaderBinding fields. A VernacularStrings variable set through setStrings supplies two
 * text views. setStrings sets flag 0x1, and executeBindings reads both keys when 0x1 or the
 * full-invalidation flag 0x2 is set. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also visit the three loaders in top, middle, bottom order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class OvertimeSettingsBinding extends ShimmerListBinding5 {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIds;

  static {
    // There are fifteen slots; the LinearLayoutCompat in slot 2 contains three copies of the same
    // loader layout, bound to slots 4, 5 and 6.
    includes = new ViewDataBinding.IncludedLayouts(15);
    includes.setIncludes(2,
        new String[] {"content_loader", "content_loader", "content_loader"},
        new int[] {4, 5, 6},
        new int[] {R.layout.content_loader, R.layout.content_loader, R.layout.content_loader});
    // Slots 7 to 14 are found by id, and slots 0 to 3 come from binding tags.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.app_bar_layout, 7);
    viewIds.put(R.id.toolbar, 8);
    viewIds.put(R.id.image_button_back, 9);
    viewIds.put(R.id.shimmer, 10);
    viewIds.put(R.id.text_view_title, 11);
    viewIds.put(R.id.recycler_view, 12);
    viewIds.put(R.id.group_method, 13);
    viewIds.put(R.id.textview_error, 14);
  }

  private final LinearLayoutCompat contentLayout;

  /**
   * The loader bindings live here rather than in the base, so only this class forwards lifecycle,
   * invalidation and execution to them.
   */
  private final ThumbnailLoaderBinding loaderTop;

  private final ThumbnailLoaderBinding loaderMiddle;

  private final ThumbnailLoaderBinding loaderBottom;

  public OvertimeSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
  }

  private OvertimeSettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (com.google.android.material.appbar.AppBarLayout) bindings[7],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (androidx.constraintlayout.widget.Group) bindings[13],
        (androidx.appcompat.widget.AppCompatImageButton) bindings[9],
        (androidx.recyclerview.widget.RecyclerView) bindings[12],
        (com.facebook.shimmer.ShimmerFrameLayout) bindings[10],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[11],
        (androidx.appcompat.widget.AppCompatTextView) bindings[14],
        (androidx.appcompat.widget.Toolbar) bindings[8]);
    this.container.setTag(null);
    this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.contentLayout.setTag(null);
    this.loaderTop = (ThumbnailLoaderBinding) bindings[4];
    setContainedBinding(this.loaderTop);
    this.loaderMiddle = (ThumbnailLoaderBinding) bindings[5];
    setContainedBinding(this.loaderMiddle);
    this.loaderBottom = (ThumbnailLoaderBinding) bindings[6];
    setContainedBinding(this.loaderBottom);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-invalidation flag; assigning it drops any strings flag, which loses
      // nothing because the 0x3 mask covers both.
      mDirtyFlags = 0x2L;
    }
    loaderTop.invalidateAll();
    loaderMiddle.invalidateAll();
    loaderBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns at the first loader with pending work, so later loaders are not queried.
    if (loaderTop.hasPendingBindings()) {
        return true;
    }
    if (loaderMiddle.hasPendingBindings()) {
        return true;
    }
    if (loaderBottom.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 17 (strings) is accepted; any other id returns false.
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
      // 0x1 records that the strings changed, and ORing keeps a pending full invalidation.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loaderTop.setLifecycleOwner(lifecycleOwner);
    loaderMiddle.setLifecycleOwner(lifecycleOwner);
    loaderBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a setStrings that runs concurrently sets its bit
    // for the next pass rather than having it wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.localization.VernacularStrings Strings = viewModel;
    java.lang.String stringsLabelButtonSave = null;
    java.lang.String stringsLabelOvertimeSettings = null;

    // Example: after the constructor's invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so
    // both keys are read on that pass; if no strings are set yet, both values stay null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (Strings != null) {
          // read Strings.getString("label_button_save")
          stringsLabelButtonSave = Strings.getString("label_button_save");
          // read Strings.getString("label_overtime_settings")
          stringsLabelOvertimeSettings = Strings.getString("label_overtime_settings");
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both writes sit in the same branch, so the two texts are always refreshed together.
      com.talririo.ui.customviews.ViewUtils.setText(this.subtitleText, stringsLabelOvertimeSettings);
      com.talririo.ui.customviews.ViewUtils.setText(this.titleText, stringsLabelButtonSave);
    }
    // The loaders run after this binding's own texts, top to bottom.
    executeBindingsOn(loaderTop);
    executeBindingsOn(loaderMiddle);
    executeBindingsOn(loaderBottom);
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
