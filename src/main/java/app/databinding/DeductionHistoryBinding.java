/*
 * Concrete binding for a deduction-history screen whose layout has 17 binding slots, two of which
 * hold included item layouts nested inside a linear container. Slots found by binding tag and
 * slots found by view id both come out of mapBindings, and the constructor hands them to
 * ShimmerListBinding. The only variable is the localization object (id 17): setting it marks a
 * dirty bit and requests a rebind, and executeBindings later reads the header title from it.
 * Lifecycle, invalidate, pending-check and execute calls are forwarded to both included bindings,
 * so they rebind together with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class DeductionHistoryBinding extends ShimmerListBinding {

    /**
     * Records that slot 2 contains two includes of row_item_loader, whose bindings land in slots 3
     * and 4.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 5 to 16 for views located by id. Slots 0 to 2 are the tagged root,
     * header text and container.
     */
    private static final SparseIntArray viewIds;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts = layouts;
        layouts.setIncludes(2, new String[]{"row_item_loader", "row_item_loader"}, new int[]{3, 4}, new int[]{R.layout.row_item_loader, R.layout.row_item_loader});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 5);
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.image_button_back, 7);
        viewIds.put(R.id.text_view_info, 8);
        viewIds.put(R.id.recycler_view_actions, 9);
        viewIds.put(R.id.layout_top_view_container, 10);
        viewIds.put(R.id.textview_deduction_history_label, 11);
        viewIds.put(R.id.image_view_filter, 12);
        viewIds.put(R.id.view_filter_applied, 13);
        viewIds.put(R.id.text_view_error, 14);
        viewIds.put(R.id.shimmer_loader, 15);
        viewIds.put(R.id.recycler_view_salary_group, 16);
    }

    private final CoordinatorLayout coordinatorLayout;
    /**
     * Bit 1 means the localization changed and bit 2 means invalidate all. The field starts at -1,
     * so every bit is set until invalidateAll in the constructor replaces it with 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayoutCompat linearLayout;

    private final UserItemBinding mboundView3;

    private final UserItemBinding mboundView4;

    public DeductionHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array of 17 slots, indexed as
        // described by includedLayouts and viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIds));
    }

    private DeductionHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[5], (AppCompatImageButton) bindings[7], (AppCompatImageView) bindings[12], (ConstraintLayout) bindings[10], (RecyclerView) bindings[9], (RecyclerView) bindings[16], (ShimmerFrameLayout) bindings[15], (AppCompatTextView) bindings[14], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[11], (Toolbar) bindings[6], (View) bindings[13]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Removes the binding tag that mapBindings used to find this view. The same is done below
        // for each tagged view.
        this.coordinatorLayout.setTag(null);

        this.linearLayout = (LinearLayoutCompat) bindings[2];
        this.linearLayout.setTag(null);

        this.mboundView3 = (UserItemBinding) bindings[3];
        // Registers the included binding as a child of this one, so it knows its containing
        // binding.
        setContainedBinding(this.mboundView3);

        this.mboundView4 = (UserItemBinding) bindings[4];
        setContainedBinding(this.mboundView4);

        this.headerText.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 17 is accepted. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (17 != variableId) {
            return false;
        }
        setLocalization((VernacularStrings) variable);
        return true;
    }

    public void setLocalization(VernacularStrings localization) {
        // Stored in the inherited viewModel field, which executeBindings reads.
        this.viewModel = localization;
        // The flag is updated under the object lock because executeBindings copies and clears it
        // under the same lock.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String historyTitle;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VernacularStrings vernacularStrings = this.viewModel;
        // Mask 3 covers both the localization bit and the invalidate bit. For example, flags of 1
        // after setLocalization give 1 & 3 = 1, so the title is looked up. A null localization
        // yields a null title, and that null is still applied below.
        if ((dirtyFlags & 3) == 0 || vernacularStrings == null) {
            historyTitle = null;
        } else {
            historyTitle = vernacularStrings.getString("label_bonus_deductions_history_title");
        }
        if ((dirtyFlags & 3) != 0) {
            ViewUtils.setText(this.headerText, historyTitle);
        }
        // The included bindings are executed every time, whatever the parent's own flags say.
        ViewDataBinding.executeBindingsOn(this.mboundView3);
        ViewDataBinding.executeBindingsOn(this.mboundView4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock first. The two included bindings
            // are checked afterwards, outside it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 alone is enough, because the only mask in
            // executeBindings includes it.
            this.mDirtyFlags = 2;
        }
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
