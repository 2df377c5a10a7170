/*
 * Holds final references to the views of a card with an icon, a time text, a title, a description
 * and three action buttons with their labels, so code can reach each view through a field. A
 * subclass passes the views to the constructor, which only stores them and binds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
  public final CardView buttonSecond;

  public final CardView buttonFirst;

  public final CardView buttonThird;

  public final CardView cardView;

  public final ImageView imageViewIcon;

  public final LinearLayout layoutActions;

  public final RelativeLayout rootLayout;

  public final TextView textViewSecondAction;

  public final TextView textViewFirstAction;

  public final TextView textViewThirdAction;

  public final TextView textViewTime;

  public final TextView textViewDescription;

  public final TextView textViewTitle;

  protected CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView topCard, CardView middleCard, CardView bottomCard, CardView sideCard,
      ImageView imageViewIcon, LinearLayout containerLayout, RelativeLayout rootLayout,
      TextView titleView, TextView subtitleView, TextView dateView, TextView timeView,
      TextView statusView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled by parameter position, not by name: topCard goes to buttonSecond,
    // middleCard to buttonFirst, bottomCard to buttonThird and sideCard to cardView.
    this.buttonSecond = topCard;
    this.buttonFirst = middleCard;
    this.buttonThird = bottomCard;
    this.cardView = sideCard;
    this.imageViewIcon = imageViewIcon;
    this.layoutActions = containerLayout;
    this.rootLayout = rootLayout;
    // In the same way, titleView through countView fill the second, first and third action labels,
    // then time, description and title, in that order, so callers must pass them in that sequence.
    this.textViewSecondAction = titleView;
    this.textViewFirstAction = subtitleView;
    this.textViewThirdAction = dateView;
    this.textViewTime = timeView;
    this.textViewDescription = statusView;
    this.textViewTitle = countView;
  }
}
