/*
 * Concrete binding for a help-list row. mapBindings gathers seven slots, with slot 0 the root and
 * slots 1 to 6 the ids in sViewsWithIds. The private constructor passes them to
 * ListItemBindingBase in that constructor's parameter order, not in slot order. An item can arrive
 * through setVariable or setItem and is kept in the inherited viewModel field, but executeBindings
 * only clears the dirty flags, so no view text is derived from it here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;

public class HelpItemBinding extends ListItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.image_view_icon, 1);
        sparseArray.put(R.id.view_container_container, 2);
        sparseArray.put(R.id.text_view_title, 3);
        sparseArray.put(R.id.text_view_sub_title, 4);
        sparseArray.put(R.id.text_view_tag, 5);
        sparseArray.put(R.id.image_view_help_arrow, 6);
    }

    public HelpItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private HelpItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot order and argument order differ (6 before 1, and 4 and 5 before 3), so adding a
        // view means updating sViewsWithIds, the slot count passed to mapBindings and this
        // argument list together.
        super(bindingComponent, root, 0
                , (ConstraintLayout) objects[0]
                , (AppCompatImageView) objects[6]
                , (AppCompatImageView) objects[1]
                , (AppCompatTextView) objects[4]
                , (AppCompatTextView) objects[5]
                , (AppCompatTextView) objects[3]
                , (LinearLayoutCompat) objects[2]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isContain = true;
        // Only variable id 17 is handled. The cast throws ClassCastException if the value is not a
        // VernacularStrings, and any other id returns false so the caller knows the variable was
        // not taken.
        if (17 == variableId) {
            setItem((VernacularStrings) variable);
        } else {
            isContain = false;
        }
        return isContain;
    }

    @Override
    public void setItem(VernacularStrings item) {
        this.viewModel = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
