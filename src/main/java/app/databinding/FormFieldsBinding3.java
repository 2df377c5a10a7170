/*
 * Holds a search field, an edit field, a content layout, two text input layouts and an error text
 * of one form layout. It also has a protected VernacularStrings slot for a subclass to bind from.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

public abstract class FormFieldsBinding3 extends ViewDataBinding {
protected VernacularStrings viewModel;
public final AutoCompleteTextView searchInput;
public final TextInputEditText inputEdit;
public final LinearLayoutCompat contentLayout;
public final TextInputLayout emailLayout;
public final TextInputLayout passwordLayout;
public final AppCompatTextView errorText;
/**
 * Views are passed by position, so a subclass must supply them in exactly this order for each to
 * land in the matching final field.
 */
protected FormFieldsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
    AutoCompleteTextView searchInput, TextInputEditText inputEdit,
    LinearLayoutCompat contentLayout, TextInputLayout emailLayout, TextInputLayout passwordLayout,
    AppCompatTextView errorText) {
  super(_bindingComponent, _root, _localFieldCount);
  this.searchInput = searchInput;
  this.inputEdit = inputEdit;
  this.contentLayout = contentLayout;
  this.emailLayout = emailLayout;
  this.passwordLayout = passwordLayout;
  this.errorText = errorText;
}
}
