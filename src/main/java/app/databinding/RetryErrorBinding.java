/*
 * Binds a ConstraintLayout holding a preference text, a progress bar, a loading text and a retry
 * button, all located by id, and has no bound values. executeBindings only clears the dirty flags,
 * so the rebind cycle started by invalidateAll ends without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class RetryErrorBinding extends ButtonProgressBinding {

    private static final ViewDataBinding.IncludedLayouts iStaticIncludes;
    private static final SparseIntArray iStaticViewsWithIds;

    private long mDirtyFlags;

    /**
     * The root is kept here because the parent constructor receives only the four child views.
     */
    private final ConstraintLayout rootLayout;

    static {
        iStaticIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        iStaticViewsWithIds = sparseIntArray;
        // Slots 1 to 4 come from ids and slot 0 is the root, so mapBindings is asked for 5 slots.
        sparseIntArray.put(R.id.text_view_preference, 1);
        sparseIntArray.put(R.id.progress_bar, 2);
        sparseIntArray.put(R.id.text_view_loading, 3);
        sparseIntArray.put(R.id.button_retry, 4);
    }

    public RetryErrorBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, iStaticIncludes, iStaticViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit so hasPendingBindings reports true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private RetryErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (ProgressBar) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        // Starts fully pending; invalidateAll immediately replaces this with 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
