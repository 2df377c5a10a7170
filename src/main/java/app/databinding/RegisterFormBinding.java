/*
 * Holds final references to the views of a registration form: a save button, four text inputs with
 * their TextInputLayout wrappers, a ScrollView, a Switch, a title and five plain text views. The
 * constructor only stores the views it receives, by position, so a subclass must pass them in
 * parameter order. The class binds no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegisterFormBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so the same view objects serve the
   * binding for its whole life.
   */
  public final AppCompatButton saveButton;

  public final TextInputEditText nameEdit;

  public final TextInputEditText emailEdit;

  public final TextInputEditText phoneEdit;

  public final TextInputEditText addressEdit;

  public final ScrollView scrollView;

  public final Switch enabledSwitch;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout addressLayout;

  public final AppCompatTextView titleView;

  public final TextView infoView;

  public final TextView detailView;

  public final TextView statusView;

  public final TextView hintView;

  public final TextView footerView;

  protected RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton saveButton, TextInputEditText nameEdit, TextInputEditText emailEdit,
      TextInputEditText phoneEdit, TextInputEditText addressEdit, ScrollView scrollView,
      Switch enabledSwitch, TextInputLayout nameLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, TextInputLayout addressLayout, AppCompatTextView titleView,
      TextView infoView, TextView detailView, TextView statusView, TextView hintView,
      TextView footerView) {
    // The local field count is handed to ViewDataBinding, which uses it to size the tracking of
    // observed fields; nothing else here reads it.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.nameEdit = nameEdit;
    this.emailEdit = emailEdit;
    this.phoneEdit = phoneEdit;
    this.addressEdit = addressEdit;
    this.scrollView = scrollView;
    this.enabledSwitch = enabledSwitch;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.titleView = titleView;
    this.infoView = infoView;
    this.detailView = detailView;
    this.statusView = statusView;
    this.hintView = hintView;
    this.footerView = footerView;
  }
}
