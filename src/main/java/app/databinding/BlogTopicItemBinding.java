/*
 * Binds a topic item layout by mapping eight view slots from the root and passing them to its
 * parent binding, with no data binding after that. No variable is stored, executeBindings only
 * clears the dirty flag, and no observable field is tracked. As a result, all content has to be
 * put on the views from code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class BlogTopicItemBinding extends ShimmerListBinding14 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @NonNull
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Maps layout ids to slots 1 to 7 of the bindings array; slot 0 is not listed and is
        // filled from a binding tag.
        viewIds.put(R.id.constraint_layout_topic_container, 1);
        viewIds.put(R.id.image_view_topic, 2);
        viewIds.put(R.id.text_view_topic_name, 3);
        viewIds.put(R.id.text_view_topic_description, 4);
        viewIds.put(R.id.text_view_blog_count, 5);
        viewIds.put(R.id.image_button_share, 6);
        viewIds.put(R.id.recycler_view_blog, 7);
    }

    /**
     * Starts at -1, all bits set, but the constructor's invalidateAll replaces it with 0x1 before
     * any binding pass.
     */
    private long dirtyFlags = -1;

    public BlogTopicItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 8 slots, indices 0 to 7, one more than
        // the highest index in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private BlogTopicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, then the views cast by slot; the order follows the parent's
        // parameters, not slot numbers, so slot 6 goes second and slot 0 fifth.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clears the tag used to find that view, then setRootTag attaches this binding to the root
        // so it can be looked up from the view later.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports every id as set but keeps no value, so a caller cannot tell from the return value
     * that nothing was stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With no variables there is nothing to write to the views; clearing the flag only makes
     * hasPendingBindings return false.
     */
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

    /**
     * Sets the single flag bit and schedules a pass; requestRebind posts the pass rather than
     * running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
