/*
 * Holds a user profile header's views (an action button, a circular avatar, a badge icon, a
 * container and two text views) and an included TitleStatsBinding, plus bindable labels. A
 * subclass stores views through the constructor and must implement setLabels to receive the
 * strings it binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileBinding extends ViewDataBinding{

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @Bindable
    protected VernacularStrings labels;
    /**
     * The binding of an included layout, not a view; its own views are reached through it.
     */
    @NonNull
    public final TitleStatsBinding profileCard;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView subtitleText;


    protected UserProfileBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton actionButton, CircleImageView avatarImage, AppCompatImageView badgeIcon, TitleStatsBinding profileCard, ConstraintLayout contentContainer, AppCompatTextView nameText, AppCompatTextView subtitleText){
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.profileCard = profileCard;
        this.contentContainer = contentContainer;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }
    /**
     * The labels may be null, and each subclass decides which views show them.
     */
    public abstract void setLabels(@Nullable VernacularStrings labels);
}
