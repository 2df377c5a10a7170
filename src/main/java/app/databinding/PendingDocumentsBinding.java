/*
 * Binds a pending-documents card inside a FrameLayout root: a title, description, button recycler
 * and see-details text. The static id table fills slots 1 to 5 and slot 0 is the root. A
 * VernacularStrings variable can be set through setVariable, but binding passes only clear
 * dirtyFlags and write nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import com.talririo.R;

public class PendingDocumentsBinding extends CardListBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are id-mapped, and the private constructor depends on these numbers.
        viewsWithIds.put(R.id.card_pending_requests, 1);
        viewsWithIds.put(R.id.text_view_pending_documents, 2);
        viewsWithIds.put(R.id.text_view_pending_documents_desc, 3);
        viewsWithIds.put(R.id.recycler_view_doc_buttons, 4);
        viewsWithIds.put(R.id.text_view_see_details, 5);
    }

    /**
     * This field is named like the constructor parameter. In the private constructor,
     * setRootTag(root) receives the View parameter, not this field.
     */
    @NonNull
    private final FrameLayout root;
    private long dirtyFlags = -1L;

    public PendingDocumentsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five id-mapped views plus slot 0 for the FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from the view model, so the pass only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit ever set, and only here.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 17 is accepted; any other id returns false.
        if (17 != variableId) {
            return false;
        }
        setViewModel((VernacularStrings) variable);
        return true;
    }

    private PendingDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed in order: 1 card, 4 recycler, 2 title text, 3 description text, 5
        // see-details text, with a local field count of 0.
        super(bindingComponent, root, 0, (CardView) bindings[1], (RecyclerView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
