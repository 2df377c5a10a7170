/*
 * Holds final references to a round image, a container and two text views, all assigned once in
 * the constructor. It also declares a protected model field, which a subclass's setModel can
 * store; this class never reads the field itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.ReferHowItWorksModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ReferHowItWorksBinding extends ViewDataBinding {

  protected ReferHowItWorksModel model;

  public final CircleImageView imageView;
  public final ConstraintLayout container;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;

  protected ReferHowItWorksBinding(Object bindingComponent, View root, int localFieldCount,
      CircleImageView imageView, ConstraintLayout container, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Subclasses implement this, and they decide how the model's values reach the views.
   */
  public abstract void setModel(ReferHowItWorksModel model);

}
