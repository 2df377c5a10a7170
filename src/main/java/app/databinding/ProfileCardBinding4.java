/*
 * Holds typed view references for a card containing a round avatar, status and arrow icons, name
 * and detail text, a title, two buttons and two linear layouts inside a constraint layout. It
 * declares no bindable model, and each view is kept in a final field set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileCardBinding4 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final LinearLayoutCompat detailsLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  /**
   * Only position tells same-typed arguments apart. primaryButton and secondaryButton are both
   * AppCompatButton; statusIcon and arrowIcon are both AppCompatImageView; titleText, nameText and
   * detailText are all AppCompatTextView; detailsLayout and footerLayout are both
   * LinearLayoutCompat. A reordered call therefore compiles. Note that titleText sits between the
   * two buttons in the parameter list.
   */
  protected ProfileCardBinding4(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton primaryButton, AppCompatTextView titleText, AppCompatButton secondaryButton, CardView cardView, CircleImageView avatarImage, AppCompatImageView statusIcon, AppCompatImageView arrowIcon, AppCompatTextView nameText, AppCompatTextView detailText, LinearLayoutCompat detailsLayout, ConstraintLayout contentLayout, LinearLayoutCompat footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.statusIcon = statusIcon;
    this.arrowIcon = arrowIcon;
    this.nameText = nameText;
    this.detailText = detailText;
    this.detailsLayout = detailsLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }
}
