/*
 * Binds the recruiter profile screen, including four included layouts whose bindings it owns. The
 * include table tells mapBindings which child binding lands in which slot, and the constructor
 * registers each child as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to those children after doing this
 * object's own work. The only variable is a VernacularStrings source whose label fills titleView.
 * This object's dirty state is a flag word guarded by its lock, and each child keeps its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;

import app.localization.VernacularStrings;

public class RecruiterProfileBinding extends RecruiterProfileBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    static {
        // Thirteen slots in all. Each setIncludes call gives the parent slot, the include's tag
        // name, the child slot and its layout. For example, the view in slot 1 hosts
        // content_empty_job_state at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"content_empty_job_state"}, new int[]{9}, new int[]{R.layout.content_empty_job_state});
        sIncludes.setIncludes(2, new String[]{"content_basic_user_info"}, new int[]{6}, new int[]{R.layout.content_basic_user_info});
        sIncludes.setIncludes(3, new String[]{"layout_item_loader"}, new int[]{7}, new int[]{R.layout.layout_item_loader});
        sIncludes.setIncludes(5, new String[]{"item_card_loader"}, new int[]{8}, new int[]{R.layout.item_card_loader});
        sViewsWithIds = new SparseIntArray();
        // Ids cover only slots 10 to 12. Slots 0 to 5 are parent views found by tag, and slots 6
        // to 9 are the include bindings.
        sViewsWithIds.put(R.id.toolbar_recruiter_profile, 10);
        sViewsWithIds.put(R.id.imageview_candidate_profile_pic, 11);
        sViewsWithIds.put(R.id.recyclerview_recruiter_jobs, 12);
    }

    // 0x4: strings changed, 0x8: everything invalidated
    private long mDirtyFlags = -1L;
    /**
     * Included bindings with no field in the base class, so only this class forwards work to them.
     */
    @Nullable
    private final ShimmerPlaceholderBinding mboundView7;
    @Nullable
    private final ShimmerLoaderBinding mboundView8;

    public RecruiterProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RecruiterProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 is passed on, although onFieldChange handles no field.
        super(bindingComponent, root, 2
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
                , (ShimmerFrameLayout) bindings[5]
                , (FrameLayout) bindings[2]
                , (ShimmerFrameLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (TextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                , (DialogBinding) bindings[9]
                , (app.databinding.UserProfileBinding2) bindings[6]
        );
        // Views that are written here or that host includes have their tags cleared after lookup.
        this.topShimmer.setTag(null);
        this.contentContainer.setTag(null);
        this.itemLoaderShimmer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (ShimmerPlaceholderBinding) bindings[7];
        // Registering the child as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (ShimmerLoaderBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.titleView.setTag(null);
        setContainedBinding(this.headerContent);
        setContainedBinding(this.emptyContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending strings bit, and 0x8 on its own still meets the 0xc mask.
            mDirtyFlags = 0x8L;
        }
        // The children are invalidated before the rebind is requested, so the one pass that
        // follows refreshes them too.
        emptyContent.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        headerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole screen, even when this
        // object's own flags are 0.
        if (emptyContent.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (headerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 must carry a VernacularStrings, or the cast throws. Other ids return false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        // Stored in the inherited mViewModel, which executeBindings reads.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyContent.setLifecycleOwner(lifecycleOwner);
        // Every child gets the same owner as this binding.
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        headerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so bits raised during the view updates are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        app.localization.VernacularStrings viewModel = mViewModel;
        java.lang.String viewModelLabelCurrentlyHiringFor = null;

        // 0xc is 0x4 | 0x8. After construction the flags are 0x8, and 0x8 & 0xc = 0x8, so the
        // label is read. Without a strings object it stays null and titleView still receives it.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelLabelCurrentlyHiringFor = viewModel.getString("label_currently_hiring_for");
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.talririo.ui.customviews.ViewUtils.setText(this.titleView, viewModelLabelCurrentlyHiringFor);
        }
        // The children run after this binding's own text, through executeBindingsOn, on every pass
        // whatever this object's flags are.
        executeBindingsOn(emptyContent);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(headerContent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
