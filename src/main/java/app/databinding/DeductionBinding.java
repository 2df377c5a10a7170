/*
 * Binds the localized strings of a deduction entry form onto views declared in JobFormBinding4.
 * The constructor resolves thirteen slots, gives twelve views to the superclass, keeps the
 * NestedScrollView root here, and then fully invalidates the binding. Setting the
 * VernacularStrings view model, directly or through setVariable with id 17, sets a dirty bit and
 * requests a rebind. executeBindings then fetches six keys and applies them as two hints and four
 * texts in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.MobileAutoFillEditText;
import com.talririo.ui.customviews.ViewUtils;

public class DeductionBinding extends JobFormBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 7 to 12 are found by id; slots 0 to 6 hold the other bound views, with slot 0
        // being the scroll root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraint_layout_parent, 7);
        viewsWithIds.put(R.id.text_view_heading, 8);
        viewsWithIds.put(R.id.image_view_close, 9);
        viewsWithIds.put(R.id.recycler_view_type, 10);
        viewsWithIds.put(R.id.edit_text_amount, 11);
        viewsWithIds.put(R.id.text_input_period, 12);
    }

    @NonNull
    private final NestedScrollView scrollRoot;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; executeBindings reacts to either
     * one through mask 3.
     */
    private long dirtyFlags;

    public DeductionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one more than the highest id slot, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private DeductionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (MobileAutoFillEditText) bindings[11]
                , (TextInputEditText) bindings[5]
                , (FrameLayout) bindings[3]
                , (AppCompatImageView) bindings[9]
                , (RecyclerView) bindings[10]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[12]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[1]
        );
        // Overwritten right away by invalidateAll below, which sets 2.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate the views this binding writes to.
        this.editText.setTag(null);
        this.frameLayout.setTag(null);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.inputLayout.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.labelFourth.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending view-model bit; bit 2 alone still satisfies mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        @Nullable VernacularStrings viewModelConverted;
        switch (variableId) {
            // Only id 17 is accepted. A value of another type here fails the cast with
            // ClassCastException.
            case 17:
                viewModelConverted = (VernacularStrings) variable;
                this.setViewModel(viewModelConverted);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The OR keeps a pending bit 2. For example, 2 | 1 = 3, and executeBindings handles
            // both in one pass.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    @MainThread
    protected void executeBindings() {
        long dirtyFlags;
        @Nullable String viewModelStringLabelClickHereToSelect = null;
        @Nullable String viewModelStringLabelReasonForDeduction = null;
        @Nullable String viewModelStringLabelDeductionTypeTitle = null;
        @Nullable String viewModelStringHintDeductionAmount = null;
        @Nullable String viewModelStringButtonAdd = null;
        @Nullable String viewModelStringLabelDeductionDate = null;
        synchronized (this) {
            // Reads and clears the flags in one locked step; bits that a setter sets after this
            // block wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        @Nullable VernacularStrings viewModel = this.viewModel;
        if ((dirtyFlags & 3L) != 0L) {
            // When no view model is set, all six locals stay null and the views receive null hints
            // and texts.
            if (viewModel != null) {
                viewModelStringLabelClickHereToSelect = viewModel.getString("label_click_here_to_select");
                viewModelStringLabelReasonForDeduction = viewModel.getString("label_reason_for_deduction");
                viewModelStringLabelDeductionTypeTitle = viewModel.getString("label_deduction_type_title");
                viewModelStringHintDeductionAmount = viewModel.getString("hint_deduction_amount");
                viewModelStringButtonAdd = viewModel.getString("button_add");
                viewModelStringLabelDeductionDate = viewModel.getString("label_deduction_date");
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The hints go to the edit text and the input layout. The other four strings,
            // including the add-button label, go through ViewUtils.setText.
            this.editText.setHint(viewModelStringLabelDeductionDate);
            ViewUtils.setText(this.frameLayout, viewModelStringLabelClickHereToSelect);
            this.inputLayout.setHint(viewModelStringHintDeductionAmount);
            ViewUtils.setText(this.labelFirst, viewModelStringButtonAdd);
            ViewUtils.setText(this.labelSecond, viewModelStringLabelReasonForDeduction);
            ViewUtils.setText(this.labelFourth, viewModelStringLabelDeductionTypeTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered that could report a change.
        return false;
    }
}
