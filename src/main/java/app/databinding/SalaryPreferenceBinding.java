/*
 * Binds a two-field form whose input hints come from VernacularStrings: the first layout shows the
 * expected-salary label and the second the preferred-location label. setStrings sets bit 1,
 * invalidateAll sets bit 2, and executeBindings takes and clears the bits under the lock, then
 * rewrites both hints when either bit is set. Views come from mapBindings over five slots with no
 * included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;

import app.localization.VernacularStrings;

public class SalaryPreferenceBinding extends TextInputBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two id-only edit texts take slots 3 and 4; slots 1 and 2 are the layouts and slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edittext_preferred_location, 3);
        sViewsWithIds.put(R.id.edittext_expected_salary, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // 0x1: strings changed, 0x2: full rebind
    private long dirtyFlags;

    public SalaryPreferenceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SalaryPreferenceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 4 is passed before slot 3, so the constructor argument order decides which edit
        // text is which. A local field count of 0 means no observable fields.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[4], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2], (TextInputLayout) bindings[1]);
        // Every bit starts set until invalidateAll below narrows it to 2.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStrings(@Nullable VernacularStrings Strings) {
        this.viewModel = Strings;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 17 is the same variable id that setVariable routes here.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 17 returns false; a non-VernacularStrings value for 17 throws
        // ClassCastException.
        if (17 != variableId) {
            return false;
        } else {
            setStrings((VernacularStrings) variable);
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String labelPreferredLocationString;
        String labelExpectedSalaryPerMonthString;
        // The bits are taken and cleared under the lock, so a setter running during this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings Strings = this.viewModel;
        // Mask 3 covers strings (1) and full rebind (2). Example: after construction the flags are
        // 2, so both labels are looked up; with null strings both hints are cleared.
        if ((3 & dirtyFlags) != 0 && Strings != null) {
            labelPreferredLocationString = Strings.getString("label_preferred_location");
            labelExpectedSalaryPerMonthString = Strings.getString("label_expected_salary_per_month");
        } else {
            labelPreferredLocationString = null;
            labelExpectedSalaryPerMonthString = null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.firstLayout.setHint(labelExpectedSalaryPerMonthString);
            this.secondLayout.setHint(labelPreferredLocationString);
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
            // The bits are assigned rather than OR-ed; bit 2 alone is enough for executeBindings
            // to refresh both hints.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
