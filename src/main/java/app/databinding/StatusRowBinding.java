/*
 * Holds final references to a status row's icon, two RelativeLayout rows, a content LinearLayout,
 * five TextViews, and statusView, whose type ProgressInfoBinding is another class in this package
 * rather than a widget. The constructor forwards the binding component, root view and local field
 * count to ViewDataBinding, then stores each argument in its same-named field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusRowBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final RelativeLayout topRow;
    public final LinearLayout contentLayout;
    public final RelativeLayout bottomRow;
    public final ProgressInfoBinding statusView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView detailText;

    /**
     * topRow and bottomRow share RelativeLayout, and the five TextView parameters share one type,
     * so argument position alone decides which field each view ends up in.
     */
    protected StatusRowBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            ImageView iconView,
            RelativeLayout topRow,
            LinearLayout contentLayout,
            RelativeLayout bottomRow,
            ProgressInfoBinding statusView,
            TextView titleText,
            TextView subtitleText,
            TextView dateText,
            TextView priceText,
            TextView detailText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.topRow = topRow;
        this.contentLayout = contentLayout;
        this.bottomRow = bottomRow;
        this.statusView = statusView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.detailText = detailText;
    }
}
