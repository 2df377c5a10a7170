/*
 * Abstract binding base for a list screen with a back button, a RecyclerView, a ShimmerFrameLayout
 * and a title text, all kept as final fields. Subclasses receive strings through the abstract
 * setViewModel and keep them in the protected slot.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.localization.VernacularStrings;

public abstract class ShimmerListBinding4 extends ViewDataBinding {

  public final AppCompatImageButton backButton;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerView;

  public final AppCompatTextView titleText;

  /**
   * Null until a subclass implementation of setViewModel stores a value here.
   */
  protected VernacularStrings viewModel;

  protected ShimmerListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.titleText = titleText;
  }

  /**
   * The implementing class decides whether setting this marks the binding dirty and updates the
   * title.
   */
  public abstract void setViewModel(VernacularStrings viewModel);
}
