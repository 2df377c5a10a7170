/*
 * Base binding for a payroll settings screen with an app bar, a toolbar, a scrolling container, a
 * shimmer layout and many controls: eight yes and no buttons, four toggle groups, two radio groups
 * with four radio buttons, an auto-payroll switch, a processing-date input and an allowances list.
 * A subclass locates the views and hands them to the one constructor, which stores each in a
 * public final field. Nothing here reacts to input or sets visibility, and the protected viewModel
 * is left for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

public abstract class SettingsScreenBindingBase extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  /**
   * Buttons come in No-then-Yes order for each of esi, lwf, pf and sb, the same order as the
   * constructor parameters.
   */
  public final MaterialButton esiNoButton;

  public final MaterialButton esiYesButton;

  public final MaterialButton lwfNoButton;

  public final MaterialButton lwfYesButton;

  public final MaterialButton pfNoButton;

  public final MaterialButton pfYesButton;

  public final MaterialButton sbNoButton;

  public final MaterialButton sbYesButton;

  /**
   * payrollDisabledLayout is a CardView and payrollSettingsContainer a ConstraintLayout, so unlike
   * most neighbours, swapping these two would not compile.
   */
  public final CardView payrollDisabledLayout;

  public final ConstraintLayout payrollSettingsContainer;

  public final AppCompatEditText processingDateText;

  /**
   * These three Group helpers control the visibility of the views they reference rather than
   * holding children.
   */
  public final Group esiOptionsView;

  public final Group pfOptionsLayout;

  public final Group payrollOptionsLayout;

  public final AppCompatImageButton closeButton;

  /**
   * linearOne, saveButton and linearThree share one type and sit next to each other in the
   * parameter list, so a swap among them compiles.
   */
  public final LinearLayoutCompat linearOne;

  /**
   * saveButton is a LinearLayoutCompat, not a button, so a click listener attaches to the layout
   * itself.
   */
  public final LinearLayoutCompat saveButton;

  public final LinearLayoutCompat linearThree;

  public final NestedScrollView scrollContent;

  /**
   * Percentage comes before slab for both the esi and pf radios; the two radio groups follow after
   * all four.
   */
  public final RadioButton esiPercentageRadio;

  public final RadioButton esiSlabRadio;

  public final RadioButton pfPercentageRadio;

  public final RadioButton pfSlabRadio;

  public final RadioGroup esiOptionsRadioGroup;

  /**
   * The two radio groups come esi first, then pf, and are separate fields from the radio buttons
   * above.
   */
  public final RadioGroup pfOptionsRadioGroup;

  public final RecyclerView allowancesRecyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public final SwitchCompat autoPayrollSwitch;

  /**
   * The input layout and processingDateText are separate fields; neither is reached through the
   * other here.
   */
  public final TextInputLayout processingDateInputLayout;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  /**
   * simpleCalcButton and infoButton sit between the text views in both the field list and the parameter
   * list. The order here mirrors the constructor, not the view type.
   */
  public final AppCompatImageView simpleCalcButton;

  public final AppCompatTextView textFour;

  public final AppCompatImageView infoButton;

  public final AppCompatTextView textFive;

  public final AppCompatTextView textSix;

  public final AppCompatTextView textSeven;

  public final AppCompatTextView textEight;

  public final AppCompatTextView textNine;

  /**
   * termsText follows textNine and is the last text view before the toggle groups.
   */
  public final AppCompatTextView termsText;

  /**
   * Toggle groups are in esi, lwf, pf, sb order, the same as the buttons.
   */
  public final MaterialButtonToggleGroup esiToggleGroup;

  public final MaterialButtonToggleGroup lwfToggleGroup;

  public final MaterialButtonToggleGroup pfToggleGroup;

  public final MaterialButtonToggleGroup sbToggleGroup;

  /**
   * toolbar is the final parameter, after all four toggle groups.
   */
  public final Toolbar toolbar;

  /**
   * Arguments are positional, and many share a type: eight buttons, ten text views, four radio
   * buttons, four toggle groups, three groups and three linear layouts. Two swapped arguments of
   * one type still compile but wire both fields to the wrong views. Callers must keep this exact
   * order, including simpleCalcButton after textThree and infoButton after textFour.
   */
  protected SettingsScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton esiNoButton, MaterialButton esiYesButton,
      MaterialButton lwfNoButton, MaterialButton lwfYesButton, MaterialButton pfNoButton,
      MaterialButton pfYesButton, MaterialButton sbNoButton, MaterialButton sbYesButton,
      CardView payrollDisabledLayout, ConstraintLayout payrollSettingsContainer, AppCompatEditText processingDateText, Group esiOptionsView,
      Group pfOptionsLayout, Group payrollOptionsLayout, AppCompatImageButton closeButton,
      LinearLayoutCompat linearOne, LinearLayoutCompat saveButton, LinearLayoutCompat linearThree,
      NestedScrollView scrollContent, RadioButton esiPercentageRadio, RadioButton esiSlabRadio,
      RadioButton pfPercentageRadio, RadioButton pfSlabRadio, RadioGroup esiOptionsRadioGroup,
      RadioGroup pfOptionsRadioGroup, RecyclerView allowancesRecyclerView, ShimmerFrameLayout shimmerLayout,
      SwitchCompat autoPayrollSwitch, TextInputLayout processingDateInputLayout, AppCompatTextView textOne,
      AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatImageView simpleCalcButton,
      AppCompatTextView textFour, AppCompatImageView infoButton, AppCompatTextView textFive,
      AppCompatTextView textSix, AppCompatTextView textSeven, AppCompatTextView textEight,
      AppCompatTextView textNine, AppCompatTextView termsText, MaterialButtonToggleGroup esiToggleGroup,
      MaterialButtonToggleGroup lwfToggleGroup, MaterialButtonToggleGroup pfToggleGroup,
      MaterialButtonToggleGroup sbToggleGroup, Toolbar toolbar) {
    // The library constructor runs first; each of the 47 assignments below then copies one
    // argument to its same-named field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.esiNoButton = esiNoButton;
    this.esiYesButton = esiYesButton;
    this.lwfNoButton = lwfNoButton;
    this.lwfYesButton = lwfYesButton;
    this.pfNoButton = pfNoButton;
    this.pfYesButton = pfYesButton;
    this.sbNoButton = sbNoButton;
    this.sbYesButton = sbYesButton;
    this.payrollDisabledLayout = payrollDisabledLayout;
    this.payrollSettingsContainer = payrollSettingsContainer;
    this.processingDateText = processingDateText;
    this.esiOptionsView = esiOptionsView;
    this.pfOptionsLayout = pfOptionsLayout;
    this.payrollOptionsLayout = payrollOptionsLayout;
    this.closeButton = closeButton;
    this.linearOne = linearOne;
    this.saveButton = saveButton;
    this.linearThree = linearThree;
    this.scrollContent = scrollContent;
    this.esiPercentageRadio = esiPercentageRadio;
    this.esiSlabRadio = esiSlabRadio;
    this.pfPercentageRadio = pfPercentageRadio;
    this.pfSlabRadio = pfSlabRadio;
    this.esiOptionsRadioGroup = esiOptionsRadioGroup;
    this.pfOptionsRadioGroup = pfOptionsRadioGroup;
    this.allowancesRecyclerView = allowancesRecyclerView;
    this.shimmerLayout = shimmerLayout;
    this.autoPayrollSwitch = autoPayrollSwitch;
    this.processingDateInputLayout = processingDateInputLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.simpleCalcButton = simpleCalcButton;
    this.textFour = textFour;
    this.infoButton = infoButton;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.termsText = termsText;
    this.esiToggleGroup = esiToggleGroup;
    this.lwfToggleGroup = lwfToggleGroup;
    this.pfToggleGroup = pfToggleGroup;
    this.sbToggleGroup = sbToggleGroup;
    this.toolbar = toolbar;
  }

  /**
   * Unset here; subclasses store the value.
   */
  protected VernacularStrings viewModel;
}
