package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

/**
 * Binds the staff details screen. Only the subtitle depends on a variable, and it is read from the
 * localized mStrings object.
 */
public class StaffDetailsBindingImpl extends AppBarFragmentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The initial value is replaced by invalidateAll in the constructor. Bit 0x1 marks a new
     * mStrings object and bit 0x2 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Indexes 2 to 7 are slots in the array that mapBindings fills, and they must match the
        // casts in the private constructor. Slot 0 is the root and slot 1 is the bound subtitle,
        // so neither needs an id here.
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image_button_back, 4);
        sViewsWithIds.put(R.id.text_view_staff_name, 5);
        sViewsWithIds.put(R.id.image_view_menu_download, 6);
        sViewsWithIds.put(R.id.fragment_container_view, 7);
    }

    public StaffDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 is the length of the bindings array: the root plus slots 1 through 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private StaffDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (FragmentContainerView) bindings[7]
                , (AppCompatImageButton) bindings[4]
                , (AppCompatImageButton) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (Toolbar) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The layout tags bound views so mapBindings can find them. The tags are cleared once the
        // views are mapped.
        this.rootLayout.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the subtitle even if no mStrings object is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 17 is the mStrings variable. Any other id is reported as unhandled by returning false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.mStrings = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter running at the same time
            // queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = mStrings;
        String viewModelAttendanceButton = null;

        // 0x3 matches either a new mStrings object or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no mStrings object the subtitle is set to null.
            if (viewModel != null) {
                viewModelAttendanceButton = viewModel.getString("title_attendance");
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.textSubtitle, viewModelAttendanceButton);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
