/*
 * Binds a job-location map layout that has no bound values: it only resolves views and keeps a
 * dirty flag. The public constructor maps the layout into a six-slot array, and the private one
 * passes slots 1 to 5 to MapDisplayBinding and keeps slot 0 as the root RelativeLayout.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings simply clears the flags,
 * so hasPendingBindings turns false after one pass without any view being touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class JobMapBinding extends MapDisplayBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 5 each come from a view id; slot 0, the root, has no entry.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textview_job_location_title, 1);
        viewIdMap.put(R.id.cardview_map_layout, 2);
        viewIdMap.put(R.id.layout_job_location_map, 3);
        viewIdMap.put(R.id.shimmer_mapview_loader, 4);
        viewIdMap.put(R.id.imageview_static_map, 5);
    }

    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public JobMapBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array length, covering slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags under the lock is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }

        requestRebind();
    }
    private final android.widget.RelativeLayout rootLayout;

    private JobMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[3]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }
}
