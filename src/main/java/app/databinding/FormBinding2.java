/*
 * Abstract data-binding base for a phone-number form layout. It holds fixed references to its
 * button, text fields, images, labels, divider and root, plus two bindable variables. A subclass
 * constructor supplies every view once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.login.PhoneNumberFragment;
import com.talririo.ui.customviews.MobileAutoFillEditText;

public abstract class FormBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final AppCompatEditText phoneEditText;
    @NonNull
    public final MobileAutoFillEditText mobileEditText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bindable variable for localized strings; it is left for subclasses to assign and read.
     */
    protected VernacularStrings viewModel;
    /**
     * Bindable variable holding the owning PhoneNumberFragment, left for subclasses to assign.
     */
    protected PhoneNumberFragment filterState;

    /**
     * Arguments arrive in a different order from the field declarations, and several are renamed
     * on storage: etMobile to mobileEditText, ivBackdrop to logoImage, dividerForm to divider,
     * clRoot to rootLayout. Subclasses must pass views in this parameter order.
     */
    protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, AppCompatEditText phoneEditText, MobileAutoFillEditText etMobile, AppCompatImageView avatarImage, ImageView ivBackdrop, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView messageText, View dividerForm, ConstraintLayout clRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.phoneEditText = phoneEditText;
        this.mobileEditText = etMobile;
        this.avatarImage = avatarImage;
        this.logoImage = ivBackdrop;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.divider = dividerForm;
        this.rootLayout = clRoot;
    }
}
