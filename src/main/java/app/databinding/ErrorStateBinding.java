/*
 * Fills the empty-state text of a list-loading layout with the model's generic error message.
 * setViewModel stores the VernacularStrings model in the inherited viewModel field, sets dirty bit
 * 1 and requests a rebind; invalidateAll sets bit 2. executeBindings takes and clears the bits
 * under the lock. If either bit is set, it looks up the message and writes it to emptyText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

import app.localization.VernacularStrings;

public class ErrorStateBinding extends ListLoaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar and the list are found by id in slots 2 and 3; slot 1 is the text view
        // that receives the message.
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ErrorStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 4, sIncludes, sViewsWithIds));
    }

    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORed in so that a pending full refresh (bit 2) is not lost.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Stays null when no model is set, so emptyText is then given null text.
        String viewModelString = null;
        VernacularStrings viewModel = this.viewModel;

        // flag 1: view model changed, flag 2: everything invalidated
        if ((dirtyFlags & 3) != 0) {

            if (viewModel != null) {
                viewModelString = viewModel.getString("generic_error_message");
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // Written with setText directly, not through ViewUtils.setText as in the sibling
            // bindings.
            this.emptyText.setText(viewModelString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2], (RecyclerView) bindings[3], (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model id is accepted; any other id returns false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
