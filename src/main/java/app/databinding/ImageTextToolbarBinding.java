/*
 * Holds a toolbar, an image and a title text inside a linear container as final fields set once by
 * the constructor. No bindable variable is declared, so callers set the view content directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;
  
  @NonNull
  public final LinearLayout container;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final Toolbar toolbar;
  
  protected ImageTextToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage,
      LinearLayout container, TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
