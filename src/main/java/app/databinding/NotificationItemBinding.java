/*
 * Maps a notification row with an avatar, three texts and two call-to-action buttons into its
 * superclass fields, with no variables bound. executeBindings only clears the dirty flags, so it
 * writes nothing to the views; the class finds the views and hands them over.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class NotificationItemBinding extends ProfileHeaderBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes. Six views found by resource id take slots 1 to 6, and slot 0 is
        // the tagged container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_imageview, 1);
        sViewsWithIds.put(R.id.textview_title, 2);
        sViewsWithIds.put(R.id.textview_message, 3);
        sViewsWithIds.put(R.id.textview_time, 4);
        sViewsWithIds.put(R.id.button_primary_cta, 5);
        sViewsWithIds.put(R.id.button_secondary_cta, 6);
    }

    public NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, because no variable feeds any view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it makes hasPendingBindings true until the next
                // pass clears it.
                mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to react to.
        return false;
    }
}
