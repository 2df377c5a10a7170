/*
 * Binds a payroll configuration screen. It locates thirteen views, passes them to the toolbar
 * binding base class, and fills four of them, two input hints and two text labels, from a strings
 * object. setViewModel, reached directly or through setVariable, stores that object, sets bit 0x1
 * and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings reads and clears the
 * flags, then looks up and applies all four strings together whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class PayrollConfigBinding extends ToolbarBinding7  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 12 are found by view id. Slot 0 is the root, and slots 1 to 4, the two labels
        // and the two input layouts, are filled by mapBindings from their binding tags.
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.image_button_back, 7);
        sViewsWithIds.put(R.id.text_view_info, 8);
        sViewsWithIds.put(R.id.edit_text_ctc, 9);
        sViewsWithIds.put(R.id.dropdown_state, 10);
        sViewsWithIds.put(R.id.recycler_view_payroll_state_meta, 11);
        sViewsWithIds.put(R.id.button_next, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1;

    public PayrollConfigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus twelve views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PayrollConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 12, the
        // next button, comes second, right after the app bar from slot 5.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (AppCompatButton) bindings[12]
            , (AutoCompleteTextView) bindings[10]
            , (TextInputEditText) bindings[9]
            , (AppCompatImageButton) bindings[7]
            , (RecyclerView) bindings[11]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (Toolbar) bindings[6]
            );
        // Only the root is kept in this class; the other views live in base class fields.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the root and on the four views that were found by tag, as the
        // id-mapped views have none to clear.
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hints and labels are written even if no strings object is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 rather than OR-ing it, which drops the initial all-ones value.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        // The field is stored before bit 0x1 is set, so the pass that the flag triggers reads the
        // new object.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 17 are notified, and a rebind is then requested through the base
        // class.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means bits set while this pass runs schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textInputlayoutCtcViewModelGetStringHintEnterMonthlyCtc = null;
        java.lang.String textviewDescriptionViewModelGetStringLabelDescPayrollConfiguration = null;
        java.lang.String textInputlayoutStateViewModelGetStringHintChooseState = null;
        // The field is read once into a local, so all four lookups use one object even if
        // setViewModel runs during the pass.
        VernacularStrings viewModel = this.viewModel;
        java.lang.String textviewTitleViewModelGetStringLabelPayrollConfiguration = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null strings object all four values stay null, and null is passed to every
            // target.
            if (viewModel != null) {
                textviewDescriptionViewModelGetStringLabelDescPayrollConfiguration = viewModel.getString("label_desc_payroll_configuration");
                textInputlayoutCtcViewModelGetStringHintEnterMonthlyCtc = viewModel.getString("hint_enter_monthly_ctc");
                textviewTitleViewModelGetStringLabelPayrollConfiguration = viewModel.getString("label_payroll_configuration");
                textInputlayoutStateViewModelGetStringHintChooseState = viewModel.getString("hint_choose_state");
            }
        }
        // Repeats the first mask, so the views are written only on passes that also did the
        // lookups. For example, flags of 0x1 from setViewModel run both blocks, while flags of 0
        // change nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstInputLayout.setHint(textInputlayoutCtcViewModelGetStringHintEnterMonthlyCtc);
            this.secondInputLayout.setHint(textInputlayoutStateViewModelGetStringHintChooseState);
            ViewUtils.setText(this.titleText, textviewDescriptionViewModelGetStringLabelDescPayrollConfiguration);
            ViewUtils.setText(this.subtitleText, textviewTitleViewModelGetStringLabelPayrollConfiguration);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
