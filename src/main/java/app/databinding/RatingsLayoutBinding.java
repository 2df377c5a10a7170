/*
 * Holds five rating bars, each paired with a label, plus a localized-strings view-model field for
 * subclasses to read. The constructor passes the component, root and field count to
 * ViewDataBinding and stores the ten views; no binding happens here.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class RatingsLayoutBinding extends ViewDataBinding {
  public final RatingBar ratingQuality;

  public final RatingBar ratingValue;

  public final RatingBar ratingComfort;

  public final RatingBar ratingService;

  public final RatingBar ratingOverall;

  public final TextView labelQuality;

  public final TextView labelValue;

  public final TextView labelComfort;

  public final TextView labelService;

  public final TextView labelOverall;

  /**
   * Set and read only by concrete subclasses; this class never touches it.
   */
  protected VernacularStrings mViewModel;

  protected RatingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingQuality, RatingBar ratingValue, RatingBar ratingComfort,
      RatingBar ratingService, RatingBar ratingOverall, TextView labelQuality,
      TextView labelValue, TextView labelComfort, TextView labelService, TextView labelOverall) {
    // The field count is passed through unchanged; this class registers no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingQuality = ratingQuality;
    this.ratingValue = ratingValue;
    this.ratingComfort = ratingComfort;
    this.ratingService = ratingService;
    this.ratingOverall = ratingOverall;
    this.labelQuality = labelQuality;
    this.labelValue = labelValue;
    this.labelComfort = labelComfort;
    this.labelService = labelService;
    this.labelOverall = labelOverall;
  }
}
