/*
 * Binds one referral transaction row from a ReferralTransactionModel and a VernacularStrings
 * source. The model's expanded state drives a check box and swaps visibility between an icon and
 * an items list. Its name and creation date fill two text views, and a fourth view takes its
 * visibility from the model and the label_referred_by string. Each setter sets its own dirty bit,
 * and executeBindings updates only the views that depend on the changed variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;

public class ReferralTransactionItemBinding extends ReferralTransactionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: referral, bit 1: viewModel, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 6 are found by binding tag because they carry bound values; the circle, line
        // and divider at 7 to 9 are found by ID and only handed to the superclass.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.view_circle, 7);
        viewIdMap.put(R.id.view_line, 8);
        viewIdMap.put(R.id.view_divider, 9);
    }

    public ReferralTransactionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewIdMap));
    }

    private ReferralTransactionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (View) bindings[7]
                , (View) bindings[9]
                , (View) bindings[8]
        );

        // Clears the binding tags on the six tagged views and the root once mapBindings has used
        // them.
        selectCheckBox.setTag(null);
        iconView.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        itemsList.setTag(null);
        titleText.setTag(null);
        amountText.setTag(null);
        dateText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 and 17 are the ids the two setters announce through notifyPropertyChanged; any other
        // id returns false.
        if (11 == variableId) {
            setReferral((com.talririo.data.models.ReferralTransactionModel) variable);
        } else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReferral(com.talririo.data.models.ReferralTransactionModel referral) {
        this.mReferral = referral;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(VernacularStrings viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talririo.data.models.ReferralTransactionModel referral = this.mReferral;
        VernacularStrings viewModel = this.mViewModel;

        int referralExpandedViewGONEViewVISIBLE = 0;
        int referralReferredByVisibility = 0;
        java.lang.String referralCreatedAtDate = null;
        boolean referralExpanded = false;
        java.lang.String referralName = null;
        int referralExpandedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStringLabelReferredBy = null;

        // 0x5 is the referral bit 0x1 or the full-rebind bit 0x4. With a null referral the
        // defaults stand: not expanded, null texts, and a visibility of 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            if (referral != null) {
                referralExpanded = referral.isExpanded();
                referralName = referral.getName();
                referralCreatedAtDate = referral.getCreatedAtDate();
                referralReferredByVisibility = referral.getReferredByVisibility();
            }

            // Expanded hides the icon and shows the list; collapsed does the reverse. Example:
            // isExpanded() true gives iconView GONE and itemsList VISIBLE, with the check box
            // checked.
            if (referralExpanded) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;

                referralExpandedViewGONEViewVISIBLE = View.GONE;

                referralExpandedViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;

                referralExpandedViewGONEViewVISIBLE = View.VISIBLE;

                referralExpandedViewVISIBLEViewGONE = View.GONE;
            }
        }

        // 0x6 is the view-model bit 0x2 or the full-rebind bit 0x4; a null view model leaves the
        // label null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelStringLabelReferredBy = viewModel.getString("label_referred_by");
            }
        }

        // Views are written only after all values are computed, and a view-model-only change
        // (flags 0x2) skips this whole block.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, referralExpanded);
            this.iconView.setVisibility(referralExpandedViewGONEViewVISIBLE);
            this.itemsList.setVisibility(referralExpandedViewVISIBLEViewGONE);
            com.talririo.ui.customviews.ViewUtils.setText(this.titleText, referralCreatedAtDate);
            com.talririo.ui.customviews.ViewUtils.setText(this.amountText, referralName);
            // dateText gets its visibility from the referral here but its text from the view model
            // below, so each half updates independently.
            this.dateText.setVisibility(referralReferredByVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.dateText, viewModelStringLabelReferredBy);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-rebind bit, which both masks in
            // executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so edits inside the model show only after setReferral
        // is called again.
        return false;
    }
}
