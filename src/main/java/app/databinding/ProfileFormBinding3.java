/*
 * Holds the views of a profile form. These are a save button, a round avatar image with an edit
 * icon, gender and date-of-birth containers, a radio group and a scroll view. It also holds three
 * text fields with their input layouts and six labels. It is an abstract field holder: a concrete
 * subclass finds the views, passes them in and fills the strings variable and the presenter
 * fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.localization.VernacularStrings;
import app.onboarding.CandidateBasicInfoFragment;

public abstract class ProfileFormBinding3 extends ViewDataBinding {

    public final AppCompatButton saveButton;
    /**
     * A CircleImageView from the de.hdodenhof library, which draws its image clipped to a circle.
     */
    public final CircleImageView avatarImage;
    public final AppCompatImageView editIcon;
    public final LinearLayoutCompat genderContainer;
    public final LinearLayoutCompat dobContainer;
    public final RadioGroup genderGroup;
    public final ScrollView scrollView;
    /**
     * Name, email and phone each come as an edit field plus a TextInputLayout. Hint and error text
     * belong on the TextInputLayout, while the entered text is read from the edit field.
     */
    public final TextInputEditText nameEdit;
    public final TextInputEditText emailEdit;
    public final TextInputEditText phoneEdit;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final AppCompatTextView labelName;
    public final AppCompatTextView labelEmail;
    public final AppCompatTextView labelPhone;
    public final AppCompatTextView labelGender;
    public final AppCompatTextView labelDob;
    public final AppCompatTextView labelSubmit;
    protected @Nullable VernacularStrings viewModel;
    /**
     * Null until a subclass assigns it, and this class never calls it.
     */
    protected @Nullable CandidateBasicInfoFragment presenter;

    /**
     * Nineteen views are stored in argument order into final fields. Because many share a type,
     * such as the six labels, passing them in a different order would silently swap which field
     * holds which view.
     */
    protected ProfileFormBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton saveButton, CircleImageView avatarImage, AppCompatImageView editIcon
        , LinearLayoutCompat genderContainer, LinearLayoutCompat dobContainer, RadioGroup genderGroup
        , ScrollView scrollView, TextInputEditText nameEdit, TextInputEditText emailEdit
        , TextInputEditText phoneEdit, TextInputLayout nameLayout, TextInputLayout emailLayout
        , TextInputLayout phoneLayout, AppCompatTextView labelName, AppCompatTextView labelEmail
        , AppCompatTextView labelPhone, AppCompatTextView labelGender, AppCompatTextView labelDob
        , AppCompatTextView labelSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.saveButton = saveButton;
        this.avatarImage = avatarImage;
        this.editIcon = editIcon;
        this.genderContainer = genderContainer;
        this.dobContainer = dobContainer;
        this.genderGroup = genderGroup;
        this.scrollView = scrollView;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.labelName = labelName;
        this.labelEmail = labelEmail;
        this.labelPhone = labelPhone;
        this.labelGender = labelGender;
        this.labelDob = labelDob;
        this.labelSubmit = labelSubmit;
    }

}
