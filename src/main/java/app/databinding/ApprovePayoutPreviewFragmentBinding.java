/*
 * Holds references to a payout preview card: a header with an icon, a scrolling detail area with a
 * payouts RecyclerView, a RelativeLayout summary, a button row and ten text views. A concrete
 * subclass supplies each view to the protected constructor, which forwards the component, root and
 * local field count to ViewDataBinding before storing the views. Two protected variables, an
 * ApprovePayoutPreviewCalculationFragment and a VernacularStrings, are declared without setters
 * and stay null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.talririo.ui.fragments.payroll.ApprovePayoutPreviewCalculationFragment;

@SuppressWarnings("unchecked")
public abstract class ApprovePayoutPreviewFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * A RelativeLayout, unlike the ConstraintLayout header and details, so its children are placed
   * by relative rules.
   */
  @NonNull
  public final RelativeLayout layoutSummary;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final RecyclerView recyclerPayouts;

  protected ApprovePayoutPreviewCalculationFragment mFragment;

  protected VernacularStrings mViewModel;

  /**
   * The text fields are declared out of sequence, starting with the eighth, but the constructor
   * takes them from first to tenth; assignment is by name, so declaration order has no effect.
   */
  @NonNull
  public final AppCompatTextView textViewEighth;

  @NonNull
  public final AppCompatTextView textViewFifth;

  @NonNull
  public final AppCompatTextView textViewFirst;

  @NonNull
  public final AppCompatTextView textViewFourth;

  @NonNull
  public final AppCompatTextView textViewNinth;

  @NonNull
  public final AppCompatTextView textViewSecond;

  @NonNull
  public final AppCompatTextView textViewSeventh;

  @NonNull
  public final AppCompatTextView textViewTenth;

  @NonNull
  public final AppCompatTextView textViewThird;

  @NonNull
  public final AppCompatTextView textViewSixth;

  /**
   * layoutHeader comes before layoutButtons in this signature although it is declared after it;
   * callers must follow the signature.
   */
  protected ApprovePayoutPreviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull CardView cardRoot, @NonNull AppCompatImageView imageIcon,
      @NonNull ConstraintLayout layoutHeader, @NonNull LinearLayoutCompat layoutButtons,
      @NonNull ConstraintLayout layoutDetails, @NonNull RelativeLayout layoutSummary,
      @NonNull NestedScrollView scrollContent, @NonNull RecyclerView recyclerPayouts,
      @NonNull AppCompatTextView textViewFirst, @NonNull AppCompatTextView textViewSecond,
      @NonNull AppCompatTextView textViewThird, @NonNull AppCompatTextView textViewFourth,
      @NonNull AppCompatTextView textViewFifth, @NonNull AppCompatTextView textViewSixth,
      @NonNull AppCompatTextView textViewSeventh, @NonNull AppCompatTextView textViewEighth,
      @NonNull AppCompatTextView textViewNinth, @NonNull AppCompatTextView textViewTenth) {
    // The base class takes the component, root and local field count first; every view is stored
    // after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.imageIcon = imageIcon;
    this.layoutHeader = layoutHeader;
    this.layoutButtons = layoutButtons;
    this.layoutDetails = layoutDetails;
    this.layoutSummary = layoutSummary;
    this.scrollContent = scrollContent;
    this.recyclerPayouts = recyclerPayouts;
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
  }
}
