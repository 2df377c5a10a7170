/*
 * Binds a layout that hosts a fragment container under a clickable title, routing title clicks to
 * an AssignStaffConfirmationFragment handler. setVariable dispatches by id to setHandler or
 * setViewModel. Changes are recorded as bits in dirtyFlags and applied later by executeBindings,
 * which takes and clears them under the object lock. The click listener is created in the
 * constructor before the first invalidateAll. That way the first binding pass, which sees bit 4,
 * attaches a non-null listener to titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import app.localization.VernacularStrings;
import app.zalvelix.AssignStaffConfirmationFragment;
import com.talririo.R;
import callback.ClickHandler;

public class DatePickerBinding3 extends FragmentHostBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @Nullable
    private final View.OnClickListener mCallback49;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 4 before
     * any binding pass runs.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Only slots 2 and 3 are found by view id; slot 0 (root layout) and slot 1 (title text)
        // are read from the bindings array by index in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_container_view, 2);
        viewsWithIds.put(R.id.text_view_date_label, 3);
    }

    public DatePickerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 root ConstraintLayout, 1 title text, 2 fragment container, 3
        // date label, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 7 sets the handler and id 17 the view model; any other id returns false so the caller
        // knows the variable was not consumed.
        if (7 == variableId) {
            setHandler((AssignStaffConfirmationFragment) variable);
        } else if (17 != variableId) {
            return false;
        } else {
            setViewModel((VernacularStrings) variable);
        }
        return true;
    }

    /**
     * Marks bit 1 and requests a rebind, though executeBindings acts only on bit 4. The listener
     * does not need re-attaching, because onClick reads stateHolder at click time.
     */
    public void setHandler(@Nullable AssignStaffConfirmationFragment Handler) {
        this.stateHolder = Handler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0, @Nullable View callbackArg_1) {
        AssignStaffConfirmationFragment Handler = this.stateHolder;
        if ((Handler != null ? 1 : 0) != 0) {
            Handler.goBackToActivity();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The click listener is only attached on a full invalidation
        if ((dirtyFlags2 & 4) != 0) {
            this.titleText.setOnClickListener(this.mCallback49);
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
            // Assigns rather than ORs. For example, flags of 1 left by setHandler become 4, which
            // is the only bit executeBindings checks.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    private DatePickerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Local field count is 0, which is why onFieldChange never has observable fields to
        // handle.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the listener exists when the first pass attaches it; this
        // binding is passed as the callback with argument 1.
        this.mCallback49 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Only stores the value: no dirty bit and no rebind, and executeBindings never reads it.
     */
    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
