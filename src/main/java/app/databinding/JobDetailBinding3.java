/*
 * Stores references for a large detail layout, together with a VernacularStrings field. Most
 * references are plain views: containers, visibility groups, five icons, fifteen text labels and a
 * toolbar. Eleven are nested bindings of included layouts. The constructor forwards the first
 * three arguments to ViewDataBinding and copies every other argument into the final field of the
 * same name. The class holds no binding logic and reads no variable itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.localization.VernacularStrings;

public abstract class JobDetailBinding3 extends ViewDataBinding {
  /**
   * This field is protected and has no setter in this class, so only subclasses can assign it.
   */
  protected VernacularStrings viewModel;

  public final AppBarLayout appBarLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout footerLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on
   * groupFirst, groupSecond or groupThird shows or hides a whole set of views at once.
   */
  public final Group groupFirst;

  public final Group groupSecond;

  public final Group groupThird;

  public final AppCompatImageButton closeButton;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatImageView iconThree;

  public final AppCompatImageView iconFour;

  public final AppCompatImageView iconFive;

  public final LinearLayoutCompat actionContainer;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  /**
   * Space takes up room in the layout but draws nothing.
   */
  public final Space spacer;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView exitStatusLabel;

  public final AppCompatTextView labelSix;

  public final AppCompatTextView labelSeven;

  public final AppCompatTextView labelEight;

  public final AppCompatTextView labelNine;

  public final AppCompatTextView labelTen;

  public final AppCompatTextView labelEleven;

  public final AppCompatTextView labelTwelve;

  public final AppCompatTextView labelThirteen;

  public final AppCompatTextView labelFourteen;

  public final AppCompatTextView labelFifteen;

  public final Toolbar toolbar;

  /**
   * The BannerBinding fields and iconSeven, a JalleLioBinding, are nested bindings of included
   * layouts rather than plain views.
   */
  public final ItemIconTextBinding itemOne;

  public final ItemIconTextBinding itemTwo;

  public final ItemIconTextBinding itemThree;

  public final ItemIconTextBinding itemFour;

  public final ItemIconTextBinding itemFive;

  public final ItemIconTextBinding itemSix;

  public final JalleLioBinding iconSeven;

  public final ItemIconTextBinding itemSeven;

  public final ItemIconTextBinding itemEight;

  public final ItemIconTextBinding itemNine;

  public final ItemIconTextBinding itemTen;

  /**
   * actionsLayout is a plain ConstraintLayout, yet it is taken as the very last constructor
   * argument, after all the item bindings, not beside the other layouts near the front.
   */
  public final ConstraintLayout actionsLayout;

  /**
   * Parameters are positional and many share a type: fifteen AppCompatTextView labels, five
   * AppCompatImageView icons and ten ItemIconTextBinding items. Swapping two of one type in a subclass
   * call still compiles but binds the wrong view, so callers must follow this order exactly.
   * iconSeven comes between itemSix and itemSeven.
   */
  protected JobDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      ConstraintLayout footerLayout, Group groupFirst, Group groupSecond, Group groupThird,
      AppCompatImageButton closeButton, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive,
      LinearLayoutCompat actionContainer, NestedScrollView scrollView, RecyclerView recyclerView,
      Space spacer, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView exitStatusLabel,
      AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight,
      AppCompatTextView labelNine, AppCompatTextView labelTen, AppCompatTextView labelEleven,
      AppCompatTextView labelTwelve, AppCompatTextView labelThirteen,
      AppCompatTextView labelFourteen, AppCompatTextView labelFifteen, Toolbar toolbar,
      ItemIconTextBinding itemOne, ItemIconTextBinding itemTwo, ItemIconTextBinding itemThree, ItemIconTextBinding itemFour,
      ItemIconTextBinding itemFive, ItemIconTextBinding itemSix, JalleLioBinding iconSeven,
      ItemIconTextBinding itemSeven, ItemIconTextBinding itemEight, ItemIconTextBinding itemNine,
      ItemIconTextBinding itemTen, ConstraintLayout actionsLayout) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track. The
    // remaining arguments are stored one to one without checks, so a null passed here stays null
    // in its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.closeButton = closeButton;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.actionContainer = actionContainer;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.exitStatusLabel = exitStatusLabel;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.labelFifteen = labelFifteen;
    this.toolbar = toolbar;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.iconSeven = iconSeven;
    this.itemSeven = itemSeven;
    this.itemEight = itemEight;
    this.itemNine = itemNine;
    this.itemTen = itemTen;
    this.actionsLayout = actionsLayout;
  }
}
