/*
 * Binds a card item layout that holds an image, three text lines and a row of three action cards,
 * but sets no data. The public constructor lets mapBindings collect fourteen view slots, and the
 * private one hands slots 1 to 13 to the superclass and keeps slot 0 as the root. invalidateAll
 * marks the binding dirty and schedules a rebind, and executeBindings only clears that flag, so
 * hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class ActionItemBinding2 extends CardGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardview_parent, 1);
        sViewsWithIds.put(R.id.relative_layout_parent, 2);
        sViewsWithIds.put(R.id.imageview, 3);
        sViewsWithIds.put(R.id.textview_title, 4);
        sViewsWithIds.put(R.id.textview_description, 5);
        sViewsWithIds.put(R.id.textview_date_time, 6);
        sViewsWithIds.put(R.id.linear_layout_action, 7);
        sViewsWithIds.put(R.id.cardview_action_left, 8);
        sViewsWithIds.put(R.id.textview_action_left, 9);
        sViewsWithIds.put(R.id.cardview_action_center, 10);
        sViewsWithIds.put(R.id.textview_action_center, 11);
        sViewsWithIds.put(R.id.cardview_action_right, 12);
        sViewsWithIds.put(R.id.textview_action_right, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout16;

    public ActionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor expects. The local
     * field count of 0 means no observable fields are tracked.
     */
    private ActionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout16 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag once mapping is done, so setRootTag can then store this
        // binding on the root view.
        this.rootLayout16.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, yet every id is reported as set, with nothing stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
