/*
 * Holds final references to the views of a screen layout: a card, an icon, a GridView, an actions
 * layout, a NestedScrollView, and two RecyclerViews, each matched by its own ShimmerFrameLayout,
 * plus seven text views. It also keeps two binding variables, a label source and an
 * ApprovePayoutPendingActionsFragment. The class adds no binding logic of its own: a subclass
 * passes the views to the constructor and assigns the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.ui.fragments.payroll.ApprovePayoutPendingActionsFragment;

import app.localization.VernacularStrings;

public abstract class ApprovePayoutPendingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RelativeLayout actionsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView pendingRecycler;

  @NonNull
  public final RecyclerView approvedRecycler;

  @NonNull
  public final ShimmerFrameLayout pendingShimmer;

  @NonNull
  public final ShimmerFrameLayout approvedShimmer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Protected binding variable for the label source. It starts null until a subclass or
   * same-package code sets it, so any reader must allow for null.
   */
  protected VernacularStrings mLabels;

  /**
   * Holds the fragment as a binding variable. Like mLabels, it starts null.
   */
  protected ApprovePayoutPendingActionsFragment mFragment;

  /**
   * Sixteen views follow the three ViewDataBinding arguments. Seven of them are AppCompatTextViews
   * and two are RecyclerViews, so swapping two arguments of the same type still compiles but
   * stores the wrong view in each field. The order must match exactly.
   */
  protected ApprovePayoutPendingBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, CardView cardContainer, AppCompatImageView iconImage, GridView gridView,
      RelativeLayout actionsLayout, NestedScrollView scrollView, RecyclerView pendingRecycler,
      RecyclerView approvedRecycler, ShimmerFrameLayout pendingShimmer,
      ShimmerFrameLayout approvedShimmer, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView amountText, AppCompatTextView totalText,
      AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.iconImage = iconImage;
    this.gridView = gridView;
    this.actionsLayout = actionsLayout;
    this.scrollView = scrollView;
    this.pendingRecycler = pendingRecycler;
    this.approvedRecycler = approvedRecycler;
    this.pendingShimmer = pendingShimmer;
    this.approvedShimmer = approvedShimmer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.totalText = totalText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.actionText = actionText;
  }
}
