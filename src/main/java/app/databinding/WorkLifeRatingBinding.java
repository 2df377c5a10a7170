/*
 * Binds a small rating row, a LinearLayout root with three text views, to the fields of
 * TripleLabelBinding, and has no variables. mapBindings fills four slots, with slot 0 the root and
 * slots 1 to 3 by id. The private constructor passes slots 2, 3 and 1 in the superclass's
 * parameter order. The binding cycle only tracks whether the first bind has run: invalidateAll
 * sets 0x1, executeBindings clears it, and hasPendingBindings reports which state it is in.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talririo.R;

public class WorkLifeRatingBinding extends TripleLabelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewIdsMap = new SparseIntArray();

    static {
        sViewIdsMap.put(R.id.workLifeStarRatingTv, 1);
        sViewIdsMap.put(R.id.rating, 2);
        sViewIdsMap.put(R.id.ratingCategoryTv, 3);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags;

    {
        mDirtyFlags = -1L;
    }

    public WorkLifeRatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three mapped ids. A smaller count would leave bindings[3] out of
        // range for the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIdsMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private WorkLifeRatingBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings
    ) {
        super(dataBindingComponent, root, 0x0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]
        );
        // Slot 0 is cast to LinearLayout, so the layout's root element must be one.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
