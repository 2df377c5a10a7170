/*
 * Binds a referral card layout to a localized string source and a RecruiterAccountFragment
 * presenter. Each setter sets a dirty bit and requests a rebind. executeBindings then fills three
 * labels from the string source and attaches one click listener to titleText on a full pass. A
 * click calls the presenter's openEditProfile when a presenter is set. An included stripe layout
 * is a child binding and shares this binding's lifecycle owner, invalidation and execution.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

import callback.ClickHandler;

public class ReferralBinding extends PlanBaseBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots in all. The include under the ConstraintLayout in slot 2 puts the
        // stripe layout's binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            2,
            new String[] {"content_horizontal_stripe"},
            new int[] {5},
            new int[] {R.layout.content_horizontal_stripe});
        // Slots 6 to 14 hold views found by id that have no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_candidate_card, 6);
        sViewsWithIds.put(R.id.layout_info, 7);
        sViewsWithIds.put(R.id.circle_imageview_user, 8);
        sViewsWithIds.put(R.id.textview_user_name, 9);
        sViewsWithIds.put(R.id.textview_user_role, 10);
        sViewsWithIds.put(R.id.textview_refer_code, 11);
        sViewsWithIds.put(R.id.imageview_share_background, 12);
        sViewsWithIds.put(R.id.imageview_share, 13);
        sViewsWithIds.put(R.id.progress_bar_code, 14);
    }
    /**
     * Bit 0x2 marks the string source, 0x4 the presenter and 0x8 a full invalidation. The starting
     * -1 is replaced with 0x8 by the constructor.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ReferralBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 15-slot array that the private
        // constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReferralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared. Each array index decides which superclass field a view
        // gets, for example slot 0 is the card and slot 5 is the included stripe binding.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (app.databinding.SingleViewBinding) bindings[5]
            );
        // Clears the tags mapBindings used on the views that carry expressions, leaving those view
        // tags free.
        this.cardView.setTag(null);
        this.referEarnCard.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        // Registers the stripe binding as a child of this binding.
        setContainedBinding(emptyStateBinding);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 12 takes the string source and id 10 the presenter. Any other id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else if (10 == variableId) {
            setPresenter((app.candidate.account.RecruiterAccountFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(app.candidate.account.RecruiterAccountFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings tests. The presenter is read at click
            // time, so replacing it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(app.localization.VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0xa mask, so the three labels reload on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
            // Copies the presenter into a local, so the null check and the call see the same
            // reference. With no presenter set, the click is dropped.
            app.candidate.account.RecruiterAccountFragment presenter = this.presenter;
            // presenter != null
            boolean presenterJavaLangObjectNull;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.openEditProfile();
            }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.localization.VernacularStrings viewModel = this.viewModel;
        // viewModel.getString("label_your_referral_code")
        java.lang.String viewModelGetStringLabelYourReferralCode = null;
        // viewModel.getString("label_refer_earn_rewards")
        java.lang.String viewModelGetStringLabelReferEarnRewards = null;
        // viewModel.getString("label_edit")
        java.lang.String viewModelGetStringLabelEdit = null;

        // Mask 0xa is 0x2 | 0x8. For example, after only setViewModel the flags are 0x2 and the
        // labels reload. After only setPresenter the flags are 0x4, and 0x4 & 0xa is 0, so no view
        // work runs. A null string source leaves all three strings null.
        if ((dirtyFlags & 0xaL) != 0) {



                    if (viewModel != null) {
                        viewModelGetStringLabelYourReferralCode = viewModel.getString("label_your_referral_code");
                        viewModelGetStringLabelReferEarnRewards = viewModel.getString("label_refer_earn_rewards");
                        viewModelGetStringLabelEdit = viewModel.getString("label_edit");
                    }
        }
        // The listener never changes after construction, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // titleText shows the "label_edit" string and is also the view that opens profile
            // editing. Null strings are passed through when no string source is set.
            com.talririo.ui.customviews.ViewUtils.setText(this.titleText, viewModelGetStringLabelEdit);
            com.talririo.ui.customviews.ViewUtils.setText(this.actionText, viewModelGetStringLabelReferEarnRewards);
            com.talririo.ui.customviews.ViewUtils.setText(this.footerText, viewModelGetStringLabelYourReferralCode);
        }
        // The included stripe binding is executed in the same pass, after this binding's views.
        ViewDataBinding.executeBindingsOn(emptyStateBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding as well.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any earlier 0x2 or 0x4 bit. 0x8 alone passes both masks that
            // executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field change marks anything dirty. Only the setters and invalidateAll do.
        return false;
    }
}
