/*
 * Holds the company-info form layout but binds no data to it. setVariable accepts any id without
 * storing anything, and executeBindings only clears the dirty flags. The constructor maps nine
 * view slots, passes eight of them to the parent and keeps slot 0 as the root layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class CompanyInfoBinding extends SwitchFormBinding  {

    final private static ViewDataBinding.IncludedLayouts includes = null;
    final private static SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Every view except the root is found by resource id, giving slots 1 through 8. Slot 0 is
        // the tagged root.
        viewsWithIds.put(R.id.scrollview_company_info, 1);
        viewsWithIds.put(R.id.textview_company_info, 2);
        viewsWithIds.put(R.id.textview_sub_text_basic_info, 3);
        viewsWithIds.put(R.id.switch_company, 4);
        viewsWithIds.put(R.id.textview_company_name_switch_text, 5);
        viewsWithIds.put(R.id.textinputlayout_info_company_name, 6);
        viewsWithIds.put(R.id.edittext_info_company_name, 7);
        viewsWithIds.put(R.id.button_next_company_info, 8);
    }
    /**
     * Starts with all bits set until invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;
    final private RelativeLayout rootLayout;
    public CompanyInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count, covering indices 0 through 8 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private CompanyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.Switch) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id even though no variable is kept, so the caller is told the
        // value was taken.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags is the only work here, and that clearing is what makes
        // hasPendingBindings turn false after a bind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
