/*
 * Declares the abstract binding base for a job list item layout. It holds final references to
 * eighteen views, among them an icon, panels, layouts and text views, which a subclass passes in
 * once through the constructor. It declares no binding variables and no setters, so anything shown
 * in these views is set by a subclass or by code that reads the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class JobListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout topPanel;
    @NonNull
    public final RelativeLayout bottomPanel;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final TextView valueViewOne;
    @NonNull
    public final TextView valueViewTwo;
    @NonNull
    public final TextView valueViewThree;
    @NonNull
    public final AppCompatTextView captionView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final AppCompatTextView statusView;
    @NonNull
    public final AppCompatTextView actionViewOne;
    @NonNull
    public final AppCompatTextView actionViewTwo;
    @NonNull
    public final AppCompatTextView actionViewThree;
    @NonNull
    public final TextView noteViewOne;
    @NonNull
    public final TextView noteViewTwo;

    /**
     * The parameters are positional and many share a type: three RelativeLayouts, seven TextViews
     * and six AppCompatTextViews. A subclass must pass them in exactly this order, because
     * swapping same-typed neighbours such as the three value views still compiles.
     */
    protected JobListItemBinding(Object component, View root, int localFieldCount,
                                 ImageView imageIcon,
                                 TextView titleText,
                                 RelativeLayout topPanel,
                                 RelativeLayout bottomPanel,
                                 LinearLayout contentLayout,
                                 RelativeLayout footerLayout,
                                 AppCompatTextView labelView,
                                 TextView valueViewOne,
                                 TextView valueViewTwo,
                                 TextView valueViewThree,
                                 AppCompatTextView captionView,
                                 TextView amountView,
                                 AppCompatTextView statusView,
                                 AppCompatTextView actionViewOne,
                                 AppCompatTextView actionViewTwo,
                                 AppCompatTextView actionViewThree,
                                 TextView noteViewOne,
                                 TextView noteViewTwo) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(component, root, localFieldCount);

        // Each reference is final and assigned only here, so the set of views cannot change for
        // the binding's lifetime.
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.labelView = labelView;
        this.valueViewOne = valueViewOne;
        this.valueViewTwo = valueViewTwo;
        this.valueViewThree = valueViewThree;
        this.captionView = captionView;
        this.amountView = amountView;
        this.statusView = statusView;
        this.actionViewOne = actionViewOne;
        this.actionViewTwo = actionViewTwo;
        this.actionViewThree = actionViewThree;
        this.noteViewOne = noteViewOne;
        this.noteViewTwo = noteViewTwo;


    }


}
