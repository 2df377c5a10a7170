/*
 * Binding for a card of four text views (top label, heading, subheading, description) that are
 * only located: no view is written in this class and no variable is held. The constructor maps
 * five slots, passes the four text views to the parent and marks everything dirty. executeBindings
 * only resets the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class TextCardBinding extends TextGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final androidx.cardview.widget.CardView rootCard;
    private long dirtyFlags = -1;

    public TextCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the card root, and 1 to 4 are the text views from the id table in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private TextCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] boundingLayouts) {
        // The parent receives slots 4, 2, 3, 1, that is description, heading, subheading and top
        // label, in its own parameter order.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[4], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[2],
                (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[3], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[1]);
        this.rootCard = (androidx.cardview.widget.CardView) boundingLayouts[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock is what lets hasPendingBindings report false after a pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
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
            // 0x1 is the only bit used here; any nonzero value keeps hasPendingBindings true until
            // the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_top_label, 1);
        viewsWithIds.put(R.id.text_view_heading, 2);
        viewsWithIds.put(R.id.text_view_subheading, 3);
        viewsWithIds.put(R.id.text_view_description, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
