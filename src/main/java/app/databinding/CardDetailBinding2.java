/*
 * Exposes the card, image and five text views of a detail card as final fields. It leaves
 * setViewModel abstract, so each concrete binding decides how the VernacularStrings model reaches
 * those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class CardDetailBinding2 extends ViewDataBinding {
protected VernacularStrings viewModel;
public final CardView cardContainer;
public final ImageView imageView;
public final AppCompatTextView buttonAction;
public final AppCompatTextView textAmount;
public final AppCompatTextView textDate;
public final AppCompatTextView textExpiry;
public final AppCompatTextView textTitle;
/**
 * The views arrive already found. The constructor only stores them after ViewDataBinding has set
 * up the root and its field observers.
 */
protected CardDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
    CardView cardContainer, ImageView imageView, AppCompatTextView buttonAction,
    AppCompatTextView textAmount, AppCompatTextView textDate, AppCompatTextView textExpiry,
    AppCompatTextView textTitle) {
  super(_bindingComponent, _root, _localFieldCount);
  this.cardContainer = cardContainer;
  this.imageView = imageView;
  this.buttonAction = buttonAction;
  this.textAmount = textAmount;
  this.textDate = textDate;
  this.textExpiry = textExpiry;
  this.textTitle = textTitle;
}
/**
 * Abstract so that callers can set the model through this base type without knowing which concrete
 * binding class they hold.
 */
public abstract void setViewModel(VernacularStrings viewModel);
}
