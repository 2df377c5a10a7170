/*
 * Declares the view fields for an attendance notification row and the two variables that
 * subclasses bind to it. The row has cards, a checkbox, an arrow image, a content layout, seven
 * text views and a divider. The constructor only forwards the component, root and local field
 * count to ViewDataBinding and then stores each view as it was passed. No logic runs here beyond
 * that assignment.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.AttendanceTrackingNotificationResponse;

public abstract class AttendanceTrackingItemBinding extends ViewDataBinding {

    public final CardView cardPendingRequests;

    public final CardView bottomCard;

    public final AppCompatCheckBox checkBox;

    public final AppCompatImageView imageViewArrow;

    public final LinearLayoutCompat contentLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;

    public final AppCompatTextView timeText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView countText;

    public final View divider;
    /**
     * Both layout variables are protected and never read in this class; subclasses assign and use
     * them.
     */
    protected app.localization.VernacularStrings viewModel;
    protected AttendanceTrackingNotificationResponse notification;

    /**
     * Arguments are assigned by position. Two CardViews and seven AppCompatTextViews share types,
     * so a swapped argument compiles and silently lands in the wrong field.
     */
    protected AttendanceTrackingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardPendingRequests, CardView bottomCard, AppCompatCheckBox checkBox, AppCompatImageView imageViewArrow
        , LinearLayoutCompat contentLayout, AppCompatTextView titleText, AppCompatTextView messageText
        , AppCompatTextView timeText, AppCompatTextView statusText, AppCompatTextView dateText
        , AppCompatTextView nameText, AppCompatTextView countText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPendingRequests = cardPendingRequests;
        this.bottomCard = bottomCard;
        this.checkBox = checkBox;
        this.imageViewArrow = imageViewArrow;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.countText = countText;
        this.divider = divider;
    }
}
