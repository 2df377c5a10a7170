/*
 * Abstract binding base for a row layout with a close button, a title and a subtitle; it holds
 * those views as final fields and leaves setStrings and all binding work to a concrete subclass,
 * which can read the protected strings field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ActionRowBinding
    extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageButton closeButton;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  protected VernacularStrings strings;

  protected ActionRowBinding(Object bindingComponent, View root,
      int localFieldCount,
      androidx.appcompat.widget.AppCompatImageButton closeButton,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView subtitleText) {
    // ViewDataBinding sizes its table of observed fields from localFieldCount.
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setStrings(VernacularStrings strings);
}
