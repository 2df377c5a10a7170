/*
 * Binds the choose-location layout: the constructor maps the CoordinatorLayout root and five
 * id-tagged views into slots and passes them to ListHeaderBinding, and the binding keeps only a
 * one-bit dirty flag, since no variables feed the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

public class ChooseLocationBinding extends ListHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table that mapBindings reads; the root takes slot 0, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_choose_location_title, 1);
        sViewsWithIds.put(R.id.image_view_close, 2);
        sViewsWithIds.put(R.id.text_view_choose_location_sub_title, 3);
        sViewsWithIds.put(R.id.recycler_view_choose_locations, 4);
        sViewsWithIds.put(R.id.button_add, 5);
    }

    // views
    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ChooseLocationBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private ChooseLocationBinding(DataBindingComponent bindingComponent,
                                     View root,
                                     Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The title at slot 1 and
        // the subtitle at slot 3 are both AppCompatTextView, so trading their indices would still
        // compile but would swap the two fields.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings, which clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
