/*
 * Binds one transaction row whose root is a card. At construction it collects an image view and
 * four text views by id into a six-slot array and passes them to the superclass. It holds no bound
 * variables and executeBindings writes nothing, so the dirty flag only records whether a pass is
 * pending.
 */
package app.databinding;

import android.view.View;

import com.talririo.R;

public class TransactionItemBinding extends IconTextBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 come from these ids; slot 0 is the root card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview, 1);
        sViewsWithIds.put(R.id.textview_title, 2);
        sViewsWithIds.put(R.id.textview_desc, 3);
        sViewsWithIds.put(R.id.textview_date_time, 4);
        sViewsWithIds.put(R.id.textview_amount, 5);
    }
    private final androidx.cardview.widget.CardView mboundView0;

    public TransactionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TransactionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of id order, 1 then 5, 4, 3, 2, so the superclass parameter
        // order, not this map, decides which view becomes which field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; while it is nonzero, hasPendingBindings returns true,
                // until executeBindings resets it to zero.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll replaces this value right after the field initializers run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
