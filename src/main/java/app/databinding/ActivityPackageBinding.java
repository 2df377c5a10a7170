/*
 * Holds typed references to the views of a package screen: an app bar with toolbar and back image,
 * a swipe-to-refresh RecyclerView, two cards, several image and text views, a button row, and
 * three included sub-bindings (emptyState, loadingState, shimmerView). A concrete subclass
 * resolves every view and passes it to the protected constructor. That constructor first hands the
 * binding component, root and local field count to ViewDataBinding, then stores each reference.
 * The two protected variables, a TeldaZaFragment and a VernacularStrings, have no setters here and
 * stay null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.teldaza.TeldaZaFragment;
import app.localization.VernacularStrings;

@SuppressWarnings("unchecked")
public abstract class ActivityPackageBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton buttonPrimary;

  @NonNull
  public final CardView cardViewFirst;

  @NonNull
  public final CardView cardViewSecond;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageViewFirst;

  @NonNull
  public final AppCompatImageView imageViewSecond;

  @NonNull
  public final AppCompatImageView imageViewThird;

  @NonNull
  public final AppCompatImageView imageViewFourth;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameSecond;

  /**
   * This is the only view field allowed to be null, so code must check it before use; every other
   * view reference here is marked non-null.
   */
  @Nullable
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final RecyclerView recyclerPackages;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView textViewFifth;

  @NonNull
  public final AppCompatTextView textViewFirst;

  @NonNull
  public final AppCompatTextView textViewFourth;

  @NonNull
  public final AppCompatTextView textViewSecond;

  @NonNull
  public final AppCompatTextView textViewThird;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Not final and never set by the constructor, so it reads null until a subclass, which can reach
   * it directly because it is protected, assigns it.
   */
  protected TeldaZaFragment mToolbarHandler;

  /**
   * Like mToolbarHandler, this stays null until a subclass assigns it.
   */
  protected VernacularStrings mViewModel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Included-layout bindings rather than plain views; their inner views are reached through these
   * objects, not through fields here.
   */
  @NonNull
  public final RecommendedJobsBinding2 emptyState;

  @NonNull
  public final ImageTextBinding2 loadingState;

  @NonNull
  public final ButtonBarBinding shimmerView;

  /**
   * Arguments come in a different order from the field declarations, for example toolbar second
   * and emptyState last. Each one is stored by name, so a subclass must follow this signature, not
   * the field list, when passing views.
   */
  protected ActivityPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull Toolbar toolbar,
      @NonNull AppCompatButton buttonPrimary, @NonNull AppCompatImageView imageBack,
      @NonNull CardView cardViewFirst, @NonNull CardView cardViewSecond,
      @Nullable ConstraintLayout layoutContent, @NonNull FrameLayout frameContainer,
      @NonNull AppCompatTextView textViewTitle, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView imageViewFirst, @NonNull AppCompatImageView imageViewSecond,
      @NonNull AppCompatImageView imageViewThird, @NonNull AppCompatImageView imageViewFourth,
      @NonNull ButtonBarBinding shimmerView, @NonNull FrameLayout frameSecond,
      @NonNull LinearLayoutCompat layoutButtons, @NonNull RecyclerView recyclerPackages,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView textViewFirst,
      @NonNull AppCompatTextView textViewSecond, @NonNull AppCompatTextView textViewThird,
      @NonNull AppCompatTextView textViewFourth, @NonNull AppCompatTextView textViewFifth,
      @NonNull LinearLayout layoutLinear, @NonNull ImageTextBinding2 loadingState,
      @NonNull RecommendedJobsBinding2 emptyState) {
    // Java requires this call to run first, so the base class holds the root and the local field
    // count before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorRoot = coordinatorRoot;
    this.toolbar = toolbar;
    this.buttonPrimary = buttonPrimary;
    this.imageBack = imageBack;
    this.cardViewFirst = cardViewFirst;
    this.cardViewSecond = cardViewSecond;
    this.layoutContent = layoutContent;
    this.frameContainer = frameContainer;
    this.textViewTitle = textViewTitle;
    this.appBarLayout = appBarLayout;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    // shimmerView is an included binding that sits among plain views in the argument list; its
    // position in the signature, not its type, decides where a subclass passes it.
    this.shimmerView = shimmerView;
    this.frameSecond = frameSecond;
    this.layoutButtons = layoutButtons;
    this.recyclerPackages = recyclerPackages;
    this.swipeRefresh = swipeRefresh;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.layoutLinear = layoutLinear;
    this.loadingState = loadingState;
    this.emptyState = emptyState;
  }
}
