/*
 * Defines the binding base for a search screen with a text input, a results RecyclerView inside a
 * NestedScrollView, a shimmer placeholder layout and a status text. The constructor forwards the
 * binding bookkeeping to ViewDataBinding and keeps each view in a public final field. Nothing here
 * starts or stops the ShimmerFrameLayout animation.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

public abstract class ShimmerSearchBinding extends ViewDataBinding {
  public final TextInputEditText editTextReview;

  public final NestedScrollView scrollView;

  public final RecyclerView resultsList;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextInputLayout searchLayout;

  public final AppCompatTextView statusText;

  /**
   * Protected view model slot with no setter declared here.
   */
  protected VernacularStrings mViewModel;

  protected ShimmerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editTextReview, NestedScrollView scrollView, RecyclerView resultsList,
      ShimmerFrameLayout shimmerLayout, TextInputLayout searchLayout,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextReview = editTextReview;
    this.scrollView = scrollView;
    this.resultsList = resultsList;
    this.shimmerLayout = shimmerLayout;
    this.searchLayout = searchLayout;
    this.statusText = statusText;
  }
}
