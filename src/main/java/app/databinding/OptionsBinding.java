/*
 * Binds a sheet layout with a title, a subtitle and a RecyclerView. It accepts two variables
 * through setVariable: a PayrollTypeSheet stored as listViewModel and a VernacularStrings stored
 * as viewModel. Neither setter marks a dirty bit or requests a rebind, and executeBindings writes
 * no views; it only clears the flags. hasPendingBindings therefore stays true from invalidateAll
 * until that pass runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;
import app.sheets.PayrollTypeSheet;

public class OptionsBinding extends ItemListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_options_title, 1);
        sViewsWithIds.put(R.id.text_view_options_sub_title, 2);
        // All three child views are found by id. Only the root at slot 0 is found through its
        // layout tag.
        sViewsWithIds.put(R.id.recycler_view_options, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;


    public OptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 routes to the adapter and 17 to the view model. Either cast throws
        // ClassCastException for a value of another type.
        if (7 == variableId) {
            setAdapter((PayrollTypeSheet) variable);
        }
        else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears whatever invalidateAll set, since there are no expressions to evaluate.
            dirtyFlags = 0;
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private OptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the RecyclerView and slots 2 and 1 are the subtitle and title, in the order
        // the base class takes them.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void setAdapter(PayrollTypeSheet Adapter) {
        this.listViewModel = Adapter;
    }
    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
