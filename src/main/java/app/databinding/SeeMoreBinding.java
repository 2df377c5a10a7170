/*
 * Binds a FrameLayout holding two text views found by id, and declares no variables or
 * expressions. mapBindings fills three slots: slot 0 is the root and slots 1 and 2 are the text
 * views, which go to the superclass. The dirty flag only records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class SeeMoreBinding extends SeeAllTextExpanderBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout toggleContainer;
    /**
     * Every bit is set at first; the constructor's invalidateAll resets this to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_see_more, 1);
        sViewsWithIds.put(R.id.textview_see_less, 2);
    }

    public SeeMoreBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding
                .mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id and stores nothing.
        return true;
    }

    private SeeMoreBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 is passed before slot 1, following the superclass constructor's parameter order.
        super(component, view, 0, (TextView) bindings[2]
                , (TextView) bindings[1]);
        this.toggleContainer = (FrameLayout) bindings[0];
        this.toggleContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
