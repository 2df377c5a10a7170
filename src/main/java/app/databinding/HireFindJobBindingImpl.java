/*
 * Writes the localized labels of the hire-or-find-job screen. The constructor collects the views
 * once. Whenever the strings object is set or everything is invalidated, executeBindings reads
 * nine keys from that object and writes them into two buttons and seven text views. A long of
 * dirty flags, guarded by synchronizing on the instance, records pending work: bit 0x1 for new
 * strings and bit 0x2 for a full invalidation. requestRebind schedules executeBindings, which
 * consumes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.ui.customviews.ViewUtils;

public class HireFindJobBindingImpl extends AbstractCandidatesBinding {

    /**
     * Null because this layout has no included sub-layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 10 to 25 are filled through this
     * table. Slots 0 to 9 hold the root and the views whose text is set by executeBindings or
     * whose tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.textview_intro_title, 10);
        sViewsWithIds.put(com.talririo.R.id.textview_intro_desc, 11);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_invitation_list, 12);
        sViewsWithIds.put(com.talririo.R.id.layout_additional_account_container, 13);
        sViewsWithIds.put(com.talririo.R.id.text_view_total_profiles_found, 14);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_role_list, 15);
        sViewsWithIds.put(com.talririo.R.id.view_buttons_container, 16);
        sViewsWithIds.put(com.talririo.R.id.card_add_staff, 17);
        sViewsWithIds.put(com.talririo.R.id.image_view_hire_icon, 18);
        sViewsWithIds.put(com.talririo.R.id.recycler_view, 19);
        sViewsWithIds.put(com.talririo.R.id.card_post_job, 20);
        sViewsWithIds.put(com.talririo.R.id.image_view_search_job_icon, 21);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_manager, 22);
        sViewsWithIds.put(com.talririo.R.id.progress_bar, 23);
        sViewsWithIds.put(com.talririo.R.id.textview_loading, 24);
        sViewsWithIds.put(com.talririo.R.id.view_empty_state, 25);
    }

    /**
     * Starts with every bit set so that work is pending from the moment of construction. The
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    /**
     * Kept in this class because the superclass constructor takes no view for slot 9. It only
     * receives the error-loading label.
     */
    private final AppCompatTextView errorText;

    public HireFindJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 26 slots, one for each index the
        // constructor below reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private HireFindJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange never reacting. Each cast
        // must match the view type at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (android.widget.ProgressBar) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
        );
        // Clears the tags on the root and on the views in slots 1 to 9 that are handed to the
        // superclass or kept here.
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.errorText.setTag(null);
        this.textViewOne.setTag(null);
        this.textViewThree.setTag(null);
        this.textViewFour.setTag(null);
        this.textViewFive.setTag(null);
        this.textViewNine.setTag(null);
        this.textViewTen.setTag(null);
        // invalidateAll marks 0x2 and requests a first bind, so labels are written even if
        // setStrings is never called. In that case every label is set to null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the value in the superclass's viewModel field, sets bit 0x1, notifies property 17
     * (the same id setVariable accepts) and schedules a rebind. Passing null is allowed; the next
     * bind then writes null to every label.
     */
    public void setStrings(VernacularStrings strings) {
        this.viewModel = strings;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A setStrings that arrives while the
        // views are being updated therefore sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings strings = this.viewModel;
        java.lang.String labelFindJobButton = null;
        java.lang.String labelHireManageButton = null;
        java.lang.String labelHireManageSubTitle = null;
        java.lang.String labelSkip = null;
        java.lang.String labelHireManageTitle = null;
        java.lang.String labelFindJobTitle = null;
        java.lang.String labelFindJobSubTitle = null;
        java.lang.String labelErrorLoadingRoles = null;
        java.lang.String labelProfileFoundDescription = null;

        // The 0x3 mask covers both bits, so new strings and a full invalidation both re-read all
        // nine keys. For example, after setStrings the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // If strings is null, every label stays null and the views below are cleared
                // rather than skipped.
                if (strings != null) {
                    // read strings.getString("label_find_job_button")
                    labelFindJobButton = strings.getString("label_find_job_button");
                    // read strings.getString("label_hire_manage_button")
                    labelHireManageButton = strings.getString("label_hire_manage_button");
                    // read strings.getString("label_hire_manage_sub_title")
                    labelHireManageSubTitle = strings.getString("label_hire_manage_sub_title");
                    // read strings.getString("label_skip")
                    labelSkip = strings.getString("label_skip");
                    // read strings.getString("label_hire_manage_title")
                    labelHireManageTitle = strings.getString("label_hire_manage_title");
                    // read strings.getString("label_find_job_title")
                    labelFindJobTitle = strings.getString("label_find_job_title");
                    // read strings.getString("label_find_job_sub_title")
                    labelFindJobSubTitle = strings.getString("label_find_job_sub_title");
                    // read strings.getString("label_error_loading_roles")
                    labelErrorLoadingRoles = strings.getString("label_error_loading_roles");
                    // read strings.getString("label_profile_found_description")
                    labelProfileFoundDescription = strings.getString("label_profile_found_description");
                }
        }
        // This block is the only place that ties each view to its key; for example, buttonFirst
        // shows label_hire_manage_button and textViewOne shows label_skip.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setText(this.buttonFirst, labelHireManageButton);
            ViewUtils.setText(this.buttonSecond, labelFindJobButton);
            ViewUtils.setText(this.errorText, labelErrorLoadingRoles);
            ViewUtils.setText(this.textViewOne, labelSkip);
            ViewUtils.setText(this.textViewThree, labelFindJobTitle);
            ViewUtils.setText(this.textViewFour, labelProfileFoundDescription);
            ViewUtils.setText(this.textViewFive, labelFindJobSubTitle);
            ViewUtils.setText(this.textViewNine, labelHireManageTitle);
            ViewUtils.setText(this.textViewTen, labelHireManageSubTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from a setStrings or invalidateAll until the next executeBindings clears
        // the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing, which drops a pending 0x1. Both bits lead to the same
            // full rewrite, so the next bind is unchanged.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
