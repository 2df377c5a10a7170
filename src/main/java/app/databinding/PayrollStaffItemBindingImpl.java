/*
 * Concrete binding for a payroll staff row whose only variable is a VernacularStrings value.
 * setLocalizedStrings stores it and marks bit 0x1. executeBindings then writes three labels and
 * runs the nested loader binding. The loader, created from the row_item_loader include, follows
 * this binding's lifecycle owner, invalidation and pending state, so each of those overrides
 * forwards to it after handling this row's own flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

import app.localization.VernacularStrings;

/**
 * Binds VernacularStrings onto a payroll staff row. It writes the action button, amount and
 * components labels, and rebinds the included row_item_loader with it.
 */
public class PayrollStaffItemBindingImpl extends ProfileListBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsIdMap;

    static {
        // Slot 4, the component header container, hosts the include, and the include's binding
        // goes into slot 5 of the 22-slot array. The constructor reads slot 5 as the loader, so
        // these indices and that cast must change together.
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(4, new String[] {"row_item_loader"}, new int[] {5}, new int[] {R.layout.row_item_loader});
        viewsIdMap = new android.util.SparseIntArray();
        // Ids mapped here fill slots 6 to 21. Slots 0 to 5 hold the scroll view, the action
        // button, the components and amount texts, the include container and the loader.
        viewsIdMap.put(R.id.content_approve_payout, 6);
        viewsIdMap.put(R.id.card_view_staff, 7);
        viewsIdMap.put(R.id.layout_user_picture, 8);
        viewsIdMap.put(R.id.circle_imageview_picture, 9);
        viewsIdMap.put(R.id.text_view_staff_name, 10);
        viewsIdMap.put(R.id.text_view_location, 11);
        viewsIdMap.put(R.id.text_view_role, 12);
        viewsIdMap.put(R.id.view_payroll_status, 13);
        viewsIdMap.put(R.id.image_view_status_icon, 14);
        viewsIdMap.put(R.id.textview_payout_status, 15);
        viewsIdMap.put(R.id.view_divider_1, 16);
        viewsIdMap.put(R.id.text_view_payroll_duration, 17);
        viewsIdMap.put(R.id.text_view_payroll_ctc, 18);
        viewsIdMap.put(R.id.layout_component_header_container, 19);
        viewsIdMap.put(R.id.shimmer_loader, 20);
        viewsIdMap.put(R.id.recycler_view_salary_group, 21);
    }

    // views
    private final androidx.appcompat.widget.AppCompatTextView amountText;
    private final androidx.appcompat.widget.AppCompatTextView componentsText;
    private final androidx.appcompat.widget.LinearLayoutCompat componentHeaderContainer;
    /**
     * Nested binding for the included loader. Lifecycle owner changes, invalidation, pending
     * checks and executeBindings on this row all reach it.
     */
    private final DividerBinding loader;

    public PayrollStaffItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsIdMap));
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this row.
        this.loader.setLifecycleOwner(lifecycleOwner);
    }
    private PayrollStaffItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.actionButton.setTag(null);
        this.amountText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.amountText.setTag(null);
        this.componentHeaderContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.componentHeaderContainer.setTag(null);
        this.componentsText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.componentsText.setTag(null);
        this.loader = (DividerBinding) bindings[5];
        // Registers this row as the loader's container, so a rebind that the loader requests is
        // routed through this row.
        setContainedBinding(this.loader);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted, the same id that setLocalizedStrings reports through
        // notifyPropertyChanged.
        if (17 == variableId) {
            setLocalizedStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a setter running during this
            // pass marks a new bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelAmount = null;
        java.lang.String labelComponents = null;
        java.lang.String labelDownload = null;
        VernacularStrings viewModel = mViewModel;

        // Mask 0x3 joins the labels bit and the full-refresh bit. With null labels, all three
        // strings stay null and are still passed to ViewUtils.setText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                labelDownload = viewModel.getString("label_download");
                labelAmount = viewModel.getString("label_amount");
                labelComponents = viewModel.getString("label_components");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.talririo.ui.customviews.ViewUtils.setText(this.actionButton, labelDownload);
            com.talririo.ui.customviews.ViewUtils.setText(this.amountText, labelAmount);
            com.talririo.ui.customviews.ViewUtils.setText(this.componentsText, labelComponents);
        }
        // Runs outside the mask checks, so the loader gets a pass each time this row executes; the
        // nested binding decides whether it has work.
        ViewDataBinding.executeBindingsOn(this.loader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the full-refresh bit 0x2 and also invalidates the loader, so
                // both are rebuilt on the next pass.
                mDirtyFlags = 0x2L;
        }
        this.loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row reports pending work if either its own flags or the loader's are set, so a
        // loader-only change still counts.
        if (this.loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLocalizedStrings(VernacularStrings VernacularStrings) {
        // The parameter shares its type's name, so in this method VernacularStrings refers to the
        // value, not the class.
        this.mViewModel = VernacularStrings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there are no observed fields whose
        // changes need handling.
        return false;
    }
}
