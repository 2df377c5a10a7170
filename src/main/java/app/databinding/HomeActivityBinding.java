/*
 * Holds final references to the 33 views of the home activity layout and declares two bindable
 * variables: the localized strings and the HomeActivity itself. The constructor only forwards the
 * base arguments and then copies each view argument into its field. Finding the views and setting
 * the variables are left to a subclass. Several neighbouring parameters share a type, so the order
 * of arguments is the only thing that ties each field to its view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.ui.activities.home.HomeActivity;

import app.localization.VernacularStrings;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final CardView topCard;
    /**
     * topCard and bottomCard are both CardViews, so only their position in the constructor keeps
     * them apart.
     */
    @NonNull
    public final CardView bottomCard;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatEditText searchInput;
    /**
     * emptyView and progressIndicator are both LinearLayouts and can be swapped in the constructor
     * without a compile error.
     */
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final FrameLayout closeAttachmentButton;
    /**
     * Seven AppCompatImageView fields run from imageOne to sendButton, and the constructor takes
     * them in this same order.
     */
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView callButton;
    @NonNull
    public final AppCompatImageView imageFour;
    @NonNull
    public final AppCompatImageView imageFive;
    @NonNull
    public final AppCompatImageView imageSix;
    @NonNull
    public final AppCompatImageView sendButton;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The three RelativeLayout fields also share a type, so their order in the constructor decides
     * which view each one refers to.
     */
    @NonNull
    public final RelativeLayout documentButton;
    @NonNull
    public final RelativeLayout galleryButton;
    @NonNull
    public final RelativeLayout locationButton;
    @NonNull
    public final ConstraintLayout filterLayout;
    @NonNull
    public final TableLayout tableLayout;
    /**
     * labelOne to labelFive are five text views of one type; only their position in the argument
     * list tells them apart.
     */
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView labelThree;
    @NonNull
    public final AppCompatTextView labelFour;
    @NonNull
    public final AppCompatTextView labelFive;
    @NonNull
    public final AppCompatTextView announcementBanner;
    /**
     * Declared as a plain TextView, unlike the AppCompat text views around it.
     */
    @NonNull
    public final TextView headerTitleText;
    @NonNull
    public final AppCompatTextView headerSubtitleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout progressIndicator;

    /**
     * Bindable, so a subclass setter can raise its property id through notifyPropertyChanged.
     */
    @Bindable
    protected VernacularStrings mViewModel;

    /**
     * The activity is kept as a second binding variable beside the strings.
     */
    @Bindable
    protected HomeActivity mActivity;

    /**
     * Takes 33 view arguments after the three base arguments, in the same order as the fields.
     * Adding or moving a view means changing this list and every caller.
     */
    protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView titleText, CardView topCard, CardView bottomCard,
                                  CircleImageView avatar, ConstraintLayout contentLayout,
                                  AppCompatEditText searchInput, LinearLayout emptyView,
                                  FrameLayout closeAttachmentButton,
                                  AppCompatImageView imageOne, AppCompatImageView backButton,
                                  AppCompatImageView callButton, AppCompatImageView imageFour,
                                  AppCompatImageView imageFive, AppCompatImageView imageSix,
                                  AppCompatImageView sendButton, AppBarLayout appBar,
                                  ProgressBar progressBar, RecyclerView recyclerView,
                                  RelativeLayout documentButton, RelativeLayout galleryButton,
                                  RelativeLayout locationButton, ConstraintLayout filterLayout,
                                  TableLayout tableLayout, AppCompatTextView labelOne,
                                  AppCompatTextView labelTwo, AppCompatTextView labelThree,
                                  AppCompatTextView labelFour, AppCompatTextView labelFive,
                                  AppCompatTextView announcementBanner, TextView headerTitleText,
                                  AppCompatTextView headerSubtitleText, Toolbar toolbar,
                                  LinearLayout progressIndicator) {
        // Java requires this call first, so ViewDataBinding gets the root and field count before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.emptyView = emptyView;
        this.closeAttachmentButton = closeAttachmentButton;
        this.imageOne = imageOne;
        this.backButton = backButton;
        this.callButton = callButton;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.sendButton = sendButton;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.documentButton = documentButton;
        this.galleryButton = galleryButton;
        this.locationButton = locationButton;
        this.filterLayout = filterLayout;
        this.tableLayout = tableLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.announcementBanner = announcementBanner;
        this.headerTitleText = headerTitleText;
        this.headerSubtitleText = headerSubtitleText;
        this.toolbar = toolbar;
        this.progressIndicator = progressIndicator;
    }
}
