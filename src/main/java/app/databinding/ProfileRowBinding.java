/*
 * Gives typed access to a profile row's icon, container, title and subtitle. It declares no
 * variables, so nothing is bound into these views here.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileRowBinding extends ViewDataBinding {
public final AppCompatImageView iconView;
public final RelativeLayout container;
public final AppCompatTextView titleText;
public final AppCompatTextView subtitleText;
/**
 * Views must arrive in declaration order to reach the right fields.
 */
protected ProfileRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
    AppCompatImageView iconView, RelativeLayout container, AppCompatTextView titleText,
    AppCompatTextView subtitleText) {
  super(_bindingComponent, _root, _localFieldCount);
  this.iconView = iconView;
  this.container = container;
  this.titleText = titleText;
  this.subtitleText = subtitleText;
}
}
