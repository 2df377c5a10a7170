/*
 * Binding for a leave list row that takes a LeaveModel, a VernacularStrings and a position, and
 * writes the model's date label into the title text. setModel marks bit 0x1 and requests a rebind,
 * while invalidateAll replaces the flags with 0x8. executeBindings swaps the flags out under the
 * lock and updates the title when either bit is set. setViewModel and setPosition only store their
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.models.attendance.LeaveModel;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class LeaveItemBinding3 extends LeaveItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is not in this table, so mapBindings reaches it by its layout tag; slot 0 is the
        // root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_icon, 2);
        sViewsWithIds.put(R.id.text_view_title, 3);
        sViewsWithIds.put(R.id.image_view_approve_leave, 4);
        sViewsWithIds.put(R.id.image_view_cancel_leave, 5);
    }

    private long mDirtyFlags = -1L;

    public LeaveItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LeaveItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 11, 17 and 15 route to the three setters, and any other id returns false. A value of
        // the wrong type under one of these ids fails at the cast with ClassCastException.
        if (11 == variableId) {
            setModel((LeaveModel) variable);
        } else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else if (15 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(LeaveModel model) {
        // Stored in the parent's leave field, which executeBindings reads.
        this.leave = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaveModel model = leave;

        java.lang.String leaveLeaveDateLabel = null;

        // 0x9 joins the model bit 0x1 and the invalidate bit 0x8. After setModel alone the flags
        // are 0x1, and 0x1 & 0x9 = 0x1, so the title is rewritten. A null model writes a null
        // label.
        if ((dirtyFlags & 0x9L) != 0) {
            if (model != null) {
                leaveLeaveDateLabel = model.getLeaveDateLabel();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewUtils.setText(this.titleText, leaveLeaveDateLabel);
        }
    }

    public void setPosition(Integer position) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads it.
        this.position = position;
    }

    public void setViewModel(VernacularStrings viewModel) {
        // Stored only, like the position; nothing in this class reads it or triggers a rebind for
        // it.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
