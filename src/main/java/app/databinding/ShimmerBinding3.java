package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View references for a shimmer placeholder layout. There are no variables, so there is nothing to
 * rebind.
 */
public abstract class ShimmerBinding3 extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final AppCompatImageView logoImage;
  public final AppCompatImageView avatarImage;
  public final AppCompatImageView iconImage;
  public final ShimmerFrameLayout shimmerLayout;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView labelOne;
  public final AppCompatTextView labelTwo;
  public final AppCompatTextView valueText;

  /**
   * Three AppCompatImageView and five AppCompatTextView parameters arrive in same-type runs. A
   * swapped pair still compiles, so callers must keep exactly this order.
   */
  protected ShimmerBinding3(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView logoImage, AppCompatImageView avatarImage,
      AppCompatImageView iconImage, ShimmerFrameLayout shimmerLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView valueText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.valueText = valueText;
  }

}
