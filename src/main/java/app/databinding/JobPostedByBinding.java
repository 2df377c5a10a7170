/*
 * Binds the "posted by" recruiter card layout, where nothing is driven by data: seven views are
 * found by id and handed to RecruiterBinding, and the root CardView is kept here. The dirty-flag
 * methods follow the same pattern as the other bindings, but executeBindings only clears the
 * flags, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class JobPostedByBinding extends RecruiterBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 7; slot 0, with no id entry, holds the root card.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_user_card, 1);
        viewsWithIds.put(R.id.textview_job_posted_by, 2);
        viewsWithIds.put(R.id.imageview_user_pic, 3);
        viewsWithIds.put(R.id.layout_recruiter_info, 4);
        viewsWithIds.put(R.id.textview_user_name, 5);
        viewsWithIds.put(R.id.textview_recruiter_position, 6);
        viewsWithIds.put(R.id.textview_no_of_positions, 7);
    }
    // views
    private final CardView rootCard;

    public JobPostedByBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private JobPostedByBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only makes hasPendingBindings report true until the next executeBindings
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist here; true is returned for any id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset without being read, since there is nothing to apply.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
