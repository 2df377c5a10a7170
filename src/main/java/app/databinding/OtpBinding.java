/*
 * Binds localized strings from a string source into the OTP and email-verified screen's text views
 * and submit button. setViewModel stores the source in the parent's field, sets dirty bit 0x1 and
 * asks for a rebind. invalidateAll sets bit 0x2, and executeBindings rebinds all six texts when
 * either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.R;

public class OtpBinding extends OtpVerifyBinding  {

    final private static ViewDataBinding.IncludedLayouts includes = null;
    final private static SparseIntArray viewsWithIds;
    static {
        // Views without a binding expression are found by resource id and placed in slots 7
        // through 12. Slots 0 through 6 come from binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraint_layout_otp_container, 7);
        viewsWithIds.put(R.id.image_button_close, 8);
        viewsWithIds.put(R.id.text_view_otp_sent_to, 9);
        viewsWithIds.put(R.id.otp_box_view, 10);
        viewsWithIds.put(R.id.constraint_layout_email_verified_container, 11);
        viewsWithIds.put(R.id.image_view_email, 12);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1;
    final private ConstraintLayout rootLayout;
    public OtpBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots cover indices 0 through 12 used in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private OtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.talririo.ui.customviews.OTPBoxView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Tags used for mapping are removed from each view that gets bound text, and from the
        // root.
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timerText.setTag(null);
        this.resendText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted. Other ids return false and leave the binding unchanged.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VernacularStrings ViewModel) {
        // Stored in the parent's viewModel field, which executeBindings reads.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a setViewModel call that lands
        // mid-bind keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleEnterOtpStr = null;
        java.lang.String labelResendOtpStr = null;
        java.lang.String labelEmailVerifiedMessageStr = null;
        VernacularStrings viewModel = this.viewModel;
        java.lang.String labelSubmitStr = null;
        java.lang.String labelInvalidOtpStr = null;
        java.lang.String labelEmailVerifiedSuccessStr = null;

        // 0x3 covers both bits. After construction the flags are 0x2, so the first bind fills
        // every text. A later setViewModel sets 0x1, and 0x1 & 0x3 = 1, so it rebinds again.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the string source is null, every text is set to null.
                if (viewModel != null) {
                    // read viewModel.title_enter_otp
                    titleEnterOtpStr = viewModel.getString("title_enter_otp");
                    // read viewModel.label_resend_otp
                    labelResendOtpStr = viewModel.getString("label_resend_otp");
                    // read viewModel.label_email_verified_message
                    labelEmailVerifiedMessageStr = viewModel.getString("label_email_verified_message");
                    // read viewModel.label_submit
                    labelSubmitStr = viewModel.getString("label_submit");
                    // read viewModel.label_invalid_otp
                    labelInvalidOtpStr = viewModel.getString("label_invalid_otp");
                    // read viewModel.label_email_verified_success
                    labelEmailVerifiedSuccessStr = viewModel.getString("label_email_verified_success");
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    // Each view gets the string chosen for it here. Changing a key or a target
                    // means editing both this block and the reads above.
                    com.talririo.ui.customviews.ViewUtils.setText(this.submitButton, labelSubmitStr);
                        com.talririo.ui.customviews.ViewUtils.setText(this.titleText, labelEmailVerifiedMessageStr);
                        com.talririo.ui.customviews.ViewUtils.setText(this.subtitleText, labelEmailVerifiedSuccessStr);
                        com.talririo.ui.customviews.ViewUtils.setText(this.timerText, titleEnterOtpStr);
                        com.talririo.ui.customviews.ViewUtils.setText(this.resendText, labelInvalidOtpStr);
                        com.talririo.ui.customviews.ViewUtils.setText(this.errorText, labelResendOtpStr);
                }
            }
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
