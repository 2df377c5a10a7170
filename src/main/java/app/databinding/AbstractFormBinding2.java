package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of RegisterScreenBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class AbstractFormBinding2 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton buttonSubmit;
    public final de.hdodenhof.circleimageview.CircleImageView imageProfile;
    public final de.hdodenhof.circleimageview.CircleImageView imageLogo;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutReferralCodeContainer;
    public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutTermsContainer;
    public final android.widget.ScrollView scrollViewRecruiter;
    public final com.google.android.material.textfield.TextInputEditText editName;
    public final com.google.android.material.textfield.TextInputEditText editStartTime;
    public final com.google.android.material.textfield.TextInputEditText editEndTime;
    public final com.google.android.material.textfield.TextInputEditText editNote;
    public final com.google.android.material.textfield.TextInputEditText editDescription;
    public final com.google.android.material.textfield.TextInputLayout layoutName;
    public final com.google.android.material.textfield.TextInputLayout layoutStartTime;
    public final com.google.android.material.textfield.TextInputLayout layoutEndTime;
    public final com.google.android.material.textfield.TextInputLayout layoutNote;
    public final com.google.android.material.textfield.TextInputLayout layoutDescription;
    public final androidx.appcompat.widget.AppCompatTextView textLabelOne;
    public final androidx.appcompat.widget.AppCompatTextView textViewCode;
    public final androidx.appcompat.widget.AppCompatTextView textLabelThree;
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    public final androidx.appcompat.widget.AppCompatTextView textLabelTwo;
    public final androidx.appcompat.widget.AppCompatTextView textLabelFour;

    protected app.onboarding.RecruiterOnboardingFragment mActions;
    protected app.localization.VernacularStrings mViewModel;

    protected AbstractFormBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton buttonSubmit
        , de.hdodenhof.circleimageview.CircleImageView imageProfile
        , de.hdodenhof.circleimageview.CircleImageView imageLogo
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutReferralCodeContainer
        , androidx.appcompat.widget.AppCompatImageView imageIcon
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutTermsContainer
        , android.widget.ScrollView scrollViewRecruiter
        , com.google.android.material.textfield.TextInputEditText editName
        , com.google.android.material.textfield.TextInputEditText editStartTime
        , com.google.android.material.textfield.TextInputEditText editEndTime
        , com.google.android.material.textfield.TextInputEditText editNote
        , com.google.android.material.textfield.TextInputEditText editDescription
        , com.google.android.material.textfield.TextInputLayout layoutName
        , com.google.android.material.textfield.TextInputLayout layoutStartTime
        , com.google.android.material.textfield.TextInputLayout layoutEndTime
        , com.google.android.material.textfield.TextInputLayout layoutNote
        , com.google.android.material.textfield.TextInputLayout layoutDescription
        , androidx.appcompat.widget.AppCompatTextView textLabelOne
        , androidx.appcompat.widget.AppCompatTextView textViewCode
        , androidx.appcompat.widget.AppCompatTextView textLabelThree
        , androidx.appcompat.widget.AppCompatTextView textTitle
        , androidx.appcompat.widget.AppCompatTextView textLabelTwo
        , androidx.appcompat.widget.AppCompatTextView textLabelFour
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.imageProfile = imageProfile;
        this.imageLogo = imageLogo;
        this.constraintLayoutReferralCodeContainer = constraintLayoutReferralCodeContainer;
        this.imageIcon = imageIcon;
        this.linearLayoutTermsContainer = linearLayoutTermsContainer;
        this.scrollViewRecruiter = scrollViewRecruiter;
        this.editName = editName;
        this.editStartTime = editStartTime;
        this.editEndTime = editEndTime;
        this.editNote = editNote;
        this.editDescription = editDescription;
        this.textLabelOne = textLabelOne;
        this.textLabelThree = textLabelThree;
        this.layoutName = layoutName;
        this.layoutStartTime = layoutStartTime;
        this.layoutEndTime = layoutEndTime;
        this.layoutNote = layoutNote;
        this.textViewCode = textViewCode;
        this.layoutDescription = layoutDescription;
        this.textTitle = textTitle;
        this.textLabelTwo = textLabelTwo;
        this.textLabelFour = textLabelFour;
    }
}
