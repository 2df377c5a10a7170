/*
 * Holds the views of a profile edit form as final public fields. These are five text inputs with
 * five TextInputLayout wrappers, a photo image, a circular avatar image, the container layout and
 * a HeaderLayoutBinding for an included header. The protected viewModel slot, typed
 * VernacularStrings, is for subclasses; this class never reads or writes it. The constructor hands
 * the binding component, root and local field count to ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileEditBinding extends ViewDataBinding {

  protected VernacularStrings viewModel;

  // views
  public final TextInputEditText nameInput;
  public final TextInputEditText emailInput;
  public final TextInputEditText phoneInput;
  public final TextInputEditText addressInput;
  public final TextInputEditText cityInput;
  public final AppCompatImageView photoView;
  public final CircleImageView avatarView;
  public final RelativeLayout containerLayout;
  public final TextInputLayout nameLayout;
  public final TextInputLayout emailLayout;
  public final TextInputLayout phoneLayout;
  public final TextInputLayout addressLayout;
  public final TextInputLayout cityLayout;
  public final HeaderLayoutBinding headerBinding;

  /**
   * The inputs and the layouts each come as five same-typed parameters in a row. The compiler
   * therefore cannot catch a subclass that passes, say, the email input where the name input is
   * expected; that view would simply land in nameInput.
   */
  protected ProfileEditBinding(Object bindingComponent, View root, int localFieldCount,
                               TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput,
                               TextInputEditText addressInput, TextInputEditText cityInput,
                               AppCompatImageView photoView, CircleImageView avatarView,
                               RelativeLayout containerLayout, TextInputLayout nameLayout, TextInputLayout emailLayout,
                               TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout cityLayout,
                               HeaderLayoutBinding headerBinding) {
    super(bindingComponent, root, localFieldCount);
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.photoView = photoView;
    this.avatarView = avatarView;
    this.containerLayout = containerLayout;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.headerBinding = headerBinding;
  }
}
