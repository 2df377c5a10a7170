/*
 * Concrete binding for a layout with a save button, two text inputs and one input layout, which
 * fills their text and hints from the localized-strings view model. Setting the view model or
 * calling invalidateAll raises a bit in dirtyFlags and requests a rebind. executeBindings later
 * reads and clears the bits under the lock and, if either bit was set, looks up three strings and
 * applies them. hasPendingBindings reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class IssueDescriptionBinding extends CredentialsFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 4 is found by view id. Slot 0 is the root, and slots 1 to 3 are the tagged views
        // that mapBindings fills from their layout tags.
        viewsWithIds.put(R.id.edittext_description, 4);
    }

    public IssueDescriptionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private IssueDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Clears the layout tags used for mapping, now that the views are held in fields.
        this.buttonSave.setTag(null);
        this.editTextPassword.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLayoutEmail.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so the first binding pass writes all three strings.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. It is OR-ed in so that a pending 0x2 from
            // invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setViewModel arriving during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String labelSubmit = null;
        VernacularStrings viewModel = this.viewModel;
        java.lang.String labelSelectIssue = null;
        java.lang.String labelDescribeIssue = null;

        // Mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // non-zero, so the strings are applied even if no view model was ever set; in that case
        // all three values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    labelSubmit = viewModel.getString("label_submit");
                    labelSelectIssue = viewModel.getString("label_select_issue");
                    labelDescribeIssue = viewModel.getString("label_describe_issue");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.buttonSave, labelSubmit);
            this.editTextPassword.setHint(labelSelectIssue);
            this.inputLayoutEmail.setHint(labelDescribeIssue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
