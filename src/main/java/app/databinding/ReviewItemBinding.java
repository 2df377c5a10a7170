/*
 * Concrete binding for a review row: a ConstraintLayout root with a reviewer image, name, role,
 * text views, an expander and a helpful button, plus an included rating layout bound as a nested
 * binding. It sets no variables of its own, so each pass only clears its flag and then runs the
 * nested binding's pending work. The lifecycle owner, the pending check and invalidation are all
 * forwarded to the nested binding so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReviewItemBinding extends ProfileCardBinding5 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Sized 14 to match the slot count; root slot 0 includes content_rating_layout, whose
        // binding goes into slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0, new String[]{"content_rating_layout"}, new int[]{1},
                new int[]{R.layout.content_rating_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageview_reviewer_image, 2);
        VIEW_IDS.put(R.id.textview_reviewer_name, 3);
        VIEW_IDS.put(R.id.textview_posted_duration, 4);
        VIEW_IDS.put(R.id.textview_review_options, 5);
        VIEW_IDS.put(R.id.textview_reviewer_role, 6);
        VIEW_IDS.put(R.id.reviewTitleTv, 7);
        VIEW_IDS.put(R.id.textview_review_description, 8);
        VIEW_IDS.put(R.id.layout_expander, 9);
        VIEW_IDS.put(R.id.textview_see_more, 10);
        VIEW_IDS.put(R.id.textview_see_less, 11);
        VIEW_IDS.put(R.id.button_helpful, 12);
        VIEW_IDS.put(R.id.helpfulPplCountTv, 13);
    }

    public ReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 14 slots: the root at 0, the included layout at 1 and the twelve mapped ids at 2 to
        // 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES,
                VIEW_IDS));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the nested binding uses the same one as this binding.
        profile.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings inside this pass, after the local flag has
        // been cleared.
        ViewDataBinding.executeBindingsOn(this.profile);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding also counts, so anything waiting for this row to settle also
        // waits for the rating layout.
        if (profile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2; the nested binding is invalidated too so a full rebind reaches its
            // views.
            dirtyFlags = 2;
        }
        profile.invalidateAll();
        requestRebind();
    }

    private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 1, and slot 1 is cast to the nested binding type; the other
        // slots are passed in superclass parameter order, not slot order.
        super(bindingComponent, root, 1, (Button) bindings[12], (TextView) bindings[13],
                (CircleImageView) bindings[2], (FrameLayout) bindings[9], (TextView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[11],
                (TextView) bindings[10], (LinearTextBinding) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks this binding as the container, so the nested binding's rebind requests are routed
        // through it.
        this.setContainedBinding(profile);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
