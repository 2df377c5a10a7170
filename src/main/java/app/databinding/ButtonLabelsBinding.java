/*
 * Abstract data-binding base that holds final references to one button and five text views of a
 * layout. A subclass passes the views in through the constructor, and callers then read them as
 * public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLabelsBinding extends ViewDataBinding {

  public final AppCompatButton actionButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView detailText;

  public final AppCompatTextView footerText;

  public final AppCompatTextView captionText;

  protected ButtonLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView detailText, AppCompatTextView footerText, AppCompatTextView captionText) {
    // Java requires the ViewDataBinding super call first, so the binding component, root and local
    // field count are handed over before any view field is set. Each view argument is then stored
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.captionText = captionText;
  }
}
