/*
 * Maps the views of a candidate list item layout into the base class fields. The layout has no
 * binding expressions, so the dirty flags only record that a first pass is due, and
 * executeBindings clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CandidateItemBinding2 extends CandidateItemBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Eight view ids map to slots 1 to 8; slot 0, the root card, is filled from its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_container, 1);
        sViewsWithIds.put(com.razorpay.R.id.checkbox, 2);
        sViewsWithIds.put(R.id.imageview_profile_pic, 3);
        sViewsWithIds.put(R.id.textview_name, 4);
        sViewsWithIds.put(R.id.textview_candidate_role, 5);
        sViewsWithIds.put(R.id.cardview_application_state, 6);
        sViewsWithIds.put(R.id.textview_application_state, 7);
        sViewsWithIds.put(R.id.imageview_next, 8);
    }

    public CandidateItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indexes 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CandidateItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two CardView arguments share a type, as do two CircleImageView arguments, so the slot
        // order here alone decides which field receives which view.
        super(bindingComponent, root, 0, (CardView) bindings[6], (CardView) bindings[0], (AppCompatCheckBox) bindings[2], (CircleImageView) bindings[8], (CircleImageView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[1]);
        this.mDirtyFlags = -1;
        // Clears the layout's binding tag from bottomCard once mapping is done.
        this.bottomCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending pass, so hasPendingBindings reports true until executeBindings
            // runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and ignores the value, so setting any variable reports success and has
        // no effect.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, because no view depends on a variable; hasPendingBindings
            // then returns false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
