/*
 * Abstract binding base that holds a save button, a FragmentContainerView, an avatar image and
 * three text views of one layout as final public fields. It also keeps a protected
 * VernacularStrings slot for subclasses. The constructor only forwards the base arguments and
 * stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.localization.VernacularStrings;

public abstract class FragmentHostBinding4 extends ViewDataBinding {

  public final AppCompatButton saveButton;

  public final FragmentContainerView fragmentContainer;

  public final AppCompatImageView avatarImage;

  public final AppCompatTextView nameText;

  public final AppCompatTextView emailText;

  public final AppCompatTextView roleText;

  /**
   * Null until a subclass assigns it. This class neither sets nor reads it.
   */
  protected VernacularStrings viewModel;

  protected FragmentHostBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton saveButton, FragmentContainerView fragmentContainer,
      AppCompatImageView avatarImage, AppCompatTextView nameText, AppCompatTextView emailText,
      AppCompatTextView roleText) {
    // The super call has to precede the assignments. The views are stored in the order they are
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.fragmentContainer = fragmentContainer;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.emailText = emailText;
    this.roleText = roleText;
  }
}
