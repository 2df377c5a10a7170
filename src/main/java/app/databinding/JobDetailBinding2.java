/*
 * Abstract binding base for a layout made of an apply button, a ConstraintLayout, an icon image,
 * six text views and a divider view, all kept as final public fields. It also carries two
 * protected slots for subclasses: an IncompleteStaffSheet and a VernacularStrings. The constructor
 * stores the views, and neither slot is touched here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.sheets.IncompleteStaffSheet;

public abstract class JobDetailBinding2 extends ViewDataBinding {

  public final AppCompatButton applyButton;

  /**
   * This field is a separate reference from the root View given to ViewDataBinding. Both are
   * received by the constructor.
   */
  public final ConstraintLayout root;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView locationText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView typeText;

  public final AppCompatTextView descriptionText;

  public final View divider;

  /**
   * A second bound object next to the strings. It stays null until a subclass sets it.
   */
  protected IncompleteStaffSheet detailViewModel;

  /**
   * Holds the string source for subclasses. It is null until assigned.
   */
  protected VernacularStrings viewModel;

  protected JobDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton applyButton, ConstraintLayout root, AppCompatImageView iconImage,
      AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView locationText,
      AppCompatTextView dateText, AppCompatTextView typeText, AppCompatTextView descriptionText,
      View divider) {
    // Base state is built first, then each view argument is stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.root = root;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.locationText = locationText;
    this.dateText = dateText;
    this.typeText = typeText;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }
}
