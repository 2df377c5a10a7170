/*
 * Holds final references to the views of a form layout: a submit button, a checkbox, a ChipGroup,
 * a photo image, three containers, six text inputs, six TextInputLayouts and five text views. It
 * also keeps two binding variables, an ExperienceOnboardingFragment and a label source. The
 * abstract class carries no binding logic. A subclass inflates the layout, passes every view to
 * the constructor and assigns the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;
import app.onboarding.ExperienceOnboardingFragment;

public abstract class PersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final ChipGroup tagsChipGroup;

  @NonNull
  public final AppCompatImageView photoImage;

  @NonNull
  public final LinearLayoutCompat detailsContainer;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final RelativeLayout bottomContainer;

  /**
   * The inputs and layouts are numbered one to six, but this class does not tie an input to a
   * layout by number.
   */
  @NonNull
  public final TextInputEditText fieldOneInput;

  @NonNull
  public final TextInputEditText fieldTwoInput;

  @NonNull
  public final TextInputEditText fieldThreeInput;

  @NonNull
  public final TextInputEditText fieldFourInput;

  @NonNull
  public final TextInputEditText fieldFiveInput;

  @NonNull
  public final TextInputEditText fieldSixInput;

  @NonNull
  public final TextInputLayout fieldOneLayout;

  @NonNull
  public final TextInputLayout fieldTwoLayout;

  @NonNull
  public final TextInputLayout fieldThreeLayout;

  @NonNull
  public final TextInputLayout fieldFourLayout;

  @NonNull
  public final TextInputLayout fieldFiveLayout;

  @NonNull
  public final TextInputLayout fieldSixLayout;

  @NonNull
  public final AppCompatTextView headingText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView errorText;

  /**
   * Both binding variables start null and are not assigned in this class.
   */
  protected ExperienceOnboardingFragment mViewModel;

  protected VernacularStrings mLabels;

  /**
   * Twenty-four views follow the three ViewDataBinding arguments. Six inputs, six layouts and five
   * text views share types, so a swapped argument still compiles but stores the wrong view. The
   * subclass's call must keep this exact order.
   */
  protected PersonalDetailsBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppCompatButton submitButton, AppCompatCheckBox termsCheckBox,
      ChipGroup tagsChipGroup, AppCompatImageView photoImage, LinearLayoutCompat detailsContainer,
      RelativeLayout topContainer, RelativeLayout bottomContainer, TextInputEditText fieldOneInput,
      TextInputEditText fieldTwoInput, TextInputEditText fieldThreeInput,
      TextInputEditText fieldFourInput, TextInputEditText fieldFiveInput,
      TextInputEditText fieldSixInput, TextInputLayout fieldOneLayout,
      TextInputLayout fieldTwoLayout, TextInputLayout fieldThreeLayout,
      TextInputLayout fieldFourLayout, TextInputLayout fieldFiveLayout,
      TextInputLayout fieldSixLayout, AppCompatTextView headingText, AppCompatTextView labelText,
      AppCompatTextView valueText, AppCompatTextView hintText, AppCompatTextView errorText) {
    // The base class receives only the component, the root and the local field count. Every view
    // is kept in a field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.tagsChipGroup = tagsChipGroup;
    this.photoImage = photoImage;
    this.detailsContainer = detailsContainer;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.fieldOneInput = fieldOneInput;
    this.fieldTwoInput = fieldTwoInput;
    this.fieldThreeInput = fieldThreeInput;
    this.fieldFourInput = fieldFourInput;
    this.fieldFiveInput = fieldFiveInput;
    this.fieldSixInput = fieldSixInput;
    this.fieldOneLayout = fieldOneLayout;
    this.fieldTwoLayout = fieldTwoLayout;
    this.fieldThreeLayout = fieldThreeLayout;
    this.fieldFourLayout = fieldFourLayout;
    this.fieldFiveLayout = fieldFiveLayout;
    this.fieldSixLayout = fieldSixLayout;
    this.headingText = headingText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.errorText = errorText;
  }
}
