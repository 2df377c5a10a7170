/*
 * Base binding for a layout of buttons, cards, images, two lists, text views and a footer,
 * exposing each as a public final field. A subclass locates the views and passes them to the
 * constructor, which stores them. The protected viewModel field is left for subclasses to set.
 * Nothing here binds data or tracks dirty state.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class DashboardBindingBase extends ViewDataBinding {
  /**
   * Each field is final and assigned exactly once in the constructor, so the set of views cannot
   * change after construction.
   */
  public final AppCompatButton buttonOne;

  public final AppCompatButton buttonTwo;

  public final AppCompatButton buttonThree;

  public final AppCompatButton buttonFour;

  public final CardView cardOne;

  public final CardView cardTwo;

  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutTwo;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatImageView imageThree;

  public final AppCompatImageView imageFour;

  public final AppCompatImageView imageFive;

  public final RecyclerView recyclerOne;

  public final RecyclerView recyclerTwo;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  public final AppCompatTextView textFour;

  public final AppCompatTextView textFive;

  public final AppCompatTextView textSix;

  public final AppCompatTextView textSeven;

  public final AppCompatTextView textEight;

  public final AppCompatTextView textNine;

  public final LinearLayoutCompat footerLayout;

  /**
   * Arguments are positional and grouped by type: four buttons, two cards, two layouts, five
   * images, two lists, nine texts, then the footer. Swapping two of one type still compiles but
   * wires both fields to the wrong views, so callers must keep this order.
   */
  protected DashboardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonOne, AppCompatButton buttonTwo, AppCompatButton buttonThree,
      AppCompatButton buttonFour, CardView cardOne, CardView cardTwo, ConstraintLayout layoutOne,
      ConstraintLayout layoutTwo, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, AppCompatImageView imageFour, AppCompatImageView imageFive,
      RecyclerView recyclerOne, RecyclerView recyclerTwo, AppCompatTextView textOne,
      AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour,
      AppCompatTextView textFive, AppCompatTextView textSix, AppCompatTextView textSeven,
      AppCompatTextView textEight, AppCompatTextView textNine,
      LinearLayoutCompat footerLayout) {
    // The library constructor runs first, as Java requires, so the fields below are unset while it
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.footerLayout = footerLayout;
  }

  /**
   * Null until a subclass stores a value; nothing in this class reads it.
   */
  protected VernacularStrings viewModel;
}
