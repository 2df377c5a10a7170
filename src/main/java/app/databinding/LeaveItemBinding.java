/*
 * Declares the views of a leave request row and the variables bound to it. The row has accept and
 * reject buttons, a card, two images, nine text views and a divider. The constructor passes the
 * base arguments to ViewDataBinding and assigns each view in order. The strings model, the leave
 * record and its position are protected fields for subclasses to fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.attendance.LeaveModel;

public abstract class LeaveItemBinding extends ViewDataBinding {

    public final AppCompatButton buttonAccept;

    public final AppCompatButton buttonReject;

    public final CardView cardPendingRequests;

    public final AppCompatImageView iconImage;

    public final AppCompatImageView imageviewEditLeaveType;

    public final AppCompatTextView titleText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView reasonText;

    public final AppCompatTextView durationText;

    public final AppCompatTextView typeText;

    public final AppCompatTextView startText;

    public final AppCompatTextView endText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView textViewType;

    public final View divider;
    /**
     * None of these three variables is read in this class.
     */
    protected app.localization.VernacularStrings viewModel;
    protected LeaveModel leave;
    /**
     * A boxed Integer, so it can be null until a position is set.
     */
    protected Integer position;

    /**
     * Many parameters share a type: two buttons, two images and nine AppCompatTextViews. The
     * compiler cannot catch a swap, so the argument order must match the field order.
     */
    protected LeaveItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton buttonAccept, AppCompatButton buttonReject, CardView cardPendingRequests
        , AppCompatImageView iconImage, AppCompatImageView imageviewEditLeaveType, AppCompatTextView titleText
        , AppCompatTextView dateText, AppCompatTextView reasonText, AppCompatTextView durationText
        , AppCompatTextView typeText, AppCompatTextView startText, AppCompatTextView endText
        , AppCompatTextView statusText, AppCompatTextView textViewType, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAccept = buttonAccept;
        this.buttonReject = buttonReject;
        this.cardPendingRequests = cardPendingRequests;
        this.iconImage = iconImage;
        this.imageviewEditLeaveType = imageviewEditLeaveType;
        this.titleText = titleText;
        this.dateText = dateText;
        this.reasonText = reasonText;
        this.durationText = durationText;
        this.typeText = typeText;
        this.startText = startText;
        this.endText = endText;
        this.statusText = statusText;
        this.textViewType = textViewType;
        this.divider = divider;
    }
}
