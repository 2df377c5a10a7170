/*
 * Binds one localized label into an empty-state text view placed beside a recycler list.
 * setStrings marks bit 0x1 and schedules a rebind. executeBindings copies and clears the flags
 * under the lock, reads the label when bit 0x1 or the invalidation bit 0x2 is set, and writes it
 * to textViewEmpty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import com.talririo.ui.customviews.ViewUtils;

/**
 * Shows the text under the key label_explore_alnotra in textViewEmpty. The field named handler
 * holds the localized strings.
 */
public class ExploreAlnotraBinding extends ListWithTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sStub;
    private static final SparseIntArray sViewsWithIds;

    static {
        sStub = null;
        sViewsWithIds = new SparseIntArray();
        // No expression touches the recycler, so it is found by id into slot 2. Slots 0 and 1 are
        // found by their tags.
        sViewsWithIds.put(com.talririo.R.id.recycler_view_app_features, 2);
    }

    
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public ExploreAlnotraBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is textViewEmpty and 2 is the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sStub, sViewsWithIds));
    }

    private ExploreAlnotraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textViewEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStrings(VernacularStrings Strings) {
        // Example: from clean flags this sets 0x1. 0x1 & 0x3 is nonzero, so the next pass rereads
        // the label.
        this.mHandler = Strings;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock means a setStrings during this pass sets a new bit and gets
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.localization.VernacularStrings handler = this.mHandler;
        java.lang.String strHandlerGetStringLabelExploreAlnotra = null;
        if ((dirtyFlags & 0x3L) != 0) {


            // With null strings the text is still written, as null.
            if (handler != null) {
                // read handler.getString("label_explore_alnotra")
                strHandlerGetStringLabelExploreAlnotra = handler.getString("label_explore_alnotra");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setText(this.textViewEmpty, strHandlerGetStringLabelExploreAlnotra);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so invalidation alone is enough to rewrite the label.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }
}
