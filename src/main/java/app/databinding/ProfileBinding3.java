/*
 * Exposes every view of a profile screen as a typed final field, together with a nested card-info
 * binding and a bindable strings source. A concrete subclass finds these views in the inflated
 * layout and passes them in the constructor's positional order. The constructor stores each one
 * once. This class declares no setter and binds nothing itself, so any text or images shown come
 * from the subclass or from callers using the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding3 extends ViewDataBinding {

    @NonNull
    public final FrameLayout topFrame;
    public final AppCompatButton primaryButton;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tagsLayout;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    /**
     * The six cards are separate fields rather than an array, so a caller addresses each by name.
     * Which layout view fills each one depends on the subclass's argument order.
     */
    @NonNull
    public final androidx.cardview.widget.CardView firstCard;
    @NonNull
    public final androidx.cardview.widget.CardView secondCard;
    @NonNull
    public final androidx.cardview.widget.CardView thirdCard;
    @NonNull
    public final androidx.cardview.widget.CardView fourthCard;
    @NonNull
    public final androidx.cardview.widget.CardView fifthCard;
    @NonNull
    public final androidx.cardview.widget.CardView sixthCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView profileImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView jobTitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    @NonNull
    public final CircleImageView avatarImage;
    /**
     * Seven badge images numbered 1 to 7. badgeImage7 is declared after bottomFrame but passed
     * right after badgeImage6 in the constructor, so argument position, not declaration order,
     * decides which field gets which view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImage1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImage2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImage3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImage4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImage5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImage6;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImage7;
    /**
     * Typed as a ConstraintLayout, not a button, so any click handling for it goes through the
     * general View listener methods.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout helpVideoButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView locationText;
    /**
     * A nested binding rather than a view. Callers reach the included card's own views and
     * variables through this object instead of through fields on this class.
     */
    @NonNull
    public final CardInfoBinding ratingView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView summaryText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView salaryText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView experienceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView educationText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView skillsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView languageText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aboutText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactText;
    /**
     * The only bindable variable. With no setter declared here, how it is set and when the views
     * read it is up to the subclass.
     */
    @Bindable
    protected VernacularStrings mViewModel;

    /**
     * Takes forty views after the local field count, in an order unrelated to the field
     * declarations; for example, nameText is the 27th argument. Many neighbouring parameters share
     * a type (six cards, seven badges, thirteen text views), so the compiler cannot catch two
     * views passed in swapped positions. Such a swap would silently expose the wrong view under a
     * field's name.
     */
    protected ProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout topFrame
        , AppCompatButton primaryButton
        , AppCompatButton secondaryButton
        , androidx.cardview.widget.CardView firstCard
        , androidx.cardview.widget.CardView secondCard
        , androidx.cardview.widget.CardView thirdCard
        , androidx.cardview.widget.CardView fourthCard
        , androidx.cardview.widget.CardView fifthCard
        , androidx.cardview.widget.CardView sixthCard
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout detailsLayout
        , FrameLayout leftFrame
        , FrameLayout rightFrame
        , androidx.appcompat.widget.AppCompatImageView profileImage
        , androidx.appcompat.widget.AppCompatImageView coverImage
        , CircleImageView avatarImage
        , androidx.appcompat.widget.AppCompatImageView badgeImage1
        , androidx.appcompat.widget.AppCompatImageView badgeImage2
        , androidx.appcompat.widget.AppCompatImageView badgeImage3
        , androidx.appcompat.widget.AppCompatImageView badgeImage4
        , androidx.appcompat.widget.AppCompatImageView badgeImage5
        , androidx.appcompat.widget.AppCompatImageView badgeImage6
        , androidx.appcompat.widget.AppCompatImageView badgeImage7
        , CardInfoBinding ratingView
        , FrameLayout bottomFrame
        , androidx.constraintlayout.widget.ConstraintLayout helpVideoButton
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView jobTitleText
        , androidx.appcompat.widget.AppCompatTextView locationText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView summaryText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView salaryText
        , androidx.appcompat.widget.AppCompatTextView experienceText
        , androidx.appcompat.widget.AppCompatTextView educationText
        , androidx.appcompat.widget.AppCompatTextView skillsText
        , androidx.appcompat.widget.AppCompatTextView languageText
        , androidx.appcompat.widget.AppCompatTextView aboutText
        , androidx.appcompat.widget.AppCompatTextView contactText
        , androidx.appcompat.widget.LinearLayoutCompat tagsLayout
    ) {
        // The base class is set up first. Then each of the forty final fields is written exactly
        // once, which Java requires before the constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.topFrame = topFrame;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.sixthCard = sixthCard;
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.profileImage = profileImage;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.badgeImage1 = badgeImage1;
        this.badgeImage2 = badgeImage2;
        this.badgeImage3 = badgeImage3;
        this.badgeImage4 = badgeImage4;
        this.badgeImage5 = badgeImage5;
        this.badgeImage6 = badgeImage6;
        this.bottomFrame = bottomFrame;
        this.badgeImage7 = badgeImage7;
        this.helpVideoButton = helpVideoButton;
        this.locationText = locationText;
        this.ratingView = ratingView;
        this.summaryText = summaryText;
        this.statusText = statusText;
        this.salaryText = salaryText;
        this.experienceText = experienceText;
        this.educationText = educationText;
        this.skillsText = skillsText;
        this.languageText = languageText;
        this.aboutText = aboutText;
        this.contactText = contactText;
        // These assignments follow neither the parameter order nor the declaration order. Since
        // each final field is assigned by name, the order here has no effect.
        this.nameText = nameText;
        this.jobTitleText = jobTitleText;
        this.dateText = dateText;
        this.tagsLayout = tagsLayout;
    }

}
