package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.activities.company.EditCompanyActivity;

import app.localization.VernacularStrings;

/**
 * Abstract holder for the edit-company layout's views. A concrete subclass supplies the views and
 * implements setActivity. No setter for viewModel is declared here, so only a subclass can assign
 * it.
 */
public abstract class EditCompanyBinding2 extends ViewDataBinding {

  /**
   * Both fields start null and only subclasses write them, so code that reads them must allow for
   * an unset value.
   */
  protected EditCompanyActivity activity;
  protected VernacularStrings viewModel;

  public final CardView cardView;
  public final ChipGroup chipGroup;
  public final TextInputEditText nameInput;
  public final TextInputEditText websiteInput;
  public final TextInputEditText emailInput;
  public final TextInputEditText phoneInput;
  public final TextInputEditText addressInput;
  public final TextInputEditText cityInput;
  public final TextInputEditText stateInput;
  public final TextInputEditText countryInput;
  public final TextInputEditText pincodeInput;
  public final TextInputEditText descriptionInput;
  public final TextInputEditText taglineInput;
  public final ImageButton clearButton;
  public final ImageView logoImage;
  public final ImageView coverImage;
  public final TextInputLayout nameLayout;
  public final TextInputLayout websiteLayout;
  public final TextInputLayout emailLayout;
  public final TextInputLayout phoneLayout;
  public final TextInputLayout addressLayout;
  public final TextInputLayout cityLayout;
  public final TextInputLayout stateLayout;
  public final TextInputLayout countryLayout;
  public final TextInputLayout pincodeLayout;
  public final TextInputLayout descriptionLayout;
  public final TextInputLayout taglineLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView sectionLabel;
  /**
   * These are bindings of included layouts, not plain views, and each keeps its own pending state
   * apart from this binding.
   */
  public final EditCompanyBinding editCompanyContent;
  public final HeaderLayoutBinding headerLayout;
  public final View dividerView;

  /**
   * Each argument is stored in a field by its position. There are eleven TextInputEditText and
   * eleven TextInputLayout parameters in same-type runs, so swapping two still compiles but wires
   * the wrong view. Callers must keep exactly this order.
   */
  protected EditCompanyBinding2(Object bindingComponent, View root, int localFieldCount,
      CardView cardView, ChipGroup chipGroup, TextInputEditText nameInput,
      TextInputEditText websiteInput, TextInputEditText emailInput, TextInputEditText phoneInput,
      TextInputEditText addressInput, TextInputEditText cityInput, TextInputEditText stateInput,
      TextInputEditText countryInput, TextInputEditText pincodeInput, TextInputEditText descriptionInput,
      TextInputEditText taglineInput, ImageButton clearButton, ImageView logoImage, ImageView coverImage,
      TextInputLayout nameLayout, TextInputLayout websiteLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout cityLayout,
      TextInputLayout stateLayout, TextInputLayout countryLayout, TextInputLayout pincodeLayout,
      TextInputLayout descriptionLayout, TextInputLayout taglineLayout, TextView titleText,
      TextView subtitleText, TextView sectionLabel, EditCompanyBinding editCompanyContent,
      HeaderLayoutBinding headerLayout, View dividerView) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.chipGroup = chipGroup;
    this.nameInput = nameInput;
    this.websiteInput = websiteInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.countryInput = countryInput;
    this.pincodeInput = pincodeInput;
    this.descriptionInput = descriptionInput;
    this.taglineInput = taglineInput;
    this.clearButton = clearButton;
    this.logoImage = logoImage;
    this.coverImage = coverImage;
    this.nameLayout = nameLayout;
    this.websiteLayout = websiteLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.stateLayout = stateLayout;
    this.countryLayout = countryLayout;
    this.pincodeLayout = pincodeLayout;
    this.descriptionLayout = descriptionLayout;
    this.taglineLayout = taglineLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sectionLabel = sectionLabel;
    this.editCompanyContent = editCompanyContent;
    this.headerLayout = headerLayout;
    this.dividerView = dividerView;
  }

  /**
   * Declared abstract so each concrete layout decides whether setting the activity schedules a
   * rebind.
   */
  public abstract void setActivity(EditCompanyActivity activity);

}
