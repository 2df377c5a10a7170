/*
 * Defines the binding base for a profile header made of an avatar image and four text views for
 * name, title, subtitle and status. A subclass supplies the views to the protected constructor,
 * which forwards the binding bookkeeping to ViewDataBinding and keeps each view in the public
 * final field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding8 extends ViewDataBinding {
  public final ImageView avatarView;

  public final AppCompatTextView nameText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView statusText;

  protected ProfileHeaderBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, AppCompatTextView nameText, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }
}
