/*
 * Binds a job card whose root is a CardView, with six inner views found by id and handed to the
 * superclass. The layout binds no variables: setVariable accepts any id and stores nothing, and
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class JobCardBinding5 extends ItemCardBinding2  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the seven-entry bindings array; slot 0 is the root card and
        // needs no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_container, 1);
        sViewsWithIds.put(R.id.textview_job_title, 2);
        sViewsWithIds.put(R.id.textview_posted_date, 3);
        sViewsWithIds.put(R.id.textview_posted_location, 4);
        sViewsWithIds.put(R.id.textview_warning, 5);
        sViewsWithIds.put(R.id.imageview_next, 6);
    }
    // control flags
    private long mDirtyFlags = -1L;

    public JobCardBinding5(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JobCardBinding5(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 6
        // (imageview_next) comes second and slot 1 (view_container) comes last.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[1]
            );
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit used and means a full rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without reading the value.
        return true;
    }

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
