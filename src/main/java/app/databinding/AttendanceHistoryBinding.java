/*
 * Binds the attendance history screen, whose layout nests three included bindings, to a
 * VernacularStrings source. Construction maps 16 slots, registers the included bindings as
 * children and calls invalidateAll, which cascades to each child. setViewModel raises a bit and
 * requests a rebind. executeBindings then fills the empty-state texts and the retry button, hands
 * the same strings to the footer binding, and always finishes by running each child's pending
 * bindings. Lifecycle owner, invalidation and pending checks are all forwarded to the three
 * children, so the whole tree refreshes together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.teldaza.AttendanceFragment;
import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class AttendanceHistoryBinding extends GridListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 includes the message layout at slot 7. Slot 1 includes the date switcher and the
        // search filter container at slots 5 and 6. The 16 is the total slot count.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(0, new String[] {"layout_message"}, new int[] {7}, new int[] {R.layout.layout_message});
        INCLUDES.setIncludes(1, new String[] {"item_date_switcher", "layout_search_filter_container"}, new int[] {5, 6}, new int[] {R.layout.item_date_switcher, R.layout.layout_search_filter_container});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.attendance_container, 8);
        VIEW_IDS.put(R.id.text_view_attendance_history, 9);
        VIEW_IDS.put(R.id.grid_view_stats, 10);
        VIEW_IDS.put(R.id.recycler_view_actions, 11);
        VIEW_IDS.put(R.id.constraint_layout_history_container, 12);
        VIEW_IDS.put(R.id.refresh_attendance_list, 13);
        VIEW_IDS.put(R.id.recycler_view_attendance, 14);
        VIEW_IDS.put(R.id.group_data, 15);
    }

    /**
     * Bit 0x10 marks a new view model and bit 0x20 a full refresh; executeBindings tests them
     * together with mask 0x30.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout11;

    /**
     * Only stores the handler in listState. No dirty bit is set, no rebind is requested, and
     * executeBindings does not read it.
     */
    public void setActionHandler(AttendanceFragment actionHandler) {
        this.listState = actionHandler;
    }

    public void setViewModel(VernacularStrings viewModel) {
        state = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public AttendanceHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }
    private AttendanceHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passes three local fields to the base. The included bindings arrive as slots 5, 6
        // and 7 and are cast to their binding types, so any layout change to an include must keep
        // these casts in step.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[8]
            , (AppCompatButton) bindings[4]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[1]
            , (GridView) bindings[10]
            , (Group) bindings[15]
            , (app.databinding.ImageTextItemBinding2) bindings[5]
            , (ProgressMessageBinding) bindings[7]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[14]
            , (SwipeRefreshLayout) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (VernacularSearchBinding) bindings[6]
            );
        this.retryButton.setTag(null);
        this.emptyLayout.setTag(null);
        // Registers each included binding as contained, so a rebind request from the child goes
        // through this parent rather than being scheduled on its own.
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.loaderBinding);
        this.rootLayout11 = (FrameLayout) bindings[0];
        this.rootLayout11.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // super only sets the owner on this binding, so each child is given the same owner
        // explicitly.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.loaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings state = this.state;
        java.lang.String stateEmptyLabelSeeLeaveHistory = null;
        java.lang.String stateEmptyButtonAddStaff = null;
        java.lang.String stateEmptyTextLabelEditingAttendanceDisabled = null;

        // Both bits share one mask, so either a new view model or a full refresh reloads all three
        // strings. A null view model leaves them null, and ViewUtils.setText receives null.
        if ((dirtyFlags & 0x30L) != 0) {
                if (state != null) {
                    stateEmptyLabelSeeLeaveHistory = state.getString("label_see_leave_history");
                    stateEmptyButtonAddStaff = state.getString("button_add_staff");
                    stateEmptyTextLabelEditingAttendanceDisabled = state.getString("label_editing_attendance_disabled");
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewUtils.setText(this.emptyText, stateEmptyLabelSeeLeaveHistory);
            ViewUtils.setText(this.retryButton, stateEmptyButtonAddStaff);
            ViewUtils.setText(this.subtitleText, stateEmptyTextLabelEditingAttendanceDisabled);
            // The footer receives the whole strings object, null included, under the same
            // condition as the texts above.
            this.footerBinding.setLabels(state);
        }
        // The children run after this binding's own views, and they run on every pass regardless
        // of this binding's flags, so a child with its own pending changes is updated here.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.loaderBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated before requestRebind so that their full refresh happens in the
        // same pass through executeBindingsOn.
        this.toolbarBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.loaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any child has some. It checks this binding
        // first, then the children in a fixed order, and returns on the first hit.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 7 :
                setActionHandler((AttendanceFragment) variable);
                break;
            case 17 :
                setViewModel((VernacularStrings) variable);
                break;
            default :
                return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
