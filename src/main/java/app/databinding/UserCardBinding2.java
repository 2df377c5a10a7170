/*
 * Abstract binding base for a user card with a card, a round avatar, a container and two text
 * views, stored by the constructor after forwarding to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserCardBinding2 extends ViewDataBinding {

  public final CardView card;

  public final CircleImageView imageViewAvatar;

  public final RelativeLayout container;

  public final TextView textViewDescription;

  public final TextView textViewName;

  protected UserCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CircleImageView avatar, RelativeLayout container, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    // The avatar parameter is stored in imageViewAvatar.
    this.imageViewAvatar = avatar;
    this.container = container;
    // Parameter names differ from field names: titleText goes into textViewDescription and
    // subtitleText into textViewName, so callers pass the description view first.
    this.textViewDescription = titleText;
    this.textViewName = subtitleText;
  }
}
