/*
 * Binds a reward job-selection screen to two variables, a fragment and a strings source, and
 * routes the back button's click to the fragment. Each setter sets its own dirty bit and requests
 * a rebind. executeBindings takes and clears the flags under the instance lock, writes four labels
 * when the strings source or a full rebind is pending, and attaches the click listener only on a
 * full rebind. The listener calls back into onClick here, which reads the fragment at click time,
 * so a new fragment needs no rebind to take effect.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class RewardsJobSelectionBinding2 extends RewardsJobSelectionBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
    static {
        // Untagged views in slots 6 to 10. Slot 0 is the root and slots 1 to 5 are the tagged back
        // button and four labels, which makes the 11 slots requested from mapBindings.
        viewIndexes.put(R.id.app_bar_layout, 6);
        viewIndexes.put(R.id.constraint_layout_home_header_1, 8);
        viewIndexes.put(R.id.image_view_info, 9);
        viewIndexes.put(R.id.recycler_view_jobs, 10);
        viewIndexes.put(R.id.toolbar, 7);
    }


    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    public RewardsJobSelectionBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIndexes));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted: 7 for the fragment and 17 for the strings source. Anything else
        // returns false.
        if (7 == variableId) {
            setFragment((com.talririo.ui.fragments.referral.RewardsJobSelectionFragment) variable);
        }
        else if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.talririo.ui.fragments.referral.RewardsJobSelectionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: bit 0x1 lies outside both masks that executeBindings tests (0x6 and 0x4),
            // so the pass this requests changes no view. The new fragment still takes effect,
            // because onClick reads mFragment when the click happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.localization.VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass rewrites all four labels. Because
            // 0x4 is not set, the pass leaves the listener alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same reference. A click
        // that arrives while no fragment is set does nothing.
        com.talririo.ui.fragments.referral.RewardsJobSelectionFragment fragment = this.mFragment;

        boolean fragmentDefinedJavaLangObjectNull = false;
        fragmentDefinedJavaLangObjectNull = (fragment) != (null);
        if (fragmentDefinedJavaLangObjectNull) {
            fragment.onBackClicked();
        }
    }

    // bit 0: fragment changed, bit 1: view model changed, bit 2: full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing in one locked step keeps a setter that runs during the pass from
            // losing its bit.
            this.dirtyFlags = 0;
        }
        app.localization.VernacularStrings viewModel = this.mViewModel;
        java.lang.String viewModelGetStringLabelJobSelectionSubTitle = null;
        java.lang.String viewModelGetStringLabelClaimRewards = null;
        java.lang.String viewModelGetStringLabelChooseJob = null;
        java.lang.String viewModelGetStringLabelJobSelectionTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.getString("label_job_selection_sub_title")
                viewModelGetStringLabelJobSelectionSubTitle = viewModel.getString("label_job_selection_sub_title");
                // read viewModel.getString("label_claim_rewards")
                viewModelGetStringLabelClaimRewards = viewModel.getString("label_claim_rewards");
                // read viewModel.getString("label_choose_job")
                viewModelGetStringLabelChooseJob = viewModel.getString("label_choose_job");
                // read viewModel.getString("label_job_selection_title")
                viewModelGetStringLabelJobSelectionTitle = viewModel.getString("label_job_selection_title");
            }
        }
        // Attached only on a full rebind, which the constructor's invalidateAll guarantees once.
        // Setter calls on their own never reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The keys and targets cross: titleText gets the claim-rewards label and rewardText
            // gets the job-selection title. With a null source, all four labels receive null.
            ViewUtils.setText(this.titleText, viewModelGetStringLabelClaimRewards);
            ViewUtils.setText(this.subtitleText, viewModelGetStringLabelJobSelectionSubTitle);
            ViewUtils.setText(this.rewardText, viewModelGetStringLabelJobSelectionTitle);
            ViewUtils.setText(this.footerText, viewModelGetStringLabelChooseJob);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4 alone. That bit matches both masks, so a full
                // rebind rewrites the labels and reattaches the listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private RewardsJobSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.backButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rewardText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the full-rebind pass it triggers has a non-null
        // listener to attach to the back button.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
