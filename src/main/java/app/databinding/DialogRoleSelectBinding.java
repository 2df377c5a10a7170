/*
 * Typed view holder for the full-screen role selection dialog: two buttons, two cards, two images,
 * a scroll container, two recycler lists and seven text views, plus a VernacularStrings labels
 * value. A concrete subclass applies the labels through setLabels. The static inflate methods
 * build the binding from layout_dialog_role_select_full_screen without a parent and cast it to
 * this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

import app.localization.VernacularStrings;

/**
 * A base class for descendants of {@link ViewDataBinding} that know how to bind
 * with variable expressions.
 */
public abstract class DialogRoleSelectBinding extends ViewDataBinding {

    public final AppCompatButton cancelButton;

    public final AppCompatButton confirmButton;

    public final CardView roleCard;

    public final CardView selectedCard;

    public final AppCompatImageView avatarImage;

    public final AppCompatImageView iconImage;

    public final NestedScrollView scrollContainer;

    public final RecyclerView roleList;

    public final RecyclerView memberList;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView countText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView actionText;

    protected VernacularStrings mLabels;
    /**
     * Parameters follow the field order. Within each shared type (two buttons, two cards, two
     * images, two lists, seven texts), swapping arguments compiles but swaps the views, so a
     * subclass must pass them exactly in this order.
     */
    protected DialogRoleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton cancelButton, AppCompatButton confirmButton, CardView roleCard
        , CardView selectedCard, AppCompatImageView avatarImage, AppCompatImageView iconImage
        , NestedScrollView scrollContainer, RecyclerView roleList, RecyclerView memberList
        , AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView descriptionText
        , AppCompatTextView statusText, AppCompatTextView countText, AppCompatTextView nameText
        , AppCompatTextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.roleCard = roleCard;
        this.selectedCard = selectedCard;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.scrollContainer = scrollContainer;
        this.roleList = roleList;
        this.memberList = memberList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.countText = countText;
        this.nameText = nameText;
        this.actionText = actionText;
    }

    /**
     * Declared abstract, so how labels reach the views is decided by the concrete subclass; this
     * class only provides mLabels to hold them.
     */
    public abstract void setLabels(VernacularStrings labels);

    public static DialogRoleSelectBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passing null selects no custom binding component, which is the same as calling the
        // two-argument overload with null.
        return inflate(inflater, null);
    }

    public static DialogRoleSelectBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // The cast holds only if the binding created for this layout is a subclass of this type.
        // Otherwise a ClassCastException is thrown at runtime.
        return (DialogRoleSelectBinding)
            inflateInternal(inflater, R.layout.layout_dialog_role_select_full_screen, null, false, bindingComponent);
    }
}
