/*
 * Binds a profile-completion block: it fills a label from a VernacularStrings source and sends
 * clicks on the missing-details text to CandidateAccountFragment.openMissingDetails. Each setter
 * stores its object, sets a bit in dirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits under a lock and updates only the views whose bits are set. Bit 0x1 is the
 * strings source, 0x2 is the fragment, and 0x4 is a full refresh from invalidateAll. A single
 * ClickHandler, built in the constructor, calls back into onClick, which reads the fragment at
 * click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;

public class ProfileProgressBinding extends app.databinding.BaseProfileBinding implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 3 to 7 come from view IDs; slots 0 to 2 are absent, so those views are found through
     * binding tags, which the constructor clears.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.circle_progress_bar, 3);
        viewIdMap.put(R.id.circle_progress_bar_filled, 4);
        viewIdMap.put(R.id.textview_progress_count, 5);
        viewIdMap.put(R.id.textview_profile_percentage, 6);
        viewIdMap.put(R.id.postedJobsLine, 7);
    }

    // views
    private final LinearLayout rootLayout;
    private final TextView updatedLabel;

    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ProfileProgressBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, includes, viewIdMap));
    }

    // dirty flag
    private  long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        String viewModelLabelUpdatedProfileText = null;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter called during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        app.localization.VernacularStrings viewModel = mViewModel;

        // Mask 5 is 0x1|0x4, so the text is read on a new strings source or a full refresh.
        // Example: after setViewModel alone the flags are 0x1; 0x1 & 5 = 1, so the label updates,
        // while 0x1 & 4 = 0 skips the listener step.
        if ((dirtyFlagsLocal & 5) != 0) {

            // read viewModel.labelUpdatedProfileText
            if (viewModel != null) {
                // Stays null when no strings source is set, and that null is what gets passed to
                // the label.
                viewModelLabelUpdatedProfileText = viewModel.getString("label_updated_profile_text");
            }
        }
        if ((dirtyFlagsLocal & 5) != 0) {

            ViewUtils.setText(this.updatedLabel, viewModelLabelUpdatedProfileText);
        }
        // Only a full refresh attaches the listener; the listener object never changes and onClick
        // reads the fragment itself, so bit 0x2 needs no step here.
        if ((dirtyFlagsLocal & 4) != 0) {

            this.missingDetailsText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks in executeBindings include that bit.
                dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // IDs 12 and 10 match the IDs the setters pass to notifyPropertyChanged; any other ID
        // returns false, meaning the variable is not handled here.
        if (12 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else if (10 == variableId) {
            setTextInputViewModel((app.candidate.account.CandidateAccountFragment) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setTextInputViewModel(app.candidate.account.CandidateAccountFragment TextInputViewModel) {
        this.mTextInputViewModel = TextInputViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so the rebind this triggers updates no view;
            // the new fragment takes effect at the next click.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(app.localization.VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    private  ProfileProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0
            ,(ContentLoadingProgressBar) bindings[3]
            ,(ContentLoadingProgressBar) bindings[4]
            ,(View) bindings[7]
            ,(TextView) bindings[2]
            ,(TextView) bindings[6]
            ,(TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.updatedLabel = (TextView) bindings[1];
        this.updatedLabel.setTag(null);
        this.missingDetailsText.setTag(null);
        setRootTag(root);
        // Callback number 1 is handed back to onClick, which does not read it.
        clickListener = new callback.ClickHandler(this, 1);
        // Called after the listener exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public final void onClick(int _internalCallbackNumInProgress, android.view.View callbackArg_0) {
        app.candidate.account.CandidateAccountFragment textInputViewModel = mTextInputViewModel;
        boolean textInputViewModelJavaLangObjectNull = false;



        // Despite its name, the flag is true when the fragment is non-null, so a click with no
        // fragment set does nothing.
        textInputViewModelJavaLangObjectNull = (textInputViewModel) != (null);
        if (textInputViewModelJavaLangObjectNull) {


            textInputViewModel.openMissingDetails();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
