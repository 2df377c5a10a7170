/*
 * Fills the labels of a payout preview screen from localized strings. setStrings sets bit 0x2 and
 * schedules a rebind. executeBindings clears the flags under the lock and, when bit 0x2 or the
 * invalidation bit 0x4 is set, reads five keys and writes each one to its text view. The fragment
 * setter only stores the fragment, because no binding expression reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import com.talririo.ui.customviews.ViewUtils;
import com.talririo.ui.fragments.payroll.ApprovePayoutPreviewCalculationFragment;

/**
 * Sets five label texts from the localized strings. There are no click callbacks. The field named
 * mViewModel holds the strings.
 */
public class PayoutCalculationBinding extends ApprovePayoutPreviewFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sStub;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The fourteen views mapped by id below fill slots 6 to 19,
        // the views that no expression touches.
        sStub = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.card_view_staff, 6);
        sViewsWithIds.put(com.talririo.R.id.layout_user_picture, 7);
        sViewsWithIds.put(com.talririo.R.id.circle_imageview_picture, 8);
        sViewsWithIds.put(com.talririo.R.id.text_view_staff_name, 9);
        sViewsWithIds.put(com.talririo.R.id.text_view_location, 10);
        sViewsWithIds.put(com.talririo.R.id.text_view_role, 11);
        sViewsWithIds.put(com.talririo.R.id.layout_calculated_salary_info, 12);
        sViewsWithIds.put(com.talririo.R.id.layout_salary_info, 13);
        sViewsWithIds.put(com.talririo.R.id.textview_payout_date, 14);
        sViewsWithIds.put(com.talririo.R.id.textview_payable_days, 15);
        sViewsWithIds.put(com.talririo.R.id.textview_calculate_in_hand, 16);
        sViewsWithIds.put(com.talririo.R.id.textview_label_can_approve_from, 17);
        sViewsWithIds.put(com.talririo.R.id.layout_component_header_container, 18);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_salary_group, 19);
    }

    
    /**
     * Two labels at slots 4 and 5 that only this class holds.
     */
    private final AppCompatTextView mLabelTotal;
    private final AppCompatTextView mLabelAmount;

    private long mDirtyFlags = -1L;

    public PayoutCalculationBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: 0 is the NestedScrollView root, 1 to 5 are views found by tag, and 6 to 19
        // are found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sStub, sViewsWithIds));
    }

    private PayoutCalculationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (ConstraintLayout) bindings[12]
                , (LinearLayoutCompat) bindings[18]
                , (ConstraintLayout) bindings[13]
                , (RelativeLayout) bindings[7]
                , (NestedScrollView) bindings[0]
                , (RecyclerView) bindings[19]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[1]
        );
        // The tags served only to let mapBindings find these views, and they are cleared once the
        // views are held.
        this.mLabelTotal = (AppCompatTextView) bindings[4];
        this.mLabelTotal.setTag(null);
        this.mLabelAmount = (AppCompatTextView) bindings[5];
        this.mLabelAmount.setTag(null);
        this.scrollContent.setTag(null);
        this.textViewFifth.setTag(null);
        this.textViewEighth.setTag(null);
        this.textViewTenth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 goes to setFragment and 17 to setStrings. Any other id returns false.
        if (7 == variableId) {
            setFragment((ApprovePayoutPreviewCalculationFragment) variable);
        } else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStrings(VernacularStrings Strings) {
        this.mViewModel = Strings;
        synchronized (this) {
            // Example: from clean flags this gives 0x2. 0x2 & 0x6 is nonzero, so the next pass
            // rereads all five labels.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock, so a setStrings that runs during this pass sets a
            // new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.localization.VernacularStrings ViewModel = mViewModel;
        java.lang.String strViewModelGetStringLabelAmount = null;
        java.lang.String strViewModelGetStringLabelComponents = null;
        java.lang.String strViewModelGetStringLabelPayableDays = null;
        java.lang.String strViewModelGetStringLabelPayoutDate = null;
        java.lang.String strViewModelGetStringLabelCalculatedInHand = null;
        // All five keys are read together, so any change of strings rewrites every label. With
        // null strings each label is written as null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (ViewModel != null) {
                // read ViewModel.getString("label_amount")
                strViewModelGetStringLabelAmount = ViewModel.getString("label_amount");
                // read ViewModel.getString("label_payable_days")
                strViewModelGetStringLabelPayableDays = ViewModel.getString("label_payable_days");
                // read ViewModel.getString("label_payout_date")
                strViewModelGetStringLabelPayoutDate = ViewModel.getString("label_payout_date");
                // read ViewModel.getString("label_calculated_in_hand")
                strViewModelGetStringLabelCalculatedInHand = ViewModel.getString("label_calculated_in_hand");
                // read ViewModel.getString("label_components")
                strViewModelGetStringLabelComponents = ViewModel.getString("label_components");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.mLabelTotal, strViewModelGetStringLabelComponents);
            ViewUtils.setText(this.mLabelAmount, strViewModelGetStringLabelAmount);
            ViewUtils.setText(this.textViewFifth, strViewModelGetStringLabelCalculatedInHand);
            ViewUtils.setText(this.textViewEighth, strViewModelGetStringLabelPayableDays);
            ViewUtils.setText(this.textViewTenth, strViewModelGetStringLabelPayoutDate);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from the constructor's invalidateAll until the first pass, and after each
                // setStrings until the next pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone already matches the 0x6 mask, so the labels are
            // reread anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setFragment(ApprovePayoutPreviewCalculationFragment fragment) {
        // Sets no dirty bit and calls neither notifyPropertyChanged nor a rebind, so setting the
        // fragment leaves the views unchanged.
        this.mFragment = fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }
}
