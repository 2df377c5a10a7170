/*
 * Binds the bonus-reason form. It looks up the form's views from the inflated layout, hands them
 * to the EditJobBinding2 base and fills their hints and labels from localized strings. Setting a
 * VernacularStrings model through setVariable or setViewModel marks a dirty bit and requests a
 * rebind. executeBindings then reads and clears the flags under the lock and pushes nine strings
 * into the views in one pass. The AllowanceSheet handler is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import allowance.ui.AllowanceSheet;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class BonusReasonBinding extends EditJobBinding2  {

    /**
     * Null because this layout embeds no included sub-layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps these ids to fixed slots 10 to 16 of the 17-slot bindings array. The private
     * constructor casts each slot back to a view type, so the slot numbers here and the casts
     * there must stay in step.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_parent, 10);
        sViewsWithIds.put(R.id.text_view_heading, 11);
        sViewsWithIds.put(R.id.image_view_close, 12);
        sViewsWithIds.put(R.id.edit_text_amount, 13);
        sViewsWithIds.put(R.id.text_input_period, 14);
        sViewsWithIds.put(R.id.recycler_view_other_reasons, 15);
        sViewsWithIds.put(R.id.edittext_description, 16);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;

    /**
     * mapBindings walks the root view once and returns the array that the private constructor
     * reads by index.
     */
    public BonusReasonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BonusReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.talririo.ui.customviews.MobileAutoFillEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        // Bound views have their tags cleared once they are found; setRootTag then ties this
        // binding to the root view.
        this.titleInput.setTag(null);
        this.container.setTag(null);
        // Slot 0 is the layout's root, a NestedScrollView, which this class holds itself rather
        // than passing to the base.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings performs a full pass, even before any strings
        // model has been set.
        invalidateAll();
    }
    /**
     * Dirty bits: 0x2 means the strings model changed and 0x4 means everything must be rebound.
     * This all-ones value is assigned after the base constructor returns, and the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from a setter or invalidateAll
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 7 and 17 are accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (7 == variableId) {
            setBonusReasonHandler((allowance.ui.AllowanceSheet) variable);
        }
        else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the handler. It sets no dirty bit, requests no rebind, and executeBindings never
     * reads it.
     */
    public void setBonusReasonHandler(@Nullable AllowanceSheet dataModel) {
        this.dataModel = dataModel;
    }


    @Override
    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 17 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset use the same lock as the setters, so a bit set during this pass
        // is kept for the next one rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hintAllowanceAmount = null;
        String labelClickHereToSelect = null;
        String buttonAllowance = null;
        String hintAllowanceDescription = null;
        String labelBonusReasonInfo = null;
        String buttonAddBonus = null;
        String labelSelectType = null;
        String buttonBonus = null;
        String hintAllowanceDate = null;
        VernacularStrings viewModel = this.viewModel;

        // 0x6 combines a model change (0x2) with a full rebind (0x4). After setViewModel the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the strings are reloaded; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model all nine strings stay null, and the next block still pushes
                // those nulls into the hints and labels.
                if (viewModel != null) {
                    hintAllowanceAmount = viewModel.getString("hint_allowance_amount");
                    labelClickHereToSelect = viewModel.getString("label_click_here_to_select");
                    buttonAllowance = viewModel.getString("button_allowance");
                    hintAllowanceDescription = viewModel.getString("hint_allowance_description");
                    labelBonusReasonInfo = viewModel.getString("label_bonus_reason_info");
                    buttonAddBonus = viewModel.getString("button_add_bonus");
                    labelSelectType = viewModel.getString("label_select_type");
                    buttonBonus = viewModel.getString("button_bonus");
                    hintAllowanceDate = viewModel.getString("hint_allowance_date");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleInput.setHint(hintAllowanceDate);
            ViewUtils.setText(this.container, labelClickHereToSelect);
            this.firstInputLayout.setHint(hintAllowanceAmount);
            this.secondInputLayout.setHint(hintAllowanceDescription);
            ViewUtils.setText(this.firstLabel, buttonAddBonus);
            ViewUtils.setText(this.secondLabel, buttonAllowance);
            ViewUtils.setText(this.thirdLabel, buttonBonus);
            ViewUtils.setText(this.fifthLabel, labelBonusReasonInfo);
            ViewUtils.setText(this.sixthLabel, labelSelectType);
        }
    }

    /**
     * No observable fields are registered (the base is given a count of 0), so there is no change
     * to react to here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
