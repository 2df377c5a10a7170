/*
 * Binds a chat list item layout that has no variables. The constructor locates eight views, hands
 * them to the parent binding class and marks itself for one rebind. invalidateAll sets a flag and
 * schedules executeBindings, which only clears the flag again because there are no expressions to
 * evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatItemBinding extends AbstractHiringRewardsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings, with slot 0 reserved for
     * the root card.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_parent, 1);
        sViewsWithIds.put(R.id.circle_imageview_picture, 2);
        sViewsWithIds.put(R.id.textview_name, 3);
        sViewsWithIds.put(R.id.textview_online_status, 4);
        sViewsWithIds.put(R.id.textview_description, 5);
        sViewsWithIds.put(R.id.textview_message_time, 6);
        sViewsWithIds.put(R.id.textview_unread_count, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the first pass.
     */
    private long mDirtyFlags = -1;

    public ChatItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor takes, not in slot order. For
        // example, slot 2, the picture view, is the second view argument, and slot 1, the
        // constraint layout, is the third.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (CircleImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.cardView.setTag(null);
        // Stores this binding on the root view, so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read and written under this object's lock, keeping hasPendingBindings
        // consistent with a pass that may run on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
