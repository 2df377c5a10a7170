/*
 * Abstract binding base for a jobs screen layout. It holds thirty-one views as public final
 * fields, so subclasses and callers reach them directly, plus two variable fields for a
 * ManageStaffPackagesFragment and a VernacularStrings lookup. The constructor stores each view
 * once and passes the root and localFieldCount to ViewDataBinding. Binding logic, variable setters
 * and dirty tracking are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fragments.packages.ManageStaffPackagesFragment;
import app.localization.VernacularStrings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talririo.ui.customviews.HeightAdjustableViewPager;

/**
 * Declares no abstract methods of its own, so a subclass only has to supply ViewDataBinding's
 * abstract members, such as executeBindings, setVariable and onFieldChange.
 */
public abstract class JobsFragmentBaseBinding extends ViewDataBinding {

    /**
     * Each view field is final and set only in the constructor, so it points at the same view for
     * the binding's whole life; a null argument stays null.
     */
    public final AppCompatButton buttonPrimary;
    public final AppCompatButton buttonSecondary;
    public final AppCompatButton buttonTertiary;
    public final MaterialCardView cardFirst;
    public final MaterialCardView cardSecond;
    /**
     * A ConstraintLayout Group applies its visibility to the views it references rather than
     * containing them.
     */
    public final Group loadingContainer;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final AppCompatImageView iconFourth;
    public final LinearLayoutCompat filterContainer;
    public final LinearLayout emptyContainer;
    /**
     * The scroll, banner, empty and bottom containers are plain references; this class never
     * changes their visibility or contents.
     */
    public final NestedScrollView scrollContainer;
    public final ConstraintLayout bannerContainer;
    public final RecyclerView recyclerPostedJobs;
    public final SwipeRefreshLayout refreshLayout;
    public final ShimmerFrameLayout shimmerLoader;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView emptyTitle;
    public final AppCompatTextView emptySubtitle;
    public final AppCompatTextView captionText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView footerText;
    public final LinearLayout bottomContainer;
    public final LinearLayoutCompat tabBar;
    public final HeightAdjustableViewPager pagerFirst;
    public final HeightAdjustableViewPager pagerSecond;
    /**
     * Protected variable fields with no setters here; subclasses assign and read them.
     */
    protected ManageStaffPackagesFragment viewModel;
    protected VernacularStrings strings;

    /**
     * Parameter order is the contract with subclasses. Three AppCompatButton, ten
     * AppCompatTextView and four AppCompatImageView parameters sit in runs of the same type, so
     * passing slots in the wrong order still compiles and silently binds the wrong view to a
     * field.
     */
    protected JobsFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                      AppCompatButton buttonPrimary,
                                      AppCompatButton buttonSecondary,
                                      AppCompatButton buttonTertiary,
                                      MaterialCardView cardFirst,
                                      MaterialCardView cardSecond,
                                      Group loadingContainer,
                                      AppCompatImageView iconFirst,
                                      AppCompatImageView iconSecond,
                                      AppCompatImageView iconThird,
                                      AppCompatImageView iconFourth,
                                      LinearLayoutCompat filterContainer,
                                      LinearLayout emptyContainer,
                                      NestedScrollView scrollContainer,
                                      ConstraintLayout bannerContainer,
                                      RecyclerView recyclerPostedJobs,
                                      SwipeRefreshLayout refreshLayout,
                                      ShimmerFrameLayout shimmerLoader,
                                      AppCompatTextView titleText,
                                      AppCompatTextView subtitleText,
                                      AppCompatTextView emptyTitle,
                                      AppCompatTextView emptySubtitle,
                                      AppCompatTextView captionText,
                                      AppCompatTextView statusText,
                                      AppCompatTextView dateText,
                                      AppCompatTextView amountText,
                                      AppCompatTextView hintText,
                                      AppCompatTextView footerText,
                                      LinearLayout bottomContainer,
                                      LinearLayoutCompat tabBar,
                                      HeightAdjustableViewPager pagerFirst,
                                      HeightAdjustableViewPager pagerSecond) {
        // localFieldCount sizes ViewDataBinding's table of observed local fields; zero means none
        // are observed.
        super(bindingComponent, root, localFieldCount);
        // Each parameter goes straight to its field in declaration order. Adding a view needs a
        // new field, a parameter, an assignment here and a matching argument in each subclass's
        // super call.
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.buttonTertiary = buttonTertiary;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.loadingContainer = loadingContainer;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.filterContainer = filterContainer;
        this.emptyContainer = emptyContainer;
        this.scrollContainer = scrollContainer;
        this.bannerContainer = bannerContainer;
        this.recyclerPostedJobs = recyclerPostedJobs;
        this.refreshLayout = refreshLayout;
        this.shimmerLoader = shimmerLoader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyTitle = emptyTitle;
        this.emptySubtitle = emptySubtitle;
        this.captionText = captionText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.bottomContainer = bottomContainer;
        this.tabBar = tabBar;
        this.pagerFirst = pagerFirst;
        this.pagerSecond = pagerSecond;
    }
}
