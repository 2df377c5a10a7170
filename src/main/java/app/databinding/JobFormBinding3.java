/*
 * Concrete binding for a form with three TextInputLayouts, three TextInputEditText fields and an
 * included date-range layout, whose hints come from a VernacularStrings source. mapBindings
 * resolves the view tree into nine slots, and the constructor hands them to FormFieldsBinding2.
 * setViewModel and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * reads and clears those bits under the lock, looks up three hint strings, applies them and
 * forwards the strings to the included binding, whose own pending work runs on every pass.
 * Lifecycle owner, invalidation and pending checks also pass through to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;

import app.localization.VernacularStrings;

public class JobFormBinding3 extends FormFieldsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots match the count given to mapBindings. Slot 1, the RelativeLayout, contains
        // the include, which is placed in slot 5 with layout content_date_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
                , new String[]{"content_date_layout"}
                , new int[]{5}
                , new int[]{R.layout.content_date_layout});
        // These views are located by id rather than by binding tag, each into its fixed slot from
        // 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edittext_job_role, 6);
        sViewsWithIds.put(R.id.textinputedittext_job_location, 7);
        sViewsWithIds.put(R.id.textinputedittext_job_type, 8);
    }

    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so the first executeBindings pass treats all expressions as
     * changed even before any setter runs.
     */
    private long mDirtyFlags = -1L;

    public JobFormBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private JobFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is localFieldCount. Each cast's slot index must match sIncludes or sViewsWithIds,
        // or a view of the wrong type would be cast.
        super(bindingComponent, root, 1
                , ( // 6
                (TextInputEditText) bindings[6])
                , ( // 7
                (TextInputEditText) bindings[7])
                , ( // 8
                (TextInputEditText) bindings[8])
                , ( // 3
                (TextInputLayout) bindings[3])
                , ( // 4
                (TextInputLayout) bindings[4])
                , ( // 2
                (TextInputLayout) bindings[2])
                , ( // 5
                (WorkDateRangeBinding) bindings[5]));
        this.scrollView = (ScrollView) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.scrollView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        // Registers includedBinding as contained in this binding, so rebinds it requests are
        // routed through this parent.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // Sets flag 0x4 and requests the first rebind. The bit is already set here, because
        // mDirtyFlags starts at -1L.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the only variable id handled, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false.
        if (17 == variableId) {
            {
                setViewModel(((VernacularStrings) variable));
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings viewModel) {
        // strings is inherited and read back in executeBindings. The 0x2 flag set next is what
        // makes the next pass re-read it.
        strings = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and zeroed under the lock. A setter that runs during this pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = strings;
        String locationHintState = null;
        String roleHintState = null;
        String typeHintState = null;

        // 0x6 covers both 0x2 from setViewModel and 0x4 from invalidateAll. For example, flags 0x2
        // give 0x2 & 0x6 = 2, so the hints are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null viewModel the three hints stay null and are still applied below,
            // replacing earlier hints with null.
            if (viewModel != null) {
                locationHintState = viewModel.getString("label_job_location");
                roleHintState = viewModel.getString("label_your_role");
                typeHintState = viewModel.getString("label_job_type");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // firstLayout gets the location hint, secondLayout the type hint and thirdLayout the
            // role hint. This order differs from the order of the lookups above.
            this.firstLayout.setHint(locationHintState);
            this.secondLayout.setHint(typeHintState);
            this.thirdLayout.setHint(roleHintState);
            // Passes the same strings source, possibly null, to the included date layout.
            this.includedBinding.setViewModel(viewModel);
        }
        // Runs on every pass regardless of flags, so the included binding can execute its own
        // pending changes.
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any bits already set with 0x4, and then
            // invalidates the included binding as well.
            mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
