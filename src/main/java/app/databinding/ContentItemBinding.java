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
    public final androidx.appcompat.widget.AppCompatTextView textViewClockInLocation;
    public final androidx.appcompat.widget.AppCompatTextView textViewClockInTime;
    public final androidx.appcompat.widget.AppCompatTextView textViewClockOutLocation;
    public final androidx.appcompat.widget.AppCompatTextView textViewClockOutTag;
    public final androidx.appcompat.widget.AppCompatTextView textViewClockOutTime;
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    public final androidx.appcompat.widget.AppCompatTextView textViewNoConfigFound;
    public final androidx.appcompat.widget.AppCompatTextView textViewOnLeaveTag;
    public final androidx.appcompat.widget.AppCompatTextView textViewTopLeft;
    public final androidx.appcompat.widget.AppCompatTextView textViewTopRight;
    public final android.widget.TextClock viewClock;
    public final androidx.constraintlayout.widget.ConstraintLayout viewClockInContainer;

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
        , androidx.appcompat.widget.AppCompatTextView textViewClockInLocation
        , androidx.appcompat.widget.AppCompatTextView textViewClockInTime
        , androidx.appcompat.widget.AppCompatTextView textViewClockOutLocation
        , androidx.appcompat.widget.AppCompatTextView textViewClockOutTag
        , androidx.appcompat.widget.AppCompatTextView textViewClockOutTime
        , androidx.appcompat.widget.AppCompatTextView detailText
        , androidx.appcompat.widget.AppCompatTextView textViewNoConfigFound
        , androidx.appcompat.widget.AppCompatTextView textViewOnLeaveTag
        , androidx.appcompat.widget.AppCompatTextView textViewTopLeft
        , androidx.appcompat.widget.AppCompatTextView textViewTopRight
        , android.widget.TextClock viewClock
        , androidx.constraintlayout.widget.ConstraintLayout viewClockInContainer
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
        this.textViewClockInLocation = textViewClockInLocation;
        this.textViewClockInTime = textViewClockInTime;
        this.textViewClockOutLocation = textViewClockOutLocation;
        this.textViewClockOutTag = textViewClockOutTag;
        this.textViewClockOutTime = textViewClockOutTime;
        this.detailText = detailText;
        this.textViewNoConfigFound = textViewNoConfigFound;
        this.textViewOnLeaveTag = textViewOnLeaveTag;
        this.textViewTopLeft = textViewTopLeft;
        this.textViewTopRight = textViewTopRight;
        this.viewClock = viewClock;
        this.viewClockInContainer = viewClockInContainer;
    }

    public abstract void setItem(app.localization.VernacularStrings Item);
}
