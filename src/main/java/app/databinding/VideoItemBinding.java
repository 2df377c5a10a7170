/*
 * Binds a media item row: a ConstraintLayout root with a thumbnail, a play icon, a name label and
 * two count labels for views and likes, all handed to ItemCardBinding3. mapBindings fills six
 * slots: the tagged root goes at 0 and the rest are found through the id table. With no variables,
 * setVariable returns true for any id and executeBindings only clears the dirty flag.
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

public class VideoItemBinding extends ItemCardBinding3 {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.image_view_blog, 1);
        sViewsWithIds.put(R.id.image_view_play, 2);
        sViewsWithIds.put(R.id.text_view_blog_name, 3);
        sViewsWithIds.put(R.id.text_view_views, 4);
        sViewsWithIds.put(R.id.text_view_likes, 5);
    }

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass call passes slot 5 (text_view_likes) before slot 4 (text_view_views), so
        // the order of those two arguments decides which field gets which label.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        // Clears the root's layout tag before setRootTag ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
