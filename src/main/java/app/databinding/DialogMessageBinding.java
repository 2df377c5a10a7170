/*
 * Declares the fields shared by a dialog message layout binding: nine views set once by the
 * constructor, and a VernacularStrings field that subclasses fill through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import app.localization.VernacularStrings;

public abstract class DialogMessageBinding
  extends ViewDataBinding
{
  public final ChipGroup tagGroup;
  public final ConstraintLayout rootLayout;
  public final AppCompatImageView iconImage;
  public final RatingBar ratingBar;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView valueText;
  public final AppCompatTextView labelText;
  public final AppCompatTextView footerText;
  /**
   * Protected and non-final so a subclass can replace it on every setViewModel call; it stays null
   * until one is made.
   */
  protected VernacularStrings viewModel;
  
  /**
   * The views arrive already mapped and cast by the subclass, and each is assigned exactly once.
   * localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogMessageBinding(Object bindingComponent, View root, int localFieldCount, ChipGroup tagGroup, ConstraintLayout rootLayout, AppCompatImageView iconImage, RatingBar ratingBar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView labelText, AppCompatTextView footerText)
  {
    super(bindingComponent, root, localFieldCount);
    this.tagGroup = tagGroup;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.footerText = footerText;
  }
  
  public abstract void setViewModel(VernacularStrings viewModel);
}
