/*
 * Declares an abstract data-binding base for a layout with a recycler list, a shimmer loader, an
 * empty-state layout, a scroll container, apply and close buttons, an icon and two text views. The
 * constructor passes its first three arguments to ViewDataBinding and stores each view unchanged
 * in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.localization.VernacularStrings;
import app.onboarding.EducationOnboardingFragment;

public abstract class ShimmerListBinding17
  extends ViewDataBinding
{
  public final AppCompatButton applyButton;
  public final AppCompatImageView iconImage;
  public final AppCompatImageButton closeButton;
  public final RecyclerView recyclerView;
  public final RelativeLayout emptyLayout;
  public final ScrollView scrollContainer;
  public final ShimmerFrameLayout shimmerLoader;
  public final AppCompatTextView titleText;
  public final AppCompatTextView messageText;
  /**
   * viewModel and fragment are protected and never assigned in this class, so both start null.
   */
  protected VernacularStrings viewModel;
  protected EducationOnboardingFragment fragment;
  
  /**
   * The views are taken by position, and the two AppCompatTextView parameters share a type, so
   * swapping them still compiles but binds the text to the wrong view.
   */
  protected ShimmerListBinding17(Object bindingComponent, View root, int localFieldCount, AppCompatButton applyButton, AppCompatImageView iconImage, AppCompatImageButton closeButton, RecyclerView recyclerView, RelativeLayout emptyLayout, ScrollView scrollContainer, ShimmerFrameLayout shimmerLoader, AppCompatTextView titleText, AppCompatTextView messageText)
  {
    super(bindingComponent, root, localFieldCount);
    this.applyButton = applyButton;
    this.iconImage = iconImage;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.scrollContainer = scrollContainer;
    this.shimmerLoader = shimmerLoader;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
