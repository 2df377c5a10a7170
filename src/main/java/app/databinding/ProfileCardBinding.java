/*
 * Abstract base for a profile card layout. It exposes the card's views and one included header
 * binding as public final fields, which the constructor assigns once from references that a
 * subclass supplies. Two protected fields, a candidates view model and a strings object, are not
 * set by this constructor and start null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;
    public final com.google.android.material.chip.ChipGroup chipGroup;
    public final androidx.appcompat.widget.AppCompatImageView selfieImage;
    public final ImageView avatarImage;
    /**
     * Binding object of the included header layout, not a view.
     */
    public final ImageContainerBinding headerInclude;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final LinearLayout messagesContainer;
    public final androidx.appcompat.widget.LinearLayoutCompat leftActionContainer;
    public final androidx.appcompat.widget.LinearLayoutCompat rightActionContainer;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final RelativeLayout statusContainer;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    /**
     * Declared among the views but not taken by the constructor, so it stays null until something
     * else assigns it.
     */
    protected app.chatlist.CandidatesViewModel profileModel;
    public final View divider;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final View overlayView;
    /**
     * Like profileModel, this is left for code outside this constructor to set.
     */
    protected app.localization.VernacularStrings strings;

    protected ProfileCardBinding(java.lang.Object _bindingComponent, android.view.View _root,
        int _localFieldCount, androidx.cardview.widget.CardView cardView, com.google.android.material.chip.ChipGroup chipGroup,
        androidx.appcompat.widget.AppCompatImageView selfieImage, ImageView avatarImage,
        ImageContainerBinding headerInclude, androidx.appcompat.widget.AppCompatTextView descriptionText,
        LinearLayout messagesContainer, androidx.appcompat.widget.LinearLayoutCompat leftActionContainer,
        androidx.appcompat.widget.LinearLayoutCompat rightActionContainer,
        androidx.recyclerview.widget.RecyclerView listView, RelativeLayout statusContainer,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatTextView subtitleText,
        androidx.appcompat.widget.AppCompatTextView footerText, View divider,
        androidx.constraintlayout.widget.ConstraintLayout contentLayout, View overlayView) {
        // Forwards the root and the count of observable local fields to ViewDataBinding before
        // storing the views. Several parameters share a type, such as the three AppCompatTextView
        // ones, so only their position decides which field each reference fills.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.chipGroup = chipGroup;
        this.selfieImage = selfieImage;
        this.avatarImage = avatarImage;
        this.headerInclude = headerInclude;
        this.descriptionText = descriptionText;
        this.messagesContainer = messagesContainer;
        this.leftActionContainer = leftActionContainer;
        this.rightActionContainer = rightActionContainer;
        this.listView = listView;
        this.statusContainer = statusContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.overlayView = overlayView;
    }
}
