/*
 * Holds typed view references for a screen with an app bar and toolbar, back and submit buttons, a
 * logo, a text input layout, an activation-code input field, title and subtitle text, and a
 * bindable strings model. The class only stores the views and declares the model; nothing here
 * reads input or handles clicks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

public abstract class ToolbarFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * A TextInputEditText, so the entered value is read through this field's getText.
   */
  @NonNull
  public final TextInputEditText editTextActivationCode;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected VernacularStrings mViewModel;

  /**
   * Only titleText and subtitleText share a type, so they are the one pair whose swapped order
   * would still compile.
   */
  protected ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, AppCompatImageButton backButton, AppCompatButton submitButton, TextInputEditText editTextActivationCode, AppCompatImageView logoImage, TextInputLayout searchLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.editTextActivationCode = editTextActivationCode;
    this.logoImage = logoImage;
    this.searchLayout = searchLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }
}
