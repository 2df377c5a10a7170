/*
 * Binds a job-details screen built mostly from included layouts: the constructor maps 43 view
 * slots, hands most of them to ListScreenBinding2 and registers the included bindings as children.
 * No data is bound here; executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner
 * each forward to the same nine child bindings, the eight inherited state bindings and the loader
 * row. Its own dirty flags only record that a pass is due and are cleared at the start of each
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;

public class JobDetailsBinding4 extends ListScreenBinding2 {

    /**
     * Sized to the same 43 slots that mapBindings fills, since every include index points into
     * that array.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(43);
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final UserItemBinding loaderBinding;

    //  - - - - - - - - end included layouts and views - - - - - - - -
    private long mDirtyFlags = -1L;

    static {
        // Layouts included under the view in slot 1 take slots 3 to 10 in the listed order, so
        // content_job_info lands in slot 3 and content_about_company_job_details in slot 10,
        // matching the casts in the private constructor.
        INCLUDES.setIncludes(1, new String[]{"content_job_info", "content_job_basic_details", "content_skills_required", "content_job_working_details", "content_perks_benefits", "content_map_display", "content_recruiter_info", "content_about_company_job_details"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.content_job_info, R.layout.content_job_basic_details, R.layout.content_skills_required, R.layout.content_job_working_details, R.layout.content_perks_benefits, R.layout.content_map_display, R.layout.content_recruiter_info, R.layout.content_about_company_job_details});
        // The loader row included under slot 2 takes slot 11, which later becomes loaderBinding.
        INCLUDES.setIncludes(2, new String[]{"row_item_loader"}, new int[]{11}, new int[]{R.layout.row_item_loader});
        // Views found by id take slots 12 to 42; slots 0 to 2 are the outer ConstraintLayout,
        // rootLayout and containerLayout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar, 12);
        VIEWS_WITH_IDS.put(R.id.app_toolbar, 13);
        VIEWS_WITH_IDS.put(R.id.nested_scroll_job_details, 14);
        VIEWS_WITH_IDS.put(R.id.layout_background_job_details, 15);
        VIEWS_WITH_IDS.put(R.id.view_job_details_separator_1, 16);
        VIEWS_WITH_IDS.put(R.id.view_job_details_separator_2, 17);
        VIEWS_WITH_IDS.put(R.id.textview_job_description_title, 18);
        VIEWS_WITH_IDS.put(R.id.textview_job_description, 19);
        VIEWS_WITH_IDS.put(R.id.view_job_details_separator_3, 20);
        VIEWS_WITH_IDS.put(R.id.marginTopView, 21);
        VIEWS_WITH_IDS.put(R.id.linear_layout_contact, 22);
        VIEWS_WITH_IDS.put(R.id.linear_layout_whatsapp, 23);
        VIEWS_WITH_IDS.put(R.id.text_view_whatsapp, 24);
        VIEWS_WITH_IDS.put(R.id.button_apply_scroll, 25);
        VIEWS_WITH_IDS.put(R.id.imageview_scroll_call, 26);
        VIEWS_WITH_IDS.put(R.id.textview_bottom_scroll_call_text, 27);
        VIEWS_WITH_IDS.put(R.id.linear_layout_bot_scroll, 28);
        VIEWS_WITH_IDS.put(R.id.text_view_bot_scroll, 29);
        VIEWS_WITH_IDS.put(R.id.marginBottomView, 30);
        VIEWS_WITH_IDS.put(R.id.textview_similar_jobs_title, 31);
        VIEWS_WITH_IDS.put(R.id.textview_see_similar_jobs, 32);
        VIEWS_WITH_IDS.put(R.id.shimmer, 33);
        VIEWS_WITH_IDS.put(R.id.recyclerview_similar_jobs, 34);
        VIEWS_WITH_IDS.put(R.id.linear_layout_contact_bottom, 35);
        VIEWS_WITH_IDS.put(R.id.linear_layout_whatsapp_bottom, 36);
        VIEWS_WITH_IDS.put(R.id.text_view_whatsapp_bottom, 37);
        VIEWS_WITH_IDS.put(R.id.layout_apply_btn_bottom, 38);
        VIEWS_WITH_IDS.put(R.id.imageview_call, 39);
        VIEWS_WITH_IDS.put(R.id.textview_bottom_call_text, 40);
        VIEWS_WITH_IDS.put(R.id.linear_layout_bot_bottom, 41);
        VIEWS_WITH_IDS.put(R.id.text_view_bot_bottom, 42);
    }

    public JobDetailsBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be the highest slot plus one (42 + 1 = 43); a smaller array would make
        // the casts below throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, INCLUDES, VIEWS_WITH_IDS));
    }

    private JobDetailsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; 8 is the
        // local field count handed to the superclass.
        super(bindingComponent, root, 8
                , (AppBarLayout) bindings[12]
                , (Toolbar) bindings[13]
                , (RelativeLayout) bindings[25]
                , (ImageView) bindings[39]
                , (ImageView) bindings[26]
                , (RelativeLayout) bindings[38]
                , (RelativeLayout) bindings[15]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[36]
                , (View) bindings[30]
                , (View) bindings[21]
                , (NestedScrollView) bindings[14]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[34]
                , (ShimmerFrameLayout) bindings[33]
                , (AppCompatTextView) bindings[42]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[37]
                , (TextView) bindings[40]
                , (TextView) bindings[27]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[32]
                , (TextView) bindings[31]
                , (CompanyInfoBinding4) bindings[10]
                , (JobBasicDetailsBinding) bindings[4]
                , (View) bindings[16]
                , (View) bindings[17]
                , (View) bindings[20]
                , (ContentJobInfoBinding) bindings[3]
                , (JobWorkingDetailsBinding) bindings[6]
                , (MapDisplayBinding) bindings[8]
                , (PerksBenefitsBinding) bindings[7]
                , (app.databinding.JobPostedByBinding) bindings[9]
                , (SkillsRequiredBinding) bindings[5]
        );
        // rootLayout and containerLayout are held only in this class, and their tags are cleared
        // once the fields hold them.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        // The loader row from slot 11 is registered as a child binding of this one, in the same
        // way as the eight inherited bindings below.
        this.loaderBinding = (UserItemBinding) bindings[11];
        setContainedBinding(this.loaderBinding);
        this.contentLayout.setTag(null);
        setContainedBinding(this.emptyState);
        setContainedBinding(this.errorState);
        setContainedBinding(this.loadingState);
        setContainedBinding(this.filterState);
        setContainedBinding(this.searchState);
        setContainedBinding(this.sortState);
        setContainedBinding(this.pagerState);
        setContainedBinding(this.toolbarState);
        // invalidateAll must stay after every child field is assigned, because it calls into each
        // child and loaderBinding is null before its assignment.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so the included layouts observe data under this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
        this.errorState.setLifecycleOwner(lifecycleOwner);
        this.toolbarState.setLifecycleOwner(lifecycleOwner);
        this.filterState.setLifecycleOwner(lifecycleOwner);
        this.sortState.setLifecycleOwner(lifecycleOwner);
        this.searchState.setLifecycleOwner(lifecycleOwner);
        this.pagerState.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.loaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and returns true without storing anything, so no variable passed in
        // reaches the views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the clearing needs the lock; with nothing of its own to bind, the pass runs
            // each child's pending bindings right away in this fixed order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.loadingState);
        executeBindingsOn(this.errorState);
        executeBindingsOn(this.toolbarState);
        executeBindingsOn(this.filterState);
        executeBindingsOn(this.sortState);
        executeBindingsOn(this.searchState);
        executeBindingsOn(this.pagerState);
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.loaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns at the first dirty source found, first this binding's own flags and then the
        // children in the order used by executeBindings; false only when all ten sources are
        // clean.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingState.hasPendingBindings()) {
            return true;
        }
        if (this.errorState.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarState.hasPendingBindings()) {
            return true;
        }
        if (this.filterState.hasPendingBindings()) {
            return true;
        }
        if (this.sortState.hasPendingBindings()) {
            return true;
        }
        if (this.searchState.hasPendingBindings()) {
            return true;
        }
        if (this.pagerState.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.loaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings; each
            // child is invalidated too, so the coming pass rebinds the whole screen.
            mDirtyFlags = 256L;
        }
        this.loadingState.invalidateAll();
        this.errorState.invalidateAll();
        this.toolbarState.invalidateAll();
        this.filterState.invalidateAll();
        this.sortState.invalidateAll();
        this.searchState.invalidateAll();
        this.pagerState.invalidateAll();
        this.emptyState.invalidateAll();
        this.loaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are not handled here, so none of them triggers a rebind through this
        // method.
        return false;
    }
}
