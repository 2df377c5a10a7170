/*
 * Declares the views of a map screen: an overlay frame with an image, a Google Maps MapView, two
 * progress bars, three relative layouts and two text views. The constructor forwards the base
 * arguments to ViewDataBinding and stores each view. Several parameter names differ from the
 * fields they fill.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapLayoutBinding extends ViewDataBinding {

    public final FrameLayout viewMediaOverlay;

    public final ImageView imageViewMedia;

    public final MapView mapView;

    public final ProgressBar progressBar;

    public final ProgressBar secondProgressBar;

    public final RelativeLayout emptyLayout;

    public final RelativeLayout layoutMessage;

    public final RelativeLayout contentLayout;

    public final TextView textViewMessage;

    public final TextView textViewTime;

    /**
     * Positions decide the mapping. container goes to viewMediaOverlay, image to imageViewMedia,
     * errorLayout to layoutMessage, titleText to textViewMessage and messageText to textViewTime.
     */
    protected MapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, ImageView image, MapView mapView, ProgressBar progressBar
        , ProgressBar secondProgressBar, RelativeLayout emptyLayout, RelativeLayout errorLayout
        , RelativeLayout contentLayout, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewMediaOverlay = container;
        this.imageViewMedia = image;
        this.mapView = mapView;
        this.progressBar = progressBar;
        this.secondProgressBar = secondProgressBar;
        this.emptyLayout = emptyLayout;
        this.layoutMessage = errorLayout;
        this.contentLayout = contentLayout;
        // Parameter names and field names differ here, so callers must go by position, not name.
        this.textViewMessage = titleText;
        this.textViewTime = messageText;
    }

}
