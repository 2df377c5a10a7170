package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.data.network.response.StaffPayrollListResponseV2;

/**
 * Holds a payroll row's views and its strings and payroll variables. It declares no setters, so
 * only subclasses fill those two fields.
 */
public abstract class StaffPayrollItemBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final AppCompatImageView imageView;
    public final AppCompatTextView amountText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView deductionText;
    public final AppCompatTextView detailsText;
    public final LinearLayout detailsContainer;
    public final View dividerView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView netText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView payText;
    public final AppCompatTextView roleText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView totalText;
    protected VernacularStrings strings;
    protected StaffPayrollListResponseV2 payroll;

    /**
     * The parameter order differs from the field order: dividerView comes third and
     * detailsContainer last. Most parameters are AppCompatTextView, so a swapped argument still
     * compiles but binds the wrong view.
     */
    protected StaffPayrollItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox checkBox, AppCompatImageView imageView, View dividerView,
            AppCompatTextView amountText, AppCompatTextView balanceText,
            AppCompatTextView dateText, AppCompatTextView deductionText,
            AppCompatTextView detailsText,
            AppCompatTextView nameText, AppCompatTextView netText, AppCompatTextView noteText,
            AppCompatTextView payText, AppCompatTextView roleText, AppCompatTextView statusText,
            AppCompatTextView taxText, AppCompatTextView totalText, LinearLayout detailsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.deductionText = deductionText;
        this.detailsText = detailsText;
        this.detailsContainer = detailsContainer;
        this.nameText = nameText;
        this.netText = netText;
        this.noteText = noteText;
        this.payText = payText;
        this.roleText = roleText;
        this.statusText = statusText;
        this.taxText = taxText;
        this.totalText = totalText;
    }
}
