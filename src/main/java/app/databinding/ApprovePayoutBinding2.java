/*
 * Binds the pending-approval screen: a staff card, a leave-request list and an attendance list,
 * with each list section wrapping an included loader layout. The slot numbers in the static tables
 * drive the constructor's casts. The two loader bindings are registered as children, so the
 * lifecycle owner, invalidation, pending checks and rebind passes all cascade to them. The
 * fragment and strings variables are stored, but no view value here depends on them, so a rebind
 * pass only clears the local flag and runs the two children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.talririo.ui.fragments.payroll.ApprovePayoutPendingActionsFragment;

import app.localization.VernacularStrings;

public class ApprovePayoutBinding2 extends ApprovePayoutPendingBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in all: the root at 0, the two list containers at 1 and 2, the included
        // loaders at 3 and 4, and the id-mapped views from 5 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The first argument is the slot of the parent view. The container at slot 1 gets one
        // row_item_loader include whose binding lands in slot 3, and the next call does the same
        // for slot 2 into slot 4.
        sIncludes.setIncludes(
            1, new String[] {"row_item_loader"},
            new int[] {3},
            new int[] {com.talririo.R.layout.row_item_loader});
        sIncludes.setIncludes(
            2, new String[] {"row_item_loader"},
            new int[] {4},
            new int[] {com.talririo.R.layout.row_item_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.card_view_staff, 5);
        sViewsWithIds.put(com.talririo.R.id.layout_user_picture, 6);
        sViewsWithIds.put(com.talririo.R.id.circle_imageview_picture, 7);
        sViewsWithIds.put(com.talririo.R.id.text_view_staff_name, 8);
        sViewsWithIds.put(com.talririo.R.id.text_view_location, 9);
        sViewsWithIds.put(com.talririo.R.id.text_view_role, 10);
        sViewsWithIds.put(com.talririo.R.id.text_view_leave_request_title, 11);
        sViewsWithIds.put(com.talririo.R.id.textview_leave_count, 12);
        sViewsWithIds.put(com.talririo.R.id.shimmer_loader_leave_request, 13);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_pending_leave_requests, 14);
        sViewsWithIds.put(com.talririo.R.id.text_view_attendance_history_label, 15);
        sViewsWithIds.put(com.talririo.R.id.grid_view_stats, 16);
        sViewsWithIds.put(com.talririo.R.id.shimmer_loader_review_attendance, 17);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_attendance, 18);
        sViewsWithIds.put(com.talririo.R.id.text_view_attendance_error_label, 19);
    }

    private long mDirtyFlags = -1L;
    /**
     * References kept by this class for the two containers and their loaders, filled from slots 1
     * to 4 in the constructor.
     */
    private final LinearLayoutCompat mLayoutAttendance;
    private final DividerBinding mLoaderAttendance;
    private final LinearLayoutCompat mLayoutLeaveRequests;
    private final DividerBinding mLoaderLeaveRequests;

    public ApprovePayoutBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ApprovePayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.GridView) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mLayoutLeaveRequests = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mLayoutLeaveRequests.setTag(null);
        this.mLoaderLeaveRequests = (DividerBinding) bindings[3];
        // Registering the loader as a contained binding makes this binding its parent, so the
        // loader's own rebind requests go through here.
        setContainedBinding(this.mLoaderLeaveRequests);
        this.mLayoutAttendance = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mLayoutAttendance.setTag(null);
        this.mLoaderAttendance = (DividerBinding) bindings[4];
        setContainedBinding(this.mLoaderAttendance);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both loaders get the same owner as this binding, so any lifecycle-aware values inside
        // them follow one lifecycle.
        this.mLoaderLeaveRequests.setLifecycleOwner(lifecycleOwner);
        this.mLoaderAttendance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A loader with pending work keeps the whole screen pending, even when this binding's own
        // flag is clear.
        if (mLoaderLeaveRequests.hasPendingBindings()) {
            return true;
        }
        if (mLoaderAttendance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit this class ever sets, because its setters mark no bits of their
            // own.
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind, so the single scheduled pass finds
        // their work already flagged.
        mLoaderLeaveRequests.invalidateAll();
        mLoaderAttendance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 carries the fragment and id 17 the strings table. Any other id returns
        // false, telling the caller the value was not taken.
        if (7 == variableId) {
            setFragment((ApprovePayoutPendingActionsFragment) variable);
        }
        else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable ApprovePayoutPendingActionsFragment fragment) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mFragment = fragment;
    }
    public void setStrings(@Nullable VernacularStrings strings) {
        this.mLabels = strings;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each loader's pending bindings inside this pass. A loader with nothing pending is
        // left as it is.
        ViewDataBinding.executeBindingsOn(this.mLoaderLeaveRequests);
        ViewDataBinding.executeBindingsOn(this.mLoaderAttendance);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
