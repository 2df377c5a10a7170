/*
 * Looks up the views of an additional job details form under a RelativeLayout root and passes them
 * to the FormButtonBinding base. The views are five text inputs with their layouts, a title, a
 * subtitle and a next button. No variables or expressions are bound, so this class sets no text
 * and attaches no listeners itself. Its binding cycle only raises and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class JobDetailsBinding6 extends FormButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 13 of the 14-slot bindings array; slot 0 is the root
        // RelativeLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_title_additional_details, 1);
        sViewsWithIds.put(R.id.textview_subtext_additional_job_details, 2);
        sViewsWithIds.put(R.id.textinputlayout_perks, 3);
        sViewsWithIds.put(R.id.edittext_add_perks, 4);
        sViewsWithIds.put(R.id.textinputlayout_shifts, 5);
        sViewsWithIds.put(R.id.edittext_working_shifts, 6);
        sViewsWithIds.put(R.id.textinputlayout_days, 7);
        sViewsWithIds.put(R.id.edittext_job_working_days, 8);
        sViewsWithIds.put(R.id.textinputlayout_languages, 9);
        sViewsWithIds.put(R.id.edittext_languages_required, 10);
        sViewsWithIds.put(R.id.text_input_layout_hiring_budget, 11);
        sViewsWithIds.put(R.id.edit_text_hiring_budget, 12);
        sViewsWithIds.put(R.id.button_next, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public JobDetailsBinding6(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private JobDetailsBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in an order that differs from the slot order, so each cast must
        // match the view type at the slot it reads.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The all-ones starting value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; the result is true for any id and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears the flags only, which makes hasPendingBindings false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
