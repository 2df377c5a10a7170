/*
 * Binding for an activation-code item that shows a description from VernacularStrings and routes a
 * click on its title view to an ExitCodeDialog. setProfileViewModel and setItem mark separate
 * dirty bits and request a rebind. executeBindings updates the description when the strings change
 * and attaches the click listener on a full refresh. The item is never copied into a view; onClick
 * reads the current item when the tap happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.ui.dialogs.ExitCodeDialog;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class ItemActivationCodeBinding extends StatusItemBinding implements ClickHandler.ClickCallback
 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_activation_code, 3);
        sViewsWithIds.put(R.id.text_view_label_activation_code, 4);
        sViewsWithIds.put(R.id.imageview_code_info, 5);
    }
    /**
     * Bit 1 is the strings model, bit 2 the item and bit 4 a full invalidation; -1 makes the first
     * pass treat all of them as dirty.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;
    /**
     * Created once in the constructor, with this binding as its callback, and reattached on each
     * full refresh.
     */
    private final View.OnClickListener mClickCallback;

    public ItemActivationCodeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(ExitCodeDialog item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setProfileViewModel(VernacularStrings profileViewModel) {
        this.viewModel = profileViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackId, View view) {
        // The field is read into a local once so the null check and the call see the same object.
        // With no item set the tap does nothing, and the callback id is ignored.
        ExitCodeDialog item = this.item;
        final boolean itemNotNull = (item) != null;
        if (itemNotNull) {
            item.submitAndDismiss();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final VernacularStrings viewModel = this.viewModel;
        String stringCode = null;
        // 5 = 1 | 4, so the description is re-read on a new model or a full refresh; a null model
        // leaves it null.
        if ((dirtyFlags & 5L) != 0L) {
            if (viewModel != null) {
                stringCode = viewModel.getString("label_face_attendance_activation_code_description");
            }
        }
        // Only on a full refresh (the initial -1 or invalidateAll), so the listener is attached
        // once and not on each model change.
        if ((dirtyFlags & 4L) != 0L) {
            this.titleText.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 5L) != 0L) {
            ViewUtils.setText(this.statusText, stringCode);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setProfileViewModel((VernacularStrings) variable);
        } else if (6 == variableId) {
            setItem((ExitCodeDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ItemActivationCodeBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0, (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // Both views carry binding expressions, so their binding tags are cleared.
        this.titleText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root_);
        // Assigned before invalidateAll so the field is set by the time the scheduled
        // executeBindings attaches it.
        mClickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
