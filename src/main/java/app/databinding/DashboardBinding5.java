/*
 * Holds final references to the views of a dashboard-style layout plus a VernacularStrings item,
 * and leaves all binding logic to a concrete subclass. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores each view argument in
 * its same-named field. setItem is the only abstract hook, so how the item reaches the views is
 * decided entirely by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextClock;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class DashboardBinding5 extends ViewDataBinding {
    public final Barrier barrierTop;
    public final Barrier barrierMiddle;
    public final Barrier barrierBottom;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView linkText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView actionText;
    public final TextClock clockView;
    public final ConstraintLayout footerLayout;

    /**
     * Protected so the subclass's setItem and binding code can read it; nothing in this class
     * assigns it, so it stays null until the subclass stores a value.
     */
    protected VernacularStrings item;

    /**
     * The twelve AppCompatTextView parameters are positional and share one type, so a caller that
     * swaps two of them still compiles and silently wires text into the wrong field; the same
     * holds for the three Barrier and the two ConstraintLayout parameters.
     */
    protected DashboardBinding5(
            Object bindingComponent,
            View view,
            int localFieldCount,
            Barrier barrierTop,
            Barrier barrierMiddle,
            Barrier barrierBottom,
            CardView cardView,
            ConstraintLayout rootLayout,
            ProgressBar progressBar,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView labelText,
            AppCompatTextView valueText,
            AppCompatTextView captionText,
            AppCompatTextView footerText,
            AppCompatTextView hintText,
            AppCompatTextView detailText,
            AppCompatTextView statusText,
            AppCompatTextView linkText,
            AppCompatTextView noteText,
            AppCompatTextView actionText,
            TextClock clockView,
            ConstraintLayout footerLayout
    ) {
        // ViewDataBinding is set up before any field is assigned; localFieldCount tells it how
        // many observable fields the subclass will track.
        super(bindingComponent, view, localFieldCount);
        this.barrierTop = barrierTop;
        this.barrierMiddle = barrierMiddle;
        this.barrierBottom = barrierBottom;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.linkText = linkText;
        this.noteText = noteText;
        this.actionText = actionText;
        this.clockView = clockView;
        this.footerLayout = footerLayout;
    }

    public abstract void setItem(VernacularStrings item);
}
