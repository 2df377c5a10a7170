/*
 * Binds a job state card with no variables. It maps a relative layout root plus a card, an image,
 * three text views and a divider into CardItemBinding. The dirty flag only records whether a pass
 * is owed since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class JobStateCardBinding extends CardItemBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes. There are seven slots: the root at 0 and the six views below at 1 to 6, all
        // found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_job_title, 1);
        sViewsWithIds.put(R.id.textview_job_subtitle, 2);
        sViewsWithIds.put(R.id.card_view_job_state, 3);
        sViewsWithIds.put(R.id.text_view_job_state, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
        sViewsWithIds.put(R.id.imageview_job, 6);
    }

    private long mDirtyFlags;

    public JobStateCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private JobStateCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the CardItemBinding parameter order: the card (slot 3) and image
        // (slot 6) first, then the root, then the state, subtitle and title text views (slots 4,
        // 2, 1), then the divider (slot 5).
        super(
                bindingComponent,
                root,
                0,
                (CardView) bindings[3],
                (ImageView) bindings[6],
                (RelativeLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (View) bindings[5]);
        // -1 reads as pending until invalidateAll sets bit 1.
        this.mDirtyFlags = -1L;

        // Only the root's binding tag is cleared; the other views were located by id.
        this.relativeLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the flag.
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
            // Bit 1 keeps hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never causes a rebind.
        return false;
    }
}
