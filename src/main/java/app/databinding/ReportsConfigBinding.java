/*
 * Keeps final references to an image view and three text views of one layout, and declares a
 * UserReportsConfigModel variable, config, for its bound data. The constructor forwards the
 * component, root and local field count to ViewDataBinding and stores the views; config is never
 * assigned here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.UserReportsConfigModel;

public abstract class ReportsConfigBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView valueText;

  public final AppCompatTextView subtitleText;

  protected UserReportsConfigModel config;

  protected ReportsConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, AppCompatTextView valueText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
  }
}
