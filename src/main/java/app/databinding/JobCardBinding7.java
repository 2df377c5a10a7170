/*
 * Binds a job card inside a CardView. Four text labels get localized strings from a
 * VernacularStrings source, while the views found through the id table are only located and passed
 * to PayslipDetailBinding. Callers supply the source through setJobCard or through setVariable
 * with id 17; either one sets a dirty bit and asks for a rebind. executeBindings later reads the
 * strings and writes them to the labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.ui.customviews.ViewUtils;

public class JobCardBinding7 extends PayslipDetailBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the localizer changed and bit 2 means invalidateAll asked for a full pass; the
     * value stays -1 until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;
    private final CardView mCardView;
    private final TextView mTitle;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String stringExperience;
        String stringJobCategory;
        String stringEarlyApplicant;
        String stringEmployment;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setJobCard during the pass
            // sets a fresh bit and triggers another rebind rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VernacularStrings vernacularStrings = this.localizer;
        // Mask 3 covers both bits: the flags are 1 after setJobCard and 2 after invalidateAll, and
        // either value passes. With no localizer, all four strings stay null.
        if ((dirtyFlags & 3) == 0 || vernacularStrings == null) {
            stringExperience = null;
            stringJobCategory = null;
            stringEarlyApplicant = null;
            stringEmployment = null;
        } else {
            stringExperience = vernacularStrings.getString("label_exp");
            stringEarlyApplicant = vernacularStrings.getString("label_early_applicant");
            stringEmployment = vernacularStrings.getString("label_employment");
            stringJobCategory = vernacularStrings.getString("label_job_category");
        }
        // The labels are written whenever a bit is set, even when the localizer is null, in which
        // case they receive null.
        if ((dirtyFlags & 3) != 0) {
            ViewUtils.setText(this.titleText, stringJobCategory);
            ViewUtils.setText(this.mTitle, stringEmployment);
            ViewUtils.setText(this.idText, stringEarlyApplicant);
            ViewUtils.setText(this.noteText, stringExperience);
        }
    }

    static {
        // Ids start at slot 5 because slots 0 to 4 are views found by layout tag; mapBindings is
        // given size 30 to cover slot 29.
        sViewsWithIds.put(com.talririo.R.id.jobcard_sub_layout, 5);
        sViewsWithIds.put(com.talririo.R.id.row1, 6);
        sViewsWithIds.put(com.talririo.R.id.textview_salary_label, 7);
        sViewsWithIds.put(com.talririo.R.id.textview_salary, 8);
        sViewsWithIds.put(com.talririo.R.id.textview_experience, 9);
        sViewsWithIds.put(com.talririo.R.id.view_employment_container, 10);
        sViewsWithIds.put(com.talririo.R.id.textview_emp_type, 11);
        sViewsWithIds.put(com.talririo.R.id.textview_job_title, 12);
        sViewsWithIds.put(com.talririo.R.id.view_featured, 13);
        sViewsWithIds.put(com.talririo.R.id.textview_company_name, 14);
        sViewsWithIds.put(com.talririo.R.id.textview_company_location, 15);
        sViewsWithIds.put(com.talririo.R.id.view_location_stripe, 16);
        sViewsWithIds.put(com.talririo.R.id.textview_distance, 17);
        sViewsWithIds.put(com.talririo.R.id.textview_job_category, 18);
        sViewsWithIds.put(com.talririo.R.id.textview_job_specialization, 19);
        sViewsWithIds.put(com.talririo.R.id.textview_job_skills, 20);
        sViewsWithIds.put(com.talririo.R.id.view_skills_stripe, 21);
        sViewsWithIds.put(com.talririo.R.id.textview_no_of_applicants, 22);
        sViewsWithIds.put(com.talririo.R.id.textview_posted_date, 23);
        sViewsWithIds.put(com.talririo.R.id.imageview_company_logo, 24);
        sViewsWithIds.put(com.talririo.R.id.view_posted_date_stripe, 25);
        sViewsWithIds.put(com.talririo.R.id.layout_share_container, 26);
        sViewsWithIds.put(com.talririo.R.id.textview_share_job, 27);
        sViewsWithIds.put(com.talririo.R.id.layout_contact_container, 28);
        sViewsWithIds.put(com.talririo.R.id.textview_contact_now, 29);
    }

    public JobCardBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17 is the only variable id this binding answers to; any other id returns false and
        // leaves the state unchanged.
        if (17 == variableId) {
            setJobCard((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setJobCard(VernacularStrings jobCard) {
        // Stores into the inherited localizer field that executeBindings reads, then marks bit 1
        // and notifies observers of property 17 before scheduling the rebind.
        this.localizer = jobCard;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending bit 1; bit 2 alone still passes mask
            // 3, so every label is refreshed.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private JobCardBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are views found by layout tag; slots 1, 3 and 4 go to the superclass, while
        // slot 2 stays here as mTitle.
        super(bindingComponent, root, 0, (ImageView) bindings[24], (AppCompatTextView) bindings[3], (RelativeLayout) bindings[5], (LinearLayout) bindings[28], (LinearLayout) bindings[26], (LinearLayout) bindings[6], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[12], (TextView) bindings[22], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[8], (TextView) bindings[7], (AppCompatTextView) bindings[27], (LinearLayout) bindings[10], (TextView) bindings[13], (View) bindings[16], (View) bindings[25], (View) bindings[21]);
        // Each expression-bound view has its layout tag cleared once it is mapped, and the root is
        // then tagged with this binding.
        this.titleText.setTag(null);
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mTitle = (TextView) bindings[2];
        this.mTitle.setTag(null);
        this.idText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
