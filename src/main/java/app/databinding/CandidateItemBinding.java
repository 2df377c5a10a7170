/*
 * Holds the views of a candidate list row: two cards, a checkbox, an avatar, a badge image, three
 * text views and a root constraint layout. The constructor passes the base arguments to
 * ViewDataBinding and stores each view. No variables or binding logic are declared.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CandidateItemBinding extends ViewDataBinding {

    public final CardView topCard;

    public final CardView bottomCard;

    public final AppCompatCheckBox checkBox;

    public final CircleImageView avatarImage;

    public final CircleImageView badgeImage;

    public final AppCompatTextView nameText;

    public final AppCompatTextView roleText;

    public final AppCompatTextView dateText;

    public final ConstraintLayout rootLayout;

    /**
     * Order matters. topCard and bottomCard are both CardView, avatarImage and badgeImage are both
     * CircleImageView, and the three texts are all AppCompatTextView, so a swap is not caught by
     * the compiler.
     */
    protected CandidateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView topCard, CardView bottomCard, AppCompatCheckBox checkBox, CircleImageView avatarImage
        , CircleImageView badgeImage, AppCompatTextView nameText, AppCompatTextView roleText
        , AppCompatTextView dateText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.checkBox = checkBox;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.roleText = roleText;
        this.dateText = dateText;
        this.rootLayout = rootLayout;
    }

}
