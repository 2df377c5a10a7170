/*
 * Abstract binding base for a summary card with a card container, a direction image and five text
 * views. The constructor forwards the component, root and local field count to ViewDataBinding,
 * then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding2 extends ViewDataBinding {

  public final CardView cardContainer;

  public final ImageView imageDirection;

  public final AppCompatTextView textCredits;

  public final AppCompatTextView textTitle;

  public final AppCompatTextView textDesignation;

  public final AppCompatTextView textName;

  public final AppCompatTextView textDate;

  /**
   * The five AppCompatTextView parameters are adjacent. Their order, credits, title, designation,
   * name and date, must match the fields, because a swap still compiles.
   */
  protected SummaryCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, ImageView imageDirection, AppCompatTextView textCredits, AppCompatTextView textTitle,
      AppCompatTextView textDesignation, AppCompatTextView textName,
      AppCompatTextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.imageDirection = imageDirection;
    this.textCredits = textCredits;
    this.textTitle = textTitle;
    this.textDesignation = textDesignation;
    this.textName = textName;
    this.textDate = textDate;
  }
}
