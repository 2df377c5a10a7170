/*
 * Gives callers direct access to a card row's icon, card container and two text lines. The fields
 * are final and are filled once by the constructor, and there is no bindable variable to observe.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding5 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  
  @NonNull
  public final CardView card;
  
  @NonNull
  public final AppCompatTextView titleText;
  
  @NonNull
  public final AppCompatTextView subtitleText;
  
  /**
   * titleText and subtitleText share a type, so their order here must match the caller's argument
   * order.
   */
  protected CardItemBinding5(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, CardView card,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
