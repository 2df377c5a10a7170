/*
 * Binds a plans screen with a scroll root, ten localized labels and a container of three
 * loader-row includes, taking the labels from a VernacularStrings view model. The private
 * constructor splits the 37 mapped slots between JobFormBinding, which receives most buttons,
 * lists, inputs and containers, and eight views kept in this class. In dirtyFlags, bit 1 marks a
 * view model change and bit 2 a full rebind. executeBindings clears both under lock, refreshes the
 * labels when either was set, and then always runs the three loader bindings. Lifecycle owner,
 * invalidation and pending checks are passed on to the loaders as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.customviews.HeightAdjustableViewPager;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class ManagePlansBinding extends JobFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // Bit 1: view model changed; bit 2: full rebind requested.
    private long dirtyFlags = -1;
    /**
     * Slot 0, the root of the mapped tree.
     */
    private final NestedScrollView scrollView;
    private final AppCompatTextView callUsTitleText;
    private final AppCompatTextView customPlanSubTitleText;
    private final AppCompatTextView customPlanTitleText;
    /**
     * Bindings for the three loader-row includes in slots 12, 13 and 14; this class forwards their
     * lifecycle owner, invalidation and rebinds.
     */
    private final DividerBinding firstLoader;
    private final AppCompatTextView explorePlansButton;
    /**
     * Slot 2, the parent view of the three loader includes.
     */
    private final LinearLayoutCompat loaderContainer;
    private final DividerBinding secondLoader;
    private final AppCompatTextView faqTitleText;
    private final DividerBinding thirdLoader;

    static {
        // 37 slots in all. The three row_item_loader includes inside view 2 take slots 12 to 14,
        // and the id table below fills slots 15 to 36.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(2, new String[]{"row_item_loader", "row_item_loader", "row_item_loader"}, new int[]{12, 13, 14}, new int[]{com.talririo.R.layout.row_item_loader, com.talririo.R.layout.row_item_loader, com.talririo.R.layout.row_item_loader});
        // Each entry maps a view id to its slot. The constructor casts each slot to the type
        // JobFormBinding expects, so changing an index here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.text_view_available_credits, 15);
        sViewsWithIds.put(com.talririo.R.id.viewpager_ad_banner, 16);
        sViewsWithIds.put(com.talririo.R.id.cardview_hiring_rewards, 17);
        sViewsWithIds.put(com.talririo.R.id.image_ad_banner, 18);
        sViewsWithIds.put(com.talririo.R.id.view_offer_tag, 19);
        sViewsWithIds.put(com.talririo.R.id.textview_additional_offer, 20);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_my_package, 21);
        sViewsWithIds.put(com.talririo.R.id.shimmer_frame_layout, 22);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_credit_package, 23);
        sViewsWithIds.put(com.talririo.R.id.progress_bar, 24);
        sViewsWithIds.put(com.talririo.R.id.view_custom_plan_container, 25);
        sViewsWithIds.put(com.talririo.R.id.edittext_no_of_openings, 26);
        sViewsWithIds.put(com.talririo.R.id.view_radius_container, 27);
        sViewsWithIds.put(com.talririo.R.id.textview_budget_value, 28);
        sViewsWithIds.put(com.talririo.R.id.seekbar_radius, 29);
        sViewsWithIds.put(com.talririo.R.id.view_book_staff_container, 30);
        sViewsWithIds.put(com.talririo.R.id.layout_manage_service_rules, 31);
        sViewsWithIds.put(com.talririo.R.id.button_book_staff, 32);
        sViewsWithIds.put(com.talririo.R.id.view_call_us_container, 33);
        sViewsWithIds.put(com.talririo.R.id.button_give_us_call, 34);
        sViewsWithIds.put(com.talririo.R.id.view_faq_container, 35);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_faq, 36);
    }

    public ManagePlansBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The parent call comes first; each loader then receives the same owner, so the includes
        // observe with the screen's lifecycle.
        super.setLifecycleOwner(owner);
        this.firstLoader.setLifecycleOwner(owner);
        this.secondLoader.setLifecycleOwner(owner);
        this.thirdLoader.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 17 is handled, the same id setViewModel passes to notifyPropertyChanged; other
        // ids return false.
        if (17 != variableId) {
            return false;
        }
        setViewModel((VernacularStrings) variable);
        return true;
    }

    public void setViewModel(VernacularStrings vernacularStrings) {
        // Assigns the field inherited from JobFormBinding, sets bit 1 under the lock, notifies
        // observers of property 17 and schedules a rebind. The strings are read only later, in
        // executeBindings.
        this.viewModel = vernacularStrings;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String labelFaqTitle;
        String labelNoOfOpenings;
        String labelLoadingPackages;
        String buttonSubmitRequest;
        String labelExplorePlans;
        String labelNoSubscription;
        String labelCustomPlanTitle;
        String labelCustomPlanSubTitle;
        String labelYourBudget;
        String labelCallUsTitle;
        // Read-and-clear under the lock: a setViewModel that arrives after this point sets bit 1
        // again and gets a fresh pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings vernacularStrings = this.viewModel;
        // Example: after setViewModel the flags are 1, and 1 & 3 = 1, so all ten keys are looked
        // up. With a null view model, every label becomes null.
        if ((dirtyFlags & 3) != 0) {
            if (vernacularStrings != null) {
                labelFaqTitle = vernacularStrings.getString("label_faq_title");
                labelNoOfOpenings = vernacularStrings.getString("label_no_of_openings");
                labelLoadingPackages = vernacularStrings.getString("label_loading_packages");
                buttonSubmitRequest = vernacularStrings.getString("button_submit_request");
                labelExplorePlans = vernacularStrings.getString("label_explore_plans");
                labelNoSubscription = vernacularStrings.getString("label_no_subscription");
                labelCustomPlanTitle = vernacularStrings.getString("label_custom_plan_title");
                labelCustomPlanSubTitle = vernacularStrings.getString("label_custom_plan_sub_title");
                labelYourBudget = vernacularStrings.getString("label_your_budget");
                labelCallUsTitle = vernacularStrings.getString("label_call_us_title");
            } else {
                labelYourBudget = null;
                labelCallUsTitle = null;
                labelCustomPlanSubTitle = null;
                labelFaqTitle = null;
                labelNoOfOpenings = null;
                labelLoadingPackages = null;
                buttonSubmitRequest = null;
                labelExplorePlans = null;
                labelNoSubscription = null;
                labelCustomPlanTitle = null;
            }
        } else {
            labelCallUsTitle = null;
            labelYourBudget = null;
            labelCustomPlanSubTitle = null;
            labelFaqTitle = null;
            labelNoOfOpenings = null;
            labelLoadingPackages = null;
            buttonSubmitRequest = null;
            labelExplorePlans = null;
            labelNoSubscription = null;
            labelCustomPlanTitle = null;
        }
        // Labels are written only when bit 1 or 2 was set, so a pass triggered only by the loaders
        // leaves these views untouched. Pairings follow the code: buttonSubmitRequest goes to
        // tertiaryButton, labelNoSubscription to subtitleText, labelLoadingPackages to labelText
        // and labelYourBudget to hintText, and labelNoOfOpenings becomes the hint of inputLayout.
        if ((dirtyFlags & 3) != 0) {
            ViewUtils.setText(this.tertiaryButton, buttonSubmitRequest);
            ViewUtils.setText(this.explorePlansButton, labelExplorePlans);
            ViewUtils.setText(this.callUsTitleText, labelCallUsTitle);
            ViewUtils.setText(this.faqTitleText, labelFaqTitle);
            ViewUtils.setText(this.customPlanTitleText, labelCustomPlanTitle);
            ViewUtils.setText(this.customPlanSubTitleText, labelCustomPlanSubTitle);
            ViewUtils.setText(this.subtitleText, labelNoSubscription);
            ViewUtils.setText(this.labelText, labelLoadingPackages);
            this.inputLayout.setHint(labelNoOfOpenings);
            ViewUtils.setText(this.hintText, labelYourBudget);
        }
        // Runs regardless of this binding's flags, so pending changes inside any loader include
        // are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.firstLoader);
        ViewDataBinding.executeBindingsOn(this.secondLoader);
        ViewDataBinding.executeBindingsOn(this.thirdLoader);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any own bit is set, including the initial -1, or while any of the three
        // loaders still has pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstLoader.hasPendingBindings()) {
            return true;
        }
        if (this.secondLoader.hasPendingBindings()) {
            return true;
        }
        if (this.thirdLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs, so an earlier bit 1 is dropped; that is harmless because bit 2
        // alone also passes the mask 3 check.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.firstLoader.invalidateAll();
        this.secondLoader.invalidateAll();
        this.thirdLoader.invalidateAll();
        // requestRebind schedules a pass instead of running one, so several invalidations in a row
        // lead to a single executeBindings.
        requestRebind();
    }

    private ManagePlansBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 0 local fields and hands the slots to JobFormBinding in the order of its
        // constructor parameters. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[32], (AppCompatButton) bindings[34], (AppCompatButton) bindings[9], (CardView) bindings[17], (TextInputEditText) bindings[26], (AppCompatImageView) bindings[18], (LinearLayout) bindings[31], (ProgressBar) bindings[24], (RecyclerView) bindings[23], (RecyclerView) bindings[36], (RecyclerView) bindings[21], (AppCompatSeekBar) bindings[29], (ShimmerFrameLayout) bindings[22], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (TextInputLayout) bindings[7], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[28], (LinearLayout) bindings[30], (LinearLayout) bindings[33], (LinearLayout) bindings[25], (LinearLayout) bindings[35], (LinearLayout) bindings[19], (ConstraintLayout) bindings[27], (HeightAdjustableViewPager) bindings[16]);
        // Every view that receives text in executeBindings has its tag cleared, as do the root and
        // the loader container.
        this.tertiaryButton.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.explorePlansButton = (AppCompatTextView) bindings[1];
        this.explorePlansButton.setTag(null);
        this.callUsTitleText = (AppCompatTextView) bindings[10];
        this.callUsTitleText.setTag(null);
        this.faqTitleText = (AppCompatTextView) bindings[11];
        this.faqTitleText.setTag(null);
        this.loaderContainer = (LinearLayoutCompat) bindings[2];
        this.loaderContainer.setTag(null);
        this.firstLoader = (DividerBinding) bindings[12];
        // Registering each loader as contained ties it to this binding, so it is rebound along
        // with it.
        setContainedBinding(this.firstLoader);
        this.secondLoader = (DividerBinding) bindings[13];
        setContainedBinding(this.secondLoader);
        this.thirdLoader = (DividerBinding) bindings[14];
        setContainedBinding(this.thirdLoader);
        this.customPlanTitleText = (AppCompatTextView) bindings[5];
        this.customPlanTitleText.setTag(null);
        this.customPlanSubTitleText = (AppCompatTextView) bindings[6];
        this.customPlanSubTitleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.inputLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(view);
        // Triggers the first full bind; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
