/*
 * Abstract binding base that holds two ContentLoadingProgressBars and two text views of one layout
 * as final public fields, set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressInfoBinding extends ViewDataBinding {

  public final ContentLoadingProgressBar progressPrimary;

  public final ContentLoadingProgressBar progressSecondary;

  public final AppCompatTextView titleText;

  public final TextView messageText;

  protected ProgressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressPrimary, ContentLoadingProgressBar progressSecondary,
      AppCompatTextView titleText, TextView messageText) {
    // Base binding state is created first, and then each view argument is stored unchanged without
    // checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressPrimary = progressPrimary;
    this.progressSecondary = progressSecondary;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
