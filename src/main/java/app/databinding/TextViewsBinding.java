/*
 * Declares the holder for a layout with five AppCompatTextView fields, which a subclass passes to
 * the constructor along with the binding component, root and local field count. The localized
 * VernacularStrings is kept in a bindable protected field. How its strings reach the views is left
 * to the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class TextViewsBinding extends ViewDataBinding  {

  /**
   * Not read in this class; it is held for subclasses.
   */
  @Bindable
  protected VernacularStrings viewModel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView headingView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView featureLabelView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView actionView;

  /**
   * The views are stored in the order given, and ViewDataBinding receives only the component, root
   * and field count.
   */
  protected TextViewsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , androidx.appcompat.widget.AppCompatTextView headingView, androidx.appcompat.widget.AppCompatTextView subtitleView
      , androidx.appcompat.widget.AppCompatTextView labelView, androidx.appcompat.widget.AppCompatTextView featureLabelView
      , androidx.appcompat.widget.AppCompatTextView actionView) {
    super(bindingComponent, root, localFieldCount);
    this.headingView = headingView;
    this.subtitleView = subtitleView;
    this.labelView = labelView;
    this.featureLabelView = featureLabelView;
    this.actionView = actionView;
  }

  /**
   * Method for realizing related view-model-properties
   */
  public abstract void setViewModel(@Nullable VernacularStrings ViewModel);
}
