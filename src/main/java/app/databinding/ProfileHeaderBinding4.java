/*
 * Holds final references to an icon and three text views of a header layout, stored as a subclass
 * passes them. It declares no bound variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView detailView;

  protected ProfileHeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView detailView) {
    // The local field count goes to ViewDataBinding, which sizes its tracking of observed fields
    // by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }
}
