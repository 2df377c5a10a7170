/*
 * Builds the settings screen binding from a header include, three loader layouts inside one
 * container, a shimmer view and a recycler view. It binds no view values of its own:
 * executeBindings clears its flags and runs the four nested bindings. Invalidation, the pending
 * check and the lifecycle owner are passed down to those bindings too. The strings variable is
 * stored when set, but nothing here reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

public class SettingsFragmentBinding extends ShimmerListBinding9 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The root in slot 0 includes the header layout into slot 2, and the
        // container in slot 1 includes the same loader layout three times, into slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"content_header_layout_v2"},
            new int[] {2},
            new int[] {R.layout.content_header_layout_v2});
        sIncludes.setIncludes(
            1, new String[] {"content_loader", "content_loader", "content_loader"},
            new int[] {3, 4, 5},
            new int[] {R.layout.content_loader,
                R.layout.content_loader,
                R.layout.content_loader});
        // The shimmer and the recycler view are found by resource id, in slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 6);
        sViewsWithIds.put(R.id.recycler_view_settings, 7);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat settingsContainer;
        private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        private final ThumbnailLoaderBinding loaderFirst;
        private final ThumbnailLoaderBinding loaderSecond;
        private final ThumbnailLoaderBinding loaderThird;

    public SettingsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ToolbarBinding6) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            );
        // emptyState is the nested binding held by the superclass; registering it makes this
        // binding its parent for rebinds.
        this.setContainedBinding(this.emptyState);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingsContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.settingsContainer.setTag(null);
        // Each loader include gets its own binding object, registered as nested just like
        // emptyState.
        this.loaderFirst = (ThumbnailLoaderBinding) bindings[3];
        this.setContainedBinding(this.loaderFirst);
        this.loaderSecond = (ThumbnailLoaderBinding) bindings[4];
        this.setContainedBinding(this.loaderSecond);
        this.loaderThird = (ThumbnailLoaderBinding) bindings[5];
        this.setContainedBinding(this.loaderThird);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            this.emptyState.setLifecycleOwner(lifecycleOwner);
            this.loaderFirst.setLifecycleOwner(lifecycleOwner);
            this.loaderSecond.setLifecycleOwner(lifecycleOwner);
            this.loaderThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; other ids return false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no values of its own to bind, a pass is just the nested bindings applying their
        // pending changes.
        ViewDataBinding.executeBindingsOn(this.emptyState);
        ViewDataBinding.executeBindingsOn(this.loaderFirst);
        ViewDataBinding.executeBindingsOn(this.loaderSecond);
        ViewDataBinding.executeBindingsOn(this.loaderThird);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any of the four nested ones has work; the checks stop at the
        // first one that does.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (loaderFirst.hasPendingBindings()) {
            return true;
        }
        if (loaderSecond.hasPendingBindings()) {
            return true;
        }
        if (loaderThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is the full-invalidate mark. Each nested binding is reset too, so
                // the next pass redraws all of them.
                mDirtyFlags = 0x4L;
        }
        emptyState.invalidateAll();
        loaderFirst.invalidateAll();
        loaderSecond.invalidateAll();
        loaderThird.invalidateAll();
        super.requestRebind();
    }

    public void setViewModel(VernacularStrings ViewModel) {
        // Only stores the strings: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads the value.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are handled.
        return false;
    }
}
