/*
 * Fills the plan details screen with localized labels and keeps four included layouts in step with
 * it. The public constructor has mapBindings resolve 37 view slots: tagged views at 0 to 12, the
 * four included bindings at 13 to 16, and views found by id at 17 to 36. The private constructor
 * passes 31 of them to JobsFragmentBaseBinding and keeps the rest. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding first and
 * then forward to the four children, so the included layouts rebind in the same pass as the
 * parent.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.ui.customviews.ViewUtils;

import app.fragments.packages.ManageStaffPackagesFragment;
import app.localization.VernacularStrings;

/**
 * Binds the plan details screen. It fills the fixed labels from VernacularStrings and drives four
 * included layouts as child bindings. setViewModel sets dirty bit 0x2 and invalidateAll sets 0x4.
 */
public class PlanDetailsBinding extends JobsFragmentBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * First of the two bindings for the item_package_feature layouts included in slot 9's view.
     */
    @NonNull
    private final SingleTextBinding mboundView15;
    @NonNull
    private final SingleTextBinding mboundView16;
    /**
     * Bindings for the two row_item_loader layouts included inside the view at slot 1.
     */
    @Nullable
    private final DividerBinding mboundView13;
    /**
     * Text view at slot 11, kept here because the superclass has no field for it; executeBindings
     * puts the FAQ label in it.
     */
    @Nullable
    private final AppCompatTextView mboundView11;
    @Nullable
    private final DividerBinding mboundView14;

    /**
     * -1 marks all bits dirty until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // 37 is the full slot count and has to match the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The includes inside slot 1's view take slots 13 and 14, both inflated from
        // row_item_loader; the three arrays line up index by index as name, slot and layout.
        sIncludes.setIncludes(1, new String[]{"row_item_loader", "row_item_loader"},
                new int[]{13, 14}, new int[]{com.talririo.R.layout.row_item_loader, com.talririo.R.layout.row_item_loader});
        // Likewise the two item_package_feature includes inside slot 9 take slots 15 and 16.
        sIncludes.setIncludes(9, new String[]{"item_package_feature", "item_package_feature"},
                new int[]{15,16}, new int[]{com.talririo.R.layout.item_package_feature,com.talririo.R.layout.item_package_feature});
        sViewsWithIds = new SparseIntArray();
        // Slots 17 to 36 are plain views located by id; executeBindings writes no values into
        // them.
        sViewsWithIds.put(com.talririo.R.id.nested_scroll_view, 17);
        sViewsWithIds.put(com.talririo.R.id.parent_coordinate_layout, 18);
        sViewsWithIds.put(com.talririo.R.id.shimmer_frame_layout, 19);
        sViewsWithIds.put(com.talririo.R.id.layout_current_plan_container, 20);
        sViewsWithIds.put(com.talririo.R.id.card_view_current_plan, 21);
        sViewsWithIds.put(com.talririo.R.id.text_view_expiry_text, 22);
        sViewsWithIds.put(com.talririo.R.id.image_view_plan_icon, 23);
        sViewsWithIds.put(com.talririo.R.id.image_view_info, 24);
        sViewsWithIds.put(com.talririo.R.id.text_view_current_plan_name, 25);
        sViewsWithIds.put(com.talririo.R.id.text_view_plan_sub_title, 26);
        sViewsWithIds.put(com.talririo.R.id.text_view_plan_consumed, 27);
        sViewsWithIds.put(com.talririo.R.id.view_custom_plan_container, 28);
        sViewsWithIds.put(com.talririo.R.id.view_pager, 29);
        sViewsWithIds.put(com.talririo.R.id.image_view_previous, 30);
        sViewsWithIds.put(com.talririo.R.id.image_view_next, 31);
        sViewsWithIds.put(com.talririo.R.id.card_view_compliance_service, 32);
        sViewsWithIds.put(com.talririo.R.id.viewpager_ad_banner, 33);
        sViewsWithIds.put(com.talririo.R.id.view_faq_container, 34);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_faq, 35);
        sViewsWithIds.put(com.talririo.R.id.group_manager_view, 36);
    }

    // views
    @NonNull
    private final LinearLayoutCompat mboundView1;

    public PlanDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private PlanDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (com.talririo.ui.customviews.HeightAdjustableViewPager) bindings[29]
            , (com.talririo.ui.customviews.HeightAdjustableViewPager) bindings[33]
            );
        // Clears the binding tags that mapBindings used to locate each tagged view.
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.buttonTertiary.setTag(null);
        this.emptyContainer.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // The included binding is read straight from its slot; setContainedBinding makes this
        // binding its container, so a rebind the child requests is scheduled through this binding.
        this.mboundView13 = (DividerBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (DividerBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (SingleTextBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (SingleTextBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.bannerContainer.setTag(null);
        this.captionText.setTag(null);
        this.statusText.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        this.titleText.setTag(null);
        this.emptySubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated too, so a full refresh of the parent redraws the included
        // layouts as well.
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any child is; the checks stop at the first dirty one, in
        // the order 13, 14, 15, 16.
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 17 route to the two setters; any other id returns false.
        if (7 == variableId) {
            setCurrentPlan((ManageStaffPackagesFragment) variable);
        }
        else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentPlan(@Nullable ManageStaffPackagesFragment CurrentPlan) {
        // Only stores the fragment in the superclass field viewModel; it sets no dirty bit and
        // requests no rebind, and executeBindings does not read this field.
        this.viewModel = CurrentPlan;
    }

    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        // The VernacularStrings object goes into the superclass field strings, the one
        // executeBindings reads.
        this.strings = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x4 from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts observe with the same lifecycle owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter that runs during binding
            // mark new work for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelButtonGetInTouch = null;
        java.lang.String viewModelLabelButtonRenew = null;
        java.lang.String viewModelLabelFaq = null;
        java.lang.String viewModelLabelCompliancePlan = null;
        java.lang.String viewModelLabelButtonChangePlan = null;
        VernacularStrings viewModel = this.strings;
        java.lang.String viewModelLabelCompliancePlanServiceOffering = null;
        java.lang.String viewModelLabelManagerPlanPurchaseRestriction = null;
        java.lang.String viewModelErrorNoPackagesFound = null;
        java.lang.String viewModelLabelCompliancePlanEmployeeCount = null;
        java.lang.String viewModelLabelCurrentPlan = null;

        // 0x6 is 0x2 | 0x4, so the labels refresh after setViewModel or invalidateAll; right after
        // construction the flags are 0x4, and 0x4 & 0x6 = 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no strings object every local stays null, and the ten views below are given
            // null.
            if(viewModel != null) {
                viewModelLabelCompliancePlan = viewModel.getString("label_compliance_services");
                // read viewModel.label_faq
                viewModelLabelFaq = viewModel.getString("label_faq");
                viewModelLabelButtonGetInTouch = viewModel.getString("button_get_in_touch");
                viewModelLabelManagerPlanPurchaseRestriction = viewModel.getString("label_manager_purchase_restriction");
                viewModelLabelCurrentPlan = viewModel.getString("label_current_plan");
                viewModelLabelButtonRenew = viewModel.getString("button_renew");
                viewModelLabelCompliancePlanServiceOffering = viewModel.getString("label_service_offering");
                viewModelErrorNoPackagesFound = viewModel.getString("error_no_packages_found");
                viewModelLabelCompliancePlanEmployeeCount = viewModel.getString("label_compliance_services_employee_count");
                viewModelLabelButtonChangePlan = viewModel.getString("button_change_plan");
            }
        }
        // Both conditions test the same mask, so the lookups and the writes always happen
        // together.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.buttonPrimary, viewModelLabelButtonGetInTouch);
            ViewUtils.setText(this.buttonSecondary, viewModelLabelButtonRenew);
            ViewUtils.setText(this.buttonTertiary, viewModelLabelButtonChangePlan);
            // mboundView11 is the text view this class keeps itself; the other targets are
            // superclass fields.
            ViewUtils.setText(this.mboundView11, viewModelLabelFaq);
            ViewUtils.setText(this.captionText, viewModelLabelCurrentPlan);
            ViewUtils.setText(this.hintText, viewModelLabelCompliancePlan);
            ViewUtils.setText(this.footerText, viewModelLabelManagerPlanPurchaseRestriction);
            ViewUtils.setText(this.statusText, viewModelErrorNoPackagesFound);
            ViewUtils.setText(this.titleText, viewModelLabelCompliancePlanServiceOffering);
            ViewUtils.setText(this.emptySubtitle, viewModelLabelCompliancePlanEmployeeCount);
        }
        // Children bind after the parent's own texts, within the same pass.
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }
}
