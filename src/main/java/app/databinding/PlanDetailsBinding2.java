/*
 * Holds typed references to the views of a dashboard-style layout. These are seven cards, a grid
 * of image views, 27 text views, frames, ConstraintLayout buttons, a progress bar and a nested
 * CardTextBinding, plus two protected variables of types StaffHomeFragment and VernacularStrings.
 * The protected constructor passes the root to ViewDataBinding and assigns each final field
 * exactly once, so the references stay fixed. Fields are declared grouped roughly by type, but
 * constructor parameters follow a different order. Anyone adding or moving a view must keep the
 * parameter list and the assignment block in step.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.teldaza.StaffHomeFragment;
import app.localization.VernacularStrings;

public abstract class PlanDetailsBinding2 extends ViewDataBinding {

    /**
     * A StaffHomeFragment reference; this class never reads or assigns it.
     */
    protected StaffHomeFragment profileState;

    /**
     * The VernacularStrings instance for this layout, likewise untouched by this class.
     */
    protected VernacularStrings viewModel;

    /**
     * Seven CardView fields. The constructor takes cardHeader first, then cardMyEarnings to layoutWelcome in
     * order.
     */
    public final CardView cardRegisterSelfie;

    public final CardView layoutEmploymentDetails;

    public final CardView cardHeader;

    public final CardView cardMyEarnings;

    public final CardView layoutWelcome;

    public final CardView cardThree;

    public final CardView cardTwo;

    /**
     * Twelve AppCompatImageView fields plus one CircleImageView. In the constructor imageHowItWorks
     * sits between imageTwo and imageThree, so positional counting of the image arguments must
     * skip it.
     */
    public final AppCompatImageView dotUpcomingShift;

    public final AppCompatImageView imageEleven;

    public final AppCompatImageView imageFive;

    public final AppCompatImageView imageFour;

    public final AppCompatImageView imageHeader;

    public final AppCompatImageView imageNine;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageSeven;

    public final AppCompatImageView imageSix;

    public final AppCompatImageView imageTen;

    public final AppCompatImageView imageThree;

    public final AppCompatImageView imageTwo;

    /**
     * Six ConstraintLayout fields, plus buttonWatchHelpVideo declared further down. All seven share a
     * type.
     */
    public final ConstraintLayout layoutFive;

    public final ConstraintLayout buttonRegisterFace;

    public final ConstraintLayout layoutOne;

    public final ConstraintLayout layoutSix;

    public final ConstraintLayout layoutThree;

    public final ConstraintLayout buttonMyEarnings;

    /**
     * A nested CardTextBinding rather than a view, so its views are reached through it. It is
     * passed between imageEleven and frameProfile.
     */
    public final CardTextBinding profileIcon;

    /**
     * There are three FrameLayouts. frameHeader is the first constructor argument, frameFooter
     * follows textHeading, and frameProfile follows profileIcon.
     */
    public final FrameLayout frameHeader;

    public final FrameLayout frameFooter;

    public final LinearLayoutCompat layoutCompat;

    /**
     * layoutLinear and layoutJalleLio are both android.widget.LinearLayout, the second written
     * with its full name. layoutCompat is a LinearLayoutCompat and so a distinct type. In the
     * constructor, layoutLinear follows layoutCompat and layoutJalleLio comes last.
     */
    public final LinearLayout layoutLinear;

    /**
     * textAmount and textRegisterFaceButton are AppCompatTextView like the other text fields
     * despite the fully qualified type; together with textHeading and the numbered run, that makes
     * 27 text views.
     */
    public final androidx.appcompat.widget.AppCompatTextView textAmount;

    public final androidx.appcompat.widget.AppCompatTextView textRegisterFaceButton;

    public final android.widget.LinearLayout layoutJalleLio;

    public final AppCompatTextView textHeading;

    public final CircleImageView imageHowItWorks;

    /**
     * The only ProgressBar; it is passed after buttonWatchHelpVideo and before layoutRelative.
     */
    public final ProgressBar progressProfile;

    public final ConstraintLayout buttonWatchHelpVideo;

    public final AppCompatTextView textEight;

    public final FrameLayout frameProfile;

    public final AppCompatTextView textRegisterFaceDesc;

    public final AppCompatTextView textNineteen;

    public final RelativeLayout layoutRelative;

    public final AppCompatTextView textDateLabel;

    public final AppCompatTextView textFifteen;

    public final AppCompatTextView textFive;

    public final AppCompatTextView textFour;

    public final AppCompatTextView textNine;

    public final AppCompatTextView textWelcomeTitle;

    public final AppCompatTextView textCrnLabel;

    public final AppCompatTextView textDateValue;

    public final AppCompatTextView textSixteen;

    public final AppCompatTextView textRegisterFaceTitle;

    public final AppCompatTextView textEarningsDesc;

    public final AppCompatTextView textThirteen;

    public final AppCompatTextView textCompanyName;

    public final AppCompatTextView textEarningsTitle;

    public final AppCompatTextView textTwenty;

    public final AppCompatTextView textTwentyOne;

    public final AppCompatTextView textCrn;

    public final AppCompatTextView textTwentyFour;

    public final AppCompatTextView textFourteen;

    public final AppCompatTextView textAmountTitle;

    public final AppCompatTextView textTwentyTwo;

    /**
     * Within the run of 24 AppCompatTextView arguments from textWelcomeTitle to textTwentyFour,
     * each number-named field sits at its own position. textFour is fourth, textThirteen
     * thirteenth and textTwentyFour last, while descriptive names fill the rest, such as
     * textDateValue at 6 and textAmountTitle at 23. The six ConstraintLayouts from layoutOne
     * follow the same scheme, with buttonMyEarnings second and buttonRegisterFace fourth.
     * textHeading, textAmount and textRegisterFaceButton lie outside the run.
     */
    protected PlanDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameHeader, CardView cardHeader, AppCompatImageView imageHeader,
            CardView cardMyEarnings, CardView cardTwo, CardView cardThree, CardView layoutEmploymentDetails,
            CardView cardRegisterSelfie, CardView layoutWelcome, ConstraintLayout layoutOne,
            ConstraintLayout buttonMyEarnings, ConstraintLayout layoutThree, ConstraintLayout buttonRegisterFace,
            ConstraintLayout layoutFive, ConstraintLayout layoutSix, AppCompatTextView textHeading,
            FrameLayout frameFooter, AppCompatImageView imageOne, AppCompatImageView imageTwo,
            CircleImageView imageHowItWorks, AppCompatImageView imageThree, AppCompatImageView imageFour,
            AppCompatImageView imageFive, AppCompatImageView imageSix, AppCompatImageView imageSeven,
            AppCompatImageView dotUpcomingShift, AppCompatImageView imageNine, AppCompatImageView imageTen,
            AppCompatImageView imageEleven, CardTextBinding profileIcon, FrameLayout frameProfile,
            ConstraintLayout buttonWatchHelpVideo, ProgressBar progressProfile,
            RelativeLayout layoutRelative, AppCompatTextView textWelcomeTitle, AppCompatTextView textCrn,
            AppCompatTextView textCompanyName, AppCompatTextView textFour, AppCompatTextView textFive,
            AppCompatTextView textDateValue, AppCompatTextView textCrnLabel, AppCompatTextView textEight,
            AppCompatTextView textNine, AppCompatTextView textEarningsDesc, AppCompatTextView textDateLabel,
            AppCompatTextView textEarningsTitle, AppCompatTextView textThirteen,
            AppCompatTextView textFourteen, AppCompatTextView textFifteen,
            AppCompatTextView textSixteen, AppCompatTextView textRegisterFaceTitle,
            AppCompatTextView textRegisterFaceDesc, AppCompatTextView textNineteen,
            AppCompatTextView textTwenty, AppCompatTextView textTwentyOne,
            AppCompatTextView textTwentyTwo, AppCompatTextView textAmountTitle,
            AppCompatTextView textTwentyFour, LinearLayoutCompat layoutCompat,
            LinearLayout layoutLinear, androidx.appcompat.widget.AppCompatTextView textAmount, androidx.appcompat.widget.AppCompatTextView textRegisterFaceButton, android.widget.LinearLayout layoutJalleLio) {
        // Java requires this call first, so ViewDataBinding holds the root before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameHeader = frameHeader;
        this.cardHeader = cardHeader;
        this.imageHeader = imageHeader;
        this.cardMyEarnings = cardMyEarnings;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.layoutEmploymentDetails = layoutEmploymentDetails;
        this.cardRegisterSelfie = cardRegisterSelfie;
        this.layoutWelcome = layoutWelcome;
        this.layoutOne = layoutOne;
        this.buttonMyEarnings = buttonMyEarnings;
        this.layoutThree = layoutThree;
        this.buttonRegisterFace = buttonRegisterFace;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.textHeading = textHeading;
        this.frameFooter = frameFooter;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageHowItWorks = imageHowItWorks;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        // Counting the AppCompatImageView arguments from imageOne and skipping imageHowItWorks,
        // dotUpcomingShift is the eighth, between imageSeven and imageNine.
        this.dotUpcomingShift = dotUpcomingShift;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.profileIcon = profileIcon;
        this.frameProfile = frameProfile;
        this.buttonWatchHelpVideo = buttonWatchHelpVideo;
        this.progressProfile = progressProfile;
        this.layoutRelative = layoutRelative;
        this.textWelcomeTitle = textWelcomeTitle;
        this.textCrn = textCrn;
        this.textCompanyName = textCompanyName;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textDateValue = textDateValue;
        this.textCrnLabel = textCrnLabel;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textEarningsDesc = textEarningsDesc;
        this.textDateLabel = textDateLabel;
        this.textEarningsTitle = textEarningsTitle;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textRegisterFaceTitle = textRegisterFaceTitle;
        this.textRegisterFaceDesc = textRegisterFaceDesc;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;
        this.textTwentyOne = textTwentyOne;
        this.textTwentyTwo = textTwentyTwo;
        this.textAmountTitle = textAmountTitle;
        this.textTwentyFour = textTwentyFour;
        // These five come from the trailing constructor arguments; a new view needs a parameter, a
        // field and an assignment here in matching order.
        this.layoutCompat = layoutCompat;
        this.layoutLinear = layoutLinear;
        this.textAmount = textAmount;
        this.textRegisterFaceButton = textRegisterFaceButton;
        this.layoutJalleLio = layoutJalleLio;
    }
}
