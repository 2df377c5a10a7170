/*
 * Holds final references to a card row's views: the card, its inner layout, two images and three
 * text views. The constructor passes the binding component, root and field count to
 * ViewDataBinding and stores the views. There are no bound variables and no binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding5 extends ViewDataBinding {
  public final CardView cardItem;

  public final ConstraintLayout layoutItem;

  public final AppCompatImageView imageLeft;

  public final AppCompatImageView imageRight;

  public final AppCompatTextView textTitle;

  public final AppCompatTextView textSubtitle;

  public final AppCompatTextView textValue;

  protected ItemCardBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItem, ConstraintLayout layoutItem, AppCompatImageView imageLeft,
      AppCompatImageView imageRight, AppCompatTextView textTitle, AppCompatTextView textSubtitle,
      AppCompatTextView textValue) {
    // The field count is passed straight through; this class watches no observable fields of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.layoutItem = layoutItem;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textValue = textValue;
  }
}
