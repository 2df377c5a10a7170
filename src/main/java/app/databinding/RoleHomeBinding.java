/*
 * Binds the role-choice screen and refreshes its text on each rebind. The public constructor maps
 * the view tree into 26 slots. The private one hands 25 of them to DashboardBindingBase, clears
 * tags on the root and the written views, and invalidates. executeBindings reads and clears
 * pendingFlags under the lock, and when a view model is present it looks up twelve keys. It writes
 * them to four buttons and nine text views, fed by bit 1 from setViewModel and bit 2 from
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.AppUtils;
import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

/**
 * Role-choice home screen binding. Thirteen text views are filled from VernacularStrings keys
 * whenever the view model changes or everything is invalidated.
 */
public class RoleHomeBinding extends DashboardBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 14 to 25 hold views found by id; slots 1 to 13 are the text targets and slot 0 the
        // root, so mapBindings is asked for 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_app_logo, 14);
        sViewsWithIds.put(R.id.view_buttons_container, 15);
        sViewsWithIds.put(R.id.card_add_staff, 16);
        sViewsWithIds.put(R.id.image_view_hire_icon, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.card_post_job, 19);
        sViewsWithIds.put(R.id.image_view_search_job_icon, 20);
        sViewsWithIds.put(R.id.recycler_view_manager, 21);
        sViewsWithIds.put(R.id.constraint_layout_recruiter_recruiter, 22);
        sViewsWithIds.put(R.id.image_view_recruiter, 23);
        sViewsWithIds.put(R.id.constraint_layout_candidate_container, 24);
        sViewsWithIds.put(R.id.image_view_candidate, 25);
    }

    /**
     * -1 marks every bit pending until the constructor's invalidateAll sets it to 2.
     */
    private long pendingFlags = -1L;
    private final ConstraintLayout rootView;

    public RoleHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String changeLanguageLabel;
        String findJobButtonLabel;
        String recruiterButtonLabel;
        String hireManageSubtitle;
        String chooseYourRole;
        String findJobTitle;
        String chooseYourRoleDesc;
        String findJobSubtitle;
        synchronized (this) {
            // Snapshot and reset under the lock so a change made during the writes is kept for the
            // next pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // hireManageButton and messageCandidate start null here, while the other labels are nulled
        // in the if branch; either way every label is null when nothing is pending or no view
        // model is set.
        String hireManageButton = null;
        VernacularStrings localizedStrings = this.viewModel;
        String messageCandidate = null;
        String hireManageTitle;
        String recruiterMessage;
        // Skips all lookups when neither bit 1 nor bit 2 is set or the view model is null; for
        // flags 0 the write block below is skipped too and no view is touched.
        if ((dirtyFlags & 3L) == 0 || localizedStrings == null) {
            findJobSubtitle = null;
            hireManageTitle = null;
            recruiterMessage = null;
            hireManageSubtitle = null;
            changeLanguageLabel = null;
            findJobButtonLabel = null;
            recruiterButtonLabel = null;
            chooseYourRole = null;
            findJobTitle = null;
            chooseYourRoleDesc = null;
        } else {
            messageCandidate = localizedStrings.getString("message_candidate");
            // This one string feeds both buttonTwo and buttonThree below.
            hireManageButton = localizedStrings.getString("label_hire_manage_button");
            recruiterMessage = localizedStrings.getString("message_recruiter");
            hireManageSubtitle = localizedStrings.getString("label_hire_manage_sub_title");
            // The only lookup given an extra argument, the preferred language from AppUtils.
            changeLanguageLabel = localizedStrings.getString("label_change_language", AppUtils.getPreferredLanguage());
            findJobButtonLabel = localizedStrings.getString("label_find_job_button");
            recruiterButtonLabel = localizedStrings.getString("button_recruiter");
            hireManageTitle = localizedStrings.getString("label_hire_manage_title");
            chooseYourRole = localizedStrings.getString("label_choose_your_role");
            findJobTitle = localizedStrings.getString("label_find_job_title");
            chooseYourRoleDesc = localizedStrings.getString("label_choose_your_role_desc");
            findJobSubtitle = localizedStrings.getString("label_find_job_sub_title");
        }
        // Also runs when the view model is missing, so each label is passed null rather than left
        // as it was.
        if ((dirtyFlags & 3L) != 0) {
            ViewUtils.setText(this.buttonTwo, hireManageButton);
            ViewUtils.setText(this.buttonOne, findJobButtonLabel);
            ViewUtils.setText(this.buttonThree, hireManageButton);
            ViewUtils.setText(this.buttonFour, recruiterButtonLabel);
            ViewUtils.setText(this.textOne, messageCandidate);
            ViewUtils.setText(this.textTwo, changeLanguageLabel);
            ViewUtils.setText(this.textNine, recruiterMessage);
            ViewUtils.setText(this.textSix, findJobTitle);
            ViewUtils.setText(this.textFive, findJobSubtitle);
            ViewUtils.setText(this.textFour, chooseYourRoleDesc);
            ViewUtils.setText(this.textThree, chooseYourRole);
            ViewUtils.setText(this.textEight, hireManageTitle);
            ViewUtils.setText(this.textSeven, hireManageSubtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (17 != variableId) {
            return false;
        }
        setViewModel((VernacularStrings) variable);
        return true;
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        // OR keeps a pending invalidateAll bit alongside the view-model bit.
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        // Tells observers of this binding that property 17 changed before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    private RoleHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor: buttons from slots 9, 6, 13 and 11,
        // then cards, containers, images and lists from id slots, then text views from slots 12,
        // 1, 10, 4, 5, 3, 2, 7 and 8, and the buttons container from slot 15.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[9], (AppCompatButton) bindings[6], (AppCompatButton) bindings[13], (AppCompatButton) bindings[11], (CardView) bindings[16], (CardView) bindings[19], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[22], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[20], (RecyclerView) bindings[18], (RecyclerView) bindings[21], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (LinearLayoutCompat) bindings[15]);
        // Each view written in executeBindings has its tag cleared once the array has been built.
        this.buttonTwo.setTag(null);
        this.buttonOne.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textNine.setTag(null);
        this.textSix.setTag(null);
        this.textFive.setTag(null);
        this.textFour.setTag(null);
        this.textThree.setTag(null);
        this.textEight.setTag(null);
        this.textSeven.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
