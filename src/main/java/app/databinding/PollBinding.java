/*
 * Binds localized labels into a poll card and drives one included feature-item binding nested in
 * the card's list container. setViewModel stores the string source and marks bit 0x1.
 * invalidateAll marks bit 0x2 and also refreshes the included child. executeBindings sets the
 * three labels when either bit is present, then always runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.localization.VernacularStrings;

public class PollBinding extends ProgressListBinding4  {

    final private static ViewDataBinding.IncludedLayouts includes;
    final private static SparseIntArray viewsWithIds;
    static {
        // 19 is the slot count. The single include sits inside the view at slot 3, the list
        // container, and its binding lands in slot 5.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(3,
            new String[] {"item_poll_feature"},
            new int[] {5},
            new int[] {com.talririo.R.layout.item_poll_feature});
        // Id-only views fill slots 6 through 18. The remaining slots come from binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.talririo.R.id.view_card_inline_poll_container, 6);
        viewsWithIds.put(com.talririo.R.id.image_view_poll_icon, 7);
        viewsWithIds.put(com.talririo.R.id.text_view_poll_title, 8);
        viewsWithIds.put(com.talririo.R.id.text_view_poll_sub_title, 9);
        viewsWithIds.put(com.talririo.R.id.progress_bar, 10);
        viewsWithIds.put(com.talririo.R.id.poll_buttons_container, 11);
        viewsWithIds.put(com.talririo.R.id.button_not_interested, 12);
        viewsWithIds.put(com.talririo.R.id.button_interested, 13);
        viewsWithIds.put(com.talririo.R.id.poll_single_input_container, 14);
        viewsWithIds.put(com.talririo.R.id.view_job_details_separator_1, 15);
        viewsWithIds.put(com.talririo.R.id.recycler_view_radio_buttons, 16);
        viewsWithIds.put(com.talririo.R.id.recycler_view_multi_options, 17);
        viewsWithIds.put(com.talririo.R.id.button_submit, 18);
    }
    private long dirtyFlags = -1;
    /**
     * The included item's binding, registered as contained in the constructor so its rebinds can
     * reach this parent.
     */
    final private HeadingItemBinding pollFeatureItem;
    public PollBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots cover indices 0 through 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    private PollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[13]
            , (AppCompatButton) bindings[12]
            , (AppCompatButton) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[14]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[15]
            );
        this.cardView.setTag(null);
        this.listContainer.setTag(null);
        this.pollFeatureItem = (HeadingItemBinding) bindings[5];
        // Registering the child must come before invalidateAll, which calls
        // pollFeatureItem.invalidateAll.
        this.setContainedBinding(this.pollFeatureItem);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included item.
        this.pollFeatureItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17, the string source, is accepted. Any other id returns false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String labelKnowMoreStr = null;
        java.lang.String labelChooseYourOpinionStr = null;
        VernacularStrings viewModel = this.mViewModel;
        java.lang.String labelBenefitsStr = null;

        // 0x3 matches either a new string source (0x1) or a full refresh (0x2). For example, flags
        // of 0x2 give 0x2 & 0x3 = 2, so the labels are set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null source leaves all three labels null.
                if (viewModel != null) {
                    // read viewModel.label_know_more
                    labelKnowMoreStr = viewModel.getString("label_know_more");
                    // read viewModel.label_choose_your_opinion
                    labelChooseYourOpinionStr = viewModel.getString("label_choose_your_opinion");
                    // read viewModel.label_benefits
                    labelBenefitsStr = viewModel.getString("label_benefits");
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    com.talririo.ui.customviews.ViewUtils.setText(this.titleText, labelChooseYourOpinionStr);
                        com.talririo.ui.customviews.ViewUtils.setText(this.subtitleText, labelBenefitsStr);
                        com.talririo.ui.customviews.ViewUtils.setText(this.labelOne, labelKnowMoreStr);
                }
            }
        // Runs outside the flag check, so the child is bound on every pass of this binding, even
        // when no bit of this binding is set.
        ViewDataBinding.executeBindingsOn(pollFeatureItem);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's pending work.
        if (pollFeatureItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        pollFeatureItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
