/*
 * Holds the views of a job detail layout: three buttons, two images, two lists, five text views, a
 * card, a progress bar, a divider and several containers. It also holds two slots for subclasses,
 * a localized-strings view model and a PollPopUpDialog handler. A subclass maps the layout and
 * passes each view to the protected constructor. The subclass must also implement setHandler, the
 * only way declared here for the handler to reach the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import app.ui.dialogs.PollPopUpDialog;

public abstract class AbstractJobDetailBinding extends ViewDataBinding {

    /**
     * The three buttons share a type, so only argument order decides which view each field gets;
     * the constructor fills them from its first three view arguments.
     */
    public final AppCompatButton buttonFirst;
    public final AppCompatButton buttonSecond;
    public final AppCompatButton buttonThird;
    public final CardView cardView;
    public final AppCompatImageView imageViewFirst;
    public final AppCompatImageView imageViewSecond;
    public final LinearLayout layoutContainer;
    public final LinearLayoutCompat linearLayoutFirst;
    public final LinearLayoutCompat linearLayoutSecond;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewFirst;
    public final RecyclerView recyclerViewSecond;
    public final AppCompatTextView textViewOne;
    public final AppCompatTextView textViewTwo;
    public final AppCompatTextView textViewThree;
    public final AppCompatTextView textViewFour;
    public final AppCompatTextView textViewFive;
    public final ConstraintLayout constraintContainer;
    public final View divider;

    /**
     * Parameter order mirrors the fields. layoutContainer is a framework LinearLayout while the
     * two after it are LinearLayoutCompat, so those cannot be swapped with it, but any view fits
     * the divider slot.
     */
    protected AbstractJobDetailBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton buttonFirst
            , AppCompatButton buttonSecond
            , AppCompatButton buttonThird
            , CardView cardView
            , AppCompatImageView imageViewFirst
            , AppCompatImageView imageViewSecond
            , LinearLayout layoutContainer
            , LinearLayoutCompat linearLayoutFirst
            , LinearLayoutCompat linearLayoutSecond
            , ProgressBar progressBar
            , RecyclerView recyclerViewFirst
            , RecyclerView recyclerViewSecond
            , AppCompatTextView textViewOne
            , AppCompatTextView textViewTwo
            , AppCompatTextView textViewThree
            , AppCompatTextView textViewFour
            , AppCompatTextView textViewFive
            , ConstraintLayout constraintContainer
            , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.cardView = cardView;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.layoutContainer = layoutContainer;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.progressBar = progressBar;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.textViewFive = textViewFive;
        this.constraintContainer = constraintContainer;
        this.divider = divider;
    }

    /**
     * Every concrete subclass has to implement this, and null is an allowed argument.
     */
    public abstract void setHandler(@Nullable PollPopUpDialog handler);

    /**
     * Where a subclass can keep the handler passed to setHandler; null until then.
     */
    protected PollPopUpDialog handler;
    /**
     * Null until a subclass stores a value.
     */
    protected VernacularStrings viewModel;

}
