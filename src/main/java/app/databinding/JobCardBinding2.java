/*
 * Abstract binding for a card holding an action button, an icon image, a label text view and a
 * plain TextView description, with no bound variables. The protected constructor forwards the
 * component, root and local field count to ViewDataBinding, then stores the four views in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class JobCardBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatButton buttonAction;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final TextView textDescription;

  /**
   * Parameters follow the field order: the button, then the icon, the label and the description.
   */
  protected JobCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatButton buttonAction, @NonNull ImageView imageIcon,
      @NonNull AppCompatTextView textLabel, @NonNull TextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.imageIcon = imageIcon;
    this.textLabel = textLabel;
    this.textDescription = textDescription;
  }
}
