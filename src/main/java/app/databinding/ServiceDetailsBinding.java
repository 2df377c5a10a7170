/*
 * Abstract binding for a detail screen that exposes 62 views as public final fields. They include
 * a Barrier, a divider, a book button and six icon buttons, nine cards, and header, body and
 * footer layouts. The rest are a frame container, five LinearLayoutCompat lists, two
 * AttendanceItemBinding fields, a loading bar, a Space, 27 text views and four separators. A
 * subclass constructor hands every view to the constructor here in parameter order, and that
 * constructor does nothing but store them. The VernacularStrings viewModel is @Bindable, but no
 * setter or reader for it appears in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ServiceDetailsBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Barrier priceBarrier;
    /**
     * A plain View with no content of its own; only its visibility, size and background can
     * change.
     */
    @NonNull
    public final android.view.View divider;
    /**
     * bookButton is the only AppCompatButton. The six AppCompatImageButton fields after it are
     * told apart by name and position only.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton bookButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton share;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton favorites;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton call;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton viewMapButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton edit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton close;
    /**
     * Nine CardView fields. Four have descriptive names and the other five are numbered by their
     * position: cardOne, cardTwo, cardFour, cardSeven and cardNine sit at positions 1, 2, 4, 7 and
     * 9 among the cards.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardOne;
    @NonNull
    public final androidx.cardview.widget.CardView cardTwo;
    @NonNull
    public final androidx.cardview.widget.CardView clockInOutTime;
    @NonNull
    public final androidx.cardview.widget.CardView cardFour;
    @NonNull
    public final androidx.cardview.widget.CardView lateFineResponse;
    @NonNull
    public final androidx.cardview.widget.CardView leaveLedgerResponse;
    @NonNull
    public final androidx.cardview.widget.CardView cardSeven;
    @NonNull
    public final androidx.cardview.widget.CardView overtimeResponse;
    @NonNull
    public final androidx.cardview.widget.CardView cardNine;
    /**
     * Three ConstraintLayout sections; this class holds them but sets no constraints.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    /**
     * infoList and the four lists after the two AttendanceItemBinding fields are
     * LinearLayoutCompat containers, not RecyclerViews. Rows added to them are plain child views
     * with no recycling.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat infoList;
    /**
     * AttendanceItemBinding has no import, so it resolves to a type in this same package.
     */
    @NonNull
    public final AttendanceItemBinding clockInSelfie;
    /**
     * Same type as clockInSelfie; the two differ only in constructor position.
     */
    @NonNull
    public final AttendanceItemBinding clockOutSelfie;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tagsList;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat reviewsList;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat amenitiesList;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat schedulesList;
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    /**
     * daySplitAmount is a Space, which draws nothing and holds no text; only its size and
     * visibility can change.
     */
    @NonNull
    public final androidx.legacy.widget.Space daySplitAmount;
    /**
     * currentLateFive to detailLabel27 share one type. Their numbering follows constructor position,
     * not anything in the layout shown here.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView currentLateFive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView leaveColumn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView excessFifthTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel4;
    /**
     * timeStatusText sits at position 5, between detailLabel4 and detailLabel6, so the named and
     * numbered text views share one count.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeStatusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel9;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusTagDetails;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lateFineAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView daySplitText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel16;
    /**
     * statusText, markAbsentText, statusTag and overtimeDurationText fill positions 17 to 20 of
     * that count, which is why the next label is detailLabel21.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView markAbsentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView overtimeDurationText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel21;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView overtimeAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel23;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView markPresentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel25;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel26;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel27;
    /**
     * Four plain View separators with no content; only their visibility, size and background can
     * change.
     */
    @NonNull
    public final android.view.View separatorOne;
    @NonNull
    public final android.view.View separatorTwo;
    @NonNull
    public final android.view.View separatorThree;
    @NonNull
    public final android.view.View separatorFour;
    // variables
    @Bindable
    protected VernacularStrings viewModel;

    /**
     * Sixty-two view parameters follow localFieldCount and are matched only by position.
     * Twenty-seven share AppCompatTextView and nine share CardView, so a misordered caller still
     * compiles and silently swaps views.
     */
    protected ServiceDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier priceBarrier
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatButton bookButton
        , androidx.appcompat.widget.AppCompatImageButton share
        , androidx.appcompat.widget.AppCompatImageButton favorites
        , androidx.appcompat.widget.AppCompatImageButton call
        , androidx.appcompat.widget.AppCompatImageButton viewMapButton
        , androidx.appcompat.widget.AppCompatImageButton edit
        , androidx.appcompat.widget.AppCompatImageButton close
        , androidx.cardview.widget.CardView cardOne
        , androidx.cardview.widget.CardView cardTwo
        , androidx.cardview.widget.CardView clockInOutTime
        , androidx.cardview.widget.CardView cardFour
        , androidx.cardview.widget.CardView lateFineResponse
        , androidx.cardview.widget.CardView leaveLedgerResponse
        , androidx.cardview.widget.CardView cardSeven
        , androidx.cardview.widget.CardView overtimeResponse
        , androidx.cardview.widget.CardView cardNine
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout bodyLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.FrameLayout frameContainer
        , androidx.appcompat.widget.LinearLayoutCompat infoList
        , AttendanceItemBinding clockInSelfie
        , AttendanceItemBinding clockOutSelfie
        , androidx.appcompat.widget.LinearLayoutCompat tagsList
        , androidx.appcompat.widget.LinearLayoutCompat reviewsList
        , androidx.appcompat.widget.LinearLayoutCompat amenitiesList
        , androidx.appcompat.widget.LinearLayoutCompat schedulesList
        , android.widget.ProgressBar loadingBar
        , androidx.legacy.widget.Space daySplitAmount
        , androidx.appcompat.widget.AppCompatTextView currentLateFive
        , androidx.appcompat.widget.AppCompatTextView leaveColumn
        , androidx.appcompat.widget.AppCompatTextView excessFifthTime
        , androidx.appcompat.widget.AppCompatTextView detailLabel4
        , androidx.appcompat.widget.AppCompatTextView timeStatusText
        , androidx.appcompat.widget.AppCompatTextView detailLabel6
        , androidx.appcompat.widget.AppCompatTextView detailLabel7
        , androidx.appcompat.widget.AppCompatTextView detailLabel8
        , androidx.appcompat.widget.AppCompatTextView detailLabel9
        , androidx.appcompat.widget.AppCompatTextView statusTagDetails
        , androidx.appcompat.widget.AppCompatTextView detailLabel11
        , androidx.appcompat.widget.AppCompatTextView detailLabel12
        , androidx.appcompat.widget.AppCompatTextView lateFineAmount
        , androidx.appcompat.widget.AppCompatTextView detailLabel14
        , androidx.appcompat.widget.AppCompatTextView daySplitText
        , androidx.appcompat.widget.AppCompatTextView detailLabel16
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView markAbsentText
        , androidx.appcompat.widget.AppCompatTextView statusTag
        , androidx.appcompat.widget.AppCompatTextView overtimeDurationText
        , androidx.appcompat.widget.AppCompatTextView detailLabel21
        , androidx.appcompat.widget.AppCompatTextView overtimeAmount
        , androidx.appcompat.widget.AppCompatTextView detailLabel23
        , androidx.appcompat.widget.AppCompatTextView markPresentText
        , androidx.appcompat.widget.AppCompatTextView detailLabel25
        , androidx.appcompat.widget.AppCompatTextView detailLabel26
        , androidx.appcompat.widget.AppCompatTextView detailLabel27
        , android.view.View separatorOne
        , android.view.View separatorTwo
        , android.view.View separatorThree
        , android.view.View separatorFour
    ) {
        // Each assignment stores one argument in the field of the same name; no argument is
        // checked for null despite @NonNull.
        super(bindingComponent, root, localFieldCount);
        this.priceBarrier = priceBarrier;
        this.divider = divider;
        this.bookButton = bookButton;
        this.share = share;
        this.favorites = favorites;
        this.call = call;
        this.viewMapButton = viewMapButton;
        this.edit = edit;
        this.close = close;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.clockInOutTime = clockInOutTime;
        this.cardFour = cardFour;
        this.lateFineResponse = lateFineResponse;
        this.leaveLedgerResponse = leaveLedgerResponse;
        this.cardSeven = cardSeven;
        this.overtimeResponse = overtimeResponse;
        this.cardNine = cardNine;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.frameContainer = frameContainer;
        this.infoList = infoList;
        // The two AttendanceItemBinding values are stored as given, so anything inside them is
        // reached through these two fields rather than as fields of this class.
        this.clockInSelfie = clockInSelfie;
        this.clockOutSelfie = clockOutSelfie;
        this.tagsList = tagsList;
        this.reviewsList = reviewsList;
        this.amenitiesList = amenitiesList;
        this.schedulesList = schedulesList;
        this.loadingBar = loadingBar;
        this.daySplitAmount = daySplitAmount;
        this.currentLateFive = currentLateFive;
        this.leaveColumn = leaveColumn;
        this.excessFifthTime = excessFifthTime;
        this.detailLabel4 = detailLabel4;
        this.timeStatusText = timeStatusText;
        this.detailLabel6 = detailLabel6;
        this.detailLabel7 = detailLabel7;
        this.detailLabel8 = detailLabel8;
        this.detailLabel9 = detailLabel9;
        this.statusTagDetails = statusTagDetails;
        this.detailLabel11 = detailLabel11;
        this.detailLabel12 = detailLabel12;
        this.lateFineAmount = lateFineAmount;
        this.detailLabel14 = detailLabel14;
        this.daySplitText = daySplitText;
        this.detailLabel16 = detailLabel16;
        this.statusText = statusText;
        this.markAbsentText = markAbsentText;
        this.statusTag = statusTag;
        this.overtimeDurationText = overtimeDurationText;
        this.detailLabel21 = detailLabel21;
        this.overtimeAmount = overtimeAmount;
        this.detailLabel23 = detailLabel23;
        this.markPresentText = markPresentText;
        this.detailLabel25 = detailLabel25;
        this.detailLabel26 = detailLabel26;
        this.detailLabel27 = detailLabel27;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.separatorFour = separatorFour;
    }
}
