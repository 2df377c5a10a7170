/*
 * Binds a dialog layout for entering hours and minutes with a VernacularStrings view model. On
 * each binding pass, localized strings are written into two input hints and four text views.
 * mapBindings fills 23 slots: slot 0 is the root, slots 1 to 6 are views located by tag (the ones
 * written during binding), and slots 7 to 22 are views listed in sViewsWithIds. setViewModel sets
 * bit 1 and invalidateAll sets bit 2. executeBindings refreshes all six views when either bit is
 * pending, writing nulls if no view model is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class ManualHoursBinding extends DialogAddOverTimeLateFineBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 7 to 22 and are handed straight to the superclass. None of them is
        // written during binding.
        sViewsWithIds.put(com.talririo.R.id.text_view_heading, 7);
        sViewsWithIds.put(com.talririo.R.id.image_view_close, 8);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_type, 9);
        sViewsWithIds.put(com.talririo.R.id.text_input_date, 10);
        sViewsWithIds.put(com.talririo.R.id.text_input_amount, 11);
        sViewsWithIds.put(com.talririo.R.id.imageview_info, 12);
        sViewsWithIds.put(com.talririo.R.id.text_view_calculation_info, 13);
        sViewsWithIds.put(com.talririo.R.id.group_info, 14);
        sViewsWithIds.put(com.talririo.R.id.number_picker_hours, 15);
        sViewsWithIds.put(com.talririo.R.id.text_view_colon_label, 16);
        sViewsWithIds.put(com.talririo.R.id.number_picker_minutes, 17);
        sViewsWithIds.put(com.talririo.R.id.view_line, 18);
        sViewsWithIds.put(com.talririo.R.id.text_view_calculated_amount, 19);
        sViewsWithIds.put(com.talririo.R.id.text_view_amount_break_down, 20);
        sViewsWithIds.put(com.talririo.R.id.view_line2, 21);
        sViewsWithIds.put(com.talririo.R.id.text_view_delete, 22);
    }

    public ManualHoursBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding
                .mapBindings(component, view, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks a new view model. After construction the flags are 2, so this makes them
            // 3; once bindings have run, the flags go from 0 to 1. In both cases the value & 3 is
            // non-zero.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        // These locals hold the strings for one pass; they stay null when the view model is absent
        // or nothing is dirty.
        String labelHour;
        String hintWage;
        String labelMins;
        String labelNumberOfHours;
        String labelDate;
        String buttonAdd;

        // Reading and clearing the bits in one locked step keeps a concurrent setViewModel from
        // being lost; its bit survives for the next pass.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VernacularStrings viewModel = this.viewModel;
        // Labels are refreshed when the view model changed or everything was invalidated
        if ((dirtyFlag & 3L) != 0 && viewModel != null) {
            labelHour = viewModel.getString("label_hour");
            hintWage = viewModel.getString("hint_wage_hourly");
            labelMins = viewModel.getString("label_mins");
            labelNumberOfHours = viewModel.getString("label_number_of_hours");
            labelDate = viewModel.getString("label_date");
            buttonAdd = viewModel.getString("button_add");
        } else {
            labelHour = null;
            labelMins = null;
            labelDate = null;
            buttonAdd = null;
            hintWage = null;
            labelNumberOfHours = null;
        }
        // This is kept apart from the lookup above, so the views are still written, with nulls,
        // when the view model is null. Stale labels are therefore overwritten rather than left in
        // place.
        if ((dirtyFlag & 3L) != 0) {
            // Hint wage goes to nameInput and the date label to emailInput; the other four strings
            // go to the text views in the order below.
            this.nameInput.setHint(hintWage);
            this.emailInput.setHint(labelDate);
            ViewUtils.setText(this.titleText, buttonAdd);
            ViewUtils.setText(this.labelText, labelNumberOfHours);
            ViewUtils.setText(this.helperText, labelHour);
            ViewUtils.setText(this.counterText, labelMins);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit. Replacing any pending bit 1 is harmless, because the
            // mask 3 includes both bits.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variable = true;
        switch (variableId) {
            // 17 is the id of the view model variable
            case 17:
                setViewModel((VernacularStrings) value);
                break;
            default:
                variable = false;
                break;
        }
        return variable;
    }

    private ManualHoursBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The argument order follows the superclass constructor's parameters, not the slot
        // numbers; slots 2 and 1, for instance, are passed in that order.
        super(component, view, 0, (ConstraintLayout) bindings[0]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[1]
                , (Group) bindings[14]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[12]
                , (NumberPicker) bindings[15]
                , (NumberPicker) bindings[17]
                , (RecyclerView) bindings[9]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (View) bindings[18]
                , (View) bindings[21]);
        // Clears the lookup tags on the root and on the six tag-located views, which are the ones
        // this class writes during binding.
        this.rootLayout.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.helperText.setTag(null);
        this.counterText.setTag(null);
        setRootTag(view);
        // Marks everything dirty so that the first pass writes the labels, or nulls if no view
        // model is set yet.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
