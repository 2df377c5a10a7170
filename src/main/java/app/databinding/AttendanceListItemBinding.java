/*
 * Binds one attendance list row. The constructor maps the inflated row into five view slots,
 * passes them to the parent binding, then marks everything dirty. setVariable routes id 11 to the
 * attendance setter and id 17 to the strings setter, and both setters only store the value in the
 * parent's fields. Dirty state lives in a single long guarded by this object's lock, which
 * invalidateAll, executeBindings and hasPendingBindings all read or write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;

public class AttendanceListItemBinding extends AttendanceItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs
     * in the constructor.
     */
    private long dirtyFlags = -1;

    public AttendanceListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array: slot 0 is the root, and slots 1 to 4 come from the
        // id table built in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private AttendanceListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] boundingLayouts) {
        // A local field count of 0 means no observable fields are tracked. Each cast must match
        // the view type in the row layout or construction throws ClassCastException. The slots go
        // in the parent's parameter order, so 4 comes before 3 and 2.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) boundingLayouts[0], (androidx.appcompat.widget.AppCompatImageView) boundingLayouts[1],
                (androidx.appcompat.widget.AppCompatImageView) boundingLayouts[4], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[3],
                (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[2]);
        // Clears the binding tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setAttendance((com.talririo.data.network.response.AttendanceListResponse) variable);
        } else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            // Any other id leaves every field untouched and is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    public void setAttendance(@Nullable com.talririo.data.network.response.AttendanceListResponse attendance) {
        this.attendance = attendance;
    }
    public void setStrings(@Nullable VernacularStrings strings) {
        this.viewModel = strings;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock keeps a concurrent invalidateAll from being lost
        // between the two steps.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the rebind-everything bit; assigning it instead of OR-ing replaces the
            // initial -1 with a single bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_view_icon, 1);
        viewsWithIds.put(R.id.text_view_title, 2);
        viewsWithIds.put(R.id.text_view_status, 3);
        viewsWithIds.put(R.id.image_view_next, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
