/*
 * Binding for a share-card item that only exposes its views: a placeholder image plus title and
 * description text views found by id, with a CardView as the card. It has no variables, so
 * executeBindings only clears the dirty flags.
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

public class ItemShareCardBinding extends ShareCardItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by id, and slot 0 is the root passed on as the CardView.
        sViewsWithIds.put(R.id.imageview_share_placeholder, 1);
        sViewsWithIds.put(R.id.textview_share_card_title, 2);
        sViewsWithIds.put(R.id.textview_share_desc, 3);
    }
    private long mDirtyFlags = -1L;

    public ItemShareCardBinding(DataBindingComponent bindingComponent, View view) {
        // 4 is the slot count, one more than the highest slot number used.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    private ItemShareCardBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0, (ImageView) bindings[1]
            , (CardView) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the card's binding tag before setRootTag links this binding to the root.
        this.card.setTag(null);
        setRootTag(root_);
        // Sets bit 1 and schedules the first pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
