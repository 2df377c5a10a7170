/*
 * Defines the binding base for a location row that shows an image, a Google Maps MapView inside a
 * RelativeLayout, and two text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapLocationBinding extends ViewDataBinding {
  public final ImageView imageViewMedia;

  public final MapView mapView;

  public final RelativeLayout mapContainer;

  public final TextView textViewMessage;

  public final TextView textViewTime;

  protected MapLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, MapView mapView, RelativeLayout mapContainer, TextView addressText,
      TextView distanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter and field names differ here: iconView becomes imageViewMedia, addressText becomes
    // textViewMessage and distanceText becomes textViewTime, so subclasses must pass views in
    // parameter order.
    this.imageViewMedia = iconView;
    this.mapView = mapView;
    this.mapContainer = mapContainer;
    this.textViewMessage = addressText;
    this.textViewTime = distanceText;
  }
}
