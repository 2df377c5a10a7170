/*
 * Abstract binding for a plan card with a button, a card, an image and four text views, plus two
 * bindable variables: an InvitationDialog item and a VernacularStrings view model. A subclass
 * provides the views to the constructor and implements setItem. getItem hands back whatever that
 * setter last stored in mItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.ui.dialogs.InvitationDialog;

public abstract class PlanCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Assigned only through the subclass's setItem; getItem returns null until then.
     */
    @Bindable
    protected InvitationDialog mItem;

    /**
     * Unlike mItem, it has no setter or getter declared in this class.
     */
    @Bindable
    protected VernacularStrings mViewModel;

    protected PlanCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                              AppCompatButton actionButton,
                              CardView cardView,
                              ConstraintLayout rootLayout,
                              AppCompatTextView titleText,
                              AppCompatImageView iconImage,
                              AppCompatTextView subtitleText,
                              AppCompatTextView priceText,
                              AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.footerText = footerText;
    }

    /**
     * Abstract so the subclass decides how storing the item triggers a rebind; null is allowed.
     */
    public abstract void setItem(@Nullable InvitationDialog item);

    @Nullable
    public InvitationDialog getItem() {
        return mItem;
    }
}
