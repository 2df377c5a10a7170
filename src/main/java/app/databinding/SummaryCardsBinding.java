/*
 * Defines the binding base for a dashboard inside a ConstraintLayout. It holds four CardViews,
 * five Barrier helpers, two icons, and nine numbered value texts with their labels. The protected
 * constructor forwards the binding bookkeeping to ViewDataBinding and stores each argument in the
 * public final field of the same name. No bind logic lives here: the values and labels are written
 * by other code, and mViewModel has no setter in this class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class SummaryCardsBinding extends ViewDataBinding {
  /**
   * Each Barrier is a ConstraintLayout helper that follows the outermost edge of the views it
   * references on its side. Views constrained to it therefore shift when those views grow or
   * shrink.
   */
  public final Barrier barrierLeft;

  public final Barrier barrierRight;

  public final Barrier barrierTop;

  public final Barrier barrierBottom;

  public final Barrier barrierCenter;

  public final CardView cardPrimary;

  public final CardView cardSecondary;

  public final CardView cardTertiary;

  public final CardView cardQuaternary;

  public final ConstraintLayout container;

  public final AppCompatImageView iconLeft;

  public final AppCompatImageView iconRight;

  /**
   * Value and label texts come in numbered pairs from One to Nine; they are paired by name only,
   * and nothing here links a value to its label.
   */
  public final AppCompatTextView valueOne;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView valueTwo;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView valueThree;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView valueFour;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView valueFive;

  /**
   * The label paired with valueFive is named lateFineView. There is no labelFive field, so code
   * that walks the value and label pairs must handle this one separately.
   */
  public final AppCompatTextView lateFineView;

  public final AppCompatTextView valueSix;

  public final AppCompatTextView labelSix;

  public final AppCompatTextView valueSeven;

  public final AppCompatTextView labelSeven;

  public final AppCompatTextView valueEight;

  public final AppCompatTextView labelEight;

  public final AppCompatTextView valueNine;

  public final AppCompatTextView labelNine;

  /**
   * Protected view model slot; this class never assigns it.
   */
  protected VernacularStrings mViewModel;

  protected SummaryCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLeft, Barrier barrierRight, Barrier barrierTop, Barrier barrierBottom,
      Barrier barrierCenter, CardView cardPrimary, CardView cardSecondary, CardView cardTertiary,
      CardView cardQuaternary, ConstraintLayout container, AppCompatImageView iconLeft,
      AppCompatImageView iconRight, AppCompatTextView valueOne, AppCompatTextView labelOne,
      AppCompatTextView valueTwo, AppCompatTextView labelTwo, AppCompatTextView valueThree,
      AppCompatTextView labelThree, AppCompatTextView valueFour, AppCompatTextView labelFour,
      AppCompatTextView valueFive, AppCompatTextView lateFineView, AppCompatTextView valueSix,
      AppCompatTextView labelSix, AppCompatTextView valueSeven, AppCompatTextView labelSeven,
      AppCompatTextView valueEight, AppCompatTextView labelEight, AppCompatTextView valueNine,
      AppCompatTextView labelNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.barrierTop = barrierTop;
    this.barrierBottom = barrierBottom;
    this.barrierCenter = barrierCenter;
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.cardTertiary = cardTertiary;
    this.cardQuaternary = cardQuaternary;
    this.container = container;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.valueOne = valueOne;
    this.labelOne = labelOne;
    this.valueTwo = valueTwo;
    this.labelTwo = labelTwo;
    this.valueThree = valueThree;
    this.labelThree = labelThree;
    this.valueFour = valueFour;
    this.labelFour = labelFour;
    this.valueFive = valueFive;
    this.lateFineView = lateFineView;
    this.valueSix = valueSix;
    this.labelSix = labelSix;
    this.valueSeven = valueSeven;
    this.labelSeven = labelSeven;
    this.valueEight = valueEight;
    this.labelEight = labelEight;
    this.valueNine = valueNine;
    this.labelNine = labelNine;
  }
}
