package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the review detail view. It only holds the views a subclass passes in.
 */
public abstract class ReviewDetailBinding extends ViewDataBinding {
    public final CardView reviewerCardOne;
    public final CardView reviewerCardTwo;
    public final CardView reviewerCardThree;
    public final FrameLayout photoContainer;
    public final AppCompatImageView reviewerImage;
    public final AppCompatImageView closeImage;
    public final LinearLayout layoutExpander;
    public final LinearLayout layoutOptions;
    public final RecyclerView photoList;
    public final ScrollView scrollView;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;
    public final AppCompatTextView textSix;
    public final AppCompatTextView textSeven;
    public final AppCompatTextView textEight;
    public final AppCompatTextView textNine;
    public final AppCompatTextView textTen;

    /**
     * All twenty views are positional. The three cards, the two image views, the two linear
     * layouts and the ten text views each share a type, so a swapped argument compiles and binds
     * the wrong view without any error.
     */
    protected ReviewDetailBinding(Object bindingComponent, View root, int localfieldCount, CardView reviewerCardOne, CardView reviewerCardTwo, CardView reviewerCardThree,
                                  FrameLayout photoContainer, AppCompatImageView reviewerImage, AppCompatImageView closeImage, LinearLayout layoutExpander,
                                  LinearLayout layoutOptions, RecyclerView photoList, ScrollView scrollView,
                                  AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour,
                                  AppCompatTextView textFive, AppCompatTextView textSix,
                                  AppCompatTextView textSeven, AppCompatTextView textEight, AppCompatTextView textNine,
                                  AppCompatTextView textTen) {
        super(bindingComponent, root, localfieldCount);
        this.reviewerCardOne = reviewerCardOne;
        this.reviewerCardTwo = reviewerCardTwo;
        this.reviewerCardThree = reviewerCardThree;
        this.photoContainer = photoContainer;
        this.reviewerImage = reviewerImage;
        this.closeImage = closeImage;
        this.layoutExpander = layoutExpander;
        this.layoutOptions = layoutOptions;
        this.photoList = photoList;
        this.scrollView = scrollView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
    }
}
