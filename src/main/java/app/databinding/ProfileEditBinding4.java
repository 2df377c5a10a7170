package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.localization.VernacularStrings;

/**
 * Holds the views of the edit-profile form plus a VernacularStrings view model. includedPhone is
 * the binding of an included layout.
 */
public abstract class ProfileEditBinding4 extends ViewDataBinding {
    public final CircleImageView avatarImage;
    public final RelativeLayout avatarContainer;
    public final AppCompatImageView editImage;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText genderInput;
    public final TextInputEditText locationInput;
    public final TextInputEditText mobileInput;
    public final TextInputLayout companyLayout;
    public final TextInputLayout designationLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout genderLayout;
    public final TextInputLayout locationLayout;
    public final TextInputLayout mobileLayout;
    public final ConstraintLayout rootLayout;
    public final HeaderLayoutBinding includedPhone;
    public final AppCompatTextView titleText;
    protected VernacularStrings mViewModel;

    /**
     * Callers pass views by position, so this order must be kept. It starts with rootLayout, and
     * emailInput to locationInput sit between lastNameInput and mobileInput. The seven TextInputLayouts
     * are passed one after another. Swapping any two of them, or any two TextInputEditTexts, still
     * compiles but wires the wrong field.
     */
    protected ProfileEditBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, TextInputEditText firstNameInput, TextInputEditText lastNameInput,
        TextInputEditText emailInput, TextInputEditText nameInput, TextInputEditText genderInput,
        TextInputEditText locationInput, TextInputEditText mobileInput,
        CircleImageView avatarImage, AppCompatImageView editImage, RelativeLayout avatarContainer,
        AppCompatTextView titleText, TextInputLayout companyLayout, TextInputLayout designationLayout,
        TextInputLayout emailLayout, TextInputLayout nameLayout, TextInputLayout genderLayout,
        TextInputLayout locationLayout, TextInputLayout mobileLayout, HeaderLayoutBinding includedPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarContainer = avatarContainer;
        this.editImage = editImage;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.genderInput = genderInput;
        this.locationInput = locationInput;
        this.mobileInput = mobileInput;
        this.companyLayout = companyLayout;
        this.designationLayout = designationLayout;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
        this.genderLayout = genderLayout;
        this.locationLayout = locationLayout;
        this.mobileLayout = mobileLayout;
        this.rootLayout = rootLayout;
        this.includedPhone = includedPhone;
        this.titleText = titleText;
    }
}
