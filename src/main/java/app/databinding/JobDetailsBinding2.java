/*
 * Binds a job details card that embeds three included layouts and has no variables of its own. The
 * include table tells mapBindings which child bindings to create inside slots 1 and 2. The
 * constructor passes those children, along with the located views, to JobDetailsBindingBase and
 * registers each as a contained binding. From then on, invalidation, pending checks, the lifecycle
 * owner and bind passes are all forwarded to the three children, so this binding mainly
 * coordinates them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talririo.R;

public class JobDetailsBinding2 extends app.databinding.JobDetailsBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table size of 17 matches the 17-slot array. The layout in slot 1 hosts two includes
        // whose bindings fill slots 3 and 5, and slot 2 hosts one that fills slot 4. Names, slots
        // and layout resources line up by index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1
            , new String[] {"content_recruiter_job_details", "content_job_actions"}
            , new int[] {3, 5}
            , new int[] {R.layout.content_recruiter_job_details,
                R.layout.content_job_actions});
        sIncludes.setIncludes(2
            , new String[] {"content_candidate_information"}
            , new int[] {4}
            , new int[] {R.layout.content_candidate_information});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 16 come from ids. Slots 0 to 2 come from tagged views and slots 3 to 5 from
        // the includes.
        sViewsWithIds.put(com.talririo.R.id.layout_company_logo, 6);
        sViewsWithIds.put(com.talririo.R.id.imageview_company_logo, 7);
        sViewsWithIds.put(com.talririo.R.id.textview_job_status, 8);
        sViewsWithIds.put(com.talririo.R.id.textview_job_title, 9);
        sViewsWithIds.put(com.talririo.R.id.textview_company_location, 10);
        sViewsWithIds.put(com.talririo.R.id.textview_job_posted_date, 11);
        sViewsWithIds.put(com.talririo.R.id.view_salary_stripe, 12);
        sViewsWithIds.put(com.talririo.R.id.view_recommendation_stripe, 13);
        sViewsWithIds.put(com.talririo.R.id.textview_contacted_candidates, 14);
        sViewsWithIds.put(com.talririo.R.id.view_closed_on_stripe, 15);
        sViewsWithIds.put(com.talririo.R.id.textview_job_closed_on, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView jobLogoCard;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout jobRootLayout;

    public JobDetailsBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private JobDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 hold child binding objects, not views, and are cast to their binding
        // classes. The base receives a local field count of 3.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (app.databinding.ThreeLabelBinding) bindings[5]
            , (app.databinding.ApplicationStatusBinding) bindings[4]
            , (android.view.View) bindings[13]
            , (app.databinding.PostedJobDetailsBinding) bindings[3]
            , (android.view.View) bindings[12]
            );
        this.companyLogoLayout.setTag(null);
        // The base constructor has no parameter for slots 0 and 1, so this class keeps those views
        // itself. Slot 1 is also the view that hosts two of the includes.
        this.jobLogoCard = (androidx.cardview.widget.CardView) bindings[0];
        this.jobLogoCard.setTag(null);
        this.jobRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.jobRootLayout.setTag(null);
        // Makes each child route its rebind requests through this parent, so the children's passes
        // run from executeBindings below.
        setContainedBinding(this.jobActionsBinding);
        setContainedBinding(this.candidateInfoBinding);
        setContainedBinding(this.recruiterJobDetailsBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full invalidation here also invalidates each child, so the included layouts are
        // refreshed too.
        recruiterJobDetailsBinding.invalidateAll();
        candidateInfoBinding.invalidateAll();
        jobActionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if its own flags are set or if any child has pending bindings.
        if (recruiterJobDetailsBinding.hasPendingBindings()) {
            return true;
        }
        if (candidateInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (jobActionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so anything the children observe follows this screen's
        // lifecycle.
        recruiterJobDetailsBinding.setLifecycleOwner(lifecycleOwner);
        candidateInfoBinding.setLifecycleOwner(lifecycleOwner);
        jobActionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass: recruiter details first, then
        // candidate info, then actions.
        executeBindingsOn(recruiterJobDetailsBinding);
        executeBindingsOn(candidateInfoBinding);
        executeBindingsOn(jobActionsBinding);
    }
    // dirty flag: 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
