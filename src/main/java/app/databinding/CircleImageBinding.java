/*
 * Holds typed view references for a round avatar image and a name label inside a constraint
 * layout, and declares no bindable model field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Each view argument has a distinct type, so a swapped argument order fails to compile instead
   * of wiring the wrong view.
   */
  protected CircleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CircleImageView avatarImage, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }
}
