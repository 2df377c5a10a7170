/*
 * Binds a share card whose root CardView, placeholder image, title and description are found into
 * a four-slot array and passed to the parent; nothing is bound to data. executeBindings only
 * clears the dirty bit that invalidateAll sets, and setVariable takes any id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class ShareCardBinding extends ImageCardBinding {

    private static final IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.imageview_share_placeholder, 1);
        VIEW_IDS.put(R.id.textview_share_card_title, 2);
        VIEW_IDS.put(R.id.textview_share_desc, 3);
    }

    /**
     * Stays -1 until invalidateAll in the constructor sets it to 1; any nonzero value makes
     * hasPendingBindings return true.
     */
    private long dirtyFlags = -1;

    public ShareCardBinding(DataBindingComponent bindingComponent, View view) {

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

    private ShareCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Slot 0, the root, becomes the parent's cardView field, so the tag cleared next is on the
        // root.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (CardView) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]);
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Returns true for every id while storing no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
