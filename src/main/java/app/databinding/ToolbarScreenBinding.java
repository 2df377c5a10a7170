/*
 * Abstract binding for a toolbar screen with an icon, a title, a subtitle, nine detail texts, two
 * divider views and an included layout exposed as a ReferralBinding. Two protected variables,
 * itemModel and viewModel83, are left for subclasses. setPresenter is abstract, so a concrete
 * binding decides how a RecruiterAccountFragment is stored and when views are rebound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.candidate.account.RecruiterAccountFragment;
import app.localization.VernacularStrings;

public abstract class ToolbarScreenBinding extends ViewDataBinding {

    public final ImageView iconView;

    /**
     * A nested binding rather than a view; its own fields give access to the included layout.
     */
    public final ReferralBinding contentLayout2;

    public final TextView titleText4;

    public final AppCompatTextView subtitleText2;

    public final TextView detailText1;

    public final TextView detailText2;

    public final TextView detailText3;

    public final TextView detailText4;

    public final TextView detailText5;

    public final TextView detailText6;

    public final TextView detailText7;

    public final TextView detailText8;

    public final TextView detailText9;

    public final Toolbar toolbar;

    public final View topDivider;

    public final View bottomDivider;

    protected RecruiterAccountFragment itemModel;

    protected VernacularStrings viewModel83;

    /**
     * Forwards the first three arguments to ViewDataBinding, then stores all sixteen references
     * unchanged.
     */
    protected ToolbarScreenBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, ReferralBinding contentLayout2, TextView titleText4, AppCompatTextView subtitleText2, TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4, TextView detailText5, TextView detailText6, TextView detailText7, TextView detailText8, TextView detailText9, Toolbar toolbar, View topDivider, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.contentLayout2 = contentLayout2;
        this.titleText4 = titleText4;
        this.subtitleText2 = subtitleText2;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.toolbar = toolbar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setPresenter(@Nullable RecruiterAccountFragment itemModel);

}
