/*
 * Concrete binding for a company form that fills a done button, four text-input hints and a text
 * view with strings looked up by key in a VernacularStrings view model. The public constructor
 * lets mapBindings collect 14 views into an array, and the private constructor casts them and
 * hands them to the superclass. setViewModel and invalidateAll each set a bit in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and,
 * when either bit is set, reads all six strings and writes them to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class CompanyFormBinding extends EditProfileBinding2 {
    /**
     * Null, so mapBindings is told there are no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 7 to 13 of the bindings array; mapBindings finds the lower slots,
     * root at 0, through the views' binding tags.
     */
    private static final SparseIntArray VIEW_IDS;
    private final RelativeLayout rootLayout;

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; starting at -1 sets every bit,
     * so hasPendingBindings reports true before any pass has run.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.button_back_close, 7);
        VIEW_IDS.put(R.id.textview_label, 8);
        VIEW_IDS.put(R.id.imageview, 9);
        VIEW_IDS.put(R.id.text_input_edittext_company_name, 10);
        VIEW_IDS.put(R.id.text_input_edittext_company_industry, 11);
        VIEW_IDS.put(R.id.text_input_edittext_company_location, 12);
        VIEW_IDS.put(R.id.text_input_edittext_company_size, 13);
    }

    public CompanyFormBinding(DataBindingComponent bindingComponent, View root) {
        // The 14-slot array must cover the highest slot, 13, used in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17 is the binding id of the view model variable
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 1 under the lock so a concurrent executeBindings cannot lose it, notifies listeners
     * of property 17 and schedules a rebind; the views are not touched until executeBindings runs.
     */
    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made during this pass sets fresh
        // bits and leads to another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings viewModel = this.viewModel;

        String labelDone;
        String labelCompanyLocation;
        String labelIndustry;
        String labelCreateCompanyName;
        String labelCompanyStrength;
        String labelUploadLogo;
        // Mask 3 covers both bits. After setViewModel alone the flags are 1, and 1 & 3 = 1, so the
        // strings are re-read; after invalidateAll they are 2, which also passes.
        if ((dirtyFlags & 3) != 0) {

            if (viewModel != null) {
                labelDone = viewModel.getString("label_done");
                labelCompanyLocation = viewModel.getString("label_company_location");
                labelIndustry = viewModel.getString("label_industry");
                labelCreateCompanyName = viewModel.getString("label_create_company_name");
                labelCompanyStrength = viewModel.getString("label_company_strength");
                labelUploadLogo = viewModel.getString("label_upload_logo");
            } else {
                labelDone = null;
                labelCompanyLocation = null;
                labelIndustry = null;
                labelCreateCompanyName = null;
                labelCompanyStrength = null;
                labelUploadLogo = null;
            }
        } else {
            // No relevant bit is set, so these nulls only satisfy definite assignment; the writes
            // below are skipped.
            labelDone = null;
            labelCompanyLocation = null;
            labelIndustry = null;
            labelCreateCompanyName = null;
            labelCompanyStrength = null;
            labelUploadLogo = null;
        }

        // Uses the same condition, so a pass with no dirty bits leaves the views as they were.
        if ((dirtyFlags & 3) != 0) {
            ViewUtils.setText(this.saveButton, labelDone);
            this.nameLayout.setHint(labelIndustry);
            this.emailLayout.setHint(labelCompanyLocation);
            this.phoneLayout.setHint(labelCreateCompanyName);
            this.addressLayout.setHint(labelCompanyStrength);
            ViewUtils.setText(this.errorText, labelUploadLogo);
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
            // Sets bit 2 so executeBindings rebuilds every label even if the view model has not
            // changed.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Casts each array slot to the type the superclass constructor expects, so the slot numbering
     * must agree with the layout or a ClassCastException follows.
     */
    private CompanyFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[7],
                (AppCompatButton) bindings[6], (ImageView) bindings[9],
                (TextInputEditText) bindings[11], (TextInputEditText) bindings[12],
                (TextInputEditText) bindings[10], (TextInputEditText) bindings[13],
                (TextInputLayout) bindings[3], (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[2], (TextInputLayout) bindings[5],
                (TextView) bindings[1], (TextView) bindings[8]);

        // Clears the binding tags mapBindings relied on, then tags the root with this binding and
        // schedules the first full pass.
        this.saveButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false because nothing is observed; the superclass was given a field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
