package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

/**
 * Card with an image and several labels, driven by a VernacularStrings variable that starts null.
 */
public abstract class CardDetailBinding2 extends ViewDataBinding {
protected VernacularStrings viewModel;
public final CardView cardView;
public final ImageView imageView;
public final AppCompatTextView titleText;
public final AppCompatTextView subtitleText;
public final AppCompatTextView labelText;
public final AppCompatTextView valueText;
public final AppCompatTextView footerText;
protected CardDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
    CardView cardView, ImageView imageView, AppCompatTextView titleText,
    AppCompatTextView subtitleText, AppCompatTextView labelText, AppCompatTextView valueText,
    AppCompatTextView footerText) {
  super(_bindingComponent, _root, _localFieldCount);
  this.cardView = cardView;
  this.imageView = imageView;
  this.titleText = titleText;
  this.subtitleText = subtitleText;
  this.labelText = labelText;
  this.valueText = valueText;
  this.footerText = footerText;
}
/**
 * Subclasses decide how a new model reaches the views; this class only declares the setter.
 */
public abstract void setViewModel(VernacularStrings viewModel);
}
