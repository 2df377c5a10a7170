/*
 * Binds a job category row that has no data variables: its views are located once and handed to
 * the base class, and the binding cycle only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class JobCategoryItemBinding extends ProfileItemBinding2 {

    /**
     * No included layouts; slot 0 holds the ConstraintLayout and slots 1 to 5 come from viewIdMap.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_view_job_category, 1);
        viewIdMap.put(R.id.text_view_title, 2);
        viewIdMap.put(R.id.text_view_description, 3);
        viewIdMap.put(R.id.image_view_next, 4);
        viewIdMap.put(R.id.view_divider, 5);
    }

    public JobCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private JobCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[5]);
        this.dirtyFlags = -1L;
        // Clears the binding tag by which mapBindings located this layout.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this class uses.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing, as no view here depends on a variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag is the whole pass, after which hasPendingBindings
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
