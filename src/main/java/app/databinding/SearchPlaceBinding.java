/*
 * Binds a place search form inside a ConstraintLayout container: back and clear image buttons, a
 * search EditText, a save button, a loading spinner and a barrier. The public constructor maps
 * seven slots, the root plus six ids. The private constructor passes them to EditFormBinding2 in
 * that superclass's order, clears the container's binding tag and registers this binding on the
 * root. There are no variables or expressions, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class SearchPlaceBinding extends EditFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.button_back, 1);
        VIEWS_WITH_IDS.put(R.id.edittext_search_place, 2);
        VIEWS_WITH_IDS.put(R.id.button_save, 3);
        VIEWS_WITH_IDS.put(R.id.button_clear, 4);
        VIEWS_WITH_IDS.put(R.id.loading_spinner, 5);
        // The barrier is slot 6 but is the first view passed to the superclass constructor.
        // Positions in the array come from these values, not from argument order.
        VIEWS_WITH_IDS.put(R.id.barrier_actions, 6);
    }

    // runtime
    private long dirtyFlags = -1;

    public SearchPlaceBinding(DataBindingComponent bindingComponent,
                              View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings first runs, because the constructor's
        // invalidateAll leaves the flag at 0x1.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private SearchPlaceBinding(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[6]
                , (AppCompatImageButton) bindings[1]
                , (AppCompatImageButton) bindings[4]
                , (AppCompatButton) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AppCompatEditText) bindings[2]
                , (ProgressBar) bindings[5]
        );
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
