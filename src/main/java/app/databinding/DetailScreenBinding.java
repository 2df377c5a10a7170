/*
 * Collects the views of a detail screen into final public fields: the app bar, scroll container,
 * icons, two lists, text lines, dividers and five included row bindings. It also declares a
 * bindable string source for a subclass to apply. Nothing here reads or writes view state; the
 * constructor only stores what it is given, in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.localization.VernacularStrings;

public abstract class DetailScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once. Toggling
   * it can therefore hide views that are also declared as separate fields here.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton iconEditProfile;

  @NonNull
  public final AppCompatImageButton iconEditPic;

  @NonNull
  public final AppCompatImageView iconAvatar;

  @NonNull
  public final AppCompatImageView iconLogo;

  @NonNull
  public final AppCompatImageView iconPhoto;

  @NonNull
  public final AppCompatImageView iconBadge;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final LinearLayoutCompat locationsContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * These are two independent RecyclerViews. Each needs its own adapter and layout manager before
   * it shows any items.
   */
  @NonNull
  public final RecyclerView listTop;

  @NonNull
  public final RecyclerView listBottom;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textDuration;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView locationsHeader;

  @NonNull
  public final AppCompatTextView textSalary;

  @NonNull
  public final AppCompatTextView textTags;

  @NonNull
  public final AppCompatTextView textEmploymentStatus;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The dividers are typed only as View, so only generic properties such as visibility are
   * available without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * These are bindings of included row layouts, not views. Their root views are reached through
   * getRoot(), and their child views through their own fields.
   */
  @NonNull
  public final BannerTextBinding itemRow1;

  @NonNull
  public final BannerTextBinding itemRow2;

  @NonNull
  public final BannerTextBinding itemRow3;

  @NonNull
  public final BannerTextBinding itemRow4;

  @NonNull
  public final BannerTextBinding itemRow5;

  /**
   * Protected, so only this class, its subclasses and its package can assign it. It is null until
   * then, so readers must handle null.
   */
  @Bindable
  protected VernacularStrings viewModel;

  /**
   * Takes 33 views and bindings positionally after the three base arguments. Many neighbours share
   * a type: five image views, nine text views, three dividers and five row bindings. An argument
   * out of order therefore still compiles but attaches a field to the wrong view.
   */
  protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout rootLayout, Group group,
      AppCompatImageButton backButton, AppCompatImageButton iconEditProfile,
      AppCompatImageButton iconEditPic, AppCompatImageView iconAvatar,
      AppCompatImageView iconLogo, AppCompatImageView iconPhoto, AppCompatImageView iconBadge,
      AppCompatImageView iconArrow, LinearLayoutCompat locationsContainer, NestedScrollView scrollView,
      RecyclerView listTop, RecyclerView listBottom, AppCompatTextView textTitle,
      AppCompatTextView textDuration, AppCompatTextView textDate, AppCompatTextView locationsHeader,
      AppCompatTextView textSalary, AppCompatTextView textTags, AppCompatTextView textEmploymentStatus,
      AppCompatTextView textStatus, AppCompatTextView textCount, Toolbar toolbar, View divider1,
      View divider2, View divider3, BannerTextBinding itemRow1, BannerTextBinding itemRow2,
      BannerTextBinding itemRow3, BannerTextBinding itemRow4, BannerTextBinding itemRow5) {
    // The base class is constructed first. It keeps the root view and sets up listener tracking
    // for _localFieldCount observed fields before the view references below are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.group = group;
    this.backButton = backButton;
    this.iconEditProfile = iconEditProfile;
    this.iconEditPic = iconEditPic;
    this.iconAvatar = iconAvatar;
    this.iconLogo = iconLogo;
    this.iconPhoto = iconPhoto;
    this.iconBadge = iconBadge;
    this.iconArrow = iconArrow;
    this.locationsContainer = locationsContainer;
    this.scrollView = scrollView;
    this.listTop = listTop;
    this.listBottom = listBottom;
    this.textTitle = textTitle;
    this.textDuration = textDuration;
    this.textDate = textDate;
    this.locationsHeader = locationsHeader;
    this.textSalary = textSalary;
    this.textTags = textTags;
    this.textEmploymentStatus = textEmploymentStatus;
    this.textStatus = textStatus;
    this.textCount = textCount;
    this.toolbar = toolbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.itemRow1 = itemRow1;
    this.itemRow2 = itemRow2;
    this.itemRow3 = itemRow3;
    this.itemRow4 = itemRow4;
    this.itemRow5 = itemRow5;
  }
}
