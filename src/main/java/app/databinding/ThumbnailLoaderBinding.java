/*
 * Binds a thumbnail-with-loader layout. The root and two id-mapped views, a thumbnail kept as a
 * plain View and a ProgressBar, are handed to ProgressOverlayBinding, and the binding tracks only
 * a one-bit dirty flag, since no variables feed the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class ThumbnailLoaderBinding extends ProgressOverlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.progress_bar_loading, 2);
    }

    // views
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ThumbnailLoaderBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, the thumbnail at 1 and the progress bar at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ThumbnailLoaderBinding(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        // The progress bar from slot 2 comes before the thumbnail from slot 1, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (View) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks work as pending; requestRebind then schedules executeBindings, which
            // clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
