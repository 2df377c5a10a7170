/*
 * Abstract data-binding base for a layout made of a card, a circular avatar image, a constraint
 * container and five text views. The constructor hands the binding component, root and local field
 * count to ViewDataBinding and stores each view in a final public field, so callers reach the
 * views directly. No variables or binding logic are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractHiringRewardsBinding extends ViewDataBinding {
  public final androidx.cardview.widget.CardView cardView;
  public final de.hdodenhof.circleimageview.CircleImageView avatarView;
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
  public final TextView nameText;
  public final TextView roleText;
  public final TextView dateText;
  public final TextView amountText;
  public final TextView statusText;
  protected AbstractHiringRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView,
      de.hdodenhof.circleimageview.CircleImageView avatarView,
      androidx.constraintlayout.widget.ConstraintLayout containerLayout, TextView nameText,
      TextView roleText, TextView dateText, TextView amountText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.avatarView = avatarView;
    this.containerLayout = containerLayout;
    this.nameText = nameText;
    this.roleText = roleText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
  }
}
