package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.databinding.ActionBarBinding;

/**
 * Static dialog layout. It declares no variables, so it only holds the views.
 */
public class FragmentGenericDialogBottomSheetBindingImpl extends ActionBarBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.button_close, 1);
        VIEW_IDS.put(R.id.text_view_title, 2);
        VIEW_IDS.put(R.id.text_view_message, 3);
        VIEW_IDS.put(R.id.button_positive, 4);
        VIEW_IDS.put(R.id.view_action_divider, 5);
        VIEW_IDS.put(R.id.button_negative, 6);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public FragmentGenericDialogBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six VIEW_IDS entries at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    private FragmentGenericDialogBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActionBarBinding's parameter order, not slot order. For example, slot 6
        // is passed before slot 4.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[1]
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No expression reads data, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
