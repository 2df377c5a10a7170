/*
 * Binds a basic-info form rooted in a RelativeLayout. The constructor resolves 18 view slots and
 * passes seventeen of them to the RegisterFormBinding parent: the scroll view, titles, text input
 * layouts and edit texts for category, job title, location and company name, a switch and a next
 * button. It then marks the binding dirty. Every view is found through the id table and no
 * variables are kept, so a rebind pass only resets the dirty flag under the lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class BasicInfoBinding extends RegisterFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 17 in layout order. Slot 0 is the root, which gives the 18
        // entries requested from mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_basic_info, 1);
        sViewsWithIds.put(R.id.textview_title_basic_info, 2);
        sViewsWithIds.put(R.id.textview_title_limit, 3);
        sViewsWithIds.put(R.id.textview_sub_text_basic_info, 4);
        sViewsWithIds.put(R.id.textinputlayout_category, 5);
        sViewsWithIds.put(R.id.edittext_job_category, 6);
        sViewsWithIds.put(R.id.textview_basic_info_sub_title, 7);
        sViewsWithIds.put(R.id.textinputlayout_job_title, 8);
        sViewsWithIds.put(R.id.edittext_job_title, 9);
        sViewsWithIds.put(R.id.textinputlayout_location, 10);
        sViewsWithIds.put(R.id.edittext_location, 11);
        sViewsWithIds.put(R.id.textview_self_job_post, 12);
        sViewsWithIds.put(R.id.switch_company, 13);
        sViewsWithIds.put(R.id.textview_company_name_switch_text, 14);
        sViewsWithIds.put(R.id.textinputlayout_info_company_name, 15);
        sViewsWithIds.put(R.id.edittext_info_company_name, 16);
        sViewsWithIds.put(R.id.button_next, 17);
    }
    // views
    private final android.widget.RelativeLayout mRoot;

    public BasicInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array indexed by these slots, which the private
        // constructor then casts to the expected widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BasicInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the button
        // in slot 17 comes first and the title texts in slots 2 and 3 come last, so a new view has
        // to be added both to the id table and to this list.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.Switch) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // The root's own tag is cleared before setRootTag tags the root with this binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a flag is set that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; any id is accepted without storing the value.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
