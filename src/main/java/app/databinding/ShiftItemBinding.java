/*
 * Holds the views of a shift selection row, a check box, three texts and a divider, together with
 * a protected ShiftModel slot, and has no binding logic of its own. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores each view as
 * given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.ShiftModel;

public abstract class ShiftItemBinding extends ViewDataBinding {
    @NonNull

    public final androidx.appcompat.widget.AppCompatCheckBox selectCheckBox;
    @NonNull

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull

    public final androidx.appcompat.widget.AppCompatTextView timeText;
    @NonNull

    public final androidx.appcompat.widget.AppCompatTextView detailText;
    @NonNull

    public final android.view.View divider;
    /**
     * Declared for subclasses to read while binding, and nothing in this class sets it.
     */
    protected ShiftModel shift;

    protected ShiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatCheckBox selectCheckBox
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView timeText
            , androidx.appcompat.widget.AppCompatTextView detailText
            , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.titleText = titleText;
        this.timeText = timeText;
        this.detailText = detailText;
        this.divider = divider;
    }


}
