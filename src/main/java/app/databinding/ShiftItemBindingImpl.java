/*
 * Maps a shift row's card, guideline, icon, arrow and four text views, and writes shift values
 * into the text views when they are flagged dirty. Each setter stores its value, ORs in its bit,
 * notifies listeners for that property and requests a rebind. executeBindings takes and clears the
 * flags under the lock, recomputes only the values whose inputs changed, and writes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.models.ShiftModel;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

/**
 * Binds one shift row. Code, name and timings come from the shift, and the staff count label also
 * uses the mStrings object.
 */
public class ShiftItemBindingImpl extends ShiftCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new shift, 0x2 a new mStrings object and 0x4 a full rebind. invalidateAll
     * replaces the initial value.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts.
        sIncludes = null;

        // The icon, guideline and arrow carry no bindings, so they are found by id at indexes 5 to
        // 7. Indexes 0 to 4 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_icon, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.image_view_arrow, 7);
    }

    public ShiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Returns an 8-entry array matching those indexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ShiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0. Every cast must match the index layout from the static block.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (Guideline) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        // Clears the tags on the five tag-mapped views once they are held in fields.
        this.cardViewShift.setTag(null);
        this.textTime.setTag(null);
        this.textDate.setTag(null);
        this.textBreak.setTag(null);
        this.textRole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the initial full rebind, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the shift variable and 17 the mStrings object. Other ids return false.
        if (11 == variableId) {
            setShift((ShiftModel) variable);
        } else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShift(@Nullable ShiftModel shift) {
        // The field is set before the flag, so the scheduled pass reads the new shift.
        this.mShift = shift;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 11 changed.
        notifyPropertyChanged(11);
        // Schedules the pass rather than running it now.
        super.requestRebind();
    }


    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.mStrings = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together, so bits set by a concurrent setter survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        ShiftModel shift = this.mShift;
        String shiftName = null;
        String shiftTimingsLabel = null;
        String shiftStaffCountLabel = null;
        String shiftShiftCode1 = null;
        VernacularStrings viewModel = mStrings;

        // After only setShift the flags are 0x1. That passes both 0x7 and 0x5, so all four labels
        // are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5: these read only the shift, so a mStrings-only change skips them.
            if ((dirtyFlags & 0x5L) != 0) {
                if (shift != null) {
                    shiftShiftCode1 = shift.getShiftCode1();
                    shiftName = shift.getShiftName();
                    shiftTimingsLabel = shift.getTimingsLabel();
                }
            }

            // The staff count label takes the mStrings object too, so any change recomputes it.
            // With no shift set it becomes null.
            if (shift != null) {
                shiftStaffCountLabel = shift.getStaffCountLabel(viewModel);
            }
        }

        // After only setViewModel the flags are 0x2, and 0x2 & 0x5 is 0, so these three views are
        // not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setText(this.textTime, shiftShiftCode1);
            ViewUtils.setText(this.textDate, shiftName);
            ViewUtils.setText(this.textRole, shiftTimingsLabel);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Written on any change. It is null when no shift is set.
            ViewUtils.setText(this.textBreak, shiftStaffCountLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
