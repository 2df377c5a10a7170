/*
 * Binds the attendance report screen by mapping its views and passing them to
 * RecyclerScreenBinding2, then fills the title and subtitle from a VernacularStrings object. The
 * object is kept in the inherited mViewModel field. setStrings and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock. If
 * either bit in 0x3 is set, it reads two keys and writes them through ViewUtils.setText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

@SuppressWarnings("unchecked")
public class AttendanceReportBinding extends RecyclerScreenBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Slots 0 to 2
        // have no entry here and are found by their binding tags, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.toolbar, 3);
        sViewsWithIds.put(com.talririo.R.id.image_button_back, 4);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_report_container, 5);
        sViewsWithIds.put(com.talririo.R.id.recycler_view, 6);
        sViewsWithIds.put(com.talririo.R.id.content_loading_progress_bar, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AttendanceReportBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, giving slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AttendanceReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are tracked and onFieldChange has nothing
        // to report. The casts must follow RecyclerScreenBinding2's parameter order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // This forces a first rebind even if setStrings is never called; with no strings, both
        // texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment: bit 0x2 marks everything dirty and replaces any earlier
            // bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the id of the strings variable; any other id returns false so the caller knows it
        // was not taken.
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStrings(@Nullable VernacularStrings Strings) {
        this.mViewModel = Strings;
        synchronized (this) {
            // The bit is ORed in so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step. A setStrings call that lands
            // during the writes below sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        VernacularStrings stringsVal = mViewModel;
        java.lang.String stringsGenericErrorMessageStringsTitleAttendanceReport = null;
        java.lang.String stringsGenericErrorMessage = null;

        // Example: after only setStrings, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so both keys are
        // read. With flags of 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


            if (stringsVal != null) {
                // read Strings.getString(title_attendance_report)
                stringsGenericErrorMessageStringsTitleAttendanceReport = stringsVal.getString("title_attendance_report");
                // read Strings.getString(generic_error_message)
                stringsGenericErrorMessage = stringsVal.getString("generic_error_message");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setText(this.subtitleView, stringsGenericErrorMessage);
            ViewUtils.setText(this.titleView, stringsGenericErrorMessageStringsTitleAttendanceReport);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
