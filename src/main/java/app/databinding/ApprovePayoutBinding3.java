/*
 * Holds typed references to a scrolling payout screen made of three cards with inner
 * ConstraintLayouts, a barrier, eight image views, a circular profile image and eleven text views.
 * A concrete subclass supplies each view to the protected constructor. That constructor forwards
 * the component, root and local field count to ViewDataBinding and then stores the views. The
 * bound variables are an AppUpdateDialog presenter, which is settable through the abstract
 * setPresenter, and a VernacularStrings in mViewModel, for which no setter is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.AppUpdateDialog;
import app.localization.VernacularStrings;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ApprovePayoutBinding3 extends ViewDataBinding {

  /**
   * A ConstraintLayout helper that positions other views against the views it references; it draws
   * nothing itself, but a reference is kept so code can reach it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardViewFirst;

  @NonNull
  public final CardView cardViewSecond;

  @NonNull
  public final CardView cardViewThird;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final AppCompatImageView imageViewFirst;

  @NonNull
  public final AppCompatImageView imageViewSecond;

  /**
   * A CircleImageView rather than an AppCompatImageView; the constructor receives it between
   * imageViewSecond and imageViewThird.
   */
  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final AppCompatImageView imageViewThird;

  @NonNull
  public final AppCompatImageView imageViewFourth;

  @NonNull
  public final AppCompatImageView imageViewFifth;

  @NonNull
  public final AppCompatImageView imageViewSixth;

  @NonNull
  public final AppCompatImageView imageViewSeventh;

  @NonNull
  public final AppCompatImageView imageViewEighth;

  /**
   * The only nullable view in this binding, so callers must null-check it, unlike all the other
   * fields.
   */
  @Nullable
  public final ConstraintLayout layoutContent;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * Not final and not assigned by the constructor, so it reads null until a subclass assigns it.
   */
  protected AppUpdateDialog mPresenter;

  /**
   * Also left unset by the constructor; no setter for it is declared in this class.
   */
  protected VernacularStrings mViewModel;

  @NonNull
  public final AppCompatTextView textViewFirst;

  @NonNull
  public final AppCompatTextView textViewSecond;

  @NonNull
  public final AppCompatTextView textViewThird;

  @NonNull
  public final AppCompatTextView textViewFourth;

  @NonNull
  public final AppCompatTextView textViewFifth;

  @NonNull
  public final AppCompatTextView textViewSixth;

  @NonNull
  public final AppCompatTextView textViewSeventh;

  @NonNull
  public final AppCompatTextView textViewEighth;

  @NonNull
  public final AppCompatTextView textViewNinth;

  @NonNull
  public final AppCompatTextView textViewTenth;

  @NonNull
  public final AppCompatTextView textViewEleventh;

  /**
   * Parameters follow the order in which the view fields are declared and skip the two protected
   * variables, which the constructor leaves unset.
   */
  protected ApprovePayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Barrier barrier, @NonNull CardView cardViewFirst, @NonNull CardView cardViewSecond,
      @NonNull CardView cardViewThird, @NonNull ConstraintLayout layoutFirst,
      @NonNull ConstraintLayout layoutSecond, @NonNull ConstraintLayout layoutThird,
      @NonNull AppCompatImageView imageViewFirst, @NonNull AppCompatImageView imageViewSecond,
      @NonNull CircleImageView imageProfile, @NonNull AppCompatImageView imageViewThird,
      @NonNull AppCompatImageView imageViewFourth, @NonNull AppCompatImageView imageViewFifth,
      @NonNull AppCompatImageView imageViewSixth, @NonNull AppCompatImageView imageViewSeventh,
      @NonNull AppCompatImageView imageViewEighth, @Nullable ConstraintLayout layoutContent,
      @NonNull NestedScrollView scrollContent, @NonNull AppCompatTextView textViewFirst,
      @NonNull AppCompatTextView textViewSecond, @NonNull AppCompatTextView textViewThird,
      @NonNull AppCompatTextView textViewFourth, @NonNull AppCompatTextView textViewFifth,
      @NonNull AppCompatTextView textViewSixth, @NonNull AppCompatTextView textViewSeventh,
      @NonNull AppCompatTextView textViewEighth, @NonNull AppCompatTextView textViewNinth,
      @NonNull AppCompatTextView textViewTenth, @NonNull AppCompatTextView textViewEleventh) {
    // The base class must receive the component, root and local field count before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cardViewFirst = cardViewFirst;
    this.cardViewSecond = cardViewSecond;
    this.cardViewThird = cardViewThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageProfile = imageProfile;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    this.imageViewFifth = imageViewFifth;
    this.imageViewSixth = imageViewSixth;
    this.imageViewSeventh = imageViewSeventh;
    this.imageViewEighth = imageViewEighth;
    this.layoutContent = layoutContent;
    this.scrollContent = scrollContent;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.textViewSeventh = textViewSeventh;
    this.textViewEighth = textViewEighth;
    this.textViewNinth = textViewNinth;
    this.textViewTenth = textViewTenth;
    this.textViewEleventh = textViewEleventh;
  }

  public abstract void setPresenter(@Nullable AppUpdateDialog presenter);
}
