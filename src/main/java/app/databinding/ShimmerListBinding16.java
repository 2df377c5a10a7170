/*
 * Stores references for a list screen: a back button, a title, a RecyclerView, a shimmer
 * container, a frame, a plain divider view and a linear container. It has no variables or binding
 * logic. The constructor forwards the first three arguments to ViewDataBinding and copies the
 * rest.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding16 extends ViewDataBinding {
  public final ImageButton backButton;

  public final LinearLayout containerLayout;

  public final RecyclerView recyclerView;

  /**
   * ShimmerFrameLayout from the Facebook Shimmer library draws an animated shimmer over its
   * children.
   */
  public final ShimmerFrameLayout shimmerLayout;

  public final AppCompatTextView titleText;

  public final FrameLayout frameLayout;

  public final View dividerView;

  /**
   * backButton, recyclerView, shimmerLayout and titleText each have a distinct type.
   * containerLayout and frameLayout are also distinct, but dividerView is a plain View, which
   * accepts any view passed in that position.
   */
  protected ShimmerListBinding16(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, LinearLayout containerLayout, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout, AppCompatTextView titleText, FrameLayout frameLayout,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.frameLayout = frameLayout;
    this.dividerView = dividerView;
  }
}
