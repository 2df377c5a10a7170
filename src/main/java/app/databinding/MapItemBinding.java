/*
 * Connects a map row's views, a map, an image and two text views inside a RelativeLayout, to the
 * superclass's fields; no data variables are bound. The constructor maps five slots, hands them
 * over, clears the container's tag and queues a first bind. executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MapItemBinding extends MapLocationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are listed here; slot 0 is the root RelativeLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.talririo.R.id.mapview, 1);
        sViewsWithIds.put(com.talririo.R.id.imageview, 2);
        sViewsWithIds.put(com.talririo.R.id.textview_message, 3);
        sViewsWithIds.put(com.talririo.R.id.textview_time, 4);
    }
    // Control Flags
    private long mDirtyFlags = -1L;

    public MapItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 slots, 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // This is the sole flag; it marks a bind as pending until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private MapItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: image (slot 2), map (1), container (0),
        // message (3), time (4).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The container is the root view in slot 0; its tag is cleared before setRootTag tags
        // root.
        this.mapContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
