/*
 * Binds a salary card whose only variable-driven value is the title, read from the mStrings object
 * under the key label_unpaid_salary. setStrings sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears the flags, and when either bit is set it looks up the title and
 * writes it. The image, divider and amount views are mapped by id but get no values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class SalaryCardBindingImpl extends CardItemBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // No included layouts.
        sIncludes = null;

        // Indexes 2 to 4 are views without bindings, found by id. Indexes 0 and 1 are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_money, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
        sViewsWithIds.put(R.id.textview_salary_amount, 4);
    }

    public SalaryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Returns a 5-entry array matching those indexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SalaryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0. The casts follow the index layout from the static block.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[3]
        );
        // Clears the binding tags now that mapping is done.
        this.viewPayrollButton.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit. It replaces the initial -1.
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
        // 17 is the strings variable. Any other id returns false.
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Overrides the superclass setter, so a call through the base type also flags a rebind.
     */
    @Override
    public void setStrings(@Nullable VernacularStrings strings) {
        this.mStrings = strings;
        synchronized (this) {
            // Bit 0x1 marks a new strings object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under one lock, so a setter call that races with this pass keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        String stringsGetStringLabelUnpaidSalary = null;
        VernacularStrings strings = this.mStrings;

        // 0x3 covers both bits. The first pass has flags 0x2, and 0x2 & 0x3 is nonzero, so the
        // title is set even before any strings exist, in that case to null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (strings != null) {
                stringsGetStringLabelUnpaidSalary = strings.getString("label_unpaid_salary");
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Shares the 0x3 mask with the lookup, so the title is written exactly when it was
            // recomputed.
            ViewUtils.setText(this.textTitle, stringsGetStringLabelUnpaidSalary);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
