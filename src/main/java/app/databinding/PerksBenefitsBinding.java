/*
 * Declares the holder for the perks and benefits layout, storing the seven views that a subclass
 * constructor passes in as public final fields. The bindable VernacularStrings is left for a
 * subclass to apply through setViewModel. The static bind casts the binding that
 * ViewDataBinding.bind produces for content_perks_benefits to this type, and inflate delegates to
 * bind with a null component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;

public abstract class PerksBenefitsBinding extends ViewDataBinding  {

  /**
   * Not read in this class; it is held for subclasses.
   */
  @Bindable
  protected VernacularStrings viewModel;

  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView descriptionText;

  /**
   * Subclasses pass the mapped views here, and localFieldCount goes to ViewDataBinding unchanged.
   */
  protected PerksBenefitsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , FrameLayout frameLayout, ImageView imageView
      , RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout
      , TextView titleText, TextView subtitleText
      , TextView descriptionText) {
    super(bindingComponent, root, localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  public static PerksBenefitsBinding inflate(@NonNull View root) {
    DataBindingUtil.getDefaultComponent();
    // Works on an existing root view and passes a null binding component to bind.
    return bind(root, null);
  }

  public static PerksBenefitsBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding produced for this root is not a
    // PerksBenefitsBinding.
    return (PerksBenefitsBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.content_perks_benefits);
  }

  /**
   * Method for realizing related view-model-properties
   */
  public abstract void setViewModel(@Nullable VernacularStrings ViewModel);
}
