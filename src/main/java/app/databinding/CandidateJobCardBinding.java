/*
 * Binds a card layout whose root is a CardView and whose ConstraintLayout in bindings slot 1 holds
 * an included layout, which becomes a contained child binding. The public constructor has
 * mapBindings walk the view tree into a 12-slot array using the static tables, and the private
 * constructor hands those slots to the superclass by position. No variable is stored, so the dirty
 * flag only records that a pass is due. Every pass, invalidation, lifecycle owner and pending
 * check is also forwarded to statusView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class CandidateJobCardBinding extends StatusRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView mboundView0;
    private final ConstraintLayout mboundView1;
    private long mDirtyFlags = -1L;

    // included layouts and the bindings-array index of each view id
    static {
        // Twelve slots match the count given to mapBindings: the root, the include's parent, the
        // include and nine id'd views. setIncludes puts one layout_matching include inside the
        // view at slot 1 and its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"layout_matching"}, new int[]{2}, new int[]{R.layout.layout_matching});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_company_logo, 3);
        sViewsWithIds.put(R.id.imageview_candidate_profile_pic, 4);
        sViewsWithIds.put(R.id.textview_candidate_name, 5);
        sViewsWithIds.put(R.id.textview_candidate_role, 6);
        sViewsWithIds.put(R.id.jobcard_sub_layout, 7);
        sViewsWithIds.put(R.id.layout_candidate_profile, 8);
        sViewsWithIds.put(R.id.textview_monthly_salary, 9);
        sViewsWithIds.put(R.id.textview_candidate_experience, 10);
        sViewsWithIds.put(R.id.textview_skills, 11);
    }

    public CandidateJobCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags before the child pass means an invalidation that arrives during the
        // pass sets them again rather than being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(statusView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; a child with work makes the whole card report pending even
        // when this binding's own flags are zero.
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 sets one dirty bit. The child is invalidated before requestRebind so the
            // scheduled executeBindings finds it pending.
            mDirtyFlags = 2L;
        }
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and every id gets true.
        return true;
    }

    private CandidateJobCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order, and a slot holding another type
        // throws ClassCastException here. The 1 reserves one observable local field, though
        // onFieldChange returns false for every change.
        super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[3]
        , (ProgressInfoBinding) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        );
        // Registers statusView as a child so the library ties its rebinds to this binding.
        this.setContainedBinding(statusView);
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's tag once mapping is done; the ConstraintLayout below gets the same
        // treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Field initializers ran before this, so mDirtyFlags goes from -1, all bits set, to 2 here
        // and a first pass is requested.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
