/*
 * Abstract holder for a payroll list row. It keeps the row's ConstraintLayout, image view and text
 * view as public final fields and reserves protected slots for a VernacularStrings view model and
 * a StaffPayrollListResponse. It maps no views itself; a concrete subclass locates them and passes
 * them to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.StaffPayrollListResponse;

import app.localization.VernacularStrings;

public abstract class PayrollListItemBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    /**
     * Neither this field nor payrollList is assigned anywhere in this class.
     */
    protected VernacularStrings viewModel;
    protected StaffPayrollListResponse payrollList;

    protected PayrollListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout
        , AppCompatImageView imageView
        , AppCompatTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
