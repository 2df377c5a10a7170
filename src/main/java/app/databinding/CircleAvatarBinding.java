/*
 * Holds a circular avatar image and three text views. The constructor passes the base arguments to
 * ViewDataBinding and assigns each view as given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleAvatarBinding extends ViewDataBinding {

    public final CircleImageView avatarImage;

    public final AppCompatTextView nameText;

    public final AppCompatTextView roleText;

    public final AppCompatTextView dateText;

    /**
     * The three AppCompatTextView parameters share a type, so their order decides which field each
     * view lands in.
     */
    protected CircleAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImage, AppCompatTextView nameText, AppCompatTextView roleText
        , AppCompatTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.roleText = roleText;
        this.dateText = dateText;
    }

}
