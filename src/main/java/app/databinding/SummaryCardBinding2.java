package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * A card with an image, a title, a subtitle and three value texts. All references are final and
 * set once, and no bound variable is declared here.
 */
public abstract class SummaryCardBinding2 extends ViewDataBinding {

  public final CardView card;

  public final ImageView image;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueTextFirst;

  public final AppCompatTextView valueTextSecond;

  public final AppCompatTextView valueTextThird;

  protected SummaryCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView image, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView valueTextFirst, AppCompatTextView valueTextSecond,
      AppCompatTextView valueTextThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueTextFirst = valueTextFirst;
    this.valueTextSecond = valueTextSecond;
    this.valueTextThird = valueTextThird;
  }
}
