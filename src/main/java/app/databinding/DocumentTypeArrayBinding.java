/*
 * Binds an array-item container for a document type: a LinearLayoutCompat root, a remove icon, and
 * a RecyclerView for the items, all passed to DocumentTypeBinding2. It accepts a DocumentTypeModel
 * through setVariable or setDocumentType and keeps it in documentType. No view is bound to that
 * model, so a rebind pass only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.DocumentTypeModel;

@SuppressWarnings("unchecked")
public class DocumentTypeArrayBinding extends DocumentTypeBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The remove icon and the item list take slots 1 and 2. Slot 0 is the root container,
        // which is found by its binding tag.
        sViewsWithIds.put(com.talririo.R.id.image_view_remove_array_child, 1);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_array_items, 2);
    }

    public DocumentTypeArrayBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the container, the remove icon and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DocumentTypeArrayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // container is bindings[0], the root view itself, and its binding tag is cleared here.
        this.container.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the id of the document type variable; any other id returns false.
        if (11 == variableId) {
            setDocumentType((DocumentTypeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDocumentType(@Nullable DocumentTypeModel DocumentType) {
        // This only stores the model: mDirtyFlags is left as it is and no rebind is requested,
        // since no view reads documentType.
        this.documentType = DocumentType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads documentType here. Clearing the flags is all that makes
        // hasPendingBindings turn false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
