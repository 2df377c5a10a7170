/*
 * Defines the binding base for a checkable list row with an image, a title, a subtitle and a
 * divider inside a ConstraintLayout, tied to a VernacularKeyValueContent model. setContent is left
 * abstract, so a subclass decides how the model reaches the views, and mContent is the protected
 * slot where it can keep it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.VernacularKeyValueContent;

public abstract class CheckableItemBinding3 extends ViewDataBinding {
  public final AppCompatCheckBox languageCheckBox;

  public final ConstraintLayout itemContainer;

  public final AppCompatImageView languageImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final View divider;

  /**
   * Starts as null; this class never writes it itself.
   */
  protected VernacularKeyValueContent mContent;

  protected CheckableItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox languageCheckBox, ConstraintLayout itemContainer, AppCompatImageView languageImage,
      AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageCheckBox = languageCheckBox;
    this.itemContainer = itemContainer;
    this.languageImage = languageImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  public abstract void setContent(VernacularKeyValueContent content);
}
