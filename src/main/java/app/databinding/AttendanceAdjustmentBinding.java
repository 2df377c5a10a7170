/*
 * Holds the views of one attendance-adjustment entry: a card, a check box and seven text views for
 * date, time, reason, status, note and two labels. It is an abstract field holder with no binding
 * logic. A subclass supplies the views and fills both the localized-strings variable and the
 * adjustment response it displays.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.AttendanceAdjustmentResponse;

import app.localization.VernacularStrings;

public abstract class AttendanceAdjustmentBinding extends ViewDataBinding {

    public final CardView cardPendingRequests;
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView textViewReason;
    public final AppCompatTextView statusText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    protected @Nullable VernacularStrings viewModel;
    /**
     * Null until a subclass assigns it, and nothing in this class reads it.
     */
    protected @Nullable AttendanceAdjustmentResponse attendanceAdjustment;

    /**
     * Stores each view in its final field once ViewDataBinding has been set up with the root and
     * the observed-field count.
     */
    protected AttendanceAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardPendingRequests, AppCompatCheckBox checkBox, AppCompatTextView dateText
        , AppCompatTextView timeText, AppCompatTextView textViewReason, AppCompatTextView statusText
        , AppCompatTextView noteText, AppCompatTextView labelOne, AppCompatTextView labelTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.cardPendingRequests = cardPendingRequests;
        this.checkBox = checkBox;
        this.dateText = dateText;
        this.timeText = timeText;
        this.textViewReason = textViewReason;
        this.statusText = statusText;
        this.noteText = noteText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

}
