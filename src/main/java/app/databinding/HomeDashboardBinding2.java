/*
 * Connects a dashboard layout of cards, icons and text views to a VernacularStrings source,
 * writing fourteen of its strings into thirteen text views and one button. It also shares that
 * source with a contained child binding, ratingView. setViewModel and invalidateAll raise bits in
 * mDirtyFlags and ask for a rebind. executeBindings then copies and clears those bits, fetches and
 * writes every string when bit 0x2 or 0x4 is set, and finally passes the view model to ratingView
 * and runs the child's pending bindings. The lifecycle owner, invalidation and the pending check
 * are all forwarded to ratingView, so parent and child rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class HomeDashboardBinding2 extends ProfileBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static  {
        // Forty-one slots cover indices 0 to 40, the highest id-mapped slot plus one. Slot 1's
        // layout includes the pending-requests card layout, whose binding lands in slot 16.
        INCLUDES  =  new ViewDataBinding.IncludedLayouts(41);
        INCLUDES.setIncludes(1, new String[] {"card_pending_requests"}, new int[] {16}, new int[] {R.layout.card_pending_requests});
    }

    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slots 17 to 40 are views found by resource id; slots 0 to 15 are tagged views or
        // included bindings.
        VIEWS_WITH_IDS  = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.feature_card_container, 17);
        VIEWS_WITH_IDS.put(R.id.invitation_list_container, 18);
        VIEWS_WITH_IDS.put(R.id.constraint_layout_container, 19);
        VIEWS_WITH_IDS.put(R.id.app_poll_container, 20);
        VIEWS_WITH_IDS.put(R.id.card_post_job, 21);
        VIEWS_WITH_IDS.put(R.id.image_view_search_job_icon, 22);
        VIEWS_WITH_IDS.put(R.id.button_post_job, 23);
        VIEWS_WITH_IDS.put(R.id.card_manage_jobs, 24);
        VIEWS_WITH_IDS.put(R.id.image_view_manage_jobs, 25);
        VIEWS_WITH_IDS.put(R.id.imageview_your_jobs_next, 26);
        VIEWS_WITH_IDS.put(R.id.card_add_staff, 27);
        VIEWS_WITH_IDS.put(R.id.image_view_hire_icon, 28);
        VIEWS_WITH_IDS.put(R.id.card_manage_staff, 29);
        VIEWS_WITH_IDS.put(R.id.image_view_manage_staff, 30);
        VIEWS_WITH_IDS.put(R.id.imageview_manager_staff_next, 31);
        VIEWS_WITH_IDS.put(R.id.card_reports, 32);
        VIEWS_WITH_IDS.put(R.id.image_view_arrow, 33);
        VIEWS_WITH_IDS.put(R.id.imageview_icon_report, 34);
        VIEWS_WITH_IDS.put(R.id.explore_app_feature_container, 35);
        VIEWS_WITH_IDS.put(R.id.card_how_it_works, 36);
        VIEWS_WITH_IDS.put(R.id.constraint_top_view, 37);
        VIEWS_WITH_IDS.put(R.id.image_view_hiw, 38);
        VIEWS_WITH_IDS.put(R.id.layout_hiw_video_button_container, 39);
        VIEWS_WITH_IDS.put(R.id.image_view_hiw_play, 40);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;

    public HomeDashboardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, INCLUDES, VIEWS_WITH_IDS));
    }
    private HomeDashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are cast from bindings in the order the superclass constructor declares
        // its parameters, so the slot numbers are not sequential. Reordering them could hand a
        // view to the wrong field or throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (CardInfoBinding) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        // Tags on the bound views are cleared after lookup, so the marker used to find each view
        // no longer sits on it.
        this.primaryButton.setTag(null);
        // Registers ratingView as a child, so it is tied to this binding's rebinding.
        setContainedBinding(this.ratingView);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.jobTitleText.setTag(null);
        this.nameText.setTag(null);
        this.contactText.setTag(null);
        this.aboutText.setTag(null);
        this.languageText.setTag(null);
        this.statusText.setTag(null);
        this.summaryText.setTag(null);
        this.skillsText.setTag(null);
        this.educationText.setTag(null);
        this.experienceText.setTag(null);
        this.salaryText.setTag(null);
        this.locationText.setTag(null);
        this.dateText.setTag(null);
        this.tagsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 and drops any other pending bits; since 0x4 is inside the 0x6 mask,
                // the next pass rewrites every label. The child is invalidated as well, so its own
                // views are refreshed.
                mDirtyFlags = 0x4L;
        }
        ratingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child keeps this binding pending even when its own flags are zero.
        if (ratingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child does not take the owner from its parent on its own, so it is forwarded here.
        ratingView.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted. Any other id returns false, including 7, which other bindings in
        // this package treat as a presenter.
        if (17  == variableId) {
            // A value that is not a VernacularStrings throws ClassCastException from this cast.
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x2 so a pending 0x4 survives; notifyPropertyChanged(17) tells property
            // listeners that the view model changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setViewModel call during this pass sets
            // its bit in the cleared field and brings about another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetLabelHiwVideoTitle = null;
        java.lang.String viewModelGetLabelViewReportSubTitle = null;
        java.lang.String viewModelGetLabelViewReport = null;
        java.lang.String viewModelGetLabelHiwVideoDescription = null;
        java.lang.String viewModelGetLabelPostAJob = null;
        java.lang.String viewModelGetLabelManageStaff = null;
        java.lang.String viewModelGetLabelYorJobTitle = null;
        java.lang.String viewModelGetLabelAddStaffTitle = null;
        java.lang.String viewModelGetLabelAddStaffButton = null;
        java.lang.String viewModelGetLabelAddStaffDescription = null;
        java.lang.String viewModelGetLabelHiwButton = null;
        java.lang.String viewModelGetLabelManageStaffDescription = null;
        java.lang.String viewModelGetLabelPostAJobDescritpion = null;
        java.lang.String viewModelGetLabelYorJobSubTitle = null;
        VernacularStrings viewModel = mViewModel;

        // For flags 0x2, 0x2 & 0x6 = 0x2, so all fourteen strings are fetched. Flags of 0, which
        // occur when only the child was pending, skip this block and leave the labels as they
        // were.
        if ((dirtyFlags & 0x6L) != 0) {
                // When the view model is null, every string stays null and null is written to each
                // text view.
                if (viewModel != null) {
                    viewModelGetLabelHiwVideoTitle = viewModel.getString("label_how_alnotra_works_video_title");
                    viewModelGetLabelViewReportSubTitle = viewModel.getString("label_view_reports_sub_title");
                    viewModelGetLabelHiwVideoDescription = viewModel.getString("label_how_alnotra_works_video_description");
                    viewModelGetLabelPostAJob = viewModel.getString("label_post_a_job");
                    viewModelGetLabelManageStaff = viewModel.getString("label_manage_staff");
                    viewModelGetLabelViewReport = viewModel.getString("label_view_reports");
                    viewModelGetLabelYorJobTitle = viewModel.getString("label_your_job_title");
                    viewModelGetLabelAddStaffTitle = viewModel.getString("label_add_staff_title");
                    viewModelGetLabelAddStaffButton = viewModel.getString("button_add_staff");
                    viewModelGetLabelAddStaffDescription = viewModel.getString("text_add_staff_desc");
                    viewModelGetLabelHiwButton = viewModel.getString("label_how_alnotra_works_video_button");
                    viewModelGetLabelManageStaffDescription = viewModel.getString("label_manage_staff_description");
                    viewModelGetLabelPostAJobDescritpion = viewModel.getString("label_post_a_job_descritpion");
                    viewModelGetLabelYorJobSubTitle = viewModel.getString("label_your_job_sub_title");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each view gets the string chosen in this block rather than one that matches its
            // field name; for example, jobTitleText receives the add-staff title and primaryButton
            // the add-staff button label.
            ViewUtils.setText(this.primaryButton, viewModelGetLabelAddStaffButton);
            // The child receives the same view model, even when it is null, before its bindings
            // run below.
            this.ratingView.setViewModel(viewModel);
            ViewUtils.setText(this.jobTitleText, viewModelGetLabelAddStaffTitle);
            ViewUtils.setText(this.nameText, viewModelGetLabelAddStaffDescription);
            ViewUtils.setText(this.contactText, viewModelGetLabelHiwButton);
            ViewUtils.setText(this.aboutText, viewModelGetLabelYorJobTitle);
            ViewUtils.setText(this.languageText, viewModelGetLabelYorJobSubTitle);
            ViewUtils.setText(this.statusText, viewModelGetLabelManageStaff);
            ViewUtils.setText(this.summaryText, viewModelGetLabelManageStaffDescription);
            ViewUtils.setText(this.skillsText, viewModelGetLabelViewReport);
            ViewUtils.setText(this.educationText, viewModelGetLabelViewReportSubTitle);
            ViewUtils.setText(this.experienceText, viewModelGetLabelPostAJob);
            ViewUtils.setText(this.salaryText, viewModelGetLabelPostAJobDescritpion);
            ViewUtils.setText(this.locationText, viewModelGetLabelHiwVideoDescription);
            ViewUtils.setText(this.dateText, viewModelGetLabelHiwVideoTitle);
        }
        // This runs outside the mask check, so the child's pending bindings execute on every pass,
        // including passes where this binding had no dirty bits.
        ViewDataBinding.executeBindingsOn(ratingView);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change marks this binding dirty.
        return false;
    }
}
