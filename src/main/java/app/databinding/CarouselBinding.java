/*
 * Abstract binding for a carousel layout. It holds public final references to twelve views:
 * previous and next buttons, left and right arrows, a card with a banner image, title and subtitle
 * texts, an indicator, two layouts and a ViewPager. It also has a bindable CarouselData slot. A
 * subclass constructor supplies the views in the parameter order below. No code in this class sets
 * or reads carouselData.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.CarouselData;

public abstract class CarouselBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton previousButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton nextButton;
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bannerImage;
    @NonNull
    public final android.widget.ImageView leftArrow;
    @NonNull
    public final android.widget.ImageView rightArrow;
    @NonNull
    public final com.talririo.ui.customviews.ViewPagerIndicator pageIndicator;
    @NonNull
    public final android.widget.LinearLayout indicatorLayout;
    @NonNull
    public final android.widget.LinearLayout controlsLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager carouselPager;
    // variables
    @Bindable
    protected CarouselData carouselData;

    /**
     * Arguments are matched only by position, so the twelve views must arrive in exactly this
     * order. Pairs of one type, such as the two buttons or the two arrows, would compile and
     * silently swap if misordered.
     */
    protected CarouselBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton previousButton
        , androidx.appcompat.widget.AppCompatButton nextButton
        , androidx.cardview.widget.CardView cardContainer
        , androidx.appcompat.widget.AppCompatImageView bannerImage
        , android.widget.ImageView leftArrow
        , android.widget.ImageView rightArrow
        , com.talririo.ui.customviews.ViewPagerIndicator pageIndicator
        , android.widget.LinearLayout indicatorLayout
        , android.widget.LinearLayout controlsLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.viewpager.widget.ViewPager carouselPager
    ) {
        // Only stores references after the superclass call; no view is configured or checked here.
        super(bindingComponent, root, localFieldCount);
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.cardContainer = cardContainer;
        this.bannerImage = bannerImage;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.pageIndicator = pageIndicator;
        this.indicatorLayout = indicatorLayout;
        this.controlsLayout = controlsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.carouselPager = carouselPager;
    }
}
