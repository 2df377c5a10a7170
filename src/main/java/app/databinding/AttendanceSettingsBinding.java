/*
 * Abstract data-binding class for one row layout. The constructor passes the binding component,
 * root view and observed-field count up to ViewDataBinding, then keeps the six row views in public
 * final fields that callers read directly. A concrete subclass supplies the binding logic that
 * ViewDataBinding leaves abstract and fills the two protected variable slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.AttendanceSettingsConfigModel;

import app.localization.VernacularStrings;

public abstract class AttendanceSettingsBinding extends ViewDataBinding {

    public final AppCompatImageView imageViewStart;
    public final AppCompatImageView imageViewEnd;
    public final AppCompatTextView textViewTitle;
    public final AppCompatTextView textViewSubtitle;
    public final AppCompatTextView textViewValue;
    public final View divider;

    /**
     * Views arrive already resolved, in this order. Swapping two arguments of the same type, such
     * as the two image views or the three text views, still compiles but wires the wrong view.
     */
    protected AttendanceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView imageViewStart,
                                        AppCompatImageView imageViewEnd,
                                        AppCompatTextView textViewTitle,
                                        AppCompatTextView textViewSubtitle,
                                        AppCompatTextView textViewValue,
                                        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewStart = imageViewStart;
        this.imageViewEnd = imageViewEnd;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewValue = textViewValue;
        this.divider = divider;
    }

    protected VernacularStrings viewModel;
    protected AttendanceSettingsConfigModel attendanceSettings;


}
