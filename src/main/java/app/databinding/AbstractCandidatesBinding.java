/*
 * Holds direct references to the views of a layout with two cards, two images, four lists, ten
 * text views, two buttons, three linear layouts and a progress bar, plus a slot for a
 * localized-strings view model. A concrete subclass finds the views, casts each one and passes
 * them to the protected constructor. The constructor stores each one in a public final field, so
 * screen code can use the view without looking it up again. Nothing in this class assigns
 * viewModel, so it stays null until a subclass stores one.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

/**
 * Abstract, so it cannot be built directly; only a subclass that supplies the view lookup and the
 * abstract ViewDataBinding methods such as executeBindings can be instantiated.
 */
public abstract class AbstractCandidatesBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so whatever the subclass passed,
     * null included, stays for the life of the binding.
     */
    public final AppCompatButton buttonFirst;
    public final AppCompatButton buttonSecond;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final AppCompatImageView imageViewFirst;
    public final AppCompatImageView imageViewSecond;
    public final LinearLayoutCompat linearLayout;
    public final ProgressBar progressBar;
    /**
     * Like any RecyclerView, each of these four lists shows nothing until an adapter and a layout
     * manager are attached to it.
     */
    public final RecyclerView recyclerViewFirst;
    public final RecyclerView recyclerViewSecond;
    public final RecyclerView recyclerViewThird;
    public final RecyclerView recyclerViewFourth;
    public final AppCompatTextView textViewOne;
    public final AppCompatTextView textViewTwo;
    public final AppCompatTextView textViewThree;
    public final AppCompatTextView textViewFour;
    public final AppCompatTextView textViewFive;
    public final AppCompatTextView textViewSix;
    public final AppCompatTextView textViewSeven;
    public final AppCompatTextView textViewEight;
    public final AppCompatTextView textViewNine;
    public final AppCompatTextView textViewTen;
    public final LinearLayoutCompat linearLayoutFirst;
    public final LinearLayoutCompat linearLayoutSecond;

    /**
     * Arguments follow the field order exactly. Several neighbours share a type (ten text views,
     * four lists), so a subclass that swaps two of them still compiles but wires the wrong view to
     * the field.
     */
    protected AbstractCandidatesBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton buttonFirst
            , AppCompatButton buttonSecond
            , CardView cardFirst
            , CardView cardSecond
            , AppCompatImageView imageViewFirst
            , AppCompatImageView imageViewSecond
            , LinearLayoutCompat linearLayout
            , ProgressBar progressBar
            , RecyclerView recyclerViewFirst
            , RecyclerView recyclerViewSecond
            , RecyclerView recyclerViewThird
            , RecyclerView recyclerViewFourth
            , AppCompatTextView textViewOne
            , AppCompatTextView textViewTwo
            , AppCompatTextView textViewThree
            , AppCompatTextView textViewFour
            , AppCompatTextView textViewFive
            , AppCompatTextView textViewSix
            , AppCompatTextView textViewSeven
            , AppCompatTextView textViewEight
            , AppCompatTextView textViewNine
            , AppCompatTextView textViewTen
            , LinearLayoutCompat linearLayoutFirst
            , LinearLayoutCompat linearLayoutSecond
    ) {
        // ViewDataBinding keeps the binding component and root and sizes its table of observed
        // fields from localFieldCount; the view fields are assigned only after that.
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.recyclerViewThird = recyclerViewThird;
        this.recyclerViewFourth = recyclerViewFourth;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.textViewFive = textViewFive;
        this.textViewSix = textViewSix;
        this.textViewSeven = textViewSeven;
        this.textViewEight = textViewEight;
        this.textViewNine = textViewNine;
        this.textViewTen = textViewTen;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
    }

    /**
     * Source of localized text for binding; null until a subclass stores a value, so any read of
     * it has to handle null.
     */
    protected VernacularStrings viewModel;

}
