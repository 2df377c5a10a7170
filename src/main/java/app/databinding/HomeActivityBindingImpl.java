/*
 * Binds a coordinator screen with an app bar, a toolbar and an included content layout, and
 * forwards the localized strings object to that child binding. Setting the strings or calling
 * invalidateAll sets a bit in the mask. executeBindings passes the strings down when either bit is
 * set, then always runs the child's pending bindings. The lifecycle owner, the pending state and
 * invalidation all reach the child too, so parent and child stay in step.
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

public class HomeActivityBindingImpl extends AppBarToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 includes the content_ats layout, and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"content_ats"}, new int[]{1}, new int[]{R.layout.content_ats});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_appbar_container, 2);
        sViewsWithIds.put(R.id.app_toolbar, 3);
    }

    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    public HomeActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the included content, the app bar container and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = this.viewModel;
        // 0x6 covers the strings bit 0x2 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            this.content.setStrings(viewModel);
        }
        // This runs outside the mask check, so the child's own pending changes are flushed even
        // when this binding has none.
        executeBindingsOn(content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // Reports pending work when only the child has some, so executePendingBindings on this
        // binding also flushes the child.
        if (content.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        switch (variableId) {
            case 17:
                setViewModel((VernacularStrings) variableValue);
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes the next pass rewrite its views, not only hand it
        // new strings.
        content.invalidateAll();
        requestRebind();
    }

    private HomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (Toolbar) bindings[3],
                (AppBarLayout) bindings[2],
                (TabsLayoutBinding) bindings[1]);
        // Registers the child as contained, so its rebind requests go through this binding.
        setContainedBinding(content);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
