/*
 * Holds a card layout's root card, circular avatar and four text views as final references, plus a
 * strings object for subclasses; it binds no values itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CardItemBinding4 extends ViewDataBinding {

    /**
     * Nothing in this class assigns or reads it; subclasses can.
     */
    protected VernacularStrings viewModel;
    public final CardView cardView;
    public final CircleImageView avatarView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView emailView;
    public final AppCompatTextView phoneView;
    public final AppCompatTextView statusView;

    protected CardItemBinding4(Object bindingComponent, View root,
                              int localFieldCount, CardView cardView,
                              CircleImageView avatarView, AppCompatTextView nameView,
                              AppCompatTextView emailView, AppCompatTextView phoneView,
                              AppCompatTextView statusView) {
        // The local field count passes through unchanged and sets how many observable fields the
        // base binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.statusView = statusView;
    }

}
