/*
 * Binds a form layout whose root includes a content_location layout and five id-mapped views, and
 * passes a VernacularStrings view model down to the included binding. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock. It forwards the view model when bit 0x2 or 0x4 is set, then
 * runs the included binding's own pending work. The included binding also shares this binding's
 * lifecycle owner and counts toward hasPendingBindings.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;

public class AddressFormBinding2 extends InputFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public AddressFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-slot array: slot 0 is the root, slot
        // 1 the included binding, and slots 2 to 6 the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddressFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[4]
                , (FilterFormBinding3) bindings[1]
                , (ProgressBar) bindings[5]
                , (TextInputLayout) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[6]
        );
        // Registers the included binding as a child so it follows this binding's lifecycle;
        // includedField is only set once super() has returned, so this call must come after it.
        setContainedBinding(this.includedField);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag was only needed by mapBindings to locate the view and is cleared once the
        // reference is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisers have already set every dirty bit; this narrows them to 0x4 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: a full rebind replaces any pending 0x2 bit, because 0x4
            // alone already passes the 0x6 test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        includedField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts; any other id returns false without
        // changing state, and a value of the wrong type fails the cast with a ClassCastException.
        if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.localization.VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on property 17 hear of the change at once; the view update itself waits for
        // the scheduled rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under one lock, so a setter that runs during binding sets fresh bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.localization.VernacularStrings viewModel = this.mViewModel;
        // Example: after setViewModel the flags are 0x2, 0x2 & 0x6 is non-zero, so the view model
        // is forwarded; with no bits set the forward is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedField.setViewModel(viewModel);
        }
        // Runs even when nothing here changed, so work pending inside the included binding still
        // completes.
        executeBindingsOn(includedField);
    }
    // dirty flags: 0x2 = view model changed, 0x4 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits in the root (slot 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0
                , new String[]{"content_location"}
                , new int[]{1}
                , new int[]{R.layout.content_location});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_address, 2);
        sViewsWithIds.put(R.id.text_input_address, 3);
        sViewsWithIds.put(R.id.edit_text_address, 4);
        sViewsWithIds.put(R.id.progress_bar_address, 5);
        sViewsWithIds.put(R.id.text_view_submit, 6);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
