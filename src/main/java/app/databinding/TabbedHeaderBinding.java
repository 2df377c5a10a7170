/*
 * Holds typed references to a screen with a collapsing app bar, a tab strip over a view pager, a
 * progress bar, and content and empty-state containers. It also declares two bindable variables
 * for a concrete subclass to read. The subclass resolves the views and passes them positionally to
 * the constructor, which stores each in a final field. No binding happens in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.chatlist.CandidateChatListFragment;
import app.localization.VernacularStrings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedHeaderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backgroundImage;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * contentLayout and emptyLayout share a type and are adjacent constructor parameters, so
     * swapping their arguments compiles yet exposes the wrong container under each name.
     */
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected VernacularStrings mViewModel;
    /**
     * Typed as a chat-list fragment class despite its name, so a binding that reads it reaches
     * that fragment directly.
     */
    @Bindable
    protected CandidateChatListFragment mProgressModel;

    protected TabbedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CollapsingToolbarLayout collapsingToolbar
        , androidx.appcompat.widget.AppCompatImageView backgroundImage
        , AppBarLayout appBar
        , ProgressBar progressBar
        , RelativeLayout contentLayout
        , RelativeLayout emptyLayout
        , TabLayout tabLayout
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView titleText
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.backgroundImage = backgroundImage;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.collapsingToolbar = collapsingToolbar;
        this.appBar = appBar;
        this.viewPager = viewPager;
    }

}
