/*
 * Holds the four cards, image, info layout, map view, three rows and ten text views of a detail
 * screen with a map as final fields. It has no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapDetailBinding extends ViewDataBinding {
public final CardView firstCard;
public final CardView secondCard;
public final CardView thirdCard;
public final CardView fourthCard;
public final ImageView imageView;
public final LinearLayout infoLayout;
/**
 * The MapView is only stored here. The Maps SDK expects its lifecycle calls to be forwarded by
 * whatever code owns this binding.
 */
public final MapView mapView;
public final RelativeLayout firstRow;
public final RelativeLayout secondRow;
public final RelativeLayout thirdRow;
public final TextView titleText;
public final TextView subtitleText;
public final TextView labelText;
public final TextView textViewDate;
public final TextView addressText;
public final TextView phoneText;
public final TextView emailText;
public final TextView textViewTime;
public final TextView priceText;
public final TextView noteText;
/**
 * Arguments fill fields by position, not by name. The parameter valueText is stored in
 * textViewDate and websiteText in textViewTime, so callers must follow this order.
 */
protected MapDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
    CardView firstCard, CardView secondCard, CardView thirdCard, CardView fourthCard,
    ImageView imageView, LinearLayout infoLayout, MapView mapView, RelativeLayout firstRow,
    RelativeLayout secondRow, RelativeLayout thirdRow, TextView titleText, TextView subtitleText,
    TextView labelText, TextView valueText, TextView addressText, TextView phoneText,
    TextView emailText, TextView websiteText, TextView priceText, TextView noteText) {
  super(_bindingComponent, _root, _localFieldCount);
  this.firstCard = firstCard;
  this.secondCard = secondCard;
  this.thirdCard = thirdCard;
  this.fourthCard = fourthCard;
  this.imageView = imageView;
  this.infoLayout = infoLayout;
  this.mapView = mapView;
  this.firstRow = firstRow;
  this.secondRow = secondRow;
  this.thirdRow = thirdRow;
  this.titleText = titleText;
  this.subtitleText = subtitleText;
  this.labelText = labelText;
  this.textViewDate = valueText;
  this.addressText = addressText;
  this.phoneText = phoneText;
  this.emailText = emailText;
  this.textViewTime = websiteText;
  this.priceText = priceText;
  this.noteText = noteText;
}
}
