/*
 * Binds a layout rooted at a NestedScrollView, holding a title, a close button, a content text and
 * an OK button, to the views declared in ButtonsTextBinding. The public constructor maps the view
 * tree into a five-slot array. The private constructor hands the four id-mapped views to the
 * superclass and marks the binding dirty. Its two variables, a listener and a view model, are only
 * stored, and executeBindings writes nothing to the views; it just clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.sheets.AutoPayrollInfoSheet;
import com.talririo.R;

public class ConfirmDialogBinding3 extends ButtonsTextBinding {
    /**
     * A null include table means this layout pulls in no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the title
        // lands at 1, close at 2, content at 3 and OK at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.button_close, 2);
        sViewsWithIds.put(R.id.textview_content, 3);
        sViewsWithIds.put(R.id.button_ok, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll replaces the value with 4.
     */
    private long pendingFlags = -1L;
    private final NestedScrollView rootView;

    public ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; this binding copies no value into any of its views.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 7 takes the listener and id 17 the view model; any other id returns false so the
        // caller knows it was not consumed, and a value of the wrong type throws
        // ClassCastException.
        if (7 == variableId) {
            setListener((AutoPayrollInfoSheet) variable);
        } else if (17 != variableId) {
            return false;
        } else {
            setViewModel((VernacularStrings) variable);
        }
        return true;
    }

    public void setListener(AutoPayrollInfoSheet listener) {
        this.presenter = listener;
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
    }

    private ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[2], (AppCompatButton) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
