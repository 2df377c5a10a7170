/*
 * Exposes a profile card's card view, circular profile image, info layout, container and the name,
 * email and phone texts as final fields. It has no variables to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileCardBinding6 extends ViewDataBinding {
public final CardView cardView;
public final CircleImageView profileImage;
public final LinearLayout infoLayout;
public final RelativeLayout container;
public final TextView nameText;
public final TextView emailText;
public final TextView phoneText;
/**
 * Each view is stored once, in argument order. The int is the observable field count that
 * ViewDataBinding sizes its listeners by.
 */
protected ProfileCardBinding6(Object _bindingComponent, View _root, int _localFieldCount,
    CardView cardView, CircleImageView profileImage, LinearLayout infoLayout,
    RelativeLayout container, TextView nameText, TextView emailText, TextView phoneText) {
  super(_bindingComponent, _root, _localFieldCount);
  this.cardView = cardView;
  this.profileImage = profileImage;
  this.infoLayout = infoLayout;
  this.container = container;
  this.nameText = nameText;
  this.emailText = emailText;
  this.phoneText = phoneText;
}
}
