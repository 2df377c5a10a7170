/*
 * Holds the two buttons and two text views of a carousel layout, plus the CarouselData they show.
 * The class is abstract, so a subclass performs the actual binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.CarouselData;

public abstract class CarouselBinding3 extends ViewDataBinding {
  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  /**
   * Nothing in this class assigns it; a subclass is expected to set and read it during binding.
   */
  protected CarouselData carouselData;

  /**
   * Each view is stored once and is final, so these references stay fixed for the life of the
   * binding.
   */
  protected CarouselBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton,
      AppCompatTextView titleText, AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
