/*
 * Keeps final references to a rewards screen's views: app bar and toolbar, coordinator, content
 * and footer layouts, a card, a list, a frame, two buttons, an icon button, six images and seven
 * text views. Two protected fields hold a localized-strings view model and the fragment, for
 * subclasses to bind. The constructor only passes the component, root and observable-field count
 * to ViewDataBinding and stores the views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.ui.fragments.referral.RewardsLandingFragment;

import app.localization.VernacularStrings;

public abstract class RewardsLandingBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatButton buttonPrimary;

  public final AppCompatButton buttonSecondary;

  public final CardView cardSummary;

  public final ConstraintLayout layoutContent;

  public final FrameLayout frameContainer;

  public final AppCompatImageButton buttonIcon;

  public final AppCompatImageView imageIcon1;

  public final AppCompatImageView imageIcon2;

  public final AppCompatImageView imageIcon3;

  public final AppCompatImageView imageIcon4;

  public final AppCompatImageView imageIcon5;

  public final AppCompatImageView imageIcon6;

  public final RecyclerView recyclerRewards;

  public final AppCompatTextView textTitle;

  public final AppCompatTextView textSubtitle;

  public final AppCompatTextView textBody1;

  public final AppCompatTextView textBody2;

  public final AppCompatTextView textBody3;

  public final AppCompatTextView textBody4;

  public final AppCompatTextView textBody5;

  public final Toolbar toolbar;

  public final CoordinatorLayout layoutCoordinator;

  public final ConstraintLayout layoutFooter;

  /**
   * Set and read by concrete subclasses; this class neither sets nor reads it.
   */
  protected VernacularStrings mViewModel;

  /**
   * Holds the fragment for subclasses; this class does not use it.
   */
  protected RewardsLandingFragment mFragment;

  protected RewardsLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton buttonPrimary, AppCompatButton buttonSecondary,
      CardView cardSummary, ConstraintLayout layoutContent, FrameLayout frameContainer,
      AppCompatImageButton buttonIcon, AppCompatImageView imageIcon1, AppCompatImageView imageIcon2,
      AppCompatImageView imageIcon3, AppCompatImageView imageIcon4, AppCompatImageView imageIcon5,
      AppCompatImageView imageIcon6, RecyclerView recyclerRewards, AppCompatTextView textTitle,
      AppCompatTextView textSubtitle, AppCompatTextView textBody1, AppCompatTextView textBody2,
      AppCompatTextView textBody3, AppCompatTextView textBody4, AppCompatTextView textBody5,
      Toolbar toolbar, CoordinatorLayout layoutCoordinator, ConstraintLayout layoutFooter) {
    // Subclasses must pass views in exactly this parameter order. Swapping two views of the same
    // type, such as imageIcon1 and imageIcon2, still compiles but stores the wrong view in each
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.cardSummary = cardSummary;
    this.layoutContent = layoutContent;
    this.frameContainer = frameContainer;
    this.buttonIcon = buttonIcon;
    this.imageIcon1 = imageIcon1;
    this.imageIcon2 = imageIcon2;
    this.imageIcon3 = imageIcon3;
    this.imageIcon4 = imageIcon4;
    this.imageIcon5 = imageIcon5;
    this.imageIcon6 = imageIcon6;
    this.recyclerRewards = recyclerRewards;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textBody1 = textBody1;
    this.textBody2 = textBody2;
    this.textBody3 = textBody3;
    this.textBody4 = textBody4;
    this.textBody5 = textBody5;
    this.toolbar = toolbar;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutFooter = layoutFooter;
  }
}
