/*
 * Holds final references to a layout's views: a circular avatar image, a ConstraintLayout, a badge
 * image, three text views and a divider view. The constructor passes the binding component, root
 * and local field count to ViewDataBinding, then stores each view exactly as supplied. Subclasses
 * must therefore pass the views in parameter order, or fields end up pointing at the wrong
 * widgets.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding5 extends ViewDataBinding {

  public final CircleImageView avatarImage;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView badgeImage;

  public final AppCompatTextView nameText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final View dividerView;

  protected ProfileHeaderBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ConstraintLayout rootLayout, AppCompatImageView badgeImage,
      AppCompatTextView nameText, AppCompatTextView titleText, AppCompatTextView subtitleText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }
}
