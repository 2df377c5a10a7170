/*
 * Abstract holder of view references for a home layout: bottom navigation, a circular profile
 * image, an app bar with a collapsing toolbar, six icons, three text views, a bottom container and
 * a HomeFragmentViewPager. The constructor hands the component, root and observable slot count to
 * ViewDataBinding first. It then stores every view in a final field, so no reference can change
 * afterwards. The layout variables live in mViewModel and mActivity, which this class never
 * assigns.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.home.HomeFragmentViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import app.localization.VernacularStrings;

public abstract class HomeBinding2 extends ViewDataBinding {

	public final BottomNavigationView bottomNavigation;
	/**
	 * Typed as CircleImageView from the hdodenhof library, so callers can use its methods without
	 * a cast.
	 */
	public final CircleImageView profileImage;
	public final ConstraintLayout rootLayout;
	public final CollapsingToolbarLayout collapsingToolbar;
	public final androidx.appcompat.widget.AppCompatImageView iconFirst;
	public final androidx.appcompat.widget.AppCompatImageView iconSecond;
	public final androidx.appcompat.widget.AppCompatImageView iconThird;
	public final androidx.appcompat.widget.AppCompatImageView iconFourth;
	public final androidx.appcompat.widget.AppCompatImageView iconFifth;
	public final androidx.appcompat.widget.AppCompatImageView iconSixth;
	public final androidx.appcompat.widget.LinearLayoutCompat bottomContainer;
	public final AppBarLayout appBar;
	public final androidx.appcompat.widget.AppCompatTextView titleText;
	public final androidx.appcompat.widget.AppCompatTextView subtitleText;
	public final androidx.appcompat.widget.AppCompatTextView badgeText;
	/**
	 * Kept as the app's own pager type, so its members are reachable without a cast.
	 */
	public final HomeFragmentViewPager viewPager;
	protected VernacularStrings mViewModel;
	/**
	 * Both protected fields stay null until a subclass assigns them; nothing here reads them.
	 */
	protected HomeActivity mActivity;

	/**
	 * Six AppCompatImageView parameters and three AppCompatTextView parameters sit side by side.
	 * Their order, iconFirst to iconSixth and then titleText, subtitleText and badgeText, decides
	 * which view lands in each field, and a swap still compiles.
	 */
	protected HomeBinding2(
			final Object bindingComponent,
			final View root,
			final int localFieldCount,
			final BottomNavigationView bottomNavigation,
			final CircleImageView profileImage,
			final ConstraintLayout rootLayout,
			final CollapsingToolbarLayout collapsingToolbar,
			final androidx.appcompat.widget.AppCompatImageView iconFirst,
			final androidx.appcompat.widget.AppCompatImageView iconSecond,
			final androidx.appcompat.widget.AppCompatImageView iconThird,
			final androidx.appcompat.widget.AppCompatImageView iconFourth,
			final androidx.appcompat.widget.AppCompatImageView iconFifth,
			final androidx.appcompat.widget.AppCompatImageView iconSixth,
			final androidx.appcompat.widget.LinearLayoutCompat bottomContainer,
			final AppBarLayout appBar,
			final androidx.appcompat.widget.AppCompatTextView titleText,
			final androidx.appcompat.widget.AppCompatTextView subtitleText,
			final androidx.appcompat.widget.AppCompatTextView badgeText,
			final HomeFragmentViewPager viewPager) {
		super(bindingComponent, root, localFieldCount);
		this.bottomNavigation = bottomNavigation;
		this.profileImage = profileImage;
		this.rootLayout = rootLayout;
		this.collapsingToolbar = collapsingToolbar;
		this.iconFirst = iconFirst;
		this.iconSecond = iconSecond;
		this.iconThird = iconThird;
		this.iconFourth = iconFourth;
		this.iconFifth = iconFifth;
		this.iconSixth = iconSixth;
		this.bottomContainer = bottomContainer;
		this.appBar = appBar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.badgeText = badgeText;
		this.viewPager = viewPager;
	}
}
