/*
 * Concrete binding for a profile header whose views are all located by id: a user picture, name,
 * company name and job count under a constraint-layout root. It declares no variables, so
 * executeBindings only clears the dirty flag and nothing in this class writes to the views. The
 * flag exists only so that hasPendingBindings and invalidateAll behave as ViewDataBinding expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileHeaderBinding2 extends CircleAvatarBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 4 are found by id. Slot 0 is the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.imageview_user_pic, 1);
        viewIds.put(R.id.textview_name, 2);
        viewIds.put(R.id.textview_company_name, 3);
        viewIds.put(R.id.textview_job_count, 4);
    }

    /**
     * Only bit 1 is used. The starting value of -1 matters only until the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ProfileHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private ProfileHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass order: picture, company name, job count, then name. This
        // is not slot order.
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, so every variable is reported as
        // accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
