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

/**
 * Base for a toolbar layout with a search field. Subclasses pass in the views, and mViewModel is
 * the bindable variable.
 */
public abstract class ToolbarFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatButton submitButton;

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
   * Views are assigned by position. titleText and subtitleText share a type, so swapping those two
   * arguments still compiles and binds the wrong views.
   */
  protected ToolbarFormBinding(Object object, View view, int i, AppBarLayout appBarLayout, AppCompatImageButton appCompatImageButton, AppCompatButton appCompatButton, TextInputEditText textInputEditText, AppCompatImageView appCompatImageView, TextInputLayout textInputLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, Toolbar toolbar) {
    super(object, view, i);
    this.appBar = appBarLayout;
    this.backButton = appCompatImageButton;
    this.submitButton = appCompatButton;
    this.editTextActivationCode = textInputEditText;
    this.logoImage = appCompatImageView;
    this.searchLayout = textInputLayout;
    this.titleText = appCompatTextView;
    this.subtitleText = appCompatTextView2;
    this.toolbar = toolbar;
  }
}
