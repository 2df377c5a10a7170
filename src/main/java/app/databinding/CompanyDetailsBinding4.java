/*
 * Connects the company details layout to an activity and a strings model through dirty-flag bits.
 * The constructor casts 44 mapped slots into fields, clears binding tags and registers the child
 * bindings. It then calls invalidateAll to mark a full rebind. Setters raise one bit each and
 * request a rebind. executeBindings snapshots and clears the bits under the object lock, fills
 * text, attaches listeners and hands the models to the children before running their pending
 * bindings. Clicks return through onClick by source id and reach the activity only when one is
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talririo.ui.activities.company.CompanyDetailsActivity;
import com.talririo.ui.customviews.ViewUtils;

/**
 * Binds the company details screen to a CompanyDetailsActivity and a VernacularStrings instance.
 * Seven included layouts are kept as child bindings. They are invalidated, rebound and given the
 * lifecycle owner together with this one. Seven click listeners forward to the activity.
 */
public class CompanyDetailsBinding4 extends CompanyDetailsBinding3  implements callback.ClickHandler.ClickCallback {

    /**
     * Included layouts are keyed by the slot of their parent view. Parent 1 holds four includes at
     * slots 16, 17, 19 and 22. Parents 4 and 11 each hold one loader, at slots 18 and 20. Parent
     * 12 holds the jobs include at slot 21.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here are found by resource id instead of by binding tag, and each is stored at
     * its slot, from 23 through 43.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for 44 slots, like the mapBindings call, so every parent slot
        // used below (1, 4, 11 and 12) must stay under 44.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, 
            new String[] {"content_company_rating_reviews", "content_company_info", "content_perks_benefits", "content_company_review"},
            new int[] {16, 17, 19, 22},
            new int[] {com.talririo.R.layout.content_company_rating_reviews, com.talririo.R.layout.content_company_info, com.talririo.R.layout.content_perks_benefits,
                com.talririo.R.layout.content_company_review});
        sIncludes.setIncludes(4, 
            new String[] {"content_loader"},
            new int[] {18},
            new int[] {com.talririo.R.layout.content_loader});
        sIncludes.setIncludes(11, 
            new String[] {"content_loader"},
            new int[] {20},
            new int[] {com.talririo.R.layout.content_loader});
        sIncludes.setIncludes(12, 
            new String[] {"content_company_jobs"},
            new int[] {21},
            new int[] {com.talririo.R.layout.content_company_jobs});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.cardview_company_pic, 23);
        sViewsWithIds.put(com.talririo.R.id.imageview_company_pic, 24);
        sViewsWithIds.put(com.talririo.R.id.textview_company_name, 25);
        sViewsWithIds.put(com.talririo.R.id.tablayout_company_details, 26);
        sViewsWithIds.put(com.talririo.R.id.tabitem_overview, 27);
        sViewsWithIds.put(com.talririo.R.id.tabitem_review, 28);
        sViewsWithIds.put(com.talririo.R.id.layout_overview_container, 29);
        sViewsWithIds.put(com.talririo.R.id.textview_overview, 30);
        sViewsWithIds.put(com.talririo.R.id.recyclerview_company_photos, 31);
        sViewsWithIds.put(com.talririo.R.id.view_company_separator_1, 32);
        sViewsWithIds.put(com.talririo.R.id.view_company_separator_perks, 33);
        sViewsWithIds.put(com.talririo.R.id.layout_social_options, 34);
        sViewsWithIds.put(com.talririo.R.id.view_company_separator_elsewhere, 35);
        sViewsWithIds.put(com.talririo.R.id.guidelineLeftHiringFor, 36);
        sViewsWithIds.put(com.talririo.R.id.textview_hiring, 37);
        sViewsWithIds.put(com.talririo.R.id.guidelineRightHiringFor, 38);
        sViewsWithIds.put(com.talririo.R.id.fl_recyclerview_recruiter_list, 39);
        sViewsWithIds.put(com.talririo.R.id.recyclerview_recruiter_list, 40);
        sViewsWithIds.put(com.talririo.R.id.view_company_separator_recruiterlist, 41);
        sViewsWithIds.put(com.talririo.R.id.recyclerview_ratings, 42);
        sViewsWithIds.put(com.talririo.R.id.view_detail_placeholder, 43);
    }


    // views
    @androidx.annotation.Nullable
    private final app.databinding.ThumbnailLoaderBinding includedLoaderCompany;
    /**
     * This loader include sits at slot 20 under parent 11. It is kept in this class instead of the
     * base, like includedLoaderCompany at slot 18 under parent 4.
     */
    @androidx.annotation.Nullable
    private final app.databinding.ThumbnailLoaderBinding includedLoaderJobs;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener is built with this binding as its ClickCallback and a source id from 1 to 7,
     * and onClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;

    public CompanyDetailsBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root once and returns the 44-slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view or child-binding type, so a slot holding any other type fails
     * here with ClassCastException.
     */
    private CompanyDetailsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count handed to the base, and onFieldChange below reacts to
        // none of those fields. Views are passed by slot: for example, slot 0 is the
        // NestedScrollView root and slot 1 is the ConstraintLayout that parents four includes.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[27]
            , (com.google.android.material.tabs.TabItem) bindings[28]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (app.databinding.ThreeStatsBinding) bindings[17]
            , (app.databinding.CompanyJobsBinding) bindings[21]
            , (app.databinding.ShimmerListBinding15) bindings[22]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[41]
            , (app.databinding.PerksBenefitsBinding) bindings[19]
            , (app.databinding.TextPairBinding4) bindings[16]
            , (android.view.View) bindings[43]
            );
        // This clears the binding tags that mapBindings read to find these views.
        this.actionButton.setTag(null);
        this.scrollView.setTag(null);
        this.constraintLayout.setTag(null);
        // Both loader includes must be assigned before the invalidateAll call at the end of the
        // constructor, because that call invokes invalidateAll on each of them. An unassigned one
        // would throw NullPointerException there.
        this.includedLoaderJobs = (app.databinding.ThumbnailLoaderBinding) bindings[20];
        // Registers the included binding as a child of this one. The five includes held by the
        // base class are registered the same way a few lines below.
        setContainedBinding(this.includedLoaderJobs);
        this.includedLoaderCompany = (app.databinding.ThumbnailLoaderBinding) bindings[18];
        setContainedBinding(this.includedLoaderCompany);
        this.relativeLayout.setTag(null);
        this.shimmerOverview.setTag(null);
        this.shimmerReviews.setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        this.locationText.setTag(null);
        this.categoryText.setTag(null);
        this.strengthText.setTag(null);
        this.cityText.setTag(null);
        this.websiteText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewCountText.setTag(null);
        this.facebookText.setTag(null);
        setContainedBinding(this.textPairBinding);
        setContainedBinding(this.overviewSection);
        setContainedBinding(this.shimmerListBinding);
        setContainedBinding(this.benefitsBinding);
        setContainedBinding(this.statsBinding);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new callback.ClickHandler(this, 6);
        mCallback2 = new callback.ClickHandler(this, 2);
        mCallback7 = new callback.ClickHandler(this, 7);
        mCallback3 = new callback.ClickHandler(this, 3);
        mCallback4 = new callback.ClickHandler(this, 4);
        mCallback5 = new callback.ClickHandler(this, 5);
        mCallback1 = new callback.ClickHandler(this, 1);
        // Requests a full rebind. This overwrites the all-ones initial value of mDirtyFlags with
        // 0x80, so the first executeBindings attaches listeners, reads every string and passes
        // both models to the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so any pending activity or viewModel bit is dropped.
        // That is harmless because 0x80 alone passes every mask tested in executeBindings: 0xc0,
        // 0x80 and 0xa0.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Each child is invalidated too, so a full rebind also redraws every included layout, not
        // only this one.
        statsBinding.invalidateAll();
        textPairBinding.invalidateAll();
        includedLoaderCompany.invalidateAll();
        benefitsBinding.invalidateAll();
        includedLoaderJobs.invalidateAll();
        overviewSection.invalidateAll();
        shimmerListBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several requests
        // before the pass runs collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use. It returns
        // early if this binding has work; otherwise it asks each child in turn and stops at the
        // first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statsBinding.hasPendingBindings()) {
            return true;
        }
        if (textPairBinding.hasPendingBindings()) {
            return true;
        }
        if (includedLoaderCompany.hasPendingBindings()) {
            return true;
        }
        if (benefitsBinding.hasPendingBindings()) {
            return true;
        }
        if (includedLoaderJobs.hasPendingBindings()) {
            return true;
        }
        if (overviewSection.hasPendingBindings()) {
            return true;
        }
        if (shimmerListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 10 and 12 return false, telling the caller the variable was not taken. A
        // value of the wrong class for 10 or 12 throws ClassCastException from the cast.
        boolean variableSet = true;
        // variable ids: 10 = activity, 12 = viewModel
        if (10 == variableId) {
            setActivity((CompanyDetailsActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CompanyDetailsActivity Activity) {
        // Bit 0x20 only forwards the activity to overviewSection. Clicks read mActivity directly
        // when they arrive, so they see the new activity even before the rebind runs.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged(10) informs registered property callbacks that variable 10
        // changed, and requestRebind then schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.localization.VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes executeBindings re-read all ten strings and pass the model to four of
            // the children.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, including the three children that never receive a model
        // from this binding.
        super.setLifecycleOwner(lifecycleOwner);
        statsBinding.setLifecycleOwner(lifecycleOwner);
        textPairBinding.setLifecycleOwner(lifecycleOwner);
        includedLoaderCompany.setLifecycleOwner(lifecycleOwner);
        benefitsBinding.setLifecycleOwner(lifecycleOwner);
        includedLoaderJobs.setLifecycleOwner(lifecycleOwner);
        overviewSection.setLifecycleOwner(lifecycleOwner);
        shimmerListBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners attached in executeBindings: 1 subtitleText, 2
        // ratingText, 3 locationText, 4 facebookText, 5 cityText, 6 websiteText and 7
        // actionButton. An id with no case does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // activity
                CompanyDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A click that arrives before setActivity, or after the activity is set to null,
                // is ignored instead of throwing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openAllReviews();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                CompanyDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Only this case hands the clicked view to the activity; the other six cases
                    // call methods that take no arguments.
                    activity.onWebLinkClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                CompanyDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openFacebookProfile();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity
                CompanyDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openWriteReview();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                CompanyDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openAllRecruiters();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                CompanyDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openLinkedInProfile();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                CompanyDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openEditCompany();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen inside one lock. A setter that races with this
            // method either lands in this pass or leaves a fresh bit for the next one, so no bit
            // is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStringWriteReview = null;
        java.lang.String viewModelStringsElsewhere = null;
        // Both models are read once into locals, so every view in this pass is filled from the
        // same pair even if a setter runs midway.
        CompanyDetailsActivity activity = mActivity;
        app.localization.VernacularStrings viewModel = mViewModel;
        java.lang.String viewModelStringOverviewValue = null;
        java.lang.String viewModelStringsRecruiterSeeAll = null;
        java.lang.String viewModelStringFacebookValue = null;
        java.lang.String viewModelStringsReviewsReadAll = null;
        java.lang.String viewModelStringLinkedinValueButton = null;
        java.lang.String viewModelStringsReviewsTitleReviews = null;
        java.lang.String viewModelStringsEdit = null;
        java.lang.String viewModelStringWebsiteValue = null;

        // 0xc0 covers viewModel (0x40) and full rebind (0x80). With a null model, every string
        // stays null and is still pushed to its view below.
        if (((dirtyFlags & 0xc0L) != 0)) {
            if (viewModel != null) {
                viewModelStringOverviewValue = viewModel.getString("label_overview");
                viewModelStringsElsewhere = viewModel.getString("label_elsewhere");
                viewModelStringFacebookValue = viewModel.getString("label_facebook");
                viewModelStringsEdit = viewModel.getString("label_edit");
                viewModelStringWebsiteValue = viewModel.getString("label_website");
                viewModelStringsRecruiterSeeAll = viewModel.getString("label_see_all_recruiters");
                viewModelStringsReviewsTitleReviews = viewModel.getString("label_rating_and_reviews");
                viewModelStringsReviewsReadAll = viewModel.getString("label_read_all_reviews");
                viewModelStringWriteReview = viewModel.getString("label_add_your_review");
                viewModelStringLinkedinValueButton = viewModel.getString("label_linkedin");
            }
        }
        // Listener setup depends only on 0x80. For example, after setViewModel alone dirtyFlags is
        // 0x40, and 0x40 & 0x80 is 0, so the listeners are left as they were.
        if ((dirtyFlags & 0x80L) != 0) {
            // listeners are attached only on a full rebind
            this.actionButton.setOnClickListener(mCallback7);
            this.subtitleText.setOnClickListener(mCallback1);
            this.locationText.setOnClickListener(mCallback3);
            this.cityText.setOnClickListener(mCallback5);
            this.websiteText.setOnClickListener(mCallback6);
            this.ratingText.setOnClickListener(mCallback2);
            this.facebookText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Each view takes the string under one key. For example, nameText shows the text for
            // "label_elsewhere" and reviewCountText shows the text for "label_website".
            ViewUtils.setText(this.actionButton, viewModelStringWriteReview);
            ViewUtils.setText(this.subtitleText, viewModelStringsEdit);
            ViewUtils.setText(this.nameText, viewModelStringsElsewhere);
            ViewUtils.setText(this.locationText, viewModelStringFacebookValue);
            ViewUtils.setText(this.categoryText, viewModelStringOverviewValue);
            ViewUtils.setText(this.strengthText, viewModelStringsReviewsTitleReviews);
            ViewUtils.setText(this.cityText, viewModelStringsRecruiterSeeAll);
            ViewUtils.setText(this.websiteText, viewModelStringsReviewsReadAll);
            ViewUtils.setText(this.reviewCountText, viewModelStringWebsiteValue);
            ViewUtils.setText(this.facebookText, viewModelStringLinkedinValueButton);
            // These four children receive the same model this pass read, null included.
            this.textPairBinding.setViewModel(viewModel);
            this.overviewSection.setStrings(viewModel);
            this.benefitsBinding.setViewModel(viewModel);
            this.statsBinding.setStrings(viewModel);
        }
        // 0xa0 covers activity (0x20) and full rebind (0x80). After setActivity alone dirtyFlags
        // is 0x20: the 0xc0 and 0x80 tests both give 0, so no string or listener work runs and
        // only overviewSection gets the activity.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.overviewSection.setActivity(activity);
        }
        // Runs each child's pending bindings within this same pass, so the included layouts update
        // together with this one.
        executeBindingsOn(statsBinding);
        executeBindingsOn(textPairBinding);
        executeBindingsOn(includedLoaderCompany);
        executeBindingsOn(benefitsBinding);
        executeBindingsOn(includedLoaderJobs);
        executeBindingsOn(overviewSection);
        executeBindingsOn(shimmerListBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so changes inside the models never trigger a rebind on
        // their own. Only the setters and invalidateAll set dirty bits.
        return false;
    }
}
