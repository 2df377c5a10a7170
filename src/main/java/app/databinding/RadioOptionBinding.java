/*
 * Holds the root, radio button, title and subtitle of an option row as public final fields. It
 * declares no variable fields and no abstract setters; the views are fixed once the constructor
 * hands the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatRadioButton radioButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  protected RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatRadioButton radioButton,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.radioButton = radioButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
