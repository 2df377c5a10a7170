package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds four cards, an image, two layouts and six text views. It declares no bound variables, so
 * any content comes from subclasses or callers.
 */
public abstract class CardGridBinding extends ViewDataBinding {
  public final CardView topCard;

  public final CardView middleCard;

  public final CardView bottomCard;

  public final CardView sideCard;

  public final ImageView imageView;

  public final LinearLayout containerLayout;

  public final RelativeLayout rootLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView dateView;

  public final TextView timeView;

  public final TextView statusView;

  public final TextView countView;

  /**
   * Views are passed by position. These thirteen arguments include runs of the same type, so a
   * swapped pair still compiles.
   */
  protected CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView topCard, CardView middleCard, CardView bottomCard, CardView sideCard,
      ImageView imageView, LinearLayout containerLayout, RelativeLayout rootLayout,
      TextView titleView, TextView subtitleView, TextView dateView, TextView timeView,
      TextView statusView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topCard = topCard;
    this.middleCard = middleCard;
    this.bottomCard = bottomCard;
    this.sideCard = sideCard;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.countView = countView;
  }
}
