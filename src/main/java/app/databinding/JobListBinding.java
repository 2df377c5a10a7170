/*
 * Concrete binding for a refreshable job list. It resolves four view slots, passes the
 * RecyclerView, SwipeRefreshLayout and empty-state text view up to RecyclerRefreshBinding, and
 * keeps the RelativeLayout at slot 0 for itself. Setting the VernacularStrings object, directly or
 * through setVariable with id 17, records a dirty bit and requests a rebind. When the rebind runs,
 * executeBindings takes and clears the bits under the lock and, if either is set, looks up
 * error_no_jobs_matching and writes it into the empty-state text.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

/**
 * Job list binding whose one bound value is the empty-list message from VernacularStrings.
 * setViewModel sets 0x1 and invalidateAll sets 0x2.
 */
public class JobListBinding extends RecyclerRefreshBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * -1 marks everything dirty until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by view id; slots 0 and 1 carry binding tags instead, which is
        // why only those two have their tags cleared below.
        sViewsWithIds.put(R.id.swipe_refresh_recycler, 2);
        sViewsWithIds.put(R.id.recyclerview_job_list, 3);
    }

    public JobListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JobListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView1 = (RelativeLayout) bindings[0];
        this.mboundView1.setTag(null);
        // emptyText is a superclass field, already assigned from slot 1 by the super call above.
        this.emptyText.setTag(null);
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

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id leaves the binding unchanged and returns false,
        // telling the caller the variable does not belong to this layout.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        // Stored in the superclass field localizer, which executeBindings reads.
        this.localizer = ViewModel;
        synchronized(this) {
            // OR-ing keeps the 0x2 bit from invalidateAll if no rebind has consumed it yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter called while binding runs sets
            // fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorNoJobsMatching = null;
        VernacularStrings viewModel = localizer;

        // 0x3 covers both bits: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // text is written even if setViewModel was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                // read viewModel.error_no_jobs_matching
                viewModelErrorNoJobsMatching = viewModel.getString("error_no_jobs_matching");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When localizer is null the string stays null, and null is what reaches the text
            // view.
            ViewUtils.setText(this.emptyText, viewModelErrorNoJobsMatching);
        }
    }
}
