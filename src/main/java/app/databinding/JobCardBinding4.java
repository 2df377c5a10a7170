/*
 * Holds the views of a card layout (an action button, a container, an avatar, seven text views and
 * a divider) and two bindable variables, labels and resumeModel, for a subclass to fill. The
 * constructor stores each view it receives and binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.sheets.StaffExistSheet;

public abstract class JobCardBinding4 extends ViewDataBinding {
    @Bindable
    protected VernacularStrings labels;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ConstraintLayout cardContainer;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final View divider;
    @Bindable
    protected StaffExistSheet resumeModel;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView roleText;
    @NonNull
    public final AppCompatTextView companyText;
    @NonNull
    public final AppCompatTextView locationText;
    @NonNull
    public final AppCompatTextView salaryText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView statusText;

    /**
     * The divider comes last among the arguments even though it is declared earlier. The seven
     * AppCompatTextView arguments share a type, so passing them out of order still compiles.
     */
    protected JobCardBinding4(Object bindingComponent, View root, int localFieldCount, AppCompatButton actionButton, ConstraintLayout cardContainer, AppCompatImageView avatarImage, AppCompatTextView nameText, AppCompatTextView roleText, AppCompatTextView companyText, AppCompatTextView locationText, AppCompatTextView salaryText, AppCompatTextView dateText, AppCompatTextView statusText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.cardContainer = cardContainer;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.roleText = roleText;
        this.companyText = companyText;
        this.locationText = locationText;
        this.salaryText = salaryText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.divider = divider;
    }

}
