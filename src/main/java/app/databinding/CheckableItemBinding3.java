package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.VernacularKeyValueContent;

/**
 * Holds one checkable row's views. The row's data lives in mContent, which a subclass sets through
 * setContent.
 */
public abstract class CheckableItemBinding3 extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout container;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final View divider;

  protected VernacularKeyValueContent mContent;

  protected CheckableItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ConstraintLayout container, AppCompatImageView iconView,
      AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  /**
   * A subclass implements this to store content and decide when the row's views refresh.
   */
  public abstract void setContent(VernacularKeyValueContent content);
}
