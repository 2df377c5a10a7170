/*
 * Binds a pending-documents card whose views are resolved but never written by the binding pass.
 * The public constructor maps the layout into a six-slot array, and the private one hands all six
 * slots to CardTextBinding, with slot 0 being the root card. setViewModel, reached through
 * setVariable with id 17, only stores the VernacularStrings in the inherited field; it neither
 * sets a flag nor requests a rebind. invalidateAll sets bit 0x2, and executeBindings just clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;

public class PendingDocumentsBinding2 extends CardTextBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 5 come from view ids; slot 0, the root card, has no entry.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_view_pending_documents, 1);
        viewIdMap.put(R.id.text_view_documents_count, 2);
        viewIdMap.put(R.id.text_view_pending_documents, 3);
        viewIdMap.put(R.id.text_view_pending_documents_desc, 4);
        viewIdMap.put(R.id.text_view_see_details, 5);
    }

    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public PendingDocumentsBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array length, covering slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view reads the model, so clearing the flags under the lock is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    private PendingDocumentsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                );
        // card is slot 0, the root, and is the one view whose tag is cleared.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

            // Only id 17 is accepted; any other id returns false and changes nothing.
            if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }
    @Override
    public void setViewModel(VernacularStrings ViewModel) {
        // Stores only: no flag bit, no notifyPropertyChanged and no rebind, so hasPendingBindings
        // does not change.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}
