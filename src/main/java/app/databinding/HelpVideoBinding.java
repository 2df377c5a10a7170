/*
 * Binds a help video list row that has no variables. It maps a root constraint layout and four
 * views found by id into ListItemBinding. Its dirty-flag methods only track whether a pass is
 * still owed since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class HelpVideoBinding extends ListItemBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. There are five slots: the root at 0 and the four views below at 1
        // to 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_help_video, 1);
        sViewsWithIds.put(R.id.image_view_play, 2);
        sViewsWithIds.put(R.id.text_view_help_video_tag, 3);
        sViewsWithIds.put(R.id.text_view_help_video_name, 4);
    }

    private long mDirtyFlags;

    public HelpVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HelpVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (video name) is passed before slot 3 (video tag) to match the ListItemBinding
        // parameter order.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        // -1 counts as pending until invalidateAll sets bit 1.
        this.mDirtyFlags = -1L;

        // Only the root's tag is cleared; the other four views were located by id.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the bit set by invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses. hasPendingBindings returns true until the
            // next executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row observes no fields, so a field change never requests a rebind.
        return false;
    }
}
