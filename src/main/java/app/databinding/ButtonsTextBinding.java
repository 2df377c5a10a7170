/*
 * Holds the views of a sheet layout with a close button, a confirm button and two text views. It
 * also holds two bindable variables: an AutoPayrollInfoSheet and a VernacularStrings. The class is
 * abstract, so a subclass must fill the views and write the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.sheets.AutoPayrollInfoSheet;

public abstract class ButtonsTextBinding extends ViewDataBinding {
  public final AppCompatImageButton closeButton;

  public final AppCompatButton confirmButton;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  /**
   * Protected so that subclass binding code can read it; nothing in this class assigns it.
   */
  protected AutoPayrollInfoSheet presenter;

  protected VernacularStrings viewModel;

  /**
   * View references arrive already resolved; the base constructor gets the count of observed local
   * fields.
   */
  protected ButtonsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, AppCompatButton confirmButton,
      AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
