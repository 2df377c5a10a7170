/*
 * Binding for a package card with no variables. It maps ten slots and hands the card, container,
 * texts and action button to the parent. The included feature-row binding stays in a field of this
 * class. A bind only clears its flag and binds the included row. Lifecycle owner, invalidation and
 * pending checks are forwarded to that row so both rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

@SuppressWarnings("ALL")
public class PackageCardBinding extends CardActionBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside slot 1, the container, rather than the root, and its binding
        // fills slot 2; slots 3 to 9 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"item_package_feature"}, new int[]{2}
                , new int[]{R.layout.item_package_feature});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_heading, 3);
        sViewsWithIds.put(R.id.text_view_sub_heading, 4);
        sViewsWithIds.put(R.id.text_view_tag, 5);
        sViewsWithIds.put(R.id.textview_price, 6);
        sViewsWithIds.put(R.id.textview_discount, 7);
        sViewsWithIds.put(R.id.textview_price_offer, 8);
        sViewsWithIds.put(R.id.button_action, 9);
    }

    private long mDirtyFlags = -1L;

    // views
    private final SingleTextBinding includedFeatureBinding;

    public PackageCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PackageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast to TextView rather than AppCompatTextView, matching the parent's
        // parameter type; a view of another class there would fail the cast.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[9], (CardView) bindings[0]
                , (LinearLayout) bindings[1], (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7], (TextView) bindings[6]
                , (AppCompatTextView) bindings[8]);
        this.card.setTag(null);
        this.container.setTag(null);
        // Held in this class because the parent takes no included binding; setContainedBinding
        // links it to this binding.
        this.includedFeatureBinding = (SingleTextBinding) bindings[2];
        setContainedBinding(this.includedFeatureBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedFeatureBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses, and it stands for a full invalidation.
            mDirtyFlags = 0x1L;
        }
        includedFeatureBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row alone keeps this binding reporting pending.
        if (includedFeatureBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id counts as accepted, yet nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, a bind here only binds the included row.
        ViewDataBinding.executeBindingsOn(includedFeatureBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
