/*
 * Binds a selfie verification card. The constructor maps the view tree into sixteen slots, hands
 * fifteen to the superclass and clears the binding tags of the root, the primary button and one
 * text label. Setting the strings view model raises a dirty bit and schedules a rebind.
 * executeBindings then looks up the submit and retake-photo labels by key and writes them to that
 * button and that label; the other views are only held.
 */
package app.databinding;

import android.view.View;

import com.talririo.R;

public class SelfieVerificationBinding extends VideoCardBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 2 are absent from this map; mapBindings fills them from views tagged in
        // the layout, slot 0 being the root constraint layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_selfie, 3);
        sViewsWithIds.put(R.id.imageview_name_icon, 4);
        sViewsWithIds.put(R.id.textview_name_label, 5);
        sViewsWithIds.put(R.id.textview_name, 6);
        sViewsWithIds.put(R.id.imageview_clockin_icon, 7);
        sViewsWithIds.put(R.id.textview_clockin_label, 8);
        sViewsWithIds.put(R.id.textview_clockin_time, 9);
        sViewsWithIds.put(R.id.group_details, 10);
        sViewsWithIds.put(R.id.textview_verification_title, 11);
        sViewsWithIds.put(R.id.textview_verification_message, 12);
        sViewsWithIds.put(R.id.group_textview, 13);
        sViewsWithIds.put(R.id.relativelayout_retake_photo, 14);
        sViewsWithIds.put(R.id.imageview_white_tick, 15);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelfieVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 16 spans slots 0 to 15: three tagged views plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SelfieVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange always returning false; each cast must
        // match the layout's view type or construction fails.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Tags are cleared on the views that receive bound text and on the root; the root is then
        // linked to this binding, and invalidateAll sets the first dirty bit.
        this.mButtonPrimary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mTextLabelThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and replaces any pending 0x1; either bit alone passes the 0x3
                // mask in executeBindings, so the labels are still refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 = view model
        if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.localization.VernacularStrings ViewModel) {
        // The model is stored first. Bit 0x1 is then OR-ed in under the same lock that
        // executeBindings uses to read and clear the flags, property 17 is announced to observers,
        // and a pass is scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a change made during
            // the pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelRetakePhoto = null;
        java.lang.String viewModelLabelSubmit = null;
        app.localization.VernacularStrings viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model both strings stay null, and null is still passed to the
                // setters. For example, right after construction the flags are 0x2; 0x2 & 0x3 is
                // nonzero, so with no model set each label receives null.
                if (viewModel != null) {
                    // read viewModel.getString("label_retake_photo")
                    viewModelLabelRetakePhoto = viewModel.getString("label_retake_photo");
                    // read viewModel.getString("label_submit")
                    viewModelLabelSubmit = viewModel.getString("label_submit");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.mButtonPrimary, viewModelLabelSubmit);
            com.talririo.ui.customviews.ViewUtils.setText(this.mTextLabelThree, viewModelLabelRetakePhoto);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
