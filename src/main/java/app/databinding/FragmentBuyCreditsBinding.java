/*
 * The public constructor maps 38 view slots from the view tree, passes most of them to
 * DashboardBinding, keeps the rest in private fields and schedules a full pass. setViewModel
 * stores the strings and sets bit 0x2, while invalidateAll sets 0x4 and cascades to the rows.
 * executeBindings takes and clears the flags under a lock, looks up ten label keys when either bit
 * is set, writes them to the views, and then runs the rows' pending bindings. setEventHandler only
 * stores a value and triggers neither a dirty bit nor a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.customviews.HeightAdjustableViewPager;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;
import app.fragments.packages.PackagesFragment;

/**
 * Concrete binding for the buy-credits screen. It fills localized labels from VernacularStrings and
 * owns three included loader rows that it drives in step with itself.
 */
@SuppressWarnings("unchecked")
public class FragmentBuyCreditsBinding extends DashboardBinding {

    /**
     * Sized to 38 to match the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(38);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 2, layoutBookStaff, holds three includes of row_item_loader. Their
        // bindings land in slots 12, 13 and 14, which the constructor later reads as
        // loaderRowFirst to loaderRowThird.
        sIncludes.setIncludes(2, new String[]{"row_item_loader", "row_item_loader", "row_item_loader"},
                new int[]{12, 13, 14},
                new int[]{com.talririo.R.layout.row_item_loader, com.talririo.R.layout.row_item_loader,
                        com.talririo.R.layout.row_item_loader});
        // Slots 15 to 37 hold views found by id rather than by binding tag. Each number must match
        // the index the constructor reads, for example button_book_staff at 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.app_bar_layout, 15);
        sViewsWithIds.put(com.talririo.R.id.text_view_available_credits, 16);
        sViewsWithIds.put(com.talririo.R.id.viewpager_ad_banner, 17);
        sViewsWithIds.put(com.talririo.R.id.cardview_hiring_rewards, 18);
        sViewsWithIds.put(com.talririo.R.id.image_ad_banner, 19);
        sViewsWithIds.put(com.talririo.R.id.view_offer_tag, 20);
        sViewsWithIds.put(com.talririo.R.id.textview_additional_offer, 21);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_my_package, 22);
        sViewsWithIds.put(com.talririo.R.id.shimmer_frame_layout, 23);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_credit_package, 24);
        sViewsWithIds.put(com.talririo.R.id.progress_bar, 25);
        sViewsWithIds.put(com.talririo.R.id.view_custom_plan_container, 26);
        sViewsWithIds.put(com.talririo.R.id.edittext_no_of_openings, 27);
        sViewsWithIds.put(com.talririo.R.id.view_radius_container, 28);
        sViewsWithIds.put(com.talririo.R.id.textview_budget_value, 29);
        sViewsWithIds.put(com.talririo.R.id.seekbar_radius, 30);
        sViewsWithIds.put(com.talririo.R.id.view_book_staff_container, 31);
        sViewsWithIds.put(com.talririo.R.id.layout_manage_service_rules, 32);
        sViewsWithIds.put(com.talririo.R.id.button_book_staff, 33);
        sViewsWithIds.put(com.talririo.R.id.view_call_us_container, 34);
        sViewsWithIds.put(com.talririo.R.id.button_give_us_call, 35);
        sViewsWithIds.put(com.talririo.R.id.view_faq_container, 36);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_faq, 37);
    }

    @NonNull
    private final AppCompatTextView textViewCallUsTitle;
    @NonNull
    private final AppCompatTextView textViewCustomPlanSubtitle;
    @NonNull
    private final AppCompatTextView textViewCustomPlanTitle;
    @NonNull
    private final AppCompatTextView textViewFaqTitle;
    @NonNull
    private final AppCompatTextView textViewPlanTitle;
    /**
     * Root of the view tree, taken from slot 0.
     */
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Included row bindings from slots 12 to 14. The constructor registers them as contained
     * bindings, and this class forwards the lifecycle owner, invalidation, pending checks and
     * execution to each one.
     */
    @Nullable
    private final DividerBinding loaderRowFirst;
    @Nullable
    private final DividerBinding loaderRowSecond;
    @Nullable
    private final DividerBinding loaderRowThird;
    @NonNull
    private final LinearLayoutCompat layoutBookStaff;

    /**
     * The initial all-ones value marks everything as pending until invalidateAll in the
     * constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentBuyCreditsBinding(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // mapBindings walks the root and fills a 38-entry array, using sIncludes for the loader
        // rows and sViewsWithIds for the id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes,
                sViewsWithIds));
    }

    private FragmentBuyCreditsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here must agree with the static tables. A local field count of 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[15]
                , (AppCompatButton) bindings[33], (AppCompatButton) bindings[35],
                (AppCompatButton) bindings[9], (CardView) bindings[18], (TextInputEditText) bindings[27],
                (AppCompatImageView) bindings[19], (LinearLayout) bindings[32], (ProgressBar) bindings[25], (RecyclerView) bindings[24],
                (RecyclerView) bindings[37], (RecyclerView) bindings[22], (AppCompatSeekBar) bindings[30],
                (ShimmerFrameLayout) bindings[23], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (TextInputLayout) bindings[7],
                (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[29],
                (LinearLayout) bindings[31], (LinearLayout) bindings[34],
                (LinearLayout) bindings[26], (LinearLayout) bindings[36], (LinearLayout) bindings[20],
                (ConstraintLayout) bindings[28], (HeightAdjustableViewPager) bindings[17]
        );
        // rightButton and the other inherited view fields were set by the super call. Tags used to
        // locate views during mapping are cleared here now that the references are held.
        this.rightButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.textViewPlanTitle = (AppCompatTextView) bindings[1];
        this.textViewPlanTitle.setTag(null);
        this.textViewCallUsTitle = (AppCompatTextView) bindings[10];
        this.textViewCallUsTitle.setTag(null);
        this.textViewFaqTitle = (AppCompatTextView) bindings[11];
        this.textViewFaqTitle.setTag(null);
        this.layoutBookStaff = (LinearLayoutCompat) bindings[2];
        this.layoutBookStaff.setTag(null);
        this.loaderRowFirst = (DividerBinding) bindings[12];
        // Makes this binding the container of the row, so a rebind that the row requests goes
        // through this binding.
        setContainedBinding(this.loaderRowFirst);
        this.loaderRowSecond = (DividerBinding) bindings[13];
        setContainedBinding(this.loaderRowSecond);
        this.loaderRowThird = (DividerBinding) bindings[14];
        setContainedBinding(this.loaderRowThird);
        this.textViewCustomPlanTitle = (AppCompatTextView) bindings[5];
        this.textViewCustomPlanTitle.setTag(null);
        this.textViewCustomPlanSubtitle = (AppCompatTextView) bindings[6];
        this.textViewCustomPlanSubtitle.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.inputLayout.setTag(null);
        this.unitText.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll sets 0x4 so that the first
        // executeBindings writes every label.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards the owner to each row after the base class records it, so the rows observe with the
     * same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.loaderRowFirst.setLifecycleOwner(owner);
        this.loaderRowSecond.setLifecycleOwner(owner);
        this.loaderRowThird.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the same lock that setViewModel uses means a bit set during
        // this pass is kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a concurrent setViewModel cannot swap the object between the null check
        // and the lookups.
        VernacularStrings strings = this.strings;
        // 0x2 marks a new view model, 0x4 a full invalidation
        long textsDirty = dirtyFlags & 0x6L;
        String faqTitle;
        String noOfOpenings;
        String loadingPackages;
        String submitRequest;
        String explorePlans;
        String noSubscription;
        String customPlanTitle;
        String customPlanSubTitle;
        String yourBudget;
        String callUsTitle;

        // For example, after setViewModel alone the flags are 0x2; 0x2 & 0x6 is nonzero, so all
        // ten keys are looked up. If strings is null, the else branch gives null for every label
        // instead.
        if (textsDirty != 0 && strings != null) {
            faqTitle = strings.getString("label_faq_title");
            noOfOpenings = strings.getString("label_no_of_openings");
            loadingPackages = strings.getString("label_loading_packages");
            submitRequest = strings.getString("button_submit_request");
            explorePlans = strings.getString("label_explore_plans");
            noSubscription = strings.getString("label_no_subscription");
            customPlanTitle = strings.getString("label_custom_plan_title");
            customPlanSubTitle = strings.getString("label_custom_plan_sub_title");
            yourBudget = strings.getString("label_your_budget");
            callUsTitle = strings.getString("label_call_us_title");
        } else {
            faqTitle = null;
            callUsTitle = null;
            noOfOpenings = null;
            loadingPackages = null;
            submitRequest = null;
            explorePlans = null;
            noSubscription = null;
            customPlanTitle = null;
            customPlanSubTitle = null;
            yourBudget = null;
        }

        // This runs whenever either bit is set, even when strings is null, so in that case every
        // label and the input hint receive null.
        if (textsDirty != 0) {
            ViewUtils.setText(this.rightButton, submitRequest);
            ViewUtils.setText(this.textViewPlanTitle, explorePlans);
            ViewUtils.setText(this.textViewCallUsTitle, callUsTitle);
            ViewUtils.setText(this.textViewFaqTitle, faqTitle);
            ViewUtils.setText(this.textViewCustomPlanTitle, customPlanTitle);
            ViewUtils.setText(this.textViewCustomPlanSubtitle, customPlanSubTitle);
            ViewUtils.setText(this.subtitleText, noSubscription);
            ViewUtils.setText(this.hintText, loadingPackages);
            // The hint goes onto the TextInputLayout directly rather than through ViewUtils.
            this.inputLayout.setHint(noOfOpenings);
            ViewUtils.setText(this.unitText, yourBudget);
        }
        // The rows are executed on every pass, whatever this binding's own bits are.
        executeBindingsOn(this.loaderRowFirst);
        executeBindingsOn(this.loaderRowSecond);
        executeBindingsOn(this.loaderRowThird);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any row has work; the binding's own flag is
        // checked first, under the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loaderRowFirst.hasPendingBindings()) {
            return true;
        }
        if (this.loaderRowSecond.hasPendingBindings()) {
            return true;
        }
        if (this.loaderRowThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x2 is replaced. That loses nothing,
            // because 0x4 alone still refreshes every label under the 0x6 mask.
            mDirtyFlags = 0x4L;
        }
        // The rows are invalidated before the rebind request, so the coming pass re-executes them
        // too.
        this.loaderRowFirst.invalidateAll();
        this.loaderRowSecond.invalidateAll();
        this.loaderRowThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 7 goes to setEventHandler and id 17 to setViewModel, and each case returns true after
        // the setter runs.
        switch (variableId) {
            case 7:
                setEventHandler((PackagesFragment) variable);
                break;
            case 17:
                setViewModel((VernacularStrings) variable);
                break;
            default:
                return false;  // variableId not bound here
        }
        return true;
    }

    /**
     * Stores into the inherited viewModel field. It sets no dirty bit and requests no rebind, and
     * executeBindings never reads this value.
     */
    public void setEventHandler(@Nullable PackagesFragment EventHandler) {
        this.viewModel = EventHandler;
    }

    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        // Stores into the inherited strings field that executeBindings reads.
        this.strings = ViewModel;
        synchronized (this) {
            // OR keeps a pending 0x4 from invalidateAll; for example, 0x4 becomes 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with the same id 17 that setVariable uses, then schedules the pass
        // that reads the new strings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
