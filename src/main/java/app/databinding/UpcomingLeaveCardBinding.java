/*
 * Holds the card, title, description and divider of an upcoming-leave card as fixed public fields.
 * Three protected, non-final variables sit beside them: a VernacularStrings model, an
 * UpcomingLeavesResponse and an anchor View. All three are null after construction, since the
 * constructor assigns only the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.UpcomingLeavesResponse;

import app.localization.VernacularStrings;

public abstract class UpcomingLeaveCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public final View divider;

  protected VernacularStrings viewModel;

  protected UpcomingLeavesResponse leavesResponse;

  protected View anchorView;

  protected UpcomingLeaveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView titleText, AppCompatTextView descriptionText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }
}
