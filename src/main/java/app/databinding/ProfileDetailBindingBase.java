/*
 * Base binding for a detail screen with a scroll view, a ConstraintLayout, a barrier, a group,
 * five images, two lists, eleven text views, five plain views, and three child bindings for a
 * header, a status item and shimmer placeholders. Each is a public final field set once by the
 * constructor, which a subclass calls with the views it has located. The viewModel field is
 * protected and unset here. Nothing in the class binds data or tracks dirty state.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class ProfileDetailBindingBase extends ViewDataBinding {
  /**
   * Barrier and Group are ConstraintLayout helpers: a barrier takes its position from the views it
   * references, and a group applies visibility to its referenced views; neither holds content of
   * its own.
   */
  public final Barrier barrier;

  public final ConstraintLayout constraintContainer;

  public final Group group;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatImageView imageThree;

  public final AppCompatImageView imageFour;

  public final AppCompatImageView imageFive;

  /**
   * headerLayout, statusLayout and shimmerPlaceholders are binding objects rather than views, and
   * this class does not register them as contained bindings.
   */
  public final HeaderLayoutBinding headerLayout;

  public final ItemStatusBinding statusLayout;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerOne;

  public final RecyclerView recyclerTwo;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  public final AppCompatTextView textFour;

  public final AppCompatTextView textFive;

  public final AppCompatTextView textSix;

  public final AppCompatTextView textSeven;

  public final AppCompatTextView textEight;

  public final AppCompatTextView textNine;

  public final AppCompatTextView textTen;

  public final AppCompatTextView textEleven;

  public final View viewOne;

  public final View viewTwo;

  public final View viewThree;

  public final View viewFour;

  public final View viewFive;

  public final ShimmerPlaceholderBinding2 shimmerPlaceholders;

  /**
   * Arguments are positional: barrier, container, group, five images, header and status bindings,
   * scroll view, two lists, eleven texts, five views, then the shimmer binding. Arguments of one
   * type can be swapped without a compile error, which wires the fields to the wrong views.
   */
  protected ProfileDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout constraintContainer, Group group, AppCompatImageView imageOne,
      AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour,
      AppCompatImageView imageFive, HeaderLayoutBinding headerLayout, ItemStatusBinding statusLayout,
      NestedScrollView scrollView, RecyclerView recyclerOne, RecyclerView recyclerTwo,
      AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree,
      AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix,
      AppCompatTextView textSeven, AppCompatTextView textEight, AppCompatTextView textNine,
      AppCompatTextView textTen, AppCompatTextView textEleven, View viewOne, View viewTwo,
      View viewThree, View viewFour, View viewFive,
      ShimmerPlaceholderBinding2 shimmerPlaceholders) {
    // The library constructor runs first, so none of these fields is set while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.constraintContainer = constraintContainer;
    this.group = group;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.headerLayout = headerLayout;
    this.statusLayout = statusLayout;
    this.scrollView = scrollView;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    this.shimmerPlaceholders = shimmerPlaceholders;
  }

  /**
   * Null until a subclass sets it; this class never reads it.
   */
  protected VernacularStrings viewModel;
}
