/*
 * Holds final references to the views of a form layout: a save button, a ChipGroup, a
 * CircleImageView and two more images, two LinearLayoutCompat sections, two RelativeLayouts, a
 * ScrollView, two text inputs with two TextInputLayouts, and five text views. It also keeps two
 * binding variables, an ExperienceStatusFragment and a label source. The abstract class carries no
 * binding logic. A subclass passes each view to the constructor and assigns the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;
import app.onboarding.ExperienceStatusFragment;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final ChipGroup skillsChipGroup;

  /**
   * profileImage is a CircleImageView, not an AppCompatImageView like editImage and cameraImage,
   * so code handling the three images alike cannot assume one type.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final AppCompatImageView cameraImage;

  @NonNull
  public final LinearLayoutCompat sectionOne;

  @NonNull
  public final LinearLayoutCompat sectionTwo;

  @NonNull
  public final RelativeLayout contactLayout;

  /**
   * Unlike the field of the same name in AddressFormBinding, addressLayout here is a
   * RelativeLayout, not a TextInputLayout.
   */
  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputLayout lastNameLayout;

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
  protected ExperienceStatusFragment mViewModel;

  protected VernacularStrings mLabels;

  /**
   * Nineteen views follow the three ViewDataBinding arguments. Several share a type, for example
   * editImage and cameraImage, or the five text views, so swapping arguments compiles but stores
   * the wrong view in each field.
   */
  protected ProfileSettingsBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppCompatButton saveButton, ChipGroup skillsChipGroup,
      CircleImageView profileImage, AppCompatImageView editImage, AppCompatImageView cameraImage,
      LinearLayoutCompat sectionOne, LinearLayoutCompat sectionTwo, RelativeLayout contactLayout,
      RelativeLayout addressLayout, ScrollView scrollView, TextInputEditText firstNameInput,
      TextInputEditText lastNameInput, TextInputLayout firstNameLayout,
      TextInputLayout lastNameLayout, AppCompatTextView headingText, AppCompatTextView labelText,
      AppCompatTextView valueText, AppCompatTextView hintText, AppCompatTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.skillsChipGroup = skillsChipGroup;
    this.profileImage = profileImage;
    this.editImage = editImage;
    this.cameraImage = cameraImage;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.contactLayout = contactLayout;
    this.addressLayout = addressLayout;
    this.scrollView = scrollView;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.headingText = headingText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.errorText = errorText;
  }
}
