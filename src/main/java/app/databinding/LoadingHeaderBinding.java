/*
 * Holds two ContentLoadingProgressBar views and three text views of a loading header as final
 * public fields. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and then stores the views. The two progress bars share a type, as do titleText
 * and subtitleText, so the subclass's argument order decides which view is which.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingHeaderBinding extends ViewDataBinding {

  // views
  public final ContentLoadingProgressBar loadingBar;
  public final ContentLoadingProgressBar refreshBar;
  public final TextView emptyText;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;

  protected LoadingHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                 ContentLoadingProgressBar loadingBar, ContentLoadingProgressBar refreshBar, TextView emptyText,
                                 AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.loadingBar = loadingBar;
    this.refreshBar = refreshBar;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
