/*
 * Abstract data-binding base for a leave detail view: texts for leave type, start and end dates,
 * duration, status and reason, a cancel button, and their ConstraintLayout container. The
 * constructor keeps each view in a public final field. There are two bindable variables: mLeave
 * for the LeaveModel and mStrings for the VernacularStrings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.attendance.LeaveModel;

import app.localization.VernacularStrings;

public abstract class LeaveDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonCancel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutLeaveContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLeaveType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textStartDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textEndDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDuration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textReason;
    /**
     * Marking the field bindable gives the leave its own property id, which a subclass can pass to
     * notifyPropertyChanged.
     */
    @Bindable
    protected LeaveModel mLeave;
    @Bindable
    protected VernacularStrings mStrings;

    /**
     * Six AppCompatTextView parameters follow one another: textLeaveType, textStartDate,
     * textEndDate, textDuration, textStatus, textReason. Subclasses pass views by position, so a
     * swap among these six still compiles but stores the wrong view in each field.
     */
    protected LeaveDetailBinding2(@Nullable Object _bindingComponent,
            @NonNull View _root,
            int localFieldCount,
            @NonNull androidx.appcompat.widget.AppCompatButton buttonCancel,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayoutLeaveContainer,
            @NonNull androidx.appcompat.widget.AppCompatTextView textLeaveType,
            @NonNull androidx.appcompat.widget.AppCompatTextView textStartDate,
            @NonNull androidx.appcompat.widget.AppCompatTextView textEndDate,
            @NonNull androidx.appcompat.widget.AppCompatTextView textDuration,
            @NonNull androidx.appcompat.widget.AppCompatTextView textStatus,
            @NonNull androidx.appcompat.widget.AppCompatTextView textReason) {
        super(_bindingComponent, _root, localFieldCount);
        this.buttonCancel = buttonCancel;
        this.constraintLayoutLeaveContainer = constraintLayoutLeaveContainer;
        this.textLeaveType = textLeaveType;
        this.textStartDate = textStartDate;
        this.textEndDate = textEndDate;
        this.textDuration = textDuration;
        this.textStatus = textStatus;
        this.textReason = textReason;
    }
}
