/*
 * Binds a business-card layout rooted in a CardView. The constructor maps five slots, gives the
 * picture image and the name, designation and location texts to the ProfileHeaderBinding4 parent,
 * and triggers an initial rebind. No variables are stored, so the rebind cycle only sets and then
 * clears the single dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class BusinessCardBinding extends ProfileHeaderBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are used here; slot 0 is the root, hence the count of 5 below.
        sViewsWithIds.put(R.id.circle_imageview_picture, 1);
        sViewsWithIds.put(R.id.text_view_business_name, 2);
        sViewsWithIds.put(R.id.text_view_business_designation, 3);
        sViewsWithIds.put(R.id.text_view_business_location, 4);
    }
    // views
    private final androidx.cardview.widget.CardView mRoot;

    public BusinessCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BusinessCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is image, designation (slot 3), location (slot 4), then name (slot 2). This
        // follows the parent constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts one full pass; requestRebind schedules executeBindings, which clears this
                // flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent with a concurrent
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
