/*
 * Binds the activation-code form layout to a VernacularStrings source so the code field's hint
 * shows a localized label. The constructor maps the inflated view tree into fixed slots, hands
 * them to ToolbarFormBinding and calls invalidateAll, which schedules the first executeBindings.
 * Each later setViewModel raises a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the object lock and, when a relevant bit is set, refreshes the hint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;

import app.localization.VernacularStrings;

public class ActivationCodeBinding extends ToolbarFormBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are absent
     * from this table and are found from the views' binding tags instead.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.app_bar_layout, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.button_back_close, 4);
        VIEW_IDS.put(R.id.textview_header, 5);
        VIEW_IDS.put(R.id.imageview_info, 6);
        VIEW_IDS.put(R.id.edit_text_activation_code, 7);
        VIEW_IDS.put(R.id.textview_branch_note, 8);
        VIEW_IDS.put(R.id.button_verify_activation_code, 9);
    }

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full refresh was requested. The
     * starting value of all ones is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    /**
     * Stores the strings source, raises bit 0x1 and notifies listeners under id 17, the same id
     * setVariable routes here. The views themselves only change when executeBindings runs.
     */
    public void setViewModel(VernacularStrings viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public ActivationCodeBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots, indexes 0 through 9, which matches the highest slot in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }
    private ActivationCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none, onFieldChange never has
        // anything to react to. Each cast must match the view at that slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (AppCompatImageButton) bindings[4]
            , (AppCompatButton) bindings[9]
            , (TextInputEditText) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (TextInputLayout) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (Toolbar) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags once mapping is done, so the views' tags are free again.
        this.rootLayout.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = this.mViewModel;
        java.lang.String viewModelLabelActivationCode = null;

        // Mask 0x3 covers both the view-model bit and the refresh bit, so either one triggers a
        // lookup. With a null view model the hint stays null and is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelLabelActivationCode = viewModel.getString("label_activation_code");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchLayout.setHint(viewModelLabelActivationCode);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        switch(variableId) {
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
