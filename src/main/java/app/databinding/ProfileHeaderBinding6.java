/*
 * Declares the abstract base for a candidate profile header binding: it holds final references to
 * the header's views and to a SingleViewBinding, plus two protected model fields. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores each
 * remaining argument as given. Subclasses supply setStrings and setProfile, the setters for the
 * strings and profile fields; this class reads neither field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.candidate.account.CandidateAccountFragment;
import app.localization.VernacularStrings;

public abstract class ProfileHeaderBinding6 extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;
    public final com.google.android.material.chip.ChipGroup skillsChipGroup;
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    public final androidx.appcompat.widget.AppCompatImageView verifiedIcon;
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatTextView mobileText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView headlineText;
    public final SingleViewBinding stateHolder;
    /**
     * Null after construction; only the abstract setters below are declared to fill these.
     */
    protected VernacularStrings strings;
    protected CandidateAccountFragment profile;

    protected ProfileHeaderBinding6(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView
        , com.google.android.material.chip.ChipGroup skillsChipGroup
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , androidx.appcompat.widget.AppCompatImageView verifiedIcon
        , android.widget.RelativeLayout headerLayout
        , android.widget.LinearLayout contentLayout
        , androidx.appcompat.widget.AppCompatTextView mobileText
        , android.widget.TextView subtitleText
        , android.widget.TextView nameText
        , android.widget.TextView headlineText
        , SingleViewBinding stateHolder
    ) {
        // localFieldCount is passed through unchanged; ViewDataBinding uses it as the number of
        // local fields it observes.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.skillsChipGroup = skillsChipGroup;
        this.profileImage = profileImage;
        this.verifiedIcon = verifiedIcon;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.mobileText = mobileText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.headlineText = headlineText;
        this.stateHolder = stateHolder;
    }

    /**
     * Implemented by the concrete binding; its handling of a null argument is defined there.
     */
    public abstract void setStrings(VernacularStrings strings);

    public abstract void setProfile(CandidateAccountFragment profile);

}
