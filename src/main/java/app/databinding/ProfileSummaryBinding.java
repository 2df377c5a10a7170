/*
 * Holds final, non-null references to every view of a profile summary layout: four cards, a round
 * avatar, six constraint layouts, eight image views, a tag row, eighteen text views, a bottom
 * LinearLayout and five dividers. The class has no binding logic. A subclass finds the views and
 * passes them to the protected constructor, which stores each one in its field. The constructor
 * parameters follow the field order exactly.
 */
package app.databinding;

import androidx.annotation.NonNull;

/**
 * Being abstract, this class is only used through a subclass that supplies the found views and the
 * binding behaviour.
 */
public abstract class ProfileSummaryBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The four CardView containers are declared first, and the constructor takes them in this same
     * order.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardAvatar;
    @NonNull
    public final androidx.cardview.widget.CardView cardBadge;
    @NonNull
    public final androidx.cardview.widget.CardView cardStats;
    @NonNull
    public final androidx.cardview.widget.CardView cardFooter;
    /**
     * CircleImageView from the hdodenhof library, which displays its image cropped to a circle.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageViewAvatar;
    /**
     * Six ConstraintLayout sections; all share one type, so only their position in the constructor
     * call decides which layout lands in which field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDetails;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContact;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSocial;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRating;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutActions;
    /**
     * Seven of the image fields are plain ImageViews; the badge declared among them is an
     * AppCompatImageView and needs that type at its position.
     */
    @NonNull
    public final android.widget.ImageView imageViewOne;
    @NonNull
    public final android.widget.ImageView imageViewTwo;
    @NonNull
    public final android.widget.ImageView imageViewThree;
    @NonNull
    public final android.widget.ImageView imageViewFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewBadge;
    @NonNull
    public final android.widget.ImageView imageViewFive;
    @NonNull
    public final android.widget.ImageView imageViewSix;
    @NonNull
    public final android.widget.ImageView imageViewSeven;
    /**
     * A LinearLayoutCompat row.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTags;
    /**
     * Eighteen TextViews follow in a row. Because they share a type, passing two of them in
     * swapped order still compiles but binds the wrong views.
     */
    @NonNull
    public final android.widget.TextView textViewName;
    @NonNull
    public final android.widget.TextView textViewDetails;
    @NonNull
    public final android.widget.TextView textViewLocation;
    @NonNull
    public final android.widget.TextView textViewEmail;
    @NonNull
    public final android.widget.TextView textViewPhone;
    @NonNull
    public final android.widget.TextView textViewWebsite;
    @NonNull
    public final android.widget.TextView textViewRating;
    @NonNull
    public final android.widget.TextView textViewReviews;
    @NonNull
    public final android.widget.TextView textViewSkills;
    @NonNull
    public final android.widget.TextView textViewExperience;
    @NonNull
    public final android.widget.TextView textViewEducation;
    @NonNull
    public final android.widget.TextView textViewLanguages;
    @NonNull
    public final android.widget.TextView textViewCertificates;
    @NonNull
    public final android.widget.TextView textViewAwards;
    @NonNull
    public final android.widget.TextView textViewInterests;
    @NonNull
    public final android.widget.TextView textViewHobbies;
    @NonNull
    public final android.widget.TextView textViewNotes;
    @NonNull
    public final android.widget.TextView textViewFooter;
    /**
     * Dividers are plain Views, interleaved with the bottom LinearLayout; the constructor expects
     * the same interleaving.
     */
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.widget.LinearLayout layoutBottom;
    @NonNull
    public final android.view.View dividerOne;
    @NonNull
    public final android.view.View dividerTwo;
    @NonNull
    public final android.view.View dividerThree;
    @NonNull
    public final android.view.View dividerFour;
    /**
     * Every parameter maps one to one onto the field of the same name, in declaration order.
     * Several types repeat: seven ImageViews, eighteen TextViews and four plain Views. A subclass
     * must therefore pass views in exactly this order, because the compiler cannot catch a swap
     * within the same type.
     */
    protected ProfileSummaryBinding(Object _bindingComponent, @NonNull android.view.View root, int localFieldCount, @NonNull androidx.cardview.widget.CardView cardAvatar, @NonNull androidx.cardview.widget.CardView cardBadge, @NonNull androidx.cardview.widget.CardView cardStats, @NonNull androidx.cardview.widget.CardView cardFooter, @NonNull de.hdodenhof.circleimageview.CircleImageView imageViewAvatar, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutHeader, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutDetails, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutContact, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutSocial, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutRating, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutActions, @NonNull android.widget.ImageView imageViewOne, @NonNull android.widget.ImageView imageViewTwo, @NonNull android.widget.ImageView imageViewThree, @NonNull android.widget.ImageView imageViewFour, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewBadge, @NonNull android.widget.ImageView imageViewFive, @NonNull android.widget.ImageView imageViewSix, @NonNull android.widget.ImageView imageViewSeven, @NonNull androidx.appcompat.widget.LinearLayoutCompat layoutTags, @NonNull android.widget.TextView textViewName, @NonNull android.widget.TextView textViewDetails, @NonNull android.widget.TextView textViewLocation, @NonNull android.widget.TextView textViewEmail, @NonNull android.widget.TextView textViewPhone, @NonNull android.widget.TextView textViewWebsite, @NonNull android.widget.TextView textViewRating, @NonNull android.widget.TextView textViewReviews, @NonNull android.widget.TextView textViewSkills, @NonNull android.widget.TextView textViewExperience, @NonNull android.widget.TextView textViewEducation, @NonNull android.widget.TextView textViewLanguages, @NonNull android.widget.TextView textViewCertificates, @NonNull android.widget.TextView textViewAwards, @NonNull android.widget.TextView textViewInterests, @NonNull android.widget.TextView textViewHobbies, @NonNull android.widget.TextView textViewNotes, @NonNull android.widget.TextView textViewFooter, @NonNull android.view.View dividerTop, @NonNull android.widget.LinearLayout layoutBottom, @NonNull android.view.View dividerOne, @NonNull android.view.View dividerTwo, @NonNull android.view.View dividerThree, @NonNull android.view.View dividerFour) {
        // localFieldCount tells the base class how many observable fields the subclass will track.
        super(_bindingComponent, root, localFieldCount);
        this.cardAvatar = cardAvatar;
        this.cardBadge = cardBadge;
        this.cardStats = cardStats;
        this.cardFooter = cardFooter;
        this.imageViewAvatar = imageViewAvatar;
        this.layoutHeader = layoutHeader;
        this.layoutDetails = layoutDetails;
        this.layoutContact = layoutContact;
        this.layoutSocial = layoutSocial;
        this.layoutRating = layoutRating;
        this.layoutActions = layoutActions;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.imageViewFour = imageViewFour;
        this.imageViewBadge = imageViewBadge;
        this.imageViewFive = imageViewFive;
        this.imageViewSix = imageViewSix;
        this.imageViewSeven = imageViewSeven;
        this.layoutTags = layoutTags;
        this.textViewName = textViewName;
        this.textViewDetails = textViewDetails;
        this.textViewLocation = textViewLocation;
        this.textViewEmail = textViewEmail;
        this.textViewPhone = textViewPhone;
        this.textViewWebsite = textViewWebsite;
        this.textViewRating = textViewRating;
        this.textViewReviews = textViewReviews;
        this.textViewSkills = textViewSkills;
        this.textViewExperience = textViewExperience;
        this.textViewEducation = textViewEducation;
        this.textViewLanguages = textViewLanguages;
        this.textViewCertificates = textViewCertificates;
        this.textViewAwards = textViewAwards;
        this.textViewInterests = textViewInterests;
        this.textViewHobbies = textViewHobbies;
        this.textViewNotes = textViewNotes;
        this.textViewFooter = textViewFooter;
        this.dividerTop = dividerTop;
        this.layoutBottom = layoutBottom;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }
}
