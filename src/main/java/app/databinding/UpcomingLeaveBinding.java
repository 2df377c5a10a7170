/*
 * Declares the views of an upcoming-leave card, an icon, three texts and a divider inside a
 * CardView. It also has two protected variable slots, one for the leave data and one for localized
 * strings. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores each view. Assigning the variables and filling the views is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.UpcomingLeavesResponse;

import app.localization.VernacularStrings;

public abstract class UpcomingLeaveBinding extends ViewDataBinding {
    @NonNull

    public final androidx.cardview.widget.CardView cardView;
    @NonNull

    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull

    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull

    public final androidx.appcompat.widget.AppCompatTextView countText;
    @NonNull

    public final android.view.View divider;
    /**
     * Both slots are there for subclasses to read during binding, and nothing in this class
     * assigns either one.
     */
    protected UpcomingLeavesResponse upcomingLeaves;
    protected VernacularStrings viewModel;

    protected UpcomingLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardView
            , androidx.appcompat.widget.AppCompatImageView iconImage
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView dateText
            , androidx.appcompat.widget.AppCompatTextView countText
            , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.countText = countText;
        this.divider = divider;
    }


}
