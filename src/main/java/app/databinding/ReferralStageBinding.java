/*
 * Declares the views of a referral transaction stage item, together with the two values a subclass
 * binds into them. A VernacularStrings supplies the labels and a ReferralTransactionStageModel
 * supplies the stage data.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.data.models.ReferralTransactionStageModel;

public abstract class ReferralStageBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout container;
    public final AppCompatTextView amountText;
    /**
     * Protected so the subclass's setStrings can store the value its bindings read. It stays null
     * until that setter runs.
     */
    protected VernacularStrings strings;
    protected ReferralTransactionStageModel model;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    protected ReferralStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton actionButton, ConstraintLayout container,
            AppCompatTextView amountText, AppCompatTextView statusText,
            AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.amountText = amountText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Both setters are abstract, so storing each value and scheduling a rebind is left to the
     * subclass.
     */
    public abstract void setStrings(VernacularStrings strings);

    public abstract void setModel(ReferralTransactionStageModel model);
}
