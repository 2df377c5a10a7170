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

/**
 * Holds one final reference per view in the plan details layout. The two protected variables are
 * not final.
 */
public abstract class PlanDetailsBinding2 extends ViewDataBinding {

    /**
     * Null until set, so any binding that reads it must allow for null.
     */
    protected StaffHomeFragment profileState;

    /**
     * Null until set, like profileState.
     */
    protected VernacularStrings viewModel;

    /**
     * Seven CardView fields. The constructor takes cardHeader first, then cardOne to cardSix in
     * order.
     */
    public final CardView cardFive;

    public final CardView cardFour;

    public final CardView cardHeader;

    public final CardView cardOne;

    public final CardView cardSix;

    public final CardView cardThree;

    public final CardView cardTwo;

    /**
     * Twelve AppCompatImageView fields plus one CircleImageView. In the constructor imageAvatar
     * sits between imageTwo and imageThree, so positional counting of the image arguments must
     * skip it.
     */
    public final AppCompatImageView imageEight;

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
     * Six ConstraintLayout fields, plus layoutProfile declared further down. All seven share a
     * type.
     */
    public final ConstraintLayout layoutFive;

    public final ConstraintLayout layoutFour;

    public final ConstraintLayout layoutOne;

    public final ConstraintLayout layoutSix;

    public final ConstraintLayout layoutThree;

    public final ConstraintLayout layoutTwo;

    /**
     * This is a nested binding object, not a View. Its views are reached through its own fields.
     */
    public final CardTextBinding profileIcon;

    public final FrameLayout frameHeader;

    public final FrameLayout frameFooter;

    public final LinearLayoutCompat layoutCompat;

    public final LinearLayout layoutLinear;

    public final AppCompatTextView textHeading;

    public final CircleImageView imageAvatar;

    public final ProgressBar progressBar;

    public final ConstraintLayout layoutProfile;

    /**
     * The text fields are declared out of numeric order. Only the constructor's parameter order
     * decides which view each one holds.
     */
    public final AppCompatTextView textEight;

    public final FrameLayout frameProfile;

    public final AppCompatTextView textEighteen;

    public final AppCompatTextView textNineteen;

    public final RelativeLayout layoutRelative;

    public final AppCompatTextView textEleven;

    public final AppCompatTextView textFifteen;

    public final AppCompatTextView textFive;

    public final AppCompatTextView textFour;

    public final AppCompatTextView textNine;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textSeven;

    public final AppCompatTextView textSix;

    public final AppCompatTextView textSixteen;

    public final AppCompatTextView textSeventeen;

    public final AppCompatTextView textTen;

    public final AppCompatTextView textThirteen;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textTwelve;

    public final AppCompatTextView textTwenty;

    public final AppCompatTextView textTwentyOne;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textTwentyFour;

    public final AppCompatTextView textFourteen;

    public final AppCompatTextView textTwentyThree;

    public final AppCompatTextView textTwentyTwo;

    /**
     * The signature lists 57 views after the base arguments, with long same-typed runs (24 text
     * views, 7 cards, 7 ConstraintLayouts). textHeading is a separate AppCompatTextView placed
     * after layoutSix, not in the numbered run. Any reordering compiles, so match this signature
     * exactly.
     */
    protected PlanDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameHeader, CardView cardHeader, AppCompatImageView imageHeader,
            CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour,
            CardView cardFive, CardView cardSix, ConstraintLayout layoutOne,
            ConstraintLayout layoutTwo, ConstraintLayout layoutThree, ConstraintLayout layoutFour,
            ConstraintLayout layoutFive, ConstraintLayout layoutSix, AppCompatTextView textHeading,
            FrameLayout frameFooter, AppCompatImageView imageOne, AppCompatImageView imageTwo,
            CircleImageView imageAvatar, AppCompatImageView imageThree, AppCompatImageView imageFour,
            AppCompatImageView imageFive, AppCompatImageView imageSix, AppCompatImageView imageSeven,
            AppCompatImageView imageEight, AppCompatImageView imageNine, AppCompatImageView imageTen,
            AppCompatImageView imageEleven, CardTextBinding profileIcon, FrameLayout frameProfile,
            ConstraintLayout layoutProfile, ProgressBar progressBar,
            RelativeLayout layoutRelative, AppCompatTextView textOne, AppCompatTextView textTwo,
            AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive,
            AppCompatTextView textSix, AppCompatTextView textSeven, AppCompatTextView textEight,
            AppCompatTextView textNine, AppCompatTextView textTen, AppCompatTextView textEleven,
            AppCompatTextView textTwelve, AppCompatTextView textThirteen,
            AppCompatTextView textFourteen, AppCompatTextView textFifteen,
            AppCompatTextView textSixteen, AppCompatTextView textSeventeen,
            AppCompatTextView textEighteen, AppCompatTextView textNineteen,
            AppCompatTextView textTwenty, AppCompatTextView textTwentyOne,
            AppCompatTextView textTwentyTwo, AppCompatTextView textTwentyThree,
            AppCompatTextView textTwentyFour, LinearLayoutCompat layoutCompat,
            LinearLayout layoutLinear) {
        // Java requires the super call first. The local field count is passed on unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameHeader = frameHeader;
        this.cardHeader = cardHeader;
        this.imageHeader = imageHeader;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.textHeading = textHeading;
        this.frameFooter = frameFooter;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageAvatar = imageAvatar;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.profileIcon = profileIcon;
        this.frameProfile = frameProfile;
        this.layoutProfile = layoutProfile;
        this.progressBar = progressBar;
        this.layoutRelative = layoutRelative;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;
        this.textTwentyOne = textTwentyOne;
        this.textTwentyTwo = textTwentyTwo;
        this.textTwentyThree = textTwentyThree;
        this.textTwentyFour = textTwentyFour;
        this.layoutCompat = layoutCompat;
        this.layoutLinear = layoutLinear;
    }
}
