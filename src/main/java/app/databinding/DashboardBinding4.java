/*
 * Binds localized text from a VernacularStrings view model into the dashboard screen and forwards
 * that model to the nested profileInfoBinding. setViewModel stores the model, sets dirty bit 2 and
 * requests a rebind. invalidateAll sets bit 4 and also invalidates the nested binding. When either
 * bit is set, executeBindings reads five strings from the model, writes them through
 * ViewUtils.setText and passes the model on; it then always runs the nested binding's pending
 * work. The lifecycle owner and the pending state are shared with the nested binding in the same
 * way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talririo.R;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;
import de.hdodenhof.circleimageview.CircleImageView;

public class DashboardBinding4 extends ProfileDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 17 slots of include data. Slot 6 hosts the included layout_no_jobs, whose
        // binding is placed in slot 7.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(6,
                new String[] {"layout_no_jobs"},
                new int[] {7},
                new int[] {R.layout.layout_no_jobs});
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 16 are found by id; slots 1 to 5 are the text views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 9);
        sViewsWithIds.put(R.id.relative_layout_profile_container, 10);
        sViewsWithIds.put(R.id.image_view_pic, 11);
        sViewsWithIds.put(R.id.constraint_layout_quiz_container, 12);
        sViewsWithIds.put(R.id.recycler_view_quiz, 13);
        sViewsWithIds.put(R.id.progress_bar_topic, 14);
        sViewsWithIds.put(R.id.recycler_view_topic, 15);
        sViewsWithIds.put(R.id.webview_blogs, 16);
    }

    private final CoordinatorLayout rootLayout;
    private final AppCompatTextView careerTvTitleText;
    private long mDirtyFlags = -1L;

    public DashboardBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The nested binding is given the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.profileInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 means the model changed. It is ORed in so that a pending full refresh (bit 4)
            // is kept.
            this.mDirtyFlags |= 2L;
        }
        // 17 is also the id that setVariable matches for the model.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // All five labels stay null when the model is null. The views are then given null text,
        // and the nested binding is given a null model.
        String titleCareerTv = null;
        VernacularStrings viewModel = this.viewModel;
        String labelHiName = null;
        String labelLearnQuestion = null;
        String labelChallengeOfTheWeek = null;
        String labelSeeAll = null;

        // flag 2: view model changed, flag 4: everything invalidated
        if ((dirtyFlags & 6) != 0) {

            if (viewModel != null) {
                labelChallengeOfTheWeek = viewModel.getString("label_challenge_of_the_week");

                // The user's name from UserPreference is passed as a second argument with the
                // greeting key. It is read again on every refresh, not cached.
                labelHiName = viewModel.getString("label_hi_name",
                        UserPreference.getUserName());
                labelLearnQuestion = viewModel.getString("label_learn_question");
                titleCareerTv = viewModel.getString("title_career_tv");
                labelSeeAll = viewModel.getString("label_see_all");
            }
        }
        if ((dirtyFlags & 6) != 0) {

            // The model is forwarded before the executeBindingsOn call below, so the nested
            // binding sees the new model when it runs.
            this.profileInfoBinding.setViewModel(viewModel);
            ViewUtils.setText(this.careerTvTitleText, titleCareerTv);
            ViewUtils.setText(this.titleText, labelHiName);
            ViewUtils.setText(this.messageText, labelLearnQuestion);
            ViewUtils.setText(this.subtitleText, labelChallengeOfTheWeek);
            ViewUtils.setText(this.labelText, labelSeeAll);
        }
        // This call sits outside the dirty check, so the nested binding's own pending changes are
        // applied even when this binding has nothing to refresh.
        executeBindingsOn(this.profileInfoBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        // Pending work in the nested binding counts as pending here, matching the unconditional
        // executeBindingsOn call in executeBindings.
        if (profileInfoBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The nested binding is invalidated too, so a full refresh reaches both bindings.
        this.profileInfoBinding.invalidateAll();
        requestRebind();
    }

    private DashboardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count passed to ViewDataBinding. The casts must match the slot
        // layout above; for example, slot 7 must hold the NoJobsBinding of the include hosted at
        // slot 6.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[8], (CollapsingToolbarLayout) bindings[9], (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[6], (CircleImageView) bindings[11], (NoJobsBinding) bindings[7]
                , (ProgressBar) bindings[14], (RecyclerView) bindings[13], (RecyclerView) bindings[15]
                , (RelativeLayout) bindings[10], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (WebView) bindings[16]
        );
        this.bodyLayout.setTag(null);
        // Registers profileInfoBinding as a child of this binding before the invalidateAll at the
        // end of the constructor touches it.
        setContainedBinding(this.profileInfoBinding);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is held in a field of this class, not in the superclass.
        this.careerTvTitleText = (AppCompatTextView) bindings[1];
        this.careerTvTitleText.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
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
