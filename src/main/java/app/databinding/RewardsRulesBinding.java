/*
 * Holds final references to the views of a layout with approve and reject actions, clock type,
 * location, status, selfie and message areas, plus a protected labels variable. Subclasses supply
 * the views through the protected constructor and must implement setLabels to store the labels and
 * refresh the views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RewardsRulesBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Left unset here; the subclass's setLabels is expected to assign it.
     */
    protected app.localization.VernacularStrings labels;
    /**
     * Four CardViews, declared in the same order the constructor takes them.
     */
    @NonNull
    public final androidx.cardview.widget.CardView approveAction;
    @NonNull
    public final androidx.cardview.widget.CardView clockTypeLayout;
    @NonNull
    public final androidx.cardview.widget.CardView messagesLayout;
    @NonNull
    public final androidx.cardview.widget.CardView rejectAction;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * ConstraintLayout Groups, which set the visibility of all the views they reference at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group pendingChip;
    @NonNull
    public final androidx.constraintlayout.widget.Group selfieImageLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView selfieLayout;
    @NonNull
    public final android.widget.LinearLayout messagesContainer;
    /**
     * Nine AppCompatTextViews of one type; the order of the constructor parameters is the only
     * thing that ties each one to its field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView approveButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView locationText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView clockType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView location;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rejectButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView clockTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewMapButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView autoClockOutText;
    /**
     * Parameters follow the field declaration order one to one. Because several types repeat, a
     * subclass must pass views in exactly this sequence.
     */
    protected RewardsRulesBinding(Object _bindingComponent, @NonNull android.view.View root, int localFieldCount, @NonNull androidx.cardview.widget.CardView approveAction, @NonNull androidx.cardview.widget.CardView clockTypeLayout, @NonNull androidx.cardview.widget.CardView messagesLayout, @NonNull androidx.cardview.widget.CardView rejectAction, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull androidx.constraintlayout.widget.Group pendingChip, @NonNull androidx.constraintlayout.widget.Group selfieImageLayout, @NonNull androidx.appcompat.widget.AppCompatImageView selfieLayout, @NonNull android.widget.LinearLayout messagesContainer, @NonNull androidx.appcompat.widget.AppCompatTextView approveButton, @NonNull androidx.appcompat.widget.AppCompatTextView locationText, @NonNull androidx.appcompat.widget.AppCompatTextView clockType, @NonNull androidx.appcompat.widget.AppCompatTextView location, @NonNull androidx.appcompat.widget.AppCompatTextView rejectButton, @NonNull androidx.appcompat.widget.AppCompatTextView statusTag, @NonNull androidx.appcompat.widget.AppCompatTextView clockTime, @NonNull androidx.appcompat.widget.AppCompatTextView viewMapButton, @NonNull androidx.appcompat.widget.AppCompatTextView autoClockOutText) {
        // localFieldCount sizes the base class's tracking of observable fields.
        super(_bindingComponent, root, localFieldCount);
        this.approveAction = approveAction;
        this.clockTypeLayout = clockTypeLayout;
        this.messagesLayout = messagesLayout;
        this.rejectAction = rejectAction;
        this.rootLayout = rootLayout;
        this.pendingChip = pendingChip;
        this.selfieImageLayout = selfieImageLayout;
        this.selfieLayout = selfieLayout;
        this.messagesContainer = messagesContainer;
        this.approveButton = approveButton;
        this.locationText = locationText;
        this.clockType = clockType;
        this.location = location;
        this.rejectButton = rejectButton;
        this.statusTag = statusTag;
        this.clockTime = clockTime;
        this.viewMapButton = viewMapButton;
        this.autoClockOutText = autoClockOutText;
    }
    /**
     * Declared on the base type so code holding a RewardsRulesBinding can supply labels without
     * knowing the concrete subclass.
     */
    public abstract void setLabels(@Nullable app.localization.VernacularStrings labels);
}
