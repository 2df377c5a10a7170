/*
 * Binds a rewards landing screen to two variables: a RewardsLandingFragment and a
 * VernacularStrings label source. setLabels marks bit 0x2 and causes executeBindings to fetch
 * seven strings by key and set them on two buttons and five text views. The icon button gets one
 * click listener on the first pass after construction, through a ClickHandler that calls back into
 * onClick, which then calls onBackClicked on whatever fragment is set at click time. Setters and
 * the binding pass share mDirtyFlags under synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talririo.ui.fragments.referral.RewardsLandingFragment;
import callback.ClickHandler;
import app.localization.VernacularStrings;

/**
 * Implements ClickHandler.ClickCallback so that the ClickHandler built in the constructor can
 * route clicks to onClick.
 */
public class RewardsLandingBinding2 extends RewardsLandingBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Fifteen views with no binding expression are found by ID and stored in slots 9 to 23.
        sViewsWithIds.put(com.talririo.R.id.app_bar_layout, 9);
        sViewsWithIds.put(com.talririo.R.id.toolbar, 10);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_home_header_1, 11);
        sViewsWithIds.put(com.talririo.R.id.image_view_history, 12);
        sViewsWithIds.put(com.talririo.R.id.image_view_info, 13);
        sViewsWithIds.put(com.talririo.R.id.card_view_credits, 14);
        sViewsWithIds.put(com.talririo.R.id.text_view_available_credits_label, 15);
        sViewsWithIds.put(com.talririo.R.id.text_view_earned_rewards, 16);
        sViewsWithIds.put(com.talririo.R.id.view_video_thumbnail, 17);
        sViewsWithIds.put(com.talririo.R.id.imageview_thumb, 18);
        sViewsWithIds.put(com.talririo.R.id.imageview_play_background_dark, 19);
        sViewsWithIds.put(com.talririo.R.id.imageview_play_background, 20);
        sViewsWithIds.put(com.talririo.R.id.imageview_play, 21);
        sViewsWithIds.put(com.talririo.R.id.container_timeline, 22);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_jobs, 23);
    }

    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    private long mDirtyFlags = -1L;

    public RewardsLandingBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the total slot count: slots 0 to 8 hold the root and the tagged views, and slots 9
        // to 23 hold the IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private RewardsLandingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched (count 0). Slot 1 is the icon button, slots 2 to 6 the
        // text views, 7 and 8 the two buttons and 0 the CoordinatorLayout root; each cast must
        // line up with the superclass parameter in the same position.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        );
        // Clears the tags that mapBindings used to find the views that have expressions.
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.buttonIcon.setTag(null);
        this.textBody1.setTag(null);
        this.textBody2.setTag(null);
        this.textBody3.setTag(null);
        this.textBody4.setTag(null);
        this.textBody5.setTag(null);
        this.layoutCoordinator.setTag(null);
        // After the root is linked, one ClickHandler with id 1 is created and later attached to
        // the icon button. It reports each click to onClick with that id.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // invalidate all the flags with language dependent or expression dependent bindings
        invalidateAll();
    }

    /**
     * Id 7 takes the fragment and id 17 the labels. A value of the wrong type throws
     * ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setFragment((RewardsLandingFragment) variable);
        } else if (17 == variableId) {
            setLabels((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which no check in executeBindings tests, so no view is refreshed. That is
     * enough because onClick reads mFragment at click time, so a new fragment takes effect on the
     * next click.
     */
    public void setFragment(@Nullable com.talririo.ui.fragments.referral.RewardsLandingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // invalidate local property flags with language dependent or method-ref or listener flags
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Stored in mViewModel; bit 0x2 makes the next binding pass fetch all seven label strings
     * again.
     */
    public void setLabels(@Nullable app.localization.VernacularStrings viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // invalidate local property flags with language dependent or method-ref or listener flags
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Mask 0x6 covers a label change (0x2) and invalidateAll (0x4); mask 0x4 alone covers listener
     * setup.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty flag mapped to class property fields if any
        app.localization.VernacularStrings viewModel = mViewModel;
        java.lang.String viewModelGetStringButtonInviteFriends = null;
        java.lang.String viewModelGetStringLabelRewardsRulesSubTitle = null;
        java.lang.String viewModelGetStringLabelRewardsRulesTitle = null;
        java.lang.String viewModelGetStringLabelRewardsSubTitle = null;
        java.lang.String viewModelGetStringButtonClaimRewards = null;
        java.lang.String viewModelGetStringLabelHowRewardsWorks = null;
        java.lang.String viewModelGetStringLabelMyRewards = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // If the labels are null, every string stays null and ViewUtils.setText receives
                // null for all seven views.
                if (viewModel != null) {
                    // read viewModel.getString("button_invite_friends")
                    viewModelGetStringButtonInviteFriends = viewModel.getString("button_invite_friends");
                    // read viewModel.getString("label_rewards_rules_sub_title")
                    viewModelGetStringLabelRewardsRulesSubTitle = viewModel.getString("label_rewards_rules_sub_title");
                    // read viewModel.getString("label_rewards_rules_title")
                    viewModelGetStringLabelRewardsRulesTitle = viewModel.getString("label_rewards_rules_title");
                    // read viewModel.getString("label_rewards_sub_title")
                    viewModelGetStringLabelRewardsSubTitle = viewModel.getString("label_rewards_sub_title");
                    // read viewModel.getString("button_claim_rewards")
                    viewModelGetStringButtonClaimRewards = viewModel.getString("button_claim_rewards");
                    // read viewModel.getString("label_how_rewards_works")
                    viewModelGetStringLabelHowRewardsWorks = viewModel.getString("label_how_rewards_works");
                    // read viewModel.getString("label_my_rewards")
                    viewModelGetStringLabelMyRewards = viewModel.getString("label_my_rewards");
                }
        }
        // Key to view mapping: claim rewards goes to the primary button, invite friends to the
        // secondary, then rewards sub title, rules sub title, rules title, my rewards and how
        // rewards works go to text bodies one to five.
        if ((dirtyFlags & 0x6L) != 0) {

                com.talririo.ui.customviews.ViewUtils.setText(this.buttonPrimary, viewModelGetStringButtonClaimRewards);
                com.talririo.ui.customviews.ViewUtils.setText(this.buttonSecondary, viewModelGetStringButtonInviteFriends);
                com.talririo.ui.customviews.ViewUtils.setText(this.textBody1, viewModelGetStringLabelRewardsSubTitle);
                com.talririo.ui.customviews.ViewUtils.setText(this.textBody2, viewModelGetStringLabelRewardsRulesSubTitle);
                com.talririo.ui.customviews.ViewUtils.setText(this.textBody3, viewModelGetStringLabelRewardsRulesTitle);
                com.talririo.ui.customviews.ViewUtils.setText(this.textBody4, viewModelGetStringLabelMyRewards);
                com.talririo.ui.customviews.ViewUtils.setText(this.textBody5, viewModelGetStringLabelHowRewardsWorks);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass after
        // construction and whenever invalidateAll runs again. mCallback1 never changes, so
        // repeating this is harmless.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonIcon.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 0x4 rather than ORing, which drops pending bits; 0x4 still passes both the 0x6 check
     * and the 0x4 check, so labels and the listener are both rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The source id and view are ignored because only one handler exists. mFragment is read once
     * into a local, so the null check and the call see the same object. If no fragment is set, the
     * click does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        RewardsLandingFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onBackClicked();
        }
    }

    /**
     * No observable fields are registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
