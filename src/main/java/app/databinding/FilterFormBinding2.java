/*
 * Wraps a filter and entry form made of four chip groups, two panels, back, reset and filter
 * buttons, two included sub-layout bindings, fourteen text inputs with fourteen input-layout
 * wrappers, eight labels and a divider. The fields are final and are captured once by the
 * constructor, so code that reads or writes form values goes straight to these views. The bindable
 * string source is the only mutable member and is left for a subclass to fill.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

public abstract class FilterFormBinding2 extends ViewDataBinding {
  /**
   * Chip groups expose their checked state through the group: getCheckedChipId() for single
   * selection or getCheckedChipIds() for several. Which mode applies is set by the layout
   * attributes, not here.
   */
  @NonNull
  public final ChipGroup chipGroupGender;

  @NonNull
  public final ChipGroup chipGroupCategory;

  @NonNull
  public final ChipGroup chipGroupType;

  @NonNull
  public final ChipGroup chipGroupLevel;

  /**
   * Hiding a panel also hides whatever children it holds, including any of the fields below that
   * live inside it.
   */
  @NonNull
  public final ConstraintLayout panelLeft;

  @NonNull
  public final ConstraintLayout panelRight;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton resetButton;

  @NonNull
  public final AppCompatImageButton filterButton;

  /**
   * These are bindings of included layouts, not views. Their roots are reached via getRoot(), and
   * their child views through their own fields.
   */
  @NonNull
  public final ExperienceRequiredBinding pickerSection;

  @NonNull
  public final HeaderLayoutBinding headerSection;

  @NonNull
  public final LinearLayoutCompat buttonRow;

  /**
   * Read text with getText(), which returns a nullable Editable, so guard against null before
   * calling toString().
   */
  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputEditText editState;

  @NonNull
  public final TextInputEditText editCategory;

  @NonNull
  public final TextInputEditText editZip;

  @NonNull
  public final TextInputEditText editSummary;

  @NonNull
  public final TextInputEditText editAddress;

  @NonNull
  public final TextInputEditText editTitle;

  @NonNull
  public final TextInputEditText editSalary;

  @NonNull
  public final TextInputEditText editMinSalary;

  @NonNull
  public final TextInputEditText editMaxSalary;

  @NonNull
  public final TextInputEditText editNotes;

  @NonNull
  public final TextInputEditText editDescription;

  /**
   * An input layout carries the hint, error text and counter for the field it wraps. The layout
   * names do not pair one to one with the edit names above: there are layoutCity and
   * layoutCompany, but editCategory and editSummary. Do not infer which edit field a layout wraps
   * from its name; TextInputLayout.getEditText() returns the child it actually holds.
   */
  @NonNull
  public final TextInputLayout layoutBasicInfo;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutPhone;

  @NonNull
  public final TextInputLayout layoutCity;

  @NonNull
  public final TextInputLayout layoutState;

  @NonNull
  public final TextInputLayout layoutZip;

  @NonNull
  public final TextInputLayout layoutAddress;

  @NonNull
  public final TextInputLayout layoutCompany;

  @NonNull
  public final TextInputLayout layoutTitle;

  /**
   * The salary, minimum and maximum wrappers share no state. Keeping the minimum at or below the
   * maximum is up to the code that reads them.
   */
  @NonNull
  public final TextInputLayout layoutSalary;

  @NonNull
  public final TextInputLayout layoutMinSalary;

  @NonNull
  public final TextInputLayout layoutMaxSalary;

  @NonNull
  public final TextInputLayout layoutNotes;

  @NonNull
  public final TextInputLayout layoutDescription;

  /**
   * Eight plain labels that hold display text only and own no input state.
   */
  @NonNull
  public final AppCompatTextView labelGender;

  @NonNull
  public final AppCompatTextView labelCategory;

  @NonNull
  public final AppCompatTextView labelType;

  @NonNull
  public final AppCompatTextView labelLevel;

  @NonNull
  public final AppCompatTextView labelRange;

  @NonNull
  public final AppCompatTextView labelSort;

  @NonNull
  public final AppCompatTextView labelStatus;

  @NonNull
  public final AppCompatTextView labelCount;

  @NonNull
  public final View divider;

  /**
   * A bindable string source that is null until a subclass assigns it, so any expression that
   * reads it must tolerate null.
   */
  @Bindable
  protected VernacularStrings viewModel;

  /**
   * Takes forty-nine view and binding arguments in a fixed order. Long runs share a type: four
   * chip groups, fourteen TextInputEditText, fourteen TextInputLayout and eight text views. An
   * out-of-order argument compiles and silently wires the wrong field.
   */
  protected FilterFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroupGender, ChipGroup chipGroupCategory, ChipGroup chipGroupType,
      ChipGroup chipGroupLevel, ConstraintLayout panelLeft, ConstraintLayout panelRight,
      AppCompatImageButton backButton, AppCompatImageButton resetButton,
      AppCompatImageButton filterButton, ExperienceRequiredBinding pickerSection,
      HeaderLayoutBinding headerSection, LinearLayoutCompat buttonRow,
      TextInputEditText editName, TextInputEditText editEmail, TextInputEditText editPhone,
      TextInputEditText editState, TextInputEditText editCategory, TextInputEditText editZip,
      TextInputEditText editSummary, TextInputEditText editAddress, TextInputEditText editTitle,
      TextInputEditText editSalary, TextInputEditText editMinSalary,
      TextInputEditText editMaxSalary, TextInputEditText editNotes, TextInputEditText editDescription,
      TextInputLayout layoutBasicInfo, TextInputLayout layoutEmail, TextInputLayout layoutPhone,
      TextInputLayout layoutCity, TextInputLayout layoutState, TextInputLayout layoutZip,
      TextInputLayout layoutAddress, TextInputLayout layoutCompany, TextInputLayout layoutTitle,
      TextInputLayout layoutSalary, TextInputLayout layoutMinSalary,
      TextInputLayout layoutMaxSalary, TextInputLayout layoutNotes, TextInputLayout layoutDescription,
      AppCompatTextView labelGender, AppCompatTextView labelCategory,
      AppCompatTextView labelType, AppCompatTextView labelLevel, AppCompatTextView labelRange,
      AppCompatTextView labelSort, AppCompatTextView labelStatus, AppCompatTextView labelCount,
      View divider) {
    // The base constructor runs before the fields are stored. It keeps the root view and sizes
    // listener tracking for _localFieldCount observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroupGender = chipGroupGender;
    this.chipGroupCategory = chipGroupCategory;
    this.chipGroupType = chipGroupType;
    this.chipGroupLevel = chipGroupLevel;
    this.panelLeft = panelLeft;
    this.panelRight = panelRight;
    this.backButton = backButton;
    this.resetButton = resetButton;
    this.filterButton = filterButton;
    this.pickerSection = pickerSection;
    this.headerSection = headerSection;
    this.buttonRow = buttonRow;
    this.editName = editName;
    this.editEmail = editEmail;
    this.editPhone = editPhone;
    this.editState = editState;
    this.editCategory = editCategory;
    this.editZip = editZip;
    this.editSummary = editSummary;
    this.editAddress = editAddress;
    this.editTitle = editTitle;
    this.editSalary = editSalary;
    this.editMinSalary = editMinSalary;
    this.editMaxSalary = editMaxSalary;
    this.editNotes = editNotes;
    this.editDescription = editDescription;
    this.layoutBasicInfo = layoutBasicInfo;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutCity = layoutCity;
    this.layoutState = layoutState;
    this.layoutZip = layoutZip;
    this.layoutAddress = layoutAddress;
    this.layoutCompany = layoutCompany;
    this.layoutTitle = layoutTitle;
    this.layoutSalary = layoutSalary;
    this.layoutMinSalary = layoutMinSalary;
    this.layoutMaxSalary = layoutMaxSalary;
    this.layoutNotes = layoutNotes;
    this.layoutDescription = layoutDescription;
    this.labelGender = labelGender;
    this.labelCategory = labelCategory;
    this.labelType = labelType;
    this.labelLevel = labelLevel;
    this.labelRange = labelRange;
    this.labelSort = labelSort;
    this.labelStatus = labelStatus;
    this.labelCount = labelCount;
    this.divider = divider;
  }
}
