/*
 * Holds the views of a user header: a name text, a subtitle text, a ConstraintLayout container, a
 * circular avatar image, and a primary and a secondary text, each fixed by the constructor. A
 * CustomAlertDialog model sits in a protected field, and no setter for it is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.dialogs.CustomAlertDialog;

public abstract class UserHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    /**
     * Null until code outside this class assigns it; nothing here writes it.
     */
    protected CustomAlertDialog mViewModel;


    protected UserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatTextView nameText, AppCompatTextView subtitleText,
                                ConstraintLayout rootLayout, CircleImageView avatarImage,
                                AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);

        // Stored in parameter order. Four of the six arguments are AppCompatTextView, so their
        // order at the call site decides which field gets which view.
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }


}
