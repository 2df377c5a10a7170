/*
 * Binds an issue-description form to a strings source. Setting the source sets a dirty bit and
 * requests a rebind. Later, executeBindings reads three labels and writes them to the submit
 * button and to two input hints. One long, guarded by the instance lock, records why a rebind is
 * pending: setViewModel and invalidateAll set its bits, executeBindings takes and clears them, and
 * hasPendingBindings reports whether any remain. The private constructor maps the inflated views
 * into slots, passes them to the parent and forces the first full bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class IssueDescriptionBinding2 extends InputFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Only slot 4 is found by id. Slots 0 to 3 are the views whose tags the constructor clears,
     * which makes the 5 slots requested from mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
    static {
        viewIndexes.put(R.id.edittext_description, 4);
    }


    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public IssueDescriptionBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexes));
    }

    @Override
    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: with flags at 0 after a pass, this makes them 0x1, which lies inside the
            // 0x3 mask, so the next pass re-reads all three labels.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting in one locked step means a setter that runs during the pass leaves
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.localization.VernacularStrings viewModel = this.viewModel;
        java.lang.String viewModelGetStringLabelSubmit = null;
        java.lang.String viewModelGetStringLabelSelectIssue = null;
        java.lang.String viewModelGetStringLabelDescribeIssue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no source, all three locals stay null, and null is what the button and both
            // hints receive.
            if (viewModel != null) {
                // read viewModel.getString("label_submit")
                viewModelGetStringLabelSubmit = viewModel.getString("label_submit");
                // read viewModel.getString("label_select_issue")
                viewModelGetStringLabelSelectIssue = viewModel.getString("label_select_issue");
                // read viewModel.getString("label_describe_issue")
                viewModelGetStringLabelDescribeIssue = viewModel.getString("label_describe_issue");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.submitButton, viewModelGetStringLabelSubmit);
            this.reasonText.setHint(viewModelGetStringLabelSelectIssue);
            this.inputLayout.setHint(viewModelGetStringLabelDescribeIssue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits. The full-rebind bit 0x2 alone still matches
                // the 0x3 mask, so no label is skipped.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private IssueDescriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[2]
            );
        this.submitButton.setTag(null);
        this.reasonText.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted. Any other id returns false, so the caller can tell this layout
        // has no such variable.
        if (12 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // bit 0: view model changed, bit 1: full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
