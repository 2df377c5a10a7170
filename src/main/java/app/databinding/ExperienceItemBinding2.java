/*
 * Binds an experience list item with category, role, specialization, period and duration texts, a
 * verified tag, a stepper circle, and an included content_vertical_stripe layout. The included
 * layout's binding is passed on as includedBinding. This binding writes no view itself.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * includedBinding, keeping the child in step with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ExperienceItemBinding2 extends ItemInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Includes are recorded per parent slot. The root (slot 0) holds one include,
        // content_vertical_stripe, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"content_vertical_stripe"}, new int[]{1}, new int[]{com.talririo.R.layout.content_vertical_stripe});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 9 are plain views found by id; with the root and the include, that makes the
        // 10 slots passed to mapBindings.
        sViewsWithIds.put(com.talririo.R.id.view_circle_stepper, 2);
        sViewsWithIds.put(com.talririo.R.id.layout_category, 3);
        sViewsWithIds.put(com.talririo.R.id.textview_exp_category, 4);
        sViewsWithIds.put(com.talririo.R.id.verified_tag_view, 5);
        sViewsWithIds.put(com.talririo.R.id.textview_exp_role, 6);
        sViewsWithIds.put(com.talririo.R.id.textview_exp_specialization, 7);
        sViewsWithIds.put(com.talririo.R.id.textview_exp_period, 8);
        sViewsWithIds.put(com.talririo.R.id.textview_exp_duration, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExperienceItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ExperienceItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here. bindings[1] is the included layout's binding, cast to
        // EmptyBinding.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.view.View) bindings[2]
                , (EmptyBinding) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This registers includedBinding as a child, so that rebind requests from it go through
        // this binding.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also reaches the included layout.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that LiveData in the included layout follows the same
        // lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This runs the child's bindings as part of this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(includedBinding);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
