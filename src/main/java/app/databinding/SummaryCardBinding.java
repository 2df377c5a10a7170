/*
 * Declares every view of a summary card as a public final field, along with a protected
 * VernacularStrings model: a card and root layout, five images, an included header, a scroll view,
 * a table, twelve text views and a divider. The constructor takes them in one long parameter list
 * and assigns each to the field of the same name. The argument order of any caller must therefore
 * follow that list exactly, since swapping two views of the same type compiles but wires the wrong
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class SummaryCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView avatarImage;

  public final AppCompatImageView logoImage;

  public final AppCompatImageView bannerImage;

  public final AppCompatImageView badgeImage;

  /**
   * An included layout held as its own binding, not a View.
   */
  public final HeaderLayoutBinding headerLayout;

  public final NestedScrollView scrollView;

  public final TableLayout table;

  public final AppCompatTextView nameText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView typeText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView countText;

  public final AppCompatTextView totalText;

  public final AppCompatTextView rateText;

  public final AppCompatTextView codeText;

  public final AppCompatTextView periodText;

  public final AppCompatTextView referenceText;

  public final View divider;

  /**
   * Left null by the constructor and not final; it is the only field here that can change after
   * construction.
   */
  protected VernacularStrings viewModel;

  /**
   * Twenty-three view arguments follow the three ViewDataBinding arguments. Several share the type
   * AppCompatTextView or AppCompatImageView, so position alone decides which field each one lands
   * in.
   */
  protected SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout rootLayout, AppCompatImageView iconImage,
      AppCompatImageView avatarImage, AppCompatImageView logoImage, AppCompatImageView bannerImage,
      AppCompatImageView badgeImage, HeaderLayoutBinding headerLayout,
      NestedScrollView scrollView, TableLayout table, AppCompatTextView nameText,
      AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView amountText,
      AppCompatTextView typeText, AppCompatTextView noteText, AppCompatTextView countText,
      AppCompatTextView totalText, AppCompatTextView rateText, AppCompatTextView codeText,
      AppCompatTextView periodText, AppCompatTextView referenceText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.bannerImage = bannerImage;
    this.badgeImage = badgeImage;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.table = table;
    this.nameText = nameText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.typeText = typeText;
    this.noteText = noteText;
    this.countText = countText;
    this.totalText = totalText;
    this.rateText = rateText;
    this.codeText = codeText;
    this.periodText = periodText;
    this.referenceText = referenceText;
    this.divider = divider;
  }
}
