/*
 * Abstract base for a shift card binding. It keeps final references to the card, the icon and
 * arrow images, a content layout, an included EditFormBinding2, a list, name, code, timings and
 * staff count labels, and a divider. The constructor sets each reference once, from objects a
 * subclass maps. No variables or binding logic are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShiftCardBinding2 extends ViewDataBinding {


    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * Holds the included layout's own binding object rather than a view, so that layout's views
     * are reached through it.
     */
    @NonNull
    public final EditFormBinding2 includedDetails;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView nameLabel;
    @NonNull
    public final AppCompatTextView codeLabel;
    @NonNull
    public final AppCompatTextView timingsLabel;
    @NonNull
    public final AppCompatTextView staffCountLabel;
    @NonNull
    public final View divider;

    /**
     * The subclass casts its mapped array and passes the results. They are assigned in the order
     * given, with no checks.
     */
    protected ShiftCardBinding2(Object bindingComponent, View view, int localFieldCount
            , CardView cardView
            , AppCompatImageView iconImage
            , AppCompatImageView arrowImage
            , RelativeLayout contentLayout
            , EditFormBinding2 includedDetails
            , RecyclerView recyclerView
            , AppCompatTextView nameLabel
            , AppCompatTextView codeLabel
            , AppCompatTextView timingsLabel
            , AppCompatTextView staffCountLabel
            , View divider
    ) {
        // localFieldCount is the number of observable fields the subclass tracks.
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.contentLayout = contentLayout;
        this.includedDetails = includedDetails;
        this.recyclerView = recyclerView;
        this.nameLabel = nameLabel;
        this.codeLabel = codeLabel;
        this.timingsLabel = timingsLabel;
        this.staffCountLabel = staffCountLabel;
        this.divider = divider;
    }

}
