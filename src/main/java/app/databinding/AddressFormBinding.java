/*
 * Holds direct references to the views of an address form: a ConstraintLayout container, four text
 * inputs, four TextInputLayouts, an avatar image and two text views. The class is abstract and
 * adds no binding logic. A subclass inflates the layout and hands every view to the constructor,
 * and callers then reach each view through these public final fields with no lookup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Extending ViewDataBinding gives instances the library's rebind scheduling and lifecycle hooks,
 * although this class defines none of its own.
 */
public abstract class AddressFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final AppCompatTextView helperText;

  @NonNull
  public final AppCompatTextView errorText;

  /**
   * Each view argument is stored unchanged in the final field of the same name, so the references
   * cannot be replaced after construction. The first three arguments go straight to
   * ViewDataBinding.
   */
  protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout formContainer, TextInputEditText nameInput, TextInputEditText emailInput,
      TextInputEditText phoneInput, TextInputEditText addressInput, AppCompatImageView avatarImage,
      TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout,
      TextInputLayout addressLayout, AppCompatTextView helperText, AppCompatTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formContainer = formContainer;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.avatarImage = avatarImage;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.helperText = helperText;
    this.errorText = errorText;
  }
}
