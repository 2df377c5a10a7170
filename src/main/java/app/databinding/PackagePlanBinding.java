/*
 * Binds a package plan card whose feature container holds two included item layouts, each with its
 * own child binding. setViewModel marks bit 2 and schedules a rebind. executeBindings snapshots
 * and clears the flags, reads two localized strings when bit 2 or the invalidate bit 4 is set,
 * writes them into the title and subtitle views, and then runs any pending bindings of both
 * children. invalidateAll and setLifecycleOwner are forwarded to the children so parent and
 * children stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.fragments.packages.ManageStaffPlanFragment;
import app.localization.VernacularStrings;

public class PackagePlanBinding extends ProfileCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final SingleTextBinding mboundView2;
    private final SingleTextBinding mboundView4;
    /**
     * Starts at -1, but invalidateAll in the constructor sets it to 4 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eighteen slots serve this layout; the includes entry says the view in slot 2 holds two
        // item_package_feature layouts whose bindings land in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, new String[]{"item_package_feature", "item_package_feature"}, new int[]{4, 5}, new int[]{R.layout.item_package_feature, R.layout.item_package_feature});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 6 to 17; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.image_view_info, 6);
        sViewsWithIds.put(R.id.parent_card_view, 7);
        sViewsWithIds.put(R.id.textview_plan_name, 8);
        sViewsWithIds.put(R.id.textview_plan_desc, 9);
        sViewsWithIds.put(R.id.layout_price_container, 10);
        sViewsWithIds.put(R.id.textview_plan_pricing, 11);
        sViewsWithIds.put(R.id.textview_plan_duration, 12);
        sViewsWithIds.put(R.id.layout_discount_container, 13);
        sViewsWithIds.put(R.id.textview_plan_mrp, 14);
        sViewsWithIds.put(R.id.textview_plan_discount, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.button_buy, 17);
    }

    public PackagePlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private PackagePlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Many arguments share a type, such as three LinearLayoutCompat and eight
        // AppCompatTextView, so this slot order alone decides which base field gets which view.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[17], (AppCompatImageView) bindings[6], (LinearLayoutCompat) bindings[13], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[10], (MaterialCardView) bindings[7], (ConstraintLayout) bindings[0], (Space) bindings[16], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11]);
        this.statusLayout.setTag(null);
        // Slot 4 holds the first included layout's binding; setContainedBinding ties it to this
        // parent binding.
        mboundView2 = (SingleTextBinding) bindings[4];
        setContainedBinding(mboundView2);
        mboundView4 = (SingleTextBinding) bindings[5];
        setContainedBinding(mboundView4);
        this.rootLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so their lifecycle-aware bindings follow the parent's.
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The parent's own flags are checked under the lock; the children are asked outside
            // it, and pending work in any one of them makes the whole binding pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        } else if (this.mboundView4.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The children are invalidated too, so the next pass rebinds their views as well.
        this.mboundView2.invalidateAll();
        this.mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 7 selects the presenter and 17 the string source; any other id returns false.
        if (7 == variableId) {
            setPackageFeature((ManageStaffPlanFragment) variable);
        } else if (17 != variableId) {
            return false;
        } else {
            setViewModel((VernacularStrings) variable);
        }
        return true;
    }

    public void setPackageFeature(ManageStaffPlanFragment presenter) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested.
        this.mPresenter = presenter;
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks the string source. With mask 6 in executeBindings, flags of 2 give 2 & 6
            // = 2, so both texts are rewritten.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String titleTextString = null;
        String subtitleTextString = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VernacularStrings viewModel = this.viewModel;
        // A null string source leaves both strings null, and because the mask still matches, both
        // views then receive null.
        if (!((dirtyFlags & 6) == 0 || viewModel == null)) {
            titleTextString = viewModel.getString("button_label_details");
            subtitleTextString = viewModel.getString("label_popular");
        }
        if ((dirtyFlags & 6) != 0) {
            // titleText receives the label_popular string and subtitleText the
            // button_label_details string.
            ViewUtils.setText(this.titleText, subtitleTextString);
            ViewUtils.setText(this.subtitleText, titleTextString);
        }
        // Runs after the parent's own views and whatever the parent's flags are, so pending
        // changes in either child are flushed on every parent pass.
        ViewDataBinding.executeBindingsOn(this.mboundView2);
        ViewDataBinding.executeBindingsOn(this.mboundView4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
