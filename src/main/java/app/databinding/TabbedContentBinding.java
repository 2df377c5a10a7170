/*
 * Holds the views of a tabbed screen for a subclass to bind: an app bar with a title, a tab layout
 * and view pager, three cards with images and texts, a list with a progress bar, container and
 * footer layouts, and a bindable localized-strings object. The constructor only stores the views
 * passed to it and binds nothing itself, and strings starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class TabbedContentBinding extends ViewDataBinding {
	@NonNull
	public final com.google.android.material.appbar.AppBarLayout appBar;
	@NonNull
	public final androidx.cardview.widget.CardView cardOne;
	@NonNull
	public final androidx.cardview.widget.CardView cardThree;
	@NonNull
	public final androidx.cardview.widget.CardView cardTwo;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
	@NonNull
	public final android.widget.RelativeLayout containerLayout;
	@Bindable
	protected VernacularStrings strings;
	@NonNull
	public final android.view.View divider;
	@NonNull
	public final android.widget.RelativeLayout footerLayout;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView imageOne;
	/**
	 * Declared as an image view despite its name, and passed as the third image view after
	 * imageOne and imageTwo.
	 */
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView jobSelectorLayout;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView imageTwo;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView textOne;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView textTwo;
	/**
	 * titleText is a plain TextView, unlike textOne and textTwo, which are AppCompat text views.
	 */
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final com.google.android.material.tabs.TabLayout tabLayout;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final androidx.viewpager.widget.ViewPager viewPager;
	
	
	/**
	 * Views are passed by position. cardOne, cardTwo and cardThree share a type, as do imageOne, imageTwo and
	 * jobSelectorLayout, textOne and textTwo, and containerLayout and footerLayout. Reordering these
	 * parameters would swap views without any cast error.
	 */
	protected TabbedContentBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull androidx.cardview.widget.CardView cardOne, @NonNull androidx.cardview.widget.CardView cardTwo, @NonNull androidx.cardview.widget.CardView cardThree, @NonNull androidx.appcompat.widget.AppCompatImageView imageOne, @NonNull androidx.appcompat.widget.AppCompatImageView imageTwo, @NonNull androidx.appcompat.widget.AppCompatImageView jobSelectorLayout, @NonNull android.view.View divider, @NonNull android.widget.RelativeLayout containerLayout, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull android.widget.RelativeLayout footerLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull android.widget.TextView titleText, @NonNull androidx.appcompat.widget.AppCompatTextView textOne, @NonNull androidx.appcompat.widget.AppCompatTextView textTwo, @NonNull androidx.viewpager.widget.ViewPager viewPager) {
		// localFieldCount tells ViewDataBinding how many observable fields the subclass will
		// track; the views are assigned after super returns.
		super(bindingComponent, root, localFieldCount);
		// Every final field must be assigned exactly once in this constructor for the class to
		// compile; the order of the assignments has no effect.
		this.appBar = appBar;
		this.cardOne = cardOne;
		this.cardTwo = cardTwo;
		this.cardThree = cardThree;
		this.constraintLayout = constraintLayout;
		this.containerLayout = containerLayout;
		this.divider = divider;
		this.footerLayout = footerLayout;
		this.imageOne = imageOne;
		this.jobSelectorLayout = jobSelectorLayout;
		this.imageTwo = imageTwo;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.titleText = titleText;
		this.tabLayout = tabLayout;
		this.recyclerView = recyclerView;
		this.progressBar = progressBar;
		this.viewPager = viewPager;
	}
	
}
