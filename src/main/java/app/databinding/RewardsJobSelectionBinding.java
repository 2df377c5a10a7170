/*
 * Holds the view references for a job selection screen: an app bar, a toolbar, back and share
 * buttons, a job list and four text views. It also declares protected fragment and view-model
 * fields for a subclass to use. It binds nothing itself: the constructor only forwards the binding
 * component, root and local field count to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RewardsJobSelectionBinding extends ViewDataBinding {

    /**
     * Neither this field nor mViewModel is assigned in this class.
     */
    protected com.talririo.ui.fragments.referral.RewardsJobSelectionFragment mFragment;

    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView jobList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rewardText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected app.localization.VernacularStrings mViewModel;

    /**
     * The arguments arrive in a different order from the field declarations but are stored by
     * name, so callers must follow this parameter order, not the field order.
     */
    protected RewardsJobSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatImageView backButton
        , androidx.appcompat.widget.AppCompatImageView shareButton
        , androidx.recyclerview.widget.RecyclerView jobList
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView rewardText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.jobList = jobList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rewardText = rewardText;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }
}
