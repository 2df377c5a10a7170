/*
 * Maps the views of a chat message layout into the base class fields: a map view, an image with a
 * mask frame, two progress bars and two text views. No binding expressions exist, so the dirty
 * flags only note that a first pass is due, and executeBindings clears them without changing a
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.talririo.R;

public class ChatMessageBinding extends MapLayoutBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Nine ids map to slots 1 to 9; slot 0, the root RelativeLayout, is filled from its binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_message_container, 1);
        sViewsWithIds.put(R.id.relative_layout_media, 2);
        sViewsWithIds.put(R.id.mapview, 3);
        sViewsWithIds.put(R.id.imageview, 4);
        sViewsWithIds.put(R.id.frame_layout_imageview_mask, 5);
        sViewsWithIds.put(R.id.progress_bar_image_uploading, 6);
        sViewsWithIds.put(R.id.textview_message, 7);
        sViewsWithIds.put(R.id.textview_time, 8);
        sViewsWithIds.put(R.id.progress_bar_sending, 9);
    }

    public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indexes 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three RelativeLayout, two ProgressBar and two TextView arguments share types, so this
        // slot order alone decides which field gets which view.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (ImageView) bindings[4], (MapView) bindings[3], (ProgressBar) bindings[6], (ProgressBar) bindings[9], (RelativeLayout) bindings[2], (RelativeLayout) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        // Clears the layout's binding tag from contentLayout once it has been mapped.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1, so hasPendingBindings is true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and ignores the value, so no variable can change these views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing without reading the flags is enough, because no view depends on a variable.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
