/*
 * Abstract binding for the content_job_info layout: a card with an image and six text views, plus
 * a separate root view reference. The protected constructor forwards the component, root and local
 * field count to ViewDataBinding and stores each view. The static helpers attach a binding to a
 * view that already exists, looked up by layout id, rather than inflating one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

@SuppressWarnings("unchecked")
public abstract class ContentJobInfoBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Held as a field separate from the _root passed to the base class; the constructor stores
   * whatever view the subclass gives it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * rootView comes first, and captionText and footerText come last, unlike the order of the field
   * list; subclasses must follow this signature.
   */
  protected ContentJobInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  @NonNull View rootView, @NonNull CardView cardView,
                                  @NonNull ImageView imageView, @NonNull AppCompatTextView titleText,
                                  @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView detailText,
                                  @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView captionText,
                                  @NonNull AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  /**
   * Despite its name, this inflates nothing: it binds the given existing view with a null
   * component by delegating to bind.
   */
  @NonNull
  public static ContentJobInfoBinding inflate(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ContentJobInfoBinding bind(@NonNull View view,
                                           @Nullable Object component) {
    // The layout id lets the base lookup build the binding class registered for content_job_info;
    // the result is then cast to this type.
    return (ContentJobInfoBinding)bind(component, view, R.layout.content_job_info);
  }
}
