/*
 * Gives typed access to the views of a list screen with progress: root and content constraint
 * layouts, a toolbar, close and info icons, and title, subtitle, body and footer text. It also
 * holds a progress bar, a recycler list and a button bar with primary and secondary buttons. The
 * protected constructor sets each view field once. The strings view model is a protected field for
 * subclasses to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class ProgressListBinding extends ViewDataBinding {
    
    protected VernacularStrings mViewModel;
    /**
     * Distinct from contentLayout below; both are ConstraintLayout, so they are easy to swap by
     * mistake in the constructor's argument list.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView infoIcon;
    public final LinearLayoutCompat buttonBar;
    public final ProgressBar progressBar;
    public final RecyclerView listView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;
    public final Toolbar toolbar;
    public final ConstraintLayout contentLayout;
    /**
     * The three leading arguments go to ViewDataBinding unchanged, and the rest are stored in
     * their declared order. A caller must pass them in that order, since the compiler cannot catch
     * two same-typed views swapped.
     */
    protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, AppCompatButton primaryButton,
            AppCompatButton secondaryButton, AppCompatImageView closeIcon,
            AppCompatImageView infoIcon, LinearLayoutCompat buttonBar, ProgressBar progressBar,
            RecyclerView listView, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView bodyText, AppCompatTextView footerText, Toolbar toolbar,
            ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeIcon = closeIcon;
        this.infoIcon = infoIcon;
        this.buttonBar = buttonBar;
        this.progressBar = progressBar;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
    }
}
