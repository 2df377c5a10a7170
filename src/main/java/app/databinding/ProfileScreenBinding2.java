/*
 * Holds final references to the parts of a profile screen: the app bar and toolbar, a circular
 * avatar, a scroll container, shimmer placeholders, frame slots and six text views. Many members
 * are typed with other classes from this package, such as SingleViewBinding for the detail rows.
 * The constructor forwards the binding component, root view and local field count to
 * ViewDataBinding, then stores each of its thirty-eight remaining arguments in the field of the
 * same name. The class adds no setter and no binding logic, so the VernacularStrings item is set
 * and applied only by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileScreenBinding2 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final AchievementsBinding userInfo;
    public final CircleImageView avatar;
    public final FrameLayout frameContainer;
    public final ConstraintLayout contentLayout;
    public final FrameLayout bannerFrame;
    public final FrameLayout loaderFrame;
    public final FrameLayout emptyFrame;
    public final NestedScrollView scrollView;
    /**
     * The three shimmer layouts are separate fields, so each placeholder can be shown, hidden or
     * animated on its own.
     */
    public final ShimmerFrameLayout shimmerTop;
    public final ShimmerFrameLayout shimmerMiddle;
    public final ShimmerFrameLayout shimmerBottom;
    public final AppCompatTextView titleText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView genderText;
    public final AppCompatTextView designationText;
    public final SingleViewBinding statusRow;
    public final ProfileCardBinding3 editButtonGroup;
    public final ShimmerRecyclerBinding certificationsSection;
    public final SingleViewBinding locationRow;
    public final ContentCertificatesBinding tagsView;
    public final SingleViewBinding dateRow;
    public final View divider;
    public final ShimmerListBinding4 listHeader;
    public final SingleViewBinding countRow;
    public final SkillChipsBinding actionBar;
    public final AbstractChipGroupBinding pager;
    public final SingleViewBinding priceRow;
    public final FirstLayoutBinding badgeView;
    public final SingleViewBinding statsRow;
    public final SingleViewBinding aboutRow;
    public final SkillsRequiredBinding detailsList;
    public final SingleViewBinding footerRow;
    public final ItemActionsBinding infoCard;
    public final UserProfileBinding2 ratingView;

    /**
     * Protected for subclass binding code; nothing here assigns it, so it is null until a subclass
     * does.
     */
    protected VernacularStrings item;

    /**
     * Many parameters share a type: eight SingleViewBinding rows, six AppCompatTextView fields,
     * four FrameLayout slots and three ShimmerFrameLayout placeholders. A caller that swaps two of
     * them still compiles, and only the layout at runtime shows the mistake.
     */
    protected ProfileScreenBinding2(
            Object bindingComponent,
            View view,
            int localFieldCount,
            AppBarLayout appBar,
            Toolbar toolbar,
            AchievementsBinding userInfo,
            CircleImageView avatar,
            FrameLayout frameContainer,
            ConstraintLayout contentLayout,
            FrameLayout bannerFrame,
            FrameLayout loaderFrame,
            FrameLayout emptyFrame,
            NestedScrollView scrollView,
            ShimmerFrameLayout shimmerTop,
            ShimmerFrameLayout shimmerMiddle,
            ShimmerFrameLayout shimmerBottom,
            AppCompatTextView titleText,
            AppCompatTextView nameText,
            AppCompatTextView emailText,
            AppCompatTextView phoneText,
            AppCompatTextView genderText,
            AppCompatTextView designationText,
            SingleViewBinding statusRow,
            ProfileCardBinding3 editButtonGroup,
            ShimmerRecyclerBinding certificationsSection,
            SingleViewBinding locationRow,
            ContentCertificatesBinding tagsView,
            SingleViewBinding dateRow,
            View divider,
            ShimmerListBinding4 listHeader,
            SingleViewBinding countRow,
            SkillChipsBinding actionBar,
            AbstractChipGroupBinding pager,
            SingleViewBinding priceRow,
            FirstLayoutBinding badgeView,
            SingleViewBinding statsRow,
            SingleViewBinding aboutRow,
            SkillsRequiredBinding detailsList,
            SingleViewBinding footerRow,
            ItemActionsBinding infoCard,
            UserProfileBinding2 ratingView
    ) {
        // ViewDataBinding is set up first; localFieldCount tells it how many observable fields a
        // subclass will track.
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.userInfo = userInfo;
        this.avatar = avatar;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.bannerFrame = bannerFrame;
        this.loaderFrame = loaderFrame;
        this.emptyFrame = emptyFrame;
        this.scrollView = scrollView;
        this.shimmerTop = shimmerTop;
        this.shimmerMiddle = shimmerMiddle;
        this.shimmerBottom = shimmerBottom;
        this.titleText = titleText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.genderText = genderText;
        this.designationText = designationText;
        this.statusRow = statusRow;
        this.editButtonGroup = editButtonGroup;
        this.certificationsSection = certificationsSection;
        this.locationRow = locationRow;
        this.tagsView = tagsView;
        this.dateRow = dateRow;
        this.divider = divider;
        this.listHeader = listHeader;
        this.countRow = countRow;
        this.actionBar = actionBar;
        this.pager = pager;
        this.priceRow = priceRow;
        this.badgeView = badgeView;
        this.statsRow = statsRow;
        this.aboutRow = aboutRow;
        this.detailsList = detailsList;
        this.footerRow = footerRow;
        this.infoCard = infoCard;
        this.ratingView = ratingView;
    }
}
