/*
 * Wires a rule item's views but binds no data. The public constructor has mapBindings fill three
 * slots. The private constructor casts those slots for TwoLabelBinding3, clears the root tag and
 * calls invalidateAll. executeBindings only clears the dirty flag, and setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class RuleItemBinding extends app.databinding.TwoLabelBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the two text view IDs to slots 1 and 2; slot 0, the root ConstraintLayout, is found
     * through its binding tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.textview_rule_1, 1);
        viewIdMap.put(R.id.textview_rule_1_title, 2);
    }

    public RuleItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, includes, viewIdMap));
    }

    // dirty flag
    private  long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private  RuleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[1]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested after every field is set.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any ID, because this class keeps no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
