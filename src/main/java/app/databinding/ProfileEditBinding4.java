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
    public final TextInputEditText emailInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText input1;
    public final TextInputEditText input2;
    public final TextInputEditText input3;
    public final TextInputEditText input4;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout6;
    public final TextInputLayout inputLayout7;
    public final ConstraintLayout rootLayout;
    public final HeaderLayoutBinding includedPhone;
    public final AppCompatTextView titleText;
    protected VernacularStrings mViewModel;

    /**
     * Callers pass views by position, so this order must be kept. It starts with rootLayout, and
     * input1 to input4 sit between firstNameInput and lastNameInput. The seven TextInputLayouts
     * are passed one after another. Swapping any two of them, or any two TextInputEditTexts, still
     * compiles but wires the wrong field.
     */
    protected ProfileEditBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, TextInputEditText emailInput, TextInputEditText firstNameInput,
        TextInputEditText input1, TextInputEditText input2, TextInputEditText input3,
        TextInputEditText input4, TextInputEditText lastNameInput,
        CircleImageView avatarImage, AppCompatImageView editImage, RelativeLayout avatarContainer,
        AppCompatTextView titleText, TextInputLayout inputLayout1, TextInputLayout inputLayout2,
        TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5,
        TextInputLayout inputLayout6, TextInputLayout inputLayout7, HeaderLayoutBinding includedPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarContainer = avatarContainer;
        this.editImage = editImage;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.lastNameInput = lastNameInput;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.rootLayout = rootLayout;
        this.includedPhone = includedPhone;
        this.titleText = titleText;
    }
}
