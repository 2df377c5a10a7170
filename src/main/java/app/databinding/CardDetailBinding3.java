/*
 * Stores references to the seven views of a card layout: two icons, the CardView, two text views
 * and two containers. It has no variables and no binding logic. The constructor passes the first
 * three arguments to ViewDataBinding and copies the rest into final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding3 extends ViewDataBinding {
  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final CardView cardView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout contentLayout;

  public final LinearLayout footerLayout;

  /**
   * The two icons share a type, and so do the two text views, so a caller that swaps either pair
   * still compiles but fills the wrong field.
   */
  protected CardDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, CardView cardView,
      AppCompatTextView titleText, AppCompatTextView subtitleText, ConstraintLayout contentLayout,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }
}
