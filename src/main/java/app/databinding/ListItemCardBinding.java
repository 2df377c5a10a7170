/*
 * Connects a card layout to ItemCardBinding5 by finding its seven views, the root card plus six
 * children, and handing them to the superclass. It has no variables and no binding expressions, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talririo.R;

public class ListItemCardBinding extends ItemCardBinding5 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 6 hold views found by ID; slot 0 is the root card, which mapBindings finds by
        // its tag.
        sViewsWithIds.put(R.id.constraint_layout_parent, 1);
        sViewsWithIds.put(R.id.text_view_heading, 2);
        sViewsWithIds.put(R.id.image_view_icon, 3);
        sViewsWithIds.put(R.id.image_view_arrow_right, 4);
        sViewsWithIds.put(R.id.text_view_desc_one, 5);
        sViewsWithIds.put(R.id.text_view_desc_two, 6);
    }

    // variables
    private long mDirtyFlags = -1L;

    public ListItemCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root card plus the six IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass parameters: card, constraint layout, arrow
        // image, icon image, the two description texts, then the heading.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Only the root card carried a binding tag, so it is the only view whose tag is cleared.
        this.cardItem.setTag(null);
        setRootTag(root);
        // invalidate all the flags with language dependent or expression dependent bindings
        invalidateAll();
    }

    /**
     * Returns true for every id even though nothing is stored, so a caller cannot use the result
     * to detect an unknown variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Nothing is bound; clearing the flag makes hasPendingBindings report false afterward.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the single dirty bit so that one empty binding pass runs after construction.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
