/*
 * Concrete binding for a company-verification form. It maps 19 slots, including one included
 * header layout, passes them to FormBinding, and fills the button, two input hints and four text
 * views from localized strings. setLocalization stores the strings and marks bit 2.
 * executeBindings copies and clears the flags under lock, looks up seven keys when bit 2 or the
 * invalidate bit 4 is set, and then always executes the header's pending bindings. Lifecycle,
 * pending checks and invalidation are forwarded to the header so it stays in step with the form.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class VerificationBinding extends FormBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts = layouts;
        // Slot 0, the root, contains one include of content_header_layout, whose binding is put in
        // slot 8.
        layouts.setIncludes(0, new String[]{"content_header_layout"}, new int[]{8}, new int[]{R.layout.content_header_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 9 to 18 are found by view id. Slots 1 to 7 are tagged views.
        sparseIntArray.put(R.id.nested_scroll_view, 9);
        viewIds.put(R.id.cardview_verification_benefits, 10);
        viewIds.put(R.id.constraint_layout_parent, 11);
        viewIds.put(R.id.textview_heading, 12);
        viewIds.put(R.id.recyclerview_verification, 13);
        viewIds.put(R.id.dropdown_document_type, 14);
        viewIds.put(R.id.constraintlayout_document, 15);
        viewIds.put(R.id.barrier_end, 16);
        viewIds.put(R.id.imageview_delete, 17);
        viewIds.put(R.id.text_input_edittext_registered_companyname, 18);
    }

    private final ConstraintLayout itemView;
    /**
     * Bit 2 means the localization was set and bit 4 means invalidate all.
     */
    private long mDirtyFlags = -1;

    public VerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIds));
    }

    private VerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves a local field count of 1 with ViewDataBinding. onFieldChange still returns
        // false for any change.
        super(bindingComponent, root, 1, (Barrier) bindings[16], (AppCompatButton) bindings[7], (CardView) bindings[10], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[15], (AutoCompleteTextView) bindings[14], (AppCompatImageView) bindings[17], (HeaderLayoutBinding) bindings[8], (NestedScrollView) bindings[9], (RecyclerView) bindings[13], (TextInputEditText) bindings[18], (TextInputLayout) bindings[2], (TextInputLayout) bindings[6], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        this.submitButton.setTag(null);
        // Registers the included header as a child of this binding.
        setContainedBinding(this.header);
        this.itemView = (ConstraintLayout) bindings[0];
        this.itemView.setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.helperText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the header uses the same lifecycle owner as the form.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 17 is accepted. Every other id returns false.
        if (17 != variableId) {
            return false;
        }
        setLocalization((VernacularStrings) variable);
        return true;
    }

    public void setLocalization(VernacularStrings localization) {
        this.viewModel = localization;
        // The flag is updated under the lock because executeBindings copies and clears it under
        // the same lock.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String labelSupportedFormat;
        String hintSelectDocument;
        String labelButtonSubmit;
        String hintSelectDocumentType;
        String labelButtonUpload;
        String hintRegisterCompanyName;
        String labelVerifyYourCompany;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VernacularStrings vernacularStrings = this.viewModel;
        // Mask 6 covers the localization and invalidate. For example, flags of 4 after
        // invalidateAll give 4 & 6 = 4, so all seven keys are looked up if strings are set, and
        // every label is null otherwise.
        long labelsDirtyFlags = dirtyFlags & 6;
        if (labelsDirtyFlags == 0 || vernacularStrings == null) {
            labelVerifyYourCompany = null;
            labelButtonUpload = null;
            hintSelectDocument = null;
            hintRegisterCompanyName = null;
            labelButtonSubmit = null;
            hintSelectDocumentType = null;
            labelSupportedFormat = null;
        } else {
            labelVerifyYourCompany = vernacularStrings.getString("label_verify_your_company");
            labelButtonUpload = vernacularStrings.getString("label_button_upload");
            hintSelectDocument = vernacularStrings.getString("hint_select_document");
            hintRegisterCompanyName = vernacularStrings.getString("hint_register_company_name");
            labelButtonSubmit = vernacularStrings.getString("label_button_submit");
            hintSelectDocumentType = vernacularStrings.getString("hint_select_document_type");
            labelSupportedFormat = vernacularStrings.getString("label_supported_format");
        }
        // Hints are set on the two input layouts with setHint, and the other texts go through
        // ViewUtils.setText. Null strings are applied when no localization is present.
        if (labelsDirtyFlags != 0) {
            ViewUtils.setText(this.submitButton, labelButtonSubmit);
            this.firstInputLayout.setHint(hintSelectDocumentType);
            this.secondInputLayout.setHint(hintRegisterCompanyName);
            ViewUtils.setText(this.subtitleText, labelVerifyYourCompany);
            ViewUtils.setText(this.hintText, hintSelectDocument);
            ViewUtils.setText(this.errorText, labelSupportedFormat);
            ViewUtils.setText(this.helperText, labelButtonUpload);
        }
        // Runs every time, so header changes are flushed with the form even when the form's own
        // flags are clear.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked outside the lock, after this binding's own flags.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4, which mask 6 includes. The header is invalidated as well, so both
            // rebind on the next pass.
            this.mDirtyFlags = 4;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is handled, so a field change never causes a rebind here.
        return false;
    }
}
