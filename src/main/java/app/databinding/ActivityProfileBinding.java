/*
 * Concrete binding for a profile screen with a toolbar, an app bar and one included
 * content_profile_stats layout. Its only binding work is forwarding a VernacularStrings to that
 * included section. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings then reads and clears them, hands the model to the section and runs the
 * section's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.localization.VernacularStrings;
import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;

public class ActivityProfileBinding extends ToolbarContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the included stats layout at 1 inside the root, and the app
        // bar and toolbar at 2 and 3 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"content_profile_stats"}, new int[]{1}, new int[]{R.layout.content_profile_stats});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_container, 2);
        sViewsWithIds.put(R.id.app_toolbar, 3);
    }
    /**
     * -1 makes the first pass treat everything as dirty. Bit 2 is a new view model and bit 4 a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mCoordinatorLayout;

    public ActivityProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentSection.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final VernacularStrings viewModel = this.viewModel;
        // 6 = 2 | 4, so the section receives the model on either change, even when the model is
        // null.
        if ((dirtyFlags & 6L) != 0L) {
            contentSection.setLocalizedStrings(viewModel);
        }
        // Runs on every pass, after the section has been given the strings.
        ViewDataBinding.executeBindingsOn(contentSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (contentSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces earlier bits with 4, which still passes the mask of 6, so the model is
            // forwarded again.
            mDirtyFlags = 4L;
        }
        contentSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ActivityProfileBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 1, (Toolbar) bindings[3]
            , (AppBarLayout) bindings[2]
            , (ProfileViewsBinding2) bindings[1]
            );
        // Slot 0 is the root and must be a CoordinatorLayout or the cast fails.
        this.mCoordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mCoordinatorLayout.setTag(null);
        setContainedBinding(this.contentSection);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
