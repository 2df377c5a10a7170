/*
 * Binds a leave-type dialog layout. The constructor maps seven slots, passes slots 1 to 6 to
 * ActionListBinding2 and keeps slot 0 as the root. The strings value is only stored, because no
 * method here pushes it to a view. executeBindings just clears dirtyFlags, so hasPendingBindings
 * reports true only between invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import app.localization.VernacularStrings;

public class LeaveTypeDialogBinding extends ActionListBinding2 {

    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Lists slots 1 to 6. Slot 0, the root, has no entry here and is the only view whose tag the
     * constructor clears.
     */
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1;
    static {
        includedLayouts =
                null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_title, 1);
        viewsWithIds.put(R.id.button_close, 2);
        viewsWithIds.put(R.id.text_view_leave_type, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
        viewsWithIds.put(R.id.button_negative, 5);
        viewsWithIds.put(R.id.button_positive, 6);
    }
    public LeaveTypeDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private LeaveTypeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order: the close button
        // comes first from slot 2, and the title text comes last from slot 1.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[2], (AppCompatButton) bindings[5], (AppCompatButton) bindings[6], (RecyclerView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted. Any other id returns false.
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStrings(VernacularStrings strings) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.viewModel = strings;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            // Any nonzero value makes hasPendingBindings return true. The next executeBindings
            // resets it to 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
