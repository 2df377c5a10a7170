/*
 * Wraps the billing period card layout. The constructor maps eight slots and passes every view to
 * RadioCardBinding. No variable or expression is bound, so executeBindings has nothing to update
 * and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talririo.R;

public class BillingPeriodBinding extends RadioCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.constraint_layout_container, 1);
        VIEW_IDS.put(R.id.radio_button, 2);
        VIEW_IDS.put(R.id.text_view_billing_period_label, 3);
        VIEW_IDS.put(R.id.text_view_mrp, 4);
        VIEW_IDS.put(R.id.text_view_discount, 5);
        VIEW_IDS.put(R.id.text_view_total_label, 6);
        VIEW_IDS.put(R.id.text_view_total_amount, 7);
    }

    /**
     * Only bit 0x1 is used; invalidateAll sets it and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public BillingPeriodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private BillingPeriodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order: the fifth and sixth
        // views are slots 5 and 4, and the last two are slots 7 and 6. Swapping them would still
        // compile, since all four are AppCompatTextView, but would bind the wrong views to the
        // base fields.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (AppCompatRadioButton) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only thing that turns hasPendingBindings false after the first
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
