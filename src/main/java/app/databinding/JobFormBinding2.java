/*
 * Declares the views of a job form screen as final fields that a concrete subclass fills through
 * the protected constructor. These are buttons, a check box, auto-complete inputs, text input
 * layouts, labels, an image and dividers. The class also keeps a protected VernacularStrings
 * reference that the constructor leaves unset, for subclasses to assign and bind from. The class
 * itself does no binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

public abstract class JobFormBinding2 extends ViewDataBinding {

  // views
  public final AppCompatButton saveButton;

  public final ConstraintLayout formContainer;

  public final NestedScrollView scrollContainer;

  public final AppCompatTextView introText;

  public final TextInputLayout salaryLayout;

  public final AppCompatImageView attachmentImage;

  public final AutoCompleteTextView salaryInput;

  /**
   * The constructor does not set this, so it stays null until a subclass assigns it.
   */
  protected VernacularStrings viewModel;

  public final AutoCompleteTextView dropdownDepartment;

  public final AutoCompleteTextView dropdownManager;

  public final AppCompatTextView hintText;

  public final AppCompatTextView labelText;

  public final AppCompatTextView counterText;

  public final AppCompatTextView footerText;

  public final AppCompatTextView errorText;

  public final TextInputLayout locationLayout;

  public final TextInputLayout titleLayout;

  public final AppCompatCheckBox remoteCheckBox;

  public final View bottomDivider;

  public final View topDivider;

  /**
   * The parameter order differs from the field declaration order. A subclass must pass views by
   * this signature, for example the check box second and the salary layout after the footer text.
   */
  protected JobFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton saveButton, AppCompatCheckBox remoteCheckBox,
      ConstraintLayout formContainer, AutoCompleteTextView dropdownDepartment,
      AutoCompleteTextView dropdownManager, AutoCompleteTextView salaryInput,
      AppCompatImageView attachmentImage, NestedScrollView scrollContainer,
      TextInputLayout titleLayout, TextInputLayout locationLayout, AppCompatTextView introText,
      AppCompatTextView hintText, AppCompatTextView labelText, AppCompatTextView errorText,
      AppCompatTextView counterText, AppCompatTextView footerText, TextInputLayout salaryLayout,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and is final, so no view can be swapped after construction.
    this.saveButton = saveButton;
    this.remoteCheckBox = remoteCheckBox;
    this.formContainer = formContainer;
    this.dropdownDepartment = dropdownDepartment;
    this.dropdownManager = dropdownManager;
    this.salaryInput = salaryInput;
    this.attachmentImage = attachmentImage;
    this.scrollContainer = scrollContainer;
    this.titleLayout = titleLayout;
    this.locationLayout = locationLayout;
    this.introText = introText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.errorText = errorText;
    this.counterText = counterText;
    this.footerText = footerText;
    this.salaryLayout = salaryLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
