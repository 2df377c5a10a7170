/*
 * Binds an icon-and-heading item with no variables. The root constraint layout, an icon and a
 * heading text view are handed to ItemBinding. Its dirty-flag methods only record whether a pass
 * is owed since the last invalidateAll.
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

public class IconHeadingBinding extends ItemBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes. There are three slots: root at 0, icon at 1, heading at 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_icon, 1);
        sViewsWithIds.put(R.id.text_view_heading, 2);
    }

    private long mDirtyFlags;

    public IconHeadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconHeadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon (slot 1) precedes the root (slot 0) because that is the ItemBinding parameter
        // order.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2]);
        // -1 reads as pending until invalidateAll replaces it with bit 1.
        this.mDirtyFlags = -1L;

        // Clears the root's binding tag; the icon and heading were found by id and keep their
        // tags.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
