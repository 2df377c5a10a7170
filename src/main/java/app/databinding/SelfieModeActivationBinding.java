/*
 * Binds a layout with an included toolbar, a loading bar, a branch input with a hint, an
 * activation code section, a view pager with an indicator and an action button. It fills the hint
 * and four texts from a localized string source. The public constructor maps sixteen slots, and
 * the private one hands them to the parent. setViewModel, or setVariable with id 17, marks the
 * strings dirty and requests a rebind. executeBindings reads five keys, writes them to their views
 * and then runs the toolbar's own pass. Invalidation, pending checks and lifecycle changes are
 * likewise forwarded to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

import app.localization.VernacularStrings;

public class SelfieModeActivationBinding extends ScreenContentBinding {

    @Nullable
    private static final IncludedLayouts includes;
    private static final SparseIntArray views;
    static {
        // Slot 0 (the root) includes the toolbar layout at slot 6; slots 7 to 15 are found by view
        // id and slots 1 to 5 by binding tag.
        includes = new IncludedLayouts(16);
        includes.setIncludes(0,
                new String[]{"content_header_layout_v2"},
                new int[]{6},
                new int[]{R.layout.content_header_layout_v2});
        views = new SparseIntArray();
        views.put(com.talririo.R.id.content_loading_progress_bar, 7);
        views.put(com.talririo.R.id.container_selfie_mode_active, 8);
        views.put(com.talririo.R.id.edit_text_branch, 9);
        views.put(com.talririo.R.id.text_view_activation_code, 10);
        views.put(com.talririo.R.id.imageview_code_info, 11);
        views.put(com.talririo.R.id.container_request_selfie_mode, 12);
        views.put(com.talririo.R.id.view_pager, 13);
        views.put(com.talririo.R.id.viewpager_indicator, 14);
        views.put(com.talririo.R.id.button_action, 15);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x2 marks new strings and bit 0x4 forces a full refresh; it starts with all bits set
     * until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle so its observers follow this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public SelfieModeActivationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, views));
    }

    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.strings = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 17 that setVariable accepts for the strings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change made during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = strings;
        java.lang.String viewModelGetStringKeyValueLabelJaldaDorActivationCode = null;
        java.lang.String viewModelGetStringKeyValueLabelJaldaDorActivationCodeDescription = null;
        java.lang.String viewModelGetStringKeyValueLabelHintSelectBranch = null;
        java.lang.String viewModelGetStringKeyValueLabelSelectBranchDesc = null;
        java.lang.String viewModelGetStringKeyValueLabelSettingUpSelfieMode = null;

        // Masks bits 0x2 and 0x4: after construction the flags are 0x4, so 0x4 & 0x6 = 0x4 and the
        // texts are written even before any strings are set.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.getString("label_face_attendance_activation_code")
                viewModelGetStringKeyValueLabelJaldaDorActivationCode = viewModel.getString("label_face_attendance_activation_code");
                // read viewModel.getString("label_setting_up_selfie_mode")
                viewModelGetStringKeyValueLabelSettingUpSelfieMode = viewModel.getString("label_setting_up_selfie_mode");
                // read viewModel.getString("label_hint_select_branch")
                viewModelGetStringKeyValueLabelHintSelectBranch = viewModel.getString("label_hint_select_branch");
                // read viewModel.getString("label_face_attendance_activation_code_description")
                viewModelGetStringKeyValueLabelJaldaDorActivationCodeDescription = viewModel.getString("label_face_attendance_activation_code_description");
                // read viewModel.getString("label_select_branch_desc")
                viewModelGetStringKeyValueLabelSelectBranchDesc = viewModel.getString("label_select_branch_desc");
            }
        }
        // The same mask is tested again, so the views are written whenever the values were looked
        // up, with null when there is no string source.
        if ((dirtyFlags & 0x6L) != 0) {

            // The hint goes on the input layout, not on the edit text it wraps.
            this.inputLayout.setHint(viewModelGetStringKeyValueLabelHintSelectBranch);
            com.talririo.ui.customviews.ViewUtils.setText(this.subtitleText, viewModelGetStringKeyValueLabelJaldaDorActivationCode);
            com.talririo.ui.customviews.ViewUtils.setText(this.bodyText, viewModelGetStringKeyValueLabelSettingUpSelfieMode);
            com.talririo.ui.customviews.ViewUtils.setText(this.labelText, viewModelGetStringKeyValueLabelSelectBranchDesc);
            com.talririo.ui.customviews.ViewUtils.setText(this.hintText, viewModelGetStringKeyValueLabelJaldaDorActivationCodeDescription);
        }
        // Runs on every pass after this binding's own writes, whatever the local dirty bits were.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so one call refreshes the whole layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private SelfieModeActivationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
            , @NonNull Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example
        // slot 6, the toolbar binding, is passed first and slot 15 second.
        super(bindingComponent, root, 1
                , (ToolbarBinding6) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.viewpager.widget.ViewPager) bindings[13]
                , (com.talririo.ui.customviews.ViewPagerIndicator) bindings[14]);
        // Registers the toolbar binding as a child so its rebind requests reach this binding.
        this.setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
