package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ClockInCardBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class ContentItemBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Barrier barrierButtons;
    public final androidx.constraintlayout.widget.Barrier barrierClockIn;
    public final androidx.constraintlayout.widget.Barrier barrierTopLabels;
    public final androidx.cardview.widget.CardView cardViewParent;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutParent;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView clockInLocationText;
    public final androidx.appcompat.widget.AppCompatTextView clockInTimeText;
    public final androidx.appcompat.widget.AppCompatTextView clockOutLocationText;
    public final androidx.appcompat.widget.AppCompatTextView textViewClockOutTag;
    public final androidx.appcompat.widget.AppCompatTextView clockOutTimeText;
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    public final androidx.appcompat.widget.AppCompatTextView leaveStatusText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView shiftTimingText;
    public final android.widget.TextClock viewClock;
    public final androidx.constraintlayout.widget.ConstraintLayout clockLayout;
    public final androidx.appcompat.widget.AppCompatButton clockButton;
    public final androidx.appcompat.widget.AppCompatButton detailsButton;
    public final android.widget.LinearLayout actionContainer;
    public final androidx.appcompat.widget.AppCompatTextView markedByOwnerLabel;
    public final androidx.appcompat.widget.AppCompatTextView regularisedLabel;

    protected app.localization.VernacularStrings item;

    protected ContentItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierButtons
        , androidx.constraintlayout.widget.Barrier barrierClockIn
        , androidx.constraintlayout.widget.Barrier barrierTopLabels
        , androidx.cardview.widget.CardView cardViewParent
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutParent
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView clockInLocationText
        , androidx.appcompat.widget.AppCompatTextView clockInTimeText
        , androidx.appcompat.widget.AppCompatTextView clockOutLocationText
        , androidx.appcompat.widget.AppCompatTextView textViewClockOutTag
        , androidx.appcompat.widget.AppCompatTextView clockOutTimeText
        , androidx.appcompat.widget.AppCompatTextView detailText
        , androidx.appcompat.widget.AppCompatTextView messageText
        , androidx.appcompat.widget.AppCompatTextView leaveStatusText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView shiftTimingText
        , android.widget.TextClock viewClock
        , androidx.constraintlayout.widget.ConstraintLayout clockLayout
        , androidx.appcompat.widget.AppCompatButton clockButton
        , androidx.appcompat.widget.AppCompatButton detailsButton
        , android.widget.LinearLayout actionContainer
        , androidx.appcompat.widget.AppCompatTextView markedByOwnerLabel
        , androidx.appcompat.widget.AppCompatTextView regularisedLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.barrierButtons = barrierButtons;
        this.barrierClockIn = barrierClockIn;
        this.barrierTopLabels = barrierTopLabels;
        this.cardViewParent = cardViewParent;
        this.constraintLayoutParent = constraintLayoutParent;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.clockInLocationText = clockInLocationText;
        this.clockInTimeText = clockInTimeText;
        this.clockOutLocationText = clockOutLocationText;
        this.textViewClockOutTag = textViewClockOutTag;
        this.clockOutTimeText = clockOutTimeText;
        this.detailText = detailText;
        this.messageText = messageText;
        this.leaveStatusText = leaveStatusText;
        this.dateText = dateText;
        this.shiftTimingText = shiftTimingText;
        this.viewClock = viewClock;
        this.clockLayout = clockLayout;
        this.clockButton = clockButton;
        this.detailsButton = detailsButton;
        this.actionContainer = actionContainer;
        this.markedByOwnerLabel = markedByOwnerLabel;
        this.regularisedLabel = regularisedLabel;
    }

    public abstract void setItem(app.localization.VernacularStrings Item);
}
