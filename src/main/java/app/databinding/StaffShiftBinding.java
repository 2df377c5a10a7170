/*
 * Abstract data-binding base for a staff-shift card. It holds a card, six text views and a divider
 * exactly as a subclass constructor passes them, plus a StaffShiftResponse and a VernacularStrings
 * object for a subclass to set and bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.data.network.response.StaffShiftResponse;

public abstract class StaffShiftBinding extends ViewDataBinding {

    public final CardView cardView;
    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;

    public final AppCompatTextView textThird;
    public final AppCompatTextView textFourth;

    public final AppCompatTextView textFifth;
    public final AppCompatTextView textSixth;

    public final View divider;

    /**
     * Neither variable is assigned or read in this class, so both stay null until a subclass
     * stores a value.
     */
    protected StaffShiftResponse staffShift;
    protected VernacularStrings viewModel;

    protected StaffShiftBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CardView cardView,
            AppCompatTextView textFirst,
            AppCompatTextView textSecond,
            AppCompatTextView textThird,
            AppCompatTextView textFourth,
            AppCompatTextView textFifth,
            AppCompatTextView textSixth,
            View divider
    ) {
        // localFieldCount goes to ViewDataBinding unchanged, and each view is then stored in the
        // field of the matching parameter.
        super(bindingComponent, root, localFieldCount);

        this.cardView = cardView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;

        this.textThird = textThird;
        this.textFourth = textFourth;

        this.textFifth = textFifth;
        this.textSixth = textSixth;

        this.divider = divider;
    }

}
