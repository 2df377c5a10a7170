/*
 * Holds final references to a root layout, three image views, a ShimmerFrameLayout and five text
 * views, all assigned once in the constructor from its arguments. It declares no variables and no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding3 extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final AppCompatImageView imageViewHeader;
  public final AppCompatImageView videoIndicator;
  public final AppCompatImageView imageViewShare;
  /**
   * Public and final, so callers reach the shimmer frame directly, for example to start or stop
   * its effect.
   */
  public final ShimmerFrameLayout shimmerFrameLayout;
  public final AppCompatTextView textViewTitle;
  public final AppCompatTextView textViewLikes;
  public final AppCompatTextView textViewNew;
  public final AppCompatTextView textViewBlogType;
  public final AppCompatTextView textViewViews;

  /**
   * Argument order must match declaration order, because five consecutive AppCompatTextView
   * parameters let a swap compile unnoticed.
   */
  protected ShimmerBinding3(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView imageViewHeader, AppCompatImageView videoIndicator,
      AppCompatImageView imageViewShare, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView textViewTitle,
      AppCompatTextView textViewLikes, AppCompatTextView textViewNew, AppCompatTextView textViewBlogType,
      AppCompatTextView textViewViews) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.imageViewHeader = imageViewHeader;
    this.videoIndicator = videoIndicator;
    this.imageViewShare = imageViewShare;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.textViewTitle = textViewTitle;
    this.textViewLikes = textViewLikes;
    this.textViewNew = textViewNew;
    this.textViewBlogType = textViewBlogType;
    this.textViewViews = textViewViews;
  }

}
