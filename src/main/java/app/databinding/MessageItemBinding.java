/*
 * Wires the views of a message card item but binds no data. The public constructor has mapBindings
 * fill a slot array from the inflated tree, then calls the private constructor. That constructor
 * casts each slot for BaseMessageBinding, clears the root's binding tag and calls invalidateAll to
 * schedule the first pass. Each executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class MessageItemBinding extends app.databinding.BaseMessageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view resource IDs to slot numbers in the array that mapBindings fills; slot 0 is absent
     * because the root card is found through its binding tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.constraint_layout_parent, 1);
        viewIdMap.put(R.id.image_view_heading, 2);
        viewIdMap.put(R.id.text_view_heading, 3);
        viewIdMap.put(R.id.image_view_menu, 4);
        viewIdMap.put(R.id.barrier_heading_bottom, 5);
        viewIdMap.put(R.id.image_view_message, 6);
        viewIdMap.put(R.id.text_view_message, 7);
        viewIdMap.put(R.id.image_view_detail_1, 8);
        viewIdMap.put(R.id.text_view_detail_1, 9);
        viewIdMap.put(R.id.image_view_detail_2, 10);
        viewIdMap.put(R.id.text_view_detail_2, 11);
        viewIdMap.put(R.id.barrier_message_bottom, 12);
        viewIdMap.put(R.id.view_line_message_bottom, 13);
        viewIdMap.put(R.id.text_view_action, 14);
    }

    public MessageItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // 15 is the slot count: the root in slot 0 plus the fourteen mapped IDs, numbered 1 to 14.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 15, includes, viewIdMap));
    }

    // dirty flag
    private  long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables are bound, so a pass only clears the flag; the lock matches the one
            // used by hasPendingBindings and invalidateAll, which touch the same field.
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
            // Any non-zero value marks pending work; requestRebind then schedules executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private  MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Passes 0 observed fields and casts each slot to the type BaseMessageBinding takes; for
        // example, R.id.image_view_menu maps to 4 above, so bindings[4] goes in as an ImageView.
        super(bindingComponent, root, 0
            ,(androidx.constraintlayout.widget.Barrier) bindings[5]
            ,(androidx.constraintlayout.widget.Barrier) bindings[12]
            ,(androidx.cardview.widget.CardView) bindings[0]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[8]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[10]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[2]
            ,(android.widget.ImageView) bindings[4]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[6]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[14]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[9]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[11]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[3]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[7]
            ,(android.view.View) bindings[13]
            );
        // Clears the binding tag on the root card once its slot has been read.
        this.cardView.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any ID without storing anything, because this class keeps no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable fields are registered and there is no change to
        // react to.
        return false;
    }
}
