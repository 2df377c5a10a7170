/*
 * Binds a screen whose root CoordinatorLayout holds an app bar, a toolbar and one included layout,
 * and passes the mStrings object down to that included binding. The constructor maps the views,
 * registers the included binding as contained and marks everything dirty. setViewModel sets bit
 * 0x2 and invalidateAll sets 0x4. executeBindings then hands the strings to the child when either
 * bit is set. Lifecycle owner, invalidation and pending checks are each relayed to the included
 * binding, so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;

import app.localization.VernacularStrings;

public class CandidateDetailsBindingImpl extends AppBarToolbarBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CoordinatorLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // Four slots in all. Slot 0, the root, includes content_candidate_details, whose binding
        // lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"content_candidate_details"}, new int[]{1}, new int[]{R.layout.content_candidate_details});

        sViewsWithIds = new SparseIntArray();
        // These indexes, 2 for the app bar and 3 for the toolbar, must match the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.home_appbar_container, 2);
        sViewsWithIds.put(R.id.app_toolbar, 3);
    }

    public CandidateDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and fills a 4-entry array: root at 0, included binding
        // at 1, app bar at 2 and toolbar at 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings share one lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    private CandidateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the index layout from the static block. A wrong index would throw
        // ClassCastException during construction.
        super(bindingComponent, root, 1
                , (Toolbar) bindings[3]
                , (AppBarLayout) bindings[2]
                , (ScreenLayoutBinding) bindings[1]
        );
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this parent.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the binding tag on the root now that the view has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. 0x4 falls inside the 0x6 mask that
            // executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind refreshes both layouts.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the child counts as pending here, even when this binding's own
        // flags are zero.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the mStrings variable. Any other id returns false, which reports it as not
        // handled.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.mStrings = viewModel;
        synchronized (this) {
            // Bit 0x2 marks a new strings object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        // Schedules executeBindings rather than running it now, so several setter calls share one
        // pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setter racing with this pass sets a bit
            // for the next pass, and that bit is not lost.
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = this.mStrings;
        // 0x6 covers a new strings object (0x2) and a full rebind (0x4). After the constructor the
        // flags are 0x4, and 0x4 & 0x6 is nonzero, so the child gets the strings even while they
        // are still null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedLayout.setViewModel(viewModel);
        }
        // Runs the child's pending bindings now, inside this pass, so parent and child update
        // together.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
