/*
 * Holds public references to a listing row's views: two side containers, a title and subtitle, ten
 * label text views and a footer container. It does no binding work itself. A subclass constructor
 * supplies each view and the local field count, and the count goes straight to ViewDataBinding.
 * All fields are final, so the set of views is fixed once the object is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseListingBinding extends ViewDataBinding {

  public final LinearLayout containerStart;
  public final LinearLayout containerEnd;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView firstLabel;
  public final TextView secondLabel;
  public final TextView thirdLabel;
  public final TextView fourthLabel;
  public final TextView fifthLabel;
  public final TextView sixthLabel;
  public final TextView seventhLabel;
  public final TextView eighthLabel;
  public final TextView ninthLabel;
  public final TextView tenthLabel;
  public final LinearLayout footerContainer;

  /**
   * localFieldCount is the number of observable fields the base class tracks. The view arguments
   * are matched only by position, so swapping two TextView arguments still compiles but stores the
   * wrong views.
   */
  protected BaseListingBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout containerStart, LinearLayout containerEnd,
      TextView titleView, TextView subtitleView,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
      TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, TextView eighthLabel,
      TextView ninthLabel, TextView tenthLabel, LinearLayout footerContainer) {
    super(bindingComponent, root, localFieldCount);
    this.containerStart = containerStart;
    this.containerEnd = containerEnd;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.footerContainer = footerContainer;
  }

}
