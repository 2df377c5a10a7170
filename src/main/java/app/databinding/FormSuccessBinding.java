package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

/**
 * Binding of layout dialog_hrms_form_success. Only the title and subtitle texts depend on data.
 */
public class FormSuccessBinding extends ImageActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.left_icon, 3);
        sViewsWithIds.put(R.id.right_icon, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
    }

    private long mDirtyFlags = -1L;

    public FormSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FormSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(app.localization.VernacularStrings viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setItemModel(app.ui.dialogs.SuccessDialog ItemModel) {
        this.mItemModel = ItemModel;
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
                setViewModel((app.localization.VernacularStrings) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.localization.VernacularStrings viewModel = this.mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelBody = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.getString("text_custom_request_sent_title");
                viewModelBody = viewModel.getString("text_custom_request_sent_body");
            }
            this.titleText.setText(viewModelTitle);
            this.subtitleText.setText(viewModelBody);
        }
    }
}
