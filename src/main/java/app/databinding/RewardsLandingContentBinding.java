/*
 * Holds final references to the views of a rewards landing content layout: two action buttons, a
 * menu button, two frame layouts, a jobs row, a header, a seek bar, two recycler views, three text
 * views and a divider. It also declares two protected variables for a subclass to set. The
 * protected constructor stores each passed view in its field.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class RewardsLandingContentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Neither variable is assigned in this class; a subclass fills them and reads them during
     * binding.
     */
    protected app.localization.VernacularStrings labels;
    protected app.sheets.StaffSearchFilterBottomSheet viewModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonClaimRewards;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonInviteFriends;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton buttonMenu;
    @NonNull
    public final android.widget.FrameLayout frameLayoutTop;
    @NonNull
    public final android.widget.FrameLayout frameLayoutVideo;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutJobs;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBarProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewJobs;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewRewards;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewRules;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;
    @NonNull
    public final android.view.View viewDivider;
    /**
     * The parameter order differs from the field order: recyclerViewJobs comes before
     * seekBarProgress, and layoutHeader and viewDivider come last. Both recycler views and the
     * three text views share types, so a swap compiles but binds the wrong views.
     */
    protected RewardsLandingContentBinding(Object _bindingComponent, @NonNull android.view.View root, int localFieldCount, @NonNull androidx.appcompat.widget.AppCompatButton buttonClaimRewards, @NonNull androidx.appcompat.widget.AppCompatButton buttonInviteFriends, @NonNull androidx.appcompat.widget.AppCompatImageButton buttonMenu, @NonNull android.widget.FrameLayout frameLayoutTop, @NonNull android.widget.FrameLayout frameLayoutVideo, @NonNull androidx.appcompat.widget.LinearLayoutCompat layoutJobs, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewJobs, @NonNull androidx.appcompat.widget.AppCompatSeekBar seekBarProgress, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewRewards, @NonNull androidx.appcompat.widget.AppCompatTextView textViewTitle, @NonNull androidx.appcompat.widget.AppCompatTextView textViewSubtitle, @NonNull androidx.appcompat.widget.AppCompatTextView textViewRules,
                                                   @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutHeader, @NonNull android.view.View viewDivider) {
        // localFieldCount sizes the base class's tracking of observable fields.
        super(_bindingComponent, root, localFieldCount);
        this.buttonClaimRewards = buttonClaimRewards;
        this.buttonInviteFriends = buttonInviteFriends;
        this.buttonMenu = buttonMenu;
        this.frameLayoutTop = frameLayoutTop;
        this.frameLayoutVideo = frameLayoutVideo;
        this.layoutJobs = layoutJobs;
        this.layoutHeader = layoutHeader;
        this.recyclerViewJobs = recyclerViewJobs;
        this.seekBarProgress = seekBarProgress;
        this.recyclerViewRewards = recyclerViewRewards;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewRules = textViewRules;
        this.viewDivider = viewDivider;
    }
}
