/*
 * Declares the views of one payroll row and two binding variables: the row data and a
 * VernacularStrings labels object. The views are a checkbox, an image, a header view, thirteen
 * text views and a container. Both variables are protected and nullable and are not assigned here.
 * A subclass that maps the layout fills them and applies them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.StaffPayrollListResponseV2;

public abstract class StaffPayrollItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View contentHeader;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView dueText;
    @NonNull
    public final AppCompatTextView rateText;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final AppCompatTextView balanceText;
    @NonNull
    public final AppCompatTextView ruleText;
    @NonNull
    public final LinearLayout payrollContainer;
    // variables
    @Nullable
    protected StaffPayrollListResponseV2 staffPayroll;
    /**
     * Label source for the row, separate from the row data; like staffPayroll, it is never
     * assigned in this class.
     */
    @Nullable
    protected app.localization.VernacularStrings labels;

    protected StaffPayrollItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkBox
        , AppCompatImageView imageView
        , View contentHeader
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView amountText
        , AppCompatTextView dateText
        , AppCompatTextView statusText
        , AppCompatTextView detailText
        , AppCompatTextView noteText
        , AppCompatTextView countText
        , AppCompatTextView dueText
        , AppCompatTextView rateText
        , AppCompatTextView totalText
        , AppCompatTextView balanceText
        , AppCompatTextView ruleText
        , LinearLayout payrollContainer
    ) {
        // The base class is told how many observable local fields to track; every view is then
        // stored as passed, with no null check, and cannot be reassigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.contentHeader = contentHeader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.countText = countText;
        this.dueText = dueText;
        this.rateText = rateText;
        this.totalText = totalText;
        this.balanceText = balanceText;
        this.ruleText = ruleText;
        this.payrollContainer = payrollContainer;
    }
}
