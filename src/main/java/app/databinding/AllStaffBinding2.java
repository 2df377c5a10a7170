/*
 * Binds the all-staff screen's views and fills six text views and an included search-filter layout
 * with localized strings. The public constructor has mapBindings walk the view tree into a 16-slot
 * array, using sViewsWithIds for views found by id and sIncludes for the nested layout. The
 * private constructor hands those slots to the superclass fields. setViewModel and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits
 * under the object lock, looks up strings from the view model, sets them on the views and passes
 * the same view model to the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class AllStaffBinding2 extends AllStaffBinding {

    /**
     * The include declared under slot 1, the LinearLayout, is registered for slot 8 with
     * layout_search_filter_container, so mapBindings puts its binding object in bindings[8].
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    /**
     * Maps view ids to array slots for views found by id alone, here slots 9 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sIncludes.setIncludes(1, 
            new String[] {"layout_search_filter_container"},
            new int[] {8},
            new int[] {com.talririo.R.layout.layout_search_filter_container});
        sViewsWithIds.put(com.talririo.R.id.recycler_view_payroll_type, 9);
        sViewsWithIds.put(com.talririo.R.id.view_staff_list_view_container, 10);
        sViewsWithIds.put(com.talririo.R.id.card_add_staff, 11);
        sViewsWithIds.put(com.talririo.R.id.image_view_hire_icon, 12);
        sViewsWithIds.put(com.talririo.R.id.swipe_refresh_layout, 13);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_staff_list, 14);
        sViewsWithIds.put(com.talririo.R.id.progress_bar_loading, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Size 16 matches slots 0 to 15, and the root CoordinatorLayout lands in slot 0.
     */
    public AllStaffBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AllStaffBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to the base class. The casts must match the types
        // at those slots, or inflation fails with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (VernacularSearchBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views are left
        // untagged. Views reached through sViewsWithIds carry no such tag and are not listed.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        this.linearContainer.setTag(null);
        // Registers the included binding as a child before the first invalidateAll, which also
        // invalidates it.
        setContainedBinding(this.includedLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first rebind sets the initial strings.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x8 instead of OR-ing it in, since 0x8 already makes
     * executeBindings apply everything. It also invalidates the included binding, so both refresh
     * in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 7 to setFragment, 17 to setViewModel. Any other id
     * returns false and changes nothing. A value of the wrong type for a matching id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setFragment((com.talririo.ui.fragments.home.AllStaffFragment) variable);
        }
        else if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment. No dirty bit is set, no rebind is requested, and executeBindings
     * does not read it.
     */
    public void setFragment(@Nullable com.talririo.ui.fragments.home.AllStaffFragment Fragment) {
        this.fragment = Fragment;
    }
    /**
     * Stores the view model, sets bit 0x4 under the lock, notifies listeners of property 17 and
     * schedules a rebind.
     */
    public void setViewModel(@Nullable app.localization.VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter that runs during binding keeps its
     * bit for the next pass. Mask 0xc covers the view-model bit 0x4 and the invalidate bit 0x8.
     * After construction the flags are 0x8, and 0x8 & 0xc = 0x8, so the strings are applied. After
     * only setViewModel they are 0x4, which is also nonzero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStringsLabelRegisterStaffTitle = null;
        java.lang.String viewModelStringsButtonRegisterStaff = null;
        java.lang.String viewModelStringsLabelNoStaffAddedYet = null;
        java.lang.String viewModelStringsTextRegisterStaffDesc = null;
        app.localization.VernacularStrings viewModel = this.viewModel;
        java.lang.String viewModelStringsLabelNoStaffFound = null;

        if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model every string stays null and is still passed on below, and
                // setLabels also receives null.
                if (viewModel != null) {
                    viewModelStringsLabelRegisterStaffTitle = viewModel.getString("label_add_staff_title");
                    viewModelStringsButtonRegisterStaff = viewModel.getString("button_add_staff");
                    viewModelStringsLabelNoStaffAddedYet = viewModel.getString("label_no_staff_added_yet");
                    viewModelStringsTextRegisterStaffDesc = viewModel.getString("text_add_staff_desc");
                    viewModelStringsLabelNoStaffFound = viewModel.getString("label_no_staff_found");
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both buttons get the same button_add_staff string.
            com.talririo.ui.customviews.ViewUtils.setText(this.primaryButton, viewModelStringsButtonRegisterStaff);
            com.talririo.ui.customviews.ViewUtils.setText(this.secondaryButton, viewModelStringsButtonRegisterStaff);
            com.talririo.ui.customviews.ViewUtils.setText(this.titleText, viewModelStringsLabelNoStaffFound);
            com.talririo.ui.customviews.ViewUtils.setText(this.subtitleText, viewModelStringsLabelNoStaffAddedYet);
            com.talririo.ui.customviews.ViewUtils.setText(this.emptyText, viewModelStringsLabelRegisterStaffTitle);
            com.talririo.ui.customviews.ViewUtils.setText(this.countText, viewModelStringsTextRegisterStaffDesc);
            this.includedLayout.setLabels(viewModel);
        }
        // Runs the included binding's pending bindings in this same pass, after it has been given
        // the view model.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
