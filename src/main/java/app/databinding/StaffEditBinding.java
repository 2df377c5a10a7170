/*
 * Binds the staff edit screen, which nests two included layouts, to a VernacularStrings source.
 * Both includes sit inside the ConstraintLayout in slot 3. The constructor passes thirteen
 * entries, both includes among them, to StaffEditBindingBase and registers the includes as
 * contained bindings. Every later invalidate, pending check, lifecycle owner change and binding
 * pass is forwarded to them after this object's own step. executeBindings reads two labels and
 * writes them to the title and subtitle texts when the strings bit or the full-invalidate bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;

import app.localization.VernacularStrings;

public class StaffEditBinding extends StaffEditBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    static {
        // Fifteen slots. The single setIncludes call puts item_staff_salary_type at slot 4 and
        // red_title_card at slot 5, both hosted by the view in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, new String[]{"item_staff_salary_type", "red_title_card"},
                new int[]{4, 5},
                new int[]{R.layout.item_staff_salary_type, R.layout.red_title_card});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 6 to 14, and slots 0 to 3 are found by tag.
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.image_button_back, 8);
        sViewsWithIds.put(R.id.nested_scroll_view, 9);
        sViewsWithIds.put(R.id.frame_layout_staff_1, 10);
        sViewsWithIds.put(R.id.view_separator_1, 11);
        sViewsWithIds.put(R.id.frame_layout_staff_2, 12);
        sViewsWithIds.put(R.id.view_separator_2, 13);
        sViewsWithIds.put(R.id.frame_layout_staff_3, 14);
    }

    // 0x4: strings changed, 0x8: everything invalidated
    private long mDirtyFlags = -1L;

    public StaffEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private StaffEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 4 hold child binding objects rather than views, because the include table
        // marks them. A local field count of 2 is passed, though onFieldChange handles no field.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[6]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[14]
                , (AppCompatImageButton) bindings[8]
                , (NestedScrollView) bindings[9]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (Toolbar) bindings[7]
                , (ItemCardBinding) bindings[5]
                , (View) bindings[11]
                , (View) bindings[13]
                , (EnumMasterItemBinding) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 hosts both includes. It is kept here, and its tag is cleared like those of the
        // other written views.
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Registered as contained so that rebind requests from these children go through this
        // binding.
        setContainedBinding(this.layoutDeleteStaff);
        setContainedBinding(this.layoutSalaryType);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending strings bit, and 0x8 alone still meets the 0xc mask.
            mDirtyFlags = 0x8L;
        }
        // Both children are invalidated before requestRebind, so the next pass refreshes them as
        // well.
        layoutSalaryType.invalidateAll();
        layoutDeleteStaff.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the whole screen pending, even when this object's flags are 0.
        if (layoutSalaryType.hasPendingBindings()) {
            return true;
        }
        if (layoutDeleteStaff.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 must carry a VernacularStrings, or the cast throws. Other ids return false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps the other bits. 0x4 on its own satisfies the 0xc mask, since 0x4 & 0xc =
            // 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children share this binding's owner.
        layoutSalaryType.setLifecycleOwner(lifecycleOwner);
        layoutDeleteStaff.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so setter calls made during the view
            // updates mark the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetEditStaff = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelGetButtonSave = null;
        app.localization.VernacularStrings ViewModel = mViewModel;

        // Both strings are looked up only when a strings object is present. Otherwise both views
        // receive null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (ViewModel != null) {
                viewModelGetEditStaff = ViewModel.getString("title_edit_staff");
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetButtonSave = ViewModel.getString("button_save");
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.talririo.ui.customviews.ViewUtils.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelGetButtonSave);
            com.talririo.ui.customviews.ViewUtils.setText(this.subtitleText, viewModelGetEditStaff);
        }
        // The children are bound after this object's own texts, on every pass, whatever its flags
        // are.
        executeBindingsOn(layoutSalaryType);
        executeBindingsOn(layoutDeleteStaff);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
