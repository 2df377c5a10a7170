/*
 * Binds a form in a constraint layout: a submit button, two TextInputLayouts, two
 * TextInputEditTexts, a close image and several text views. A VernacularStrings supplies five
 * strings, two used as input hints and three as text. setViewModel sets bit 0x1 and invalidateAll
 * sets 0x2, and executeBindings reads and writes the strings only when the flags meet mask 0x3.
 * The private constructor hands nine mapped views to the base class and keeps the root itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class ResignationBinding extends ExperienceFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_close, 6);
        sViewsWithIds.put(R.id.text_view_designation, 7);
        sViewsWithIds.put(R.id.edit_text_reason, 8);
        // Slots 6 to 9 are found by id. Slots 0 to 5 come from the layout's binding tags, and
        // slots 1 to 5 are the views rewritten in executeBindings.
        sViewsWithIds.put(R.id.edit_text_last_date, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;


    public ResignationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under one lock means a setViewModel that arrives
            // mid-pass sets bit 0x1 again and is picked up by the next pass.
            this.dirtyFlags = 0;
        }
        VernacularStrings viewModel = this.viewModel;
        java.lang.String viewModelGetStringTitleApplyResignation = null;
        java.lang.String viewModelGetStringButtonSubmit = null;
        java.lang.String viewModelGetStringHintLastDate = null;
        java.lang.String viewModelGetStringLabelApplyResignationDesc = null;
        java.lang.String viewModelGetStringHintChooseReason = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so all five strings
        // are read. A null view model leaves them all null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getString("title_apply_resignation")
                    viewModelGetStringTitleApplyResignation = viewModel.getString("title_apply_resignation");
                    // read viewModel.getString("button_submit")
                    viewModelGetStringButtonSubmit = viewModel.getString("button_submit");
                    // read viewModel.getString("hint_last_date")
                    viewModelGetStringHintLastDate = viewModel.getString("hint_last_date");
                    // read viewModel.getString("label_apply_resignation_desc")
                    viewModelGetStringLabelApplyResignationDesc = viewModel.getString("label_apply_resignation_desc");
                    // read viewModel.getString("hint_choose_reason")
                    viewModelGetStringHintChooseReason = viewModel.getString("hint_choose_reason");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping: button_submit goes to saveButton, hint_last_date becomes titleLayout's
            // hint, hint_choose_reason becomes descriptionLayout's hint,
            // label_apply_resignation_desc goes to headingText and title_apply_resignation goes to
            // footerText. Hints go through setHint on the TextInputLayout rather than setText.
            ViewUtils.setText(this.saveButton, viewModelGetStringButtonSubmit);
            this.titleLayout.setHint(viewModelGetStringHintLastDate);
            this.descriptionLayout.setHint(viewModelGetStringHintChooseReason);
            ViewUtils.setText(this.headingText, viewModelGetStringLabelApplyResignationDesc);
            ViewUtils.setText(this.footerText, viewModelGetStringTitleApplyResignation);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, dropping any pending 0x1. The 0x3 mask still admits 0x2, so every
            // string is rewritten.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ResignationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base class: bindings[5] is the button, 9 and 8 the edit texts, 6
        // the close image, 4 and 3 the input layouts, then 2, 7 and 1 the text views.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.saveButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.descriptionLayout.setTag(null);
        this.headingText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
