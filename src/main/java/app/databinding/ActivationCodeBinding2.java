/*
 * Binds the localized strings of an activation-code screen onto the views declared in
 * RelativeItemBinding. The constructor finds nine views through mapBindings, passes eight of them
 * to the superclass and keeps the root itself, then marks the binding fully dirty. setViewModel,
 * or setVariable with id 17, stores a VernacularStrings and sets a dirty bit before requesting a
 * rebind. executeBindings then takes and clears the dirty bits, looks up four keys when a relevant
 * bit was set, and writes them to the button and three text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class ActivationCodeBinding2 extends RelativeItemBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps view ids to slots 5 to 8 of the bindings array; slots 0 to 4 hold the other bound
        // views, and slot 0 is the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.relative_layout_top, 5);
        viewsWithIds.put(R.id.imageview_done, 6);
        viewsWithIds.put(R.id.text_view_activation_code, 7);
        viewsWithIds.put(R.id.imageview_info, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the view model changed and bit 2 means a full invalidation. Every read and write
     * of this field happens under synchronized(this).
     */
    private long dirtyFlags;

    public ActivationCodeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one more than the highest slot (8) used in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ActivationCodeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (RelativeLayout) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        // The -1 does not last: invalidateAll at the end of this constructor replaces it with 2.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views, which frees each view's
        // tag.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(root);
        // Requests the first bind, so the texts are written once even before a view model is set,
        // as null values.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bit 1 is dropped. Mask 3 in
            // executeBindings still matches bit 2, so the texts are rewritten anyway.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        @Nullable VernacularStrings viewModelConverted;
        switch (variableId) {
            // 17 is this layout's view-model variable id. Any other id returns false, which tells
            // the caller the value was not taken.
            case 17:
                viewModelConverted = (VernacularStrings) variable;
                setViewModel(viewModelConverted);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The OR keeps a pending full-invalidation bit. For example, right after construction
            // the flags are 2, this makes 3, and a single executeBindings pass handles both.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    @MainThread
    protected void executeBindings() {
        long dirtyFlags;
        @Nullable String viewModelStringLabelJaldaDorActivationCodeDescription = null;
        @Nullable String viewModelStringLabelJaldaDorActivationCode = null;
        @Nullable String viewModelStringLabelButtonTextActivateJaldaDor = null;
        @Nullable String viewModelStringLabelJaldaDorModeEnabledForCompany = null;
        synchronized (this) {
            // Reading and clearing in one synchronized block means a setter that runs after this
            // point leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        @Nullable VernacularStrings viewModel = this.viewModel;
        if ((dirtyFlags & 3L) != 0L) {
            // With a null view model the four locals stay null, and the views below receive null
            // text.
            if (viewModel != null) {
                viewModelStringLabelJaldaDorActivationCodeDescription = viewModel.getString("label_face_attendance_activation_code_description");
                viewModelStringLabelJaldaDorActivationCode = viewModel.getString("label_face_attendance_activation_code");
                viewModelStringLabelButtonTextActivateJaldaDor = viewModel.getString("label_button_text_activate_face_attendance");
                viewModelStringLabelJaldaDorModeEnabledForCompany = viewModel.getString("label_face_attendance_mode_enabled_for_company");
            }
        }

        // This uses the same mask as the lookup above. Either a new view model or a full
        // invalidation rewrites all four texts, because there is no per-text bit.
        if ((dirtyFlags & 3L) != 0L) {
            ViewUtils.setText(this.actionButton, viewModelStringLabelButtonTextActivateJaldaDor);
            ViewUtils.setText(this.subtitleText, viewModelStringLabelJaldaDorActivationCode);
            ViewUtils.setText(this.detailText, viewModelStringLabelJaldaDorActivationCodeDescription);
            ViewUtils.setText(this.footerText, viewModelStringLabelJaldaDorModeEnabledForCompany);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change ever
        // arrives.
        return false;
    }
}
