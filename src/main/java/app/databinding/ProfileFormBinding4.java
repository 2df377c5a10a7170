/*
 * Defines the binding base for a long profile form inside a NestedScrollView. The form has seven
 * TextInputLayout wrappers and seven TextInputEditText fields, a chip group, a checked text
 * toggle, a terms check box and a submit button. It also has an avatar with camera and remove
 * icons, header, error, hint and footer texts, and a divider. The protected constructor forwards
 * the binding bookkeeping to ViewDataBinding and stores each argument in the public final field of
 * the same name. There are no abstract setters and no bind logic here, so filling the views is
 * left to a subclass, which may also use mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileFormBinding4 extends ViewDataBinding {
  public final AppCompatCheckedTextView toggleOption;

  public final AppCompatButton submitButton;

  public final AppCompatCheckBox termsCheckBox;

  /**
   * Material ChipGroup; any chips in it come from the layout or from other code, since this class
   * adds none.
   */
  public final ChipGroup chipGroup;

  public final ConstraintLayout formContainer;

  public final TextInputEditText fieldName;

  public final TextInputEditText fieldEmail;

  public final TextInputEditText fieldPhone;

  public final TextInputEditText fieldAddress;

  public final TextInputEditText fieldCity;

  public final TextInputEditText fieldZip;

  public final TextInputEditText fieldNotes;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references and
   * shows or hides them together.
   */
  public final Group optionalGroup;

  /**
   * Round avatar image from the circleimageview library.
   */
  public final CircleImageView avatarView;

  public final AppCompatImageView cameraIcon;

  public final AppCompatImageView removeIcon;

  /**
   * Child binding of an included header layout rather than a view; its views are reached through
   * this object.
   */
  public final HeaderLayoutBinding sectionView;

  public final ConstraintLayout summaryContainer;

  public final NestedScrollView scrollView;

  /**
   * Each TextInputLayout wraps a text field and shows its hint and error, while the edit texts
   * themselves are held separately in the field-prefixed fields above.
   */
  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout industryLayout;

  public final TextInputLayout addressLayout;

  public final TextInputLayout cityLayout;

  public final TextInputLayout zipLayout;

  public final TextInputLayout notesLayout;

  public final AppCompatTextView headerText;

  public final AppCompatTextView errorText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView footerText;

  public final View divider;

  /**
   * Protected view model slot. No setter is declared here, so it stays null unless a subclass
   * assigns it.
   */
  protected VernacularStrings mViewModel;

  protected ProfileFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView toggleOption, AppCompatButton submitButton,
      AppCompatCheckBox termsCheckBox, ChipGroup chipGroup, ConstraintLayout formContainer,
      TextInputEditText fieldName, TextInputEditText fieldEmail, TextInputEditText fieldPhone,
      TextInputEditText fieldAddress, TextInputEditText fieldCity, TextInputEditText fieldZip,
      TextInputEditText fieldNotes, Group optionalGroup, CircleImageView avatarView,
      AppCompatImageView cameraIcon, AppCompatImageView removeIcon, HeaderLayoutBinding sectionView,
      ConstraintLayout summaryContainer, NestedScrollView scrollView, TextInputLayout nameLayout,
      TextInputLayout emailLayout, TextInputLayout industryLayout, TextInputLayout addressLayout,
      TextInputLayout cityLayout, TextInputLayout zipLayout, TextInputLayout notesLayout,
      AppCompatTextView headerText, AppCompatTextView errorText, AppCompatTextView hintText,
      AppCompatTextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleOption = toggleOption;
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.chipGroup = chipGroup;
    this.formContainer = formContainer;
    this.fieldName = fieldName;
    this.fieldEmail = fieldEmail;
    this.fieldPhone = fieldPhone;
    this.fieldAddress = fieldAddress;
    this.fieldCity = fieldCity;
    this.fieldZip = fieldZip;
    this.fieldNotes = fieldNotes;
    this.optionalGroup = optionalGroup;
    this.avatarView = avatarView;
    this.cameraIcon = cameraIcon;
    this.removeIcon = removeIcon;
    this.sectionView = sectionView;
    this.summaryContainer = summaryContainer;
    this.scrollView = scrollView;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.industryLayout = industryLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.zipLayout = zipLayout;
    this.notesLayout = notesLayout;
    this.headerText = headerText;
    this.errorText = errorText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.divider = divider;
  }
}
