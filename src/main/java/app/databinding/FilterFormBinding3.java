/*
 * Abstract binding base for a layout with two image buttons, a card, a custom edit text, two
 * custom images, a linear and a relative layout, and a divider view. The constructor stores the
 * views passed in as final public fields. Strings arrive through a VernacularStrings reference
 * held in a protected field, and the abstract setter leaves subclasses to store it and apply it to
 * these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talririo.ui.customviews.CustomEditText;
import com.talririo.ui.customviews.CustomImageView;

import app.localization.VernacularStrings;

public abstract class FilterFormBinding3 extends ViewDataBinding {

  public final AppCompatImageButton clearButton;

  public final AppCompatImageButton searchButton;

  public final CardView cardContainer;

  public final CustomEditText searchInput;

  public final CustomImageView iconStart;

  public final CustomImageView iconEnd;

  public final LinearLayout chipsLayout;

  public final RelativeLayout filterLayout;

  public final View divider;

  /**
   * Protected so a subclass setter can store the current strings and read them back when it binds.
   * It is null until that setter runs.
   */
  protected VernacularStrings viewModel;

  protected FilterFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton clearButton, AppCompatImageButton searchButton, CardView cardContainer,
      CustomEditText searchInput, CustomImageView iconStart, CustomImageView iconEnd,
      LinearLayout chipsLayout, RelativeLayout filterLayout, View divider) {
    // The three ViewDataBinding arguments are forwarded untouched. Every view argument is then
    // kept as is, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.searchButton = searchButton;
    this.cardContainer = cardContainer;
    this.searchInput = searchInput;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.chipsLayout = chipsLayout;
    this.filterLayout = filterLayout;
    this.divider = divider;
  }

  /**
   * Subclasses implement how a new VernacularStrings value is kept and pushed into the views.
   */
  public abstract void setViewModel(VernacularStrings viewModel);
}
