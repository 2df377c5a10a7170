/*
 * Holds typed references to one screen's views: a back button, two action buttons, a list and two
 * text lines. It also declares a bindable string source. Each view field is final and is set once
 * by the constructor, so the class carries no view state of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class ActionListBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  protected VernacularStrings viewModel;

  /**
   * The arguments are positional. primaryButton and secondaryButton share a type, and so do
   * titleText and subtitleText, so swapping either pair still compiles but attaches the field to
   * the wrong view.
   */
  protected ActionListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      RecyclerView list, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
