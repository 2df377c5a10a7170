/*
 * Binds one AttendanceReportTypeResponse to a date form made of two labels, two text inputs inside
 * TextInputLayouts and a submit button. setReport stores the object, marks bit 0x1 in mDirtyFlags
 * and asks for a rebind; the views change later, when executeBindings takes and clears the flags
 * under the same lock and copies every value from the report into the views. Whether getDate_0()
 * is empty decides if the first input layout is shown and which getters feed the second input's
 * text and hint. The constructor calls invalidateAll, so the first binding pass runs even if no
 * report is ever set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talririo.R;

public class AttendanceReportDatesBinding extends AttendanceReportTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with no binding expression are found by ID and stored at these array slots, 8 and
        // 9, so the constructor can hand them to the superclass; note that barrier_0 lands in slot
        // 8 and barrier in slot 9.
        sViewsWithIds.put(R.id.barrier_0, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }

    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns an array of 10 views, one per slot 0 to 9,
     * which the private constructor unpacks.
     */
    public AttendanceReportDatesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AttendanceReportDatesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Each cast must match the superclass parameter in the
        // same position: slot 0 is the root ConstraintLayout, 7 the button, 6 and 4 the edit
        // texts, 5 and 3 their layouts, 2 and 1 the labels.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[9]
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Clears the tag on each view that has an expression, since mapBindings only needed the
        // tags to find these views.
        this.buttonSubmit.setTag(null);
        this.layoutForm.setTag(null);
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.inputLayoutFirst.setTag(null);
        this.inputLayoutSecond.setTag(null);
        this.textLabel1.setTag(null);
        this.textLabel2.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // invalidate all the flags with language dependent or expression dependent bindings
        invalidateAll();
    }

    /**
     * Only variable id 11 is accepted, and its value is cast to the report type, so a value of
     * another type throws ClassCastException. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setReport((com.talririo.data.network.response.AttendanceReportTypeResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null report is allowed: every string then binds as null and both error flags as false, and
     * because TextUtils.isEmpty(null) is true, the first input layout stays visible. No view
     * changes here; requestRebind only schedules executeBindings.
     */
    public void setReport(@Nullable com.talririo.data.network.response.AttendanceReportTypeResponse Report) {
        this.mReport = Report;
        // The lock is shared with executeBindings, which reads and clears mDirtyFlags, so a change
        // made during a binding pass is kept for the next pass and not lost.
        synchronized (this) {
            // invalidate local property flags with language dependent or method-ref or listener flags
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Mask 0x3 covers both setReport (0x1) and invalidateAll (0x2), so either one causes a full
     * refresh of every bound view.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and reset together so that bits set while this pass runs stay in
        // mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty flag mapped to class property fields if any
        com.talririo.data.network.response.AttendanceReportTypeResponse report = mReport;
        java.lang.String reportGetEndDate = null;
        java.lang.String reportButton = null;
        java.lang.String reportTitle = null;
        java.lang.String reportDesc = null;
        java.lang.String reportStartDateError = null;
        java.lang.String reportEndDateError = null;
        boolean reportShowEndDateError = false;
        boolean reportShowStartDateError = false;
        java.lang.String reportDate_1 = null;
        java.lang.String reportStartDate = null;
        boolean reportDate_0IsEmpty = false;
        java.lang.String reportDate_0 = null;
        java.lang.String reportDate = null;
        int firstInputVisibility = 0;
        java.lang.String secondInputText = null;
        java.lang.String reportDate_2 = null;

        // All getters are read in one place and only when a refresh is due. A null report skips
        // the reads and leaves the defaults: null strings and false flags.
        if ((dirtyFlags & 0x3L) != 0) {


                if (report != null) {
                    // read report.isShowEndDateError()
                    reportShowEndDateError = report.isShowEndDateError();
                    // read report.getEndDate()
                    reportGetEndDate = report.getEndDate();
                    // read report.getStartDateError()
                    reportStartDateError = report.getStartDateError();
                    // read report.getEndDateError()
                    reportEndDateError = report.getEndDateError();
                    // read report.getDate_2()
                    reportDate_2 = report.getDate_2();
                    // read report.getDate_0()
                    reportDate_0 = report.getDate_0();
                    // read report.getButton()
                    reportButton = report.getButton();
                    // read report.getTitle()
                    reportTitle = report.getTitle();
                    // read report.isShowStartDateError()
                    reportShowStartDateError = report.isShowStartDateError();
                    // read report.getDesc()
                    reportDesc = report.getDesc();
                }


                // read TextUtils.isEmpty(report.getDate_0())
                reportDate_0IsEmpty = android.text.TextUtils.isEmpty(reportDate_0);
            // The branch bits are added only to the local copy and choose which of the later
            // getters run. When getDate_0() is empty, 0x8 and 0x20 let getStartDate and getDate_1
            // be read. Otherwise 0x4 lets getDate be read.
            if((dirtyFlags & 0x3L) != 0) {
                if(reportDate_0IsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(report.getDate_0()) ? View.VISIBLE : View.GONE
                firstInputVisibility = ((reportDate_0IsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // getDate_1 is needed only as the second input's hint in the empty-date_0 case.
        if ((dirtyFlags & 0x20L) != 0) {

                if (report != null) {
                    // read report.getDate_1()
                    reportDate_1 = report.getDate_1();
                }
        }
        // getStartDate is read only in the empty-date_0 case, as the second input's text.
        if ((dirtyFlags & 0x8L) != 0) {

                if (report != null) {
                    // read report.getStartDate()
                    reportStartDate = report.getStartDate();
                }
        }
        // getDate is read only when getDate_0() has text, as the second input's text.
        if ((dirtyFlags & 0x4L) != 0) {

                if (report != null) {
                    // read report.getDate()
                    reportDate = report.getDate();
                }
        }
        java.lang.String secondInputHint = null;
        // Example: if getDate_0() is "" the second input shows getStartDate() with getDate_1() as
        // its hint. If getDate_0() is "A", it shows getDate() with "A" as its hint, and the first
        // input layout becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(report.getDate_0()) ? report.getStartDate() : report.getDate()
                secondInputText = ((reportDate_0IsEmpty) ? (reportStartDate) : (reportDate));

                // read TextUtils.isEmpty(report.getDate_0()) ? report.getDate_1() : report.getDate_0()
                secondInputHint = ((reportDate_0IsEmpty) ? (reportDate_1) : (reportDate_0));
        }

        // The first input always takes getEndDate() as its text and getDate_2() as its hint; only
        // its visibility depends on getDate_0(). On each layout, setErrorEnabled runs before the
        // error message is set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.buttonSubmit, reportButton);
            com.talririo.ui.customviews.ViewUtils.setText(this.inputFirst, reportGetEndDate);
            com.talririo.ui.customviews.ViewUtils.setText(this.inputSecond, secondInputText);
            this.inputLayoutFirst.setHint(reportDate_2);
            this.inputLayoutFirst.setVisibility(firstInputVisibility);
            this.inputLayoutFirst.setErrorEnabled(reportShowEndDateError);
            com.talririo.ui.customviews.ViewUtils.setErrorMessage(this.inputLayoutFirst, reportEndDateError);
            this.inputLayoutSecond.setHint(secondInputHint);
            this.inputLayoutSecond.setErrorEnabled(reportShowStartDateError);
            com.talririo.ui.customviews.ViewUtils.setErrorMessage(this.inputLayoutSecond, reportStartDateError);
            com.talririo.ui.customviews.ViewUtils.setText(this.textLabel1, reportDesc);
            com.talririo.ui.customviews.ViewUtils.setText(this.textLabel2, reportTitle);
        }
    }

    /**
     * Returns true from construction, when invalidateAll has set 0x2, until a binding pass clears
     * the flags, and again after each setReport.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns rather than ORs. A pending 0x1 is dropped, but 0x2 passes the same 0x3 check in
     * executeBindings, so all views are still rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields were registered (count 0), so there is never a field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
