/*
 * Declares the views of a profile or plan card and the two variables bound to it. The card has a
 * button, an avatar, three linear layouts, a MaterialCardView, a root layout, a spacer and eight
 * text views. The constructor passes the base arguments to ViewDataBinding and assigns every view
 * as given. The strings model and a ManageStaffPlanFragment reference are left to subclasses to
 * set and use.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.fragments.packages.ManageStaffPlanFragment;

public abstract class ProfileCardBinding2 extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final AppCompatImageView avatarImage;

    public final LinearLayoutCompat infoLayout;

    public final LinearLayoutCompat statusLayout;

    public final LinearLayoutCompat footerLayout;

    public final MaterialCardView parentCardView;

    public final ConstraintLayout rootLayout;

    /**
     * The spacer comes from the androidx legacy support library and only takes up space in the
     * layout.
     */
    public final androidx.legacy.widget.Space spacer;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView detailText;

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;
    /**
     * Protected and not read in this class.
     */
    protected app.localization.VernacularStrings viewModel;
    /**
     * Typed as the fragment itself, so subclasses can call its methods from bound expressions.
     */
    protected ManageStaffPlanFragment mPresenter;

    /**
     * There are three LinearLayoutCompat parameters and eight AppCompatTextView parameters, so
     * their order is the only thing that routes each view to its field.
     */
    protected ProfileCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton, AppCompatImageView avatarImage, LinearLayoutCompat infoLayout
        , LinearLayoutCompat statusLayout, LinearLayoutCompat footerLayout, MaterialCardView parentCardView
        , ConstraintLayout rootLayout, androidx.legacy.widget.Space spacer, AppCompatTextView titleText
        , AppCompatTextView subtitleText, AppCompatTextView dateText, AppCompatTextView statusText
        , AppCompatTextView amountText, AppCompatTextView detailText, AppCompatTextView labelText
        , AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.statusLayout = statusLayout;
        this.footerLayout = footerLayout;
        this.parentCardView = parentCardView;
        this.rootLayout = rootLayout;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.detailText = detailText;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
