package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talririo.data.viewmodels.UserDocumentsViewModel;

/**
 * Document list screen. It carries two layout variables: the documents view model and the
 * localized strings.
 */
public abstract class ListScreenBinding5 extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final AppBarLayout appBar;
    public final AppCompatButton actionButton;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView iconView;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView emptyText;
    public final Toolbar toolbar;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;

    /**
     * Both variables are protected and are assigned only by subclasses. Each stays null until
     * then.
     */
    protected UserDocumentsViewModel viewModel;
    protected VernacularStrings item;

    /**
     * Several parameters share a type: three text views and two linear layouts. Their order must
     * match the caller's, or the title, subtitle and empty text, or the header and footer, get
     * crossed.
     */
    protected ListScreenBinding5(
            Object bindingComponent,
            View view,
            int localFieldCount,
            FloatingActionButton addButton,
            AppBarLayout appBar,
            AppCompatButton actionButton,
            AppCompatImageButton backButton,
            AppCompatImageView iconView,
            RecyclerView recyclerView,
            ShimmerFrameLayout shimmerLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView emptyText,
            Toolbar toolbar,
            LinearLayout headerLayout,
            LinearLayout footerLayout
    ) {
        super(bindingComponent, view, localFieldCount);
        this.addButton = addButton;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
    }

}
