/*
 * Wraps the candidate card layout. mapBindings fills twelve slots from the view-id table, the root
 * card comes from slot 0, and all views go to ProfileCardBinding4 as fields. The layout binds no
 * variables, so invalidateAll only raises a flag that executeBindings clears, and setVariable
 * accepts every id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CandidateCardBinding extends ProfileCardBinding4 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Slots 1 to 11 come from this table; slot 0 is the root, found by its binding tag.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view_container, 1);
        VIEW_IDS.put(R.id.imageview_profile_pic, 2);
        VIEW_IDS.put(R.id.imageview_success_check, 3);
        VIEW_IDS.put(R.id.textview_name, 4);
        VIEW_IDS.put(R.id.textview_candidate_role, 5);
        VIEW_IDS.put(R.id.view_buttons_container, 6);
        VIEW_IDS.put(R.id.button_upload_document, 7);
        VIEW_IDS.put(R.id.view_uploaded_buttons_container, 8);
        VIEW_IDS.put(R.id.button_view_doc, 9);
        VIEW_IDS.put(R.id.button_delete_doc, 10);
        VIEW_IDS.put(R.id.imageview_remove_candidate, 11);
    }

    private long mDirtyFlags = -1L;

    public CandidateCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    private CandidateCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the first is the delete
        // button at slot 10, and the second is the button_upload_document view at slot 7. Several
        // arguments share a type, so a mix-up compiles but binds the wrong view. A cast that does
        // not match the inflated view fails at construction.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatButton) bindings[9]
            , (CardView) bindings[0]
            , (CircleImageView) bindings[2]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (LinearLayoutCompat) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (LinearLayoutCompat) bindings[8]
            );
        // Clears the root's binding tag once mapping is done.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; hasPendingBindings stays true from here until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
