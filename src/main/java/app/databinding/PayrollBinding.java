/*
 * Binds a collapsing payroll screen that nests three child bindings from included layouts.
 * mapBindings fills an 18-slot array from the include table and the id table, the
 * CollapsingProfileBinding base receives the views, and the three children are registered as
 * contained bindings. setStrings sets a flag and requests a rebind. executeBindings then sets two
 * texts, forwards the strings to toolbar and always runs the children's own pending bindings.
 * Lifecycle owner, invalidation and pending checks are passed on to the same three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class PayrollBinding extends CollapsingProfileBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 2 includes one pending-salary card at slot 7, and slot 3 includes two icon-button
        // cards at slots 5 and 6. The names, slots and layouts arrays must line up index by index.
        includes = new IncludedLayouts(18);
        includes.setIncludes(2, new String[] {"item_pending_salary_card"}, new int[] {7}, new int[] {R.layout.item_pending_salary_card});
        includes.setIncludes(3, new String[] {"item_card_icon_button", "item_card_icon_button"}, new int[] {5, 6}, new int[] {R.layout.item_card_icon_button, R.layout.item_card_icon_button});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 8);
        viewsWithIds.put(R.id.app_toolbar, 9);
        viewsWithIds.put(R.id.image_button_back, 10);
        viewsWithIds.put(R.id.textview_page_sub_title, 11);
        viewsWithIds.put(R.id.image_view_menu_download, 12);
        viewsWithIds.put(R.id.nested_scroll_job_details, 13);
        viewsWithIds.put(R.id.text_view_year_month, 14);
        viewsWithIds.put(R.id.recycler_view_staff_payroll_list, 15);
        viewsWithIds.put(R.id.recycler_view_staff_payroll_list_v2, 16);
        // These ten views are found only by id in slots 8 to 17, and this binding writes none of
        // them.
        viewsWithIds.put(R.id.progress_bar_loading, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PayrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private PayrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells ViewDataBinding to track three observable local fields, and onFieldChange
        // below handles none of them.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (IconLabelBinding) bindings[5]
            , (SalaryCardBindingImpl) bindings[7]
            , (IconLabelBinding) bindings[6]
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        // Registering each child ties it to this binding as its container, and each child is then
        // run from executeBindings below.
        this.setContainedBinding(this.contentHeader);
        this.setContainedBinding(this.toolbar);
        this.setContainedBinding(this.footerHeader);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 marks new strings and bit 0x10 marks a full invalidation, and the mask 0x18 in
     * executeBindings covers both. The initial -1 is replaced by 0x10 in the constructor.
     */
    private long mDirtyFlags = -1;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so anything they observe follows this screen's
        // lifecycle.
        contentHeader.setLifecycleOwner(lifecycleOwner);
        footerHeader.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, so a caller that waits on this binding
        // also waits for all three includes.
        if (contentHeader.hasPendingBindings()) {
            return true;
        }
        if (footerHeader.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted. The cast throws ClassCastException for a value that is not a
        // VernacularStrings.
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    public void setStrings(VernacularStrings Strings) {
        this.labels = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated before requestRebind, so the following pass rebinds their
        // views too.
        contentHeader.invalidateAll();
        footerHeader.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings Strings = labels;
        java.lang.String stringsGetStringLabelPayoutTitle = null;
        java.lang.String stringsGetStringLabelNoPayrollData = null;

        // Example: a fresh binding has flags 0x10, and setStrings raises them to 0x18. Either bit
        // passes this check, so the labels are looked up and applied.
        if ((dirtyFlags & 0x18L) != 0) {



                if (Strings != null) {
                    stringsGetStringLabelPayoutTitle = Strings.getString("label_payout_title");
                    stringsGetStringLabelNoPayrollData = Strings.getString("label_no_payroll_data");
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // titleText shows the no-payroll-data label and footerText shows the payout title.
            // With null Strings, both receive null.
            ViewUtils.setText(this.titleText,stringsGetStringLabelNoPayrollData);
            ViewUtils.setText(this.footerText,stringsGetStringLabelPayoutTitle);
            // toolbar.setStrings receives the same reference that this binding holds, null
            // included.
            this.toolbar.setStrings(Strings);
        }
        // The children run on every pass, not only when flags are set, so their own pending
        // changes are applied together with the parent's.
        ViewDataBinding.executeBindingsOn(contentHeader);
        ViewDataBinding.executeBindingsOn(footerHeader);
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
