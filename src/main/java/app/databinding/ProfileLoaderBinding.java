/*
 * Binds a profile loading screen to two variables: a CandidateSkillsOnboardingFragment that
 * receives button clicks and a VernacularStrings source for the labels. The constructor maps nine
 * slots, registers the included row layout as a child and builds one click listener that calls
 * back into onClick. setViewModel and setProfileActions each raise a dirty bit and request a
 * rebind. executeBindings fills the button and two texts from the strings, attaches the click
 * listener on a full refresh, and then runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.onboarding.CandidateSkillsOnboardingFragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class ProfileLoaderBinding extends ShimmerButtonBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Nine slots in all; slot 3, the LinearLayout container, includes the loader row at slot
        // 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(3, new String[] {"row_item_loader"}, new int[] {5}, new int[] {R.layout.row_item_loader});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.shimmer_profile_loader, 6);
        VIEW_IDS.put(R.id.text_view_profile_status, 7);
        VIEW_IDS.put(R.id.frame_layout_container, 8);
    }

    /**
     * Bit 0x1 marks new profile actions, bit 0x2 a new view model and bit 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout container;
    private final UserItemBinding loaderBinding;
    /**
     * Built once in the constructor with this binding as callback and id 1, then attached to the
     * action button.
     */
    private final View.OnClickListener clickListener;

    /**
     * Stored in the base's viewModel field, which onClick reads. Bit 0x1 is not tested in
     * executeBindings, so no view changes; the next click simply picks up the new fragment. Id 7
     * matches its case in setVariable.
     */
    public void setProfileActions(CandidateSkillsOnboardingFragment profileActions) {
        this.viewModel = profileActions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setViewModel(VernacularStrings viewModel) {
        // Goes to the base's state field; bit 0x2 triggers the label refresh.
        state = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public ProfileLoaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }
    private ProfileLoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 3 and 5 are not passed to the base; this class keeps them as its own root,
        // container and loader fields.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (FrameLayout) bindings[8]
            , (ShimmerFrameLayout) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[3];
        this.container.setTag(null);
        this.loaderBinding = (UserItemBinding) bindings[5];
        setContainedBinding(this.loaderBinding);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the first
        // executeBindings finds it ready to attach.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings state = this.state;
        java.lang.String stateLabelButtonCreateProfile = null;
        java.lang.String stateLabelStateTopSkills = null;
        java.lang.String stateLabelKnownFor = null;

        // Mask 0x6 combines the view-model bit and the refresh bit. A null view model writes null
        // to all three texts.
        if ((dirtyFlags & 0x6L) != 0) {
                if (state != null) {
                    stateLabelButtonCreateProfile = state.getString("button_create_profile");
                    stateLabelStateTopSkills = state.getString("label_state_top_skills");
                    stateLabelKnownFor = state.getString("label_known_for");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.actionButton, stateLabelButtonCreateProfile);
            ViewUtils.setText(this.titleText, stateLabelStateTopSkills);
            ViewUtils.setText(this.subtitleText, stateLabelKnownFor);
        }
        // Only a full refresh attaches the listener. Because the listener reads the fragment at
        // click time, changing either variable needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        executeBindingsOn(this.loaderBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        this.loaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 7 :
                setProfileActions((CandidateSkillsOnboardingFragment) variable);
                break;
            case 17 :
                setViewModel((VernacularStrings) variable);
                break;
            default :
                return false;
        }
        return true;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // localize variables for thread safety
        CandidateSkillsOnboardingFragment viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no fragment set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCreateProfileClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
