/*
 * Binds a package plan card whose layout embeds one included feature layout. The constructor maps
 * the views, passes the card's parts to JobCardBinding6 and registers the included binding as a
 * contained child. The lifecycle owner, invalidation, pending check and bindings pass are each
 * forwarded to that child, which keeps the child in step with the card. The card itself binds no
 * data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

public class PackagePlanBinding2 extends JobCardBinding6 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final app.databinding.TextItemBinding itemPackageFeature;

    private long dirtyFlags = -1;
    static {
        // Allocates 18 entries, matching the slots 0 to 17 that mapBindings fills.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(
                        18);
        // Declares the include inside slot 1, the LinearLayout passed on as rowContainer. Its
        // binding goes into slot 2 and is inflated from R.layout.item_package_feature.
        includedLayouts.setIncludes(
                1, new String[]{"item_package_feature"}, new int[]{2}, new int[]{R.layout.item_package_feature});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageview_recommended_icon, 3);
        viewsWithIds.put(R.id.view_data_container, 4);
        viewsWithIds.put(R.id.textview_plan_info, 5);
        viewsWithIds.put(R.id.textview_plan_name, 6);
        viewsWithIds.put(R.id.textview_price_offer, 7);
        viewsWithIds.put(R.id.textview_inc_text, 8);
        viewsWithIds.put(R.id.textview_price, 9);
        viewsWithIds.put(R.id.textview_discount, 10);
        viewsWithIds.put(R.id.separator, 11);
        viewsWithIds.put(R.id.button_buy, 12);
        viewsWithIds.put(R.id.button_get_in_touch, 13);
        viewsWithIds.put(R.id.separator_bottom, 14);
        viewsWithIds.put(R.id.view_bottom_container, 15);
        viewsWithIds.put(R.id.textview_see_all, 16);
        viewsWithIds.put(R.id.textview_total_bought, 17);
    }
    public PackagePlanBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }
    private PackagePlanBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[12], (AppCompatButton) bindings[13], (ImageView) bindings[3], (CardView) bindings[0], (LinearLayout) bindings[1], (View) bindings[11], (View) bindings[14], (AppCompatTextView) bindings[10], (TextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (TextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (LinearLayout) bindings[15], (ConstraintLayout) bindings[4]);
        this.cardContainer.setTag(null);
        this.rowContainer.setTag(null);
        // Slot 2 holds the included layout's binding object, not a View. setContainedBinding
        // registers it as a child of this binding.
        this.itemPackageFeature = (app.databinding.TextItemBinding) bindings[2];
        setContainedBinding(this.itemPackageFeature);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so any LiveData it observes follows the card's
        // lifecycle.
        this.itemPackageFeature.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings right away within this pass, instead of leaving the
        // child to schedule its own.
        ViewDataBinding.executeBindingsOn(itemPackageFeature);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding has no flags set, it still reports pending work while the child
        // has some.
        if (itemPackageFeature.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The child is invalidated before requestRebind, so the coming pass finds it dirty and
        // executeBindingsOn updates it.
        itemPackageFeature.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
