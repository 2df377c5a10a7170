package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

/**
 * Binding of layout fragment_attendance; it declares no variables. Slots 1 to 9 stay free; the views
 * AttendanceFragment reads sit at slots 10 to 20 by id, the leave-history words at 21.
 */
public class FragmentAttendanceBindingImpl extends FragmentAttendanceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_binding, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.group, 13);
        sViewsWithIds.put(R.id.primary_recycler_view, 14);
        sViewsWithIds.put(R.id.grid_view, 15);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 16);
        sViewsWithIds.put(R.id.secondary_recycler_view, 17);
        sViewsWithIds.put(R.id.retry_button, 18);
        sViewsWithIds.put(R.id.layout_message, 19);
        sViewsWithIds.put(R.id.footer_binding, 20);
        sViewsWithIds.put(R.id.text_view_attendance_history, 21);
    }

    private long mDirtyFlags = -1L;
    private app.localization.VernacularStrings strings;
    private final androidx.appcompat.widget.AppCompatTextView leaveHistoryText;

    public FragmentAttendanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , AttendanceDateToolbarBinding.bind((View) bindings[10])
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.GridView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (app.databinding.ImageTextBinding3) androidx.databinding.DataBindingUtil.bind((View) bindings[19])
            , AttendanceFooterBinding.bind((View) bindings[20])
            );
        this.leaveHistoryText = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 17 is the screen's VernacularStrings (BaseFragment.inflateBinding): the add-staff button's, the
        // read-only notice's and the leave-history row's words, as AttendanceHistoryBinding sets them.
        if (17 != variableId) {
            return false;
        }
        strings = (app.localization.VernacularStrings) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        if (strings != null) {
            com.talririo.ui.customviews.ViewUtils.setText(retryButton, strings.getString("button_add_staff"));
            com.talririo.ui.customviews.ViewUtils.setText(titleText, strings.getString("label_editing_attendance_disabled"));
            com.talririo.ui.customviews.ViewUtils.setText(leaveHistoryText, strings.getString("label_see_leave_history"));
        }
    }
}
