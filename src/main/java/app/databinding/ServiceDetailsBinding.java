package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

/**
 * Holds references to every view of the service details layout plus a strings variable. This level
 * declares no setter and no binding logic.
 */
public abstract class ServiceDetailsBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Barrier priceBarrier;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton bookButton;
    /**
     * Six image buttons share one type and differ only by position in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton shareButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton favoriteButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton callButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton mapButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton editButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    /**
     * Nine CardView fields of one type; order alone decides which card each field refers to.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardOne;
    @NonNull
    public final androidx.cardview.widget.CardView cardTwo;
    @NonNull
    public final androidx.cardview.widget.CardView cardThree;
    @NonNull
    public final androidx.cardview.widget.CardView cardFour;
    @NonNull
    public final androidx.cardview.widget.CardView cardFive;
    @NonNull
    public final androidx.cardview.widget.CardView cardSix;
    @NonNull
    public final androidx.cardview.widget.CardView cardSeven;
    @NonNull
    public final androidx.cardview.widget.CardView cardEight;
    @NonNull
    public final androidx.cardview.widget.CardView cardNine;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat infoList;
    /**
     * Bindings of the two included item_attendance_detail layouts.
     */
    @NonNull
    public final AttendanceItemBinding photoStripOne;
    @NonNull
    public final AttendanceItemBinding photoStripTwo;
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
     * Space comes from androidx.legacy, not from the platform widget package.
     */
    @NonNull
    public final androidx.legacy.widget.Space spacer;
    /**
     * detailLabel1 to detailLabel27 share one type. Their numbering follows constructor position,
     * not anything in the layout shown here.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel9;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel15;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel16;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel17;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel18;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel19;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel20;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel21;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel22;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel23;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel24;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel25;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel26;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel27;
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
     * Takes 62 view arguments, and many groups share a type: six image buttons, nine cards, 27
     * text views, five linear layouts and five plain Views. A misordered call still compiles and
     * quietly links fields to the wrong views. The order must stay in step with the subclass that
     * calls this.
     */
    protected ServiceDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier priceBarrier
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatButton bookButton
        , androidx.appcompat.widget.AppCompatImageButton shareButton
        , androidx.appcompat.widget.AppCompatImageButton favoriteButton
        , androidx.appcompat.widget.AppCompatImageButton callButton
        , androidx.appcompat.widget.AppCompatImageButton mapButton
        , androidx.appcompat.widget.AppCompatImageButton editButton
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , androidx.cardview.widget.CardView cardOne
        , androidx.cardview.widget.CardView cardTwo
        , androidx.cardview.widget.CardView cardThree
        , androidx.cardview.widget.CardView cardFour
        , androidx.cardview.widget.CardView cardFive
        , androidx.cardview.widget.CardView cardSix
        , androidx.cardview.widget.CardView cardSeven
        , androidx.cardview.widget.CardView cardEight
        , androidx.cardview.widget.CardView cardNine
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout bodyLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.FrameLayout frameContainer
        , androidx.appcompat.widget.LinearLayoutCompat infoList
        , AttendanceItemBinding photoStripOne
        , AttendanceItemBinding photoStripTwo
        , androidx.appcompat.widget.LinearLayoutCompat tagsList
        , androidx.appcompat.widget.LinearLayoutCompat reviewsList
        , androidx.appcompat.widget.LinearLayoutCompat amenitiesList
        , androidx.appcompat.widget.LinearLayoutCompat schedulesList
        , android.widget.ProgressBar loadingBar
        , androidx.legacy.widget.Space spacer
        , androidx.appcompat.widget.AppCompatTextView detailLabel1
        , androidx.appcompat.widget.AppCompatTextView detailLabel2
        , androidx.appcompat.widget.AppCompatTextView detailLabel3
        , androidx.appcompat.widget.AppCompatTextView detailLabel4
        , androidx.appcompat.widget.AppCompatTextView detailLabel5
        , androidx.appcompat.widget.AppCompatTextView detailLabel6
        , androidx.appcompat.widget.AppCompatTextView detailLabel7
        , androidx.appcompat.widget.AppCompatTextView detailLabel8
        , androidx.appcompat.widget.AppCompatTextView detailLabel9
        , androidx.appcompat.widget.AppCompatTextView detailLabel10
        , androidx.appcompat.widget.AppCompatTextView detailLabel11
        , androidx.appcompat.widget.AppCompatTextView detailLabel12
        , androidx.appcompat.widget.AppCompatTextView detailLabel13
        , androidx.appcompat.widget.AppCompatTextView detailLabel14
        , androidx.appcompat.widget.AppCompatTextView detailLabel15
        , androidx.appcompat.widget.AppCompatTextView detailLabel16
        , androidx.appcompat.widget.AppCompatTextView detailLabel17
        , androidx.appcompat.widget.AppCompatTextView detailLabel18
        , androidx.appcompat.widget.AppCompatTextView detailLabel19
        , androidx.appcompat.widget.AppCompatTextView detailLabel20
        , androidx.appcompat.widget.AppCompatTextView detailLabel21
        , androidx.appcompat.widget.AppCompatTextView detailLabel22
        , androidx.appcompat.widget.AppCompatTextView detailLabel23
        , androidx.appcompat.widget.AppCompatTextView detailLabel24
        , androidx.appcompat.widget.AppCompatTextView detailLabel25
        , androidx.appcompat.widget.AppCompatTextView detailLabel26
        , androidx.appcompat.widget.AppCompatTextView detailLabel27
        , android.view.View separatorOne
        , android.view.View separatorTwo
        , android.view.View separatorThree
        , android.view.View separatorFour
    ) {
        // localFieldCount goes straight to ViewDataBinding. No observable field is tracked in this
        // class.
        super(bindingComponent, root, localFieldCount);
        // Fields are final; each reference is fixed for the life of the binding.
        this.priceBarrier = priceBarrier;
        this.divider = divider;
        this.bookButton = bookButton;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.callButton = callButton;
        this.mapButton = mapButton;
        this.editButton = editButton;
        this.closeButton = closeButton;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.cardEight = cardEight;
        this.cardNine = cardNine;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.frameContainer = frameContainer;
        this.infoList = infoList;
        this.photoStripOne = photoStripOne;
        this.photoStripTwo = photoStripTwo;
        this.tagsList = tagsList;
        this.reviewsList = reviewsList;
        this.amenitiesList = amenitiesList;
        this.schedulesList = schedulesList;
        this.loadingBar = loadingBar;
        this.spacer = spacer;
        this.detailLabel1 = detailLabel1;
        this.detailLabel2 = detailLabel2;
        this.detailLabel3 = detailLabel3;
        this.detailLabel4 = detailLabel4;
        this.detailLabel5 = detailLabel5;
        this.detailLabel6 = detailLabel6;
        this.detailLabel7 = detailLabel7;
        this.detailLabel8 = detailLabel8;
        this.detailLabel9 = detailLabel9;
        this.detailLabel10 = detailLabel10;
        this.detailLabel11 = detailLabel11;
        this.detailLabel12 = detailLabel12;
        this.detailLabel13 = detailLabel13;
        this.detailLabel14 = detailLabel14;
        this.detailLabel15 = detailLabel15;
        this.detailLabel16 = detailLabel16;
        this.detailLabel17 = detailLabel17;
        this.detailLabel18 = detailLabel18;
        this.detailLabel19 = detailLabel19;
        this.detailLabel20 = detailLabel20;
        this.detailLabel21 = detailLabel21;
        this.detailLabel22 = detailLabel22;
        this.detailLabel23 = detailLabel23;
        this.detailLabel24 = detailLabel24;
        this.detailLabel25 = detailLabel25;
        this.detailLabel26 = detailLabel26;
        this.detailLabel27 = detailLabel27;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.separatorFour = separatorFour;
    }
}
