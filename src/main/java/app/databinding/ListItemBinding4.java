/*
 * Defines the binding base for a list row split into left and right LinearLayout containers, with
 * a title, a subtitle and an arrow icon. contentItem and itemActions hold child binding objects
 * for included layouts rather than views, so their own views are reached through those objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding4 extends ViewDataBinding {
  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final AppCompatTextView titleText;

  public final ImageView arrowIcon;

  public final AppCompatTextView subtitleText;

  /**
   * The child bindings are stored once here, and this class never rebinds them.
   */
  public final ButtonLayoutBinding contentItem;

  public final DetailTextBinding itemActions;

  protected ListItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftContainer, LinearLayout rightContainer, AppCompatTextView titleText,
      ImageView arrowIcon, AppCompatTextView subtitleText, ButtonLayoutBinding contentItem,
      DetailTextBinding itemActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
    this.arrowIcon = arrowIcon;
    this.subtitleText = subtitleText;
    this.contentItem = contentItem;
    this.itemActions = itemActions;
  }
}
