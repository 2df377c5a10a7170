/*
 * Concrete binding for a blog list item. It maps nine views by id into ShimmerBinding3's fields
 * and passes the root in as a ShimmerFrameLayout. No data is bound: executeBindings only clears
 * the dirty bit, so text and images must be set by other code through the public fields. The
 * constructor maps the tree once, tags the root and schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;

public class BlogItemBinding extends ShimmerBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here match the casts below. Slot 0 is the root, which is why mapBindings is
        // asked for 10 slots while these indices run from 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_blog_container, 1);
        sViewsWithIds.put(R.id.image_view_blog, 2);
        sViewsWithIds.put(R.id.text_view_new, 3);
        sViewsWithIds.put(R.id.text_view_type, 4);
        sViewsWithIds.put(R.id.image_view_play, 5);
        sViewsWithIds.put(R.id.text_view_blog_name, 6);
        sViewsWithIds.put(R.id.image_view_share, 7);
        sViewsWithIds.put(R.id.text_view_views, 8);
        sViewsWithIds.put(R.id.text_view_likes, 9);
    }

    public BlogItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BlogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ShimmerBinding3's constructor order, not slot order. Each cast must
        // match the view type in the layout, or construction throws a ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[7]
                , (ShimmerFrameLayout) bindings[0]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[8]
        );
        // The root is the shimmer frame itself, so its tag is cleared through the inherited field
        // rather than through a separate root field.
        this.shimmerFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones field initializer, so after construction the only pending
            // work is this one bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
