/*
 * Concrete binding for a card that shows a photo, a status text and a close image under a
 * ConstraintLayout root that it keeps privately. It has no variables: executeBindings only clears
 * the dirty flag, and invalidateAll sets the flag to 1 and requests a rebind. mapBindings fills a
 * 5-slot array, with the root at 0 and the four mapped ids at 1 to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class PhotoStatusBinding extends CardItemBinding6 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    /**
     * Used only to clear the root's binding tag in the constructor.
     */
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set at construction, so the binding is pending until executeBindings first
     * runs.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cardview_photo, 1);
        VIEW_IDS.put(R.id.imageview_photo, 2);
        VIEW_IDS.put(R.id.textview_status, 3);
        VIEW_IDS.put(R.id.imageview_close, 4);
    }

    public PhotoStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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

    private PhotoStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order: card 1, close image 4,
        // photo 2, status text 3.
        super(bindingComponent, root, 0, (CardView) bindings[1], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
