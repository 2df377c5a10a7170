/*
 * Defines the binding base for a button layout that combines an AppCompatButton, an icon, a
 * ProgressBar, and title and subtitle texts within a LinearLayoutCompat and a FrameLayout. The
 * constructor forwards the binding bookkeeping to ViewDataBinding and stores each view in the
 * public final field of the same name. There is no bind logic here, so showing or hiding the
 * progress bar is done by other code.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ProgressButtonBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final AppCompatImageView iconView;

  public final LinearLayoutCompat buttonContainer;

  public final ProgressBar progressBar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final FrameLayout contentFrame;

  /**
   * Protected view model slot with no setter in this class.
   */
  protected VernacularStrings mViewModel;

  protected ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatImageView iconView,
      LinearLayoutCompat buttonContainer, ProgressBar progressBar, AppCompatTextView titleText,
      AppCompatTextView subtitleText, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.buttonContainer = buttonContainer;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentFrame = contentFrame;
  }
}
