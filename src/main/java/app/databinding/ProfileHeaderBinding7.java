/*
 * Abstract binding base for a profile header with two buttons, a round avatar image, a container
 * and three text views. The constructor forwards the component, root and local field count, then
 * stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding7 extends ViewDataBinding {

  public final AppCompatButton buttonPrimary;

  public final AppCompatButton buttonSecondary;

  public final CircleImageView avatar;

  public final RelativeLayout container;

  public final TextView labelName;

  public final TextView labelRole;

  public final TextView labelDate;

  /**
   * labelName, labelRole and labelDate are three TextView parameters in a row, so their order must
   * match the fields.
   */
  protected ProfileHeaderBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonPrimary, AppCompatButton buttonSecondary, CircleImageView avatar,
      RelativeLayout container, TextView labelName, TextView labelRole, TextView labelDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.avatar = avatar;
    this.container = container;
    this.labelName = labelName;
    this.labelRole = labelRole;
    this.labelDate = labelDate;
  }
}
