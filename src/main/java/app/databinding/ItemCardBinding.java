/*
 * Binds a card whose root, image and two text views are found into a four-slot array and handed to
 * the parent; no data is bound. executeBindings only clears the single dirty bit that
 * invalidateAll sets, and setVariable accepts any id without storing anything.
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

public class ItemCardBinding extends ConstraintCardBinding {

    private static final IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.image_view, 1);
        VIEW_IDS.put(R.id.text_view_title, 2);
        VIEW_IDS.put(R.id.text_view_desc, 3);
    }

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; any nonzero value counts as
     * pending.
     */
    private long dirtyFlags = -1;

    public ItemCardBinding(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES,
                VIEW_IDS));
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The root from slot 0 becomes the parent's rootLayout field, so this class keeps no
        // separate root field, and the tag cleared next is on the root itself.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Returns true for every id, so callers are told the variable was taken even though
        // nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
