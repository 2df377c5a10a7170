/*
 * Binds a staff list screen. It maps the layout into 15 slots, nests three content_loader bindings
 * inside the content area, and sends taps on imageViewClear to showSearchFilter on a
 * StaffSelfieListFragment. The lifecycle owner, invalidation, pending checks and binding passes
 * are each passed on to the three nested loaders, so they stay in step with this binding. This
 * binding's own flags only gate attaching its single click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;

import app.attendance2.StaffSelfieListFragment;
import callback.ClickHandler;
import app.localization.VernacularStrings;

public class StaffListBinding extends SearchListBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The size 15 matches the slot count given to mapBindings. setIncludes(1, ...) says the
        // view in slot 1 holds three content_loader layouts, whose bindings go into slots 3, 4 and
        // 5.
        includes = new IncludedLayouts(15);
        includes.setIncludes(1, new String[]{"content_loader", "content_loader", "content_loader"}, new int[]{3, 4, 5}, new int[]{R.layout.content_loader, R.layout.content_loader, R.layout.content_loader});
        // Views found by resource id take slots 6 to 14 and are passed to SearchListBinding's
        // constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shimmer, 6);
        viewsWithIds.put(R.id.search_view, 7);
        viewsWithIds.put(R.id.view_filter_applied, 8);
        viewsWithIds.put(R.id.barrier, 9);
        viewsWithIds.put(R.id.swipe_refresh_layout, 10);
        viewsWithIds.put(R.id.recycler_view_staff_list, 11);
        viewsWithIds.put(R.id.constraint_layout_empty_container, 12);
        viewsWithIds.put(R.id.image_view_empty, 13);
        viewsWithIds.put(R.id.text_view_empty, 14);
    }

    /**
     * Bit 0x1 means the fragment changed and 0x4 means a full invalidation. No pass tests 0x1, so
     * setting a fragment only changes what a tap calls.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout4;
    @NonNull
    private final LinearLayoutCompat contentLayout;
    /**
     * These are the nested bindings of the three included loaders. Each is registered with
     * setContainedBinding so it is attached to this binding.
     */
    @NonNull
    private final ThumbnailLoaderBinding contentLoaderOne;
    @NonNull
    private final ThumbnailLoaderBinding contentLoaderTwo;
    @NonNull
    private final ThumbnailLoaderBinding contentLoaderThree;
    @NonNull
    private final View.OnClickListener clickListener;

    public StaffListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private StaffListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 2 and slots 6 to 14; slots 0, 1 and 3 to 5 are kept in this
        // class's own fields.
        super(bindingComponent, root, 0
                , (Barrier) bindings[9], (ConstraintLayout) bindings[12], (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[2], (RecyclerView) bindings[11], (SearchView) bindings[7]
                , (ShimmerFrameLayout) bindings[6], (SwipeRefreshLayout) bindings[10], (AppCompatTextView) bindings[14]
                , (View) bindings[8]);
        this.imageViewClear.setTag(null);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        this.contentLoaderOne = (ThumbnailLoaderBinding) bindings[3];
        setContainedBinding(this.contentLoaderOne);
        this.contentLoaderTwo = (ThumbnailLoaderBinding) bindings[4];
        setContainedBinding(this.contentLoaderTwo);
        this.contentLoaderThree = (ThumbnailLoaderBinding) bindings[5];
        setContainedBinding(this.contentLoaderThree);
        setRootTag(root);
        // There is only one listener, with id 1; onClick does not check that id.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to every nested loader so that they work under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        contentLoaderOne.setLifecycleOwner(lifecycleOwner);
        contentLoaderTwo.setLifecycleOwner(lifecycleOwner);
        contentLoaderThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 7 takes a StaffSelfieListFragment and id 17 a VernacularStrings. Any other id returns
        // false.
        if (7 == variableId) {
            setStaffViewModel((StaffSelfieListFragment) variable);
        } else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setStaffViewModel(@Nullable StaffSelfieListFragment $staffViewModel) {
        // The fragment is stored in the superclass field referralViewModel, which onClick reads.
        this.referralViewModel = $staffViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setStrings(@Nullable VernacularStrings Strings) {
        this.viewModel = Strings;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // staffViewModel != null
        boolean staffViewModelJavalangObjectNull = false;
        // staffViewModel
        StaffSelfieListFragment staffViewModel = this.referralViewModel;

        staffViewModelJavalangObjectNull = (staffViewModel) != (null);
        if (staffViewModelJavalangObjectNull) {


            staffViewModel.showSearchFilter();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation. The three loaders are run on every
        // pass, whatever this binding's flags are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageViewClear.setOnClickListener(this.clickListener);
        }
        ViewDataBinding.executeBindingsOn(contentLoaderOne);
        ViewDataBinding.executeBindingsOn(contentLoaderTwo);
        ViewDataBinding.executeBindingsOn(contentLoaderThree);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentLoaderOne.hasPendingBindings()) {
            return true;
        }
        if (contentLoaderTwo.hasPendingBindings()) {
            return true;
        }
        if (contentLoaderThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The loaders are invalidated before requestRebind, so the scheduled pass also redraws
        // them.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        contentLoaderOne.invalidateAll();
        contentLoaderTwo.invalidateAll();
        contentLoaderThree.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
