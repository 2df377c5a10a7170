/*
 * Binds a dialog layout to a VernacularStrings instance and writes two looked-up labels into
 * doneButton and titleText. mapBindings collects the views into a five-slot array, and the
 * constructor hands them to the ProfileListBinding base. setStrings and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears those
 * bits in one locked step, so the texts are rewritten only when a bit in mask 0x6 is set.
 * setAttendanceModel stores its value but sets no flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;
import app.sheets.RestrictedLocationInfoSheet;

public class AttendanceDialogBinding extends ProfileListBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed here, so the
     * library fills them from the layout's binding tags, with the root in slot 0.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.button_close, 3);
        viewsWithIds.put(R.id.recycler_view_features, 4);
    }
    // views
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public AttendanceDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 must be at least the highest slot used below plus one, so that slot 4 exists
        // in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private AttendanceDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Views bound by expressions have their lookup tag cleared once captured, and setRootTag
        // then tags the root with this binding.
        this.doneButton.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Setting the flags to 0x4 makes the first executeBindings write both labels even if
        // setStrings was never called.
        invalidateAll();
    }

    /**
     * Starts at -1 (all bits set), and the constructor's invalidateAll replaces it with 0x4. Bit
     * 0x2 marks new strings and bit 0x4 marks a full invalidation.
     */
    private long mDirtyFlags = -1;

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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setAttendanceModel((RestrictedLocationInfoSheet) variable);
        }
        else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    public void setStrings(VernacularStrings Strings) {
        this.labels = Strings;
        synchronized(this) {
            // Example: after construction the flags are 0x4, and this makes them 0x6. The next
            // executeBindings sees a nonzero result for mask 0x6 and rewrites both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setAttendanceModel(RestrictedLocationInfoSheet AttendanceModel) {
        this.skillsModel = AttendanceModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock. A setStrings that runs after this
            // point sets its bit again and triggers a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings Strings = labels;
        java.lang.String stringsGetStringLabelAccurateAttendance = null;
        java.lang.String stringsGetStringLabelGotIt = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With no Strings, both locals stay null and null is what ViewUtils.setText
                // receives for both views.
                if (Strings != null) {
                    stringsGetStringLabelAccurateAttendance = Strings.getString("label_accurate_attendance");
                    stringsGetStringLabelGotIt = Strings.getString("label_got_it");
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.doneButton,stringsGetStringLabelGotIt);
            ViewUtils.setText(this.titleText,stringsGetStringLabelAccurateAttendance);
        }
    }
    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
