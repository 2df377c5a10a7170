/*
 * Declares the views of a leave-list row. It also keeps three nullable binding inputs: a
 * LeaveModel, the row's position and a VernacularStrings view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.attendance.LeaveModel;

import app.localization.VernacularStrings;

public abstract class LeaveItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconView;

    public final AppCompatImageView statusIcon;

    public final AppCompatImageView arrowIcon;

    public final AppCompatTextView titleText;

    public final AppCompatTextView dateText;

    @Nullable
    protected LeaveModel leave;

    /**
     * A boxed Integer, so it can be null; unboxing it to int while it is null throws
     * NullPointerException.
     */
    @Nullable
    protected Integer position;

    @Nullable
    protected VernacularStrings viewModel;

    /**
     * Only the views are set here; the three inputs start as null.
     */
    protected LeaveItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, AppCompatImageView iconView, AppCompatImageView statusIcon, AppCompatImageView arrowIcon
            , AppCompatTextView titleText, AppCompatTextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.dateText = dateText;
    }
}
