/*
 * Abstract binding base for a header: a FrameLayout, two images, four text views and a Toolbar
 * kept as final public fields. A protected VernacularStrings slot is left for subclasses. The
 * constructor only stores what it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ToolbarHeaderBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final AppCompatImageView imageStart;

  public final AppCompatImageView imageEnd;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final Toolbar toolbar;

  /**
   * Starts as null. Only a subclass can set it, and nothing in this class reads it.
   */
  protected VernacularStrings viewModel;

  protected ToolbarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView imageStart, AppCompatImageView imageEnd,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView firstLabel,
      AppCompatTextView secondLabel, Toolbar toolbar) {
    // ViewDataBinding receives the component, root and field count first. The eight view
    // references are then assigned exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.toolbar = toolbar;
  }
}
