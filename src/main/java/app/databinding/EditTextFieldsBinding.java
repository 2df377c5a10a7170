/*
 * Abstract binding for a form of three text inputs, each a TextInputEditText paired with a
 * TextInputLayout. The protected constructor stores all six views after ViewDataBinding receives
 * the component, root and local field count. The bound variables, a JalleLioDetailsFragment and a
 * VernacularStrings, have no setters here and stay null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;
import app.jallelio.JalleLioDetailsFragment;

@SuppressWarnings("unchecked")
public abstract class EditTextFieldsBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText inputFirst;

  @NonNull
  public final TextInputEditText inputSecond;

  @NonNull
  public final TextInputEditText inputThird;

  @NonNull
  public final TextInputLayout layoutFirstInput;

  @NonNull
  public final TextInputLayout layoutSecondInput;

  @NonNull
  public final TextInputLayout layoutThirdInput;

  protected JalleLioDetailsFragment mScreenState;

  protected VernacularStrings mViewModel;

  /**
   * The three inputs come before the three layouts, each group ordered first to third, and every
   * view is stored by name.
   */
  protected EditTextFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextInputEditText inputFirst, @NonNull TextInputEditText inputSecond,
      @NonNull TextInputEditText inputThird, @NonNull TextInputLayout layoutFirstInput,
      @NonNull TextInputLayout layoutSecondInput, @NonNull TextInputLayout layoutThirdInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.layoutFirstInput = layoutFirstInput;
    this.layoutSecondInput = layoutSecondInput;
    this.layoutThirdInput = layoutThirdInput;
  }
}
