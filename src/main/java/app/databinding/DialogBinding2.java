/*
 * Binds a dialog layout with an icon image, two backdrop views, a message block with title and
 * info text, an action button, an OK button and a continue label, all inside a ConstraintLayout
 * root. mapBindings fills a ten-slot array: slot 0 gets the tagged root and slots 1 to 9 are
 * filled through the id table. The private constructor casts each slot into the order
 * ActionDialogBinding expects. Nothing is bound by expression, so executeBindings only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class DialogBinding2 extends ActionDialogBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table filled once in the static block; each slot number must match the index the
     * private constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mRoot;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.dialog_img, 1);
        sViewsWithIds.put(R.id.view_dialog_icon, 2);
        sViewsWithIds.put(R.id.transparent_view, 3);
        sViewsWithIds.put(R.id.layout_message, 4);
        sViewsWithIds.put(R.id.dialog_title, 5);
        sViewsWithIds.put(R.id.dialog_info, 6);
        sViewsWithIds.put(R.id.button_action, 7);
        sViewsWithIds.put(R.id.button_ok, 8);
        sViewsWithIds.put(R.id.textview_continue, 9);
    }

    public DialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private DialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: slot 7 (button_action) goes first and slot
        // 8 (button_ok) second. A new view therefore needs its slot placed by parameter position,
        // not by id order.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[7], (AppCompatButton) bindings[8], (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[4], (AppCompatTextView) bindings[9], (View) bindings[3], (View) bindings[2]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
