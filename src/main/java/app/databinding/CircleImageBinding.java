package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for an avatar image with a name label. It declares no bindable variable.
 */
public abstract class CircleImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Views are assigned in parameter order, with the root layout first.
   */
  protected CircleImageBinding(Object object, View view, int i, ConstraintLayout constraintLayout, CircleImageView circleImageView, AppCompatTextView appCompatTextView) {
    super(object, view, i);
    this.rootLayout = constraintLayout;
    this.avatarImage = circleImageView;
    this.nameText = appCompatTextView;
  }
}
