/*
 * Exposes the three text views of a simple label layout as final fields, with no variables to
 * bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleLabelBinding extends ViewDataBinding {
public final TextView titleText;
public final TextView subtitleText;
public final TextView footerText;
/**
 * The views map by position onto title, subtitle and footer.
 */
protected TripleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
    TextView titleText, TextView subtitleText, TextView footerText) {
  super(_bindingComponent, _root, _localFieldCount);
  this.titleText = titleText;
  this.subtitleText = subtitleText;
  this.footerText = footerText;
}
}
