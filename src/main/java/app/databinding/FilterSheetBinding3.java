/*
 * Binds a single-choice bottom sheet whose root is a CoordinatorLayout, locating seven child views
 * by id and handing them to the superclass. It accepts a SingleChoiceBottomSheet and a
 * VernacularStrings variable. executeBindings only clears the dirty flags, so neither variable
 * changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.sheets.SingleChoiceBottomSheet;

import com.talririo.R;

public class FilterSheetBinding3 extends RadioOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child's R.id to its slot in the bindings array; slots 1 to 7 are used, and slot 0
     * is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linear_layout_single_choice_container, 1);
        sViewsWithIds.put(R.id.image_button_close, 2);
        sViewsWithIds.put(R.id.text_view_title, 3);
        sViewsWithIds.put(R.id.text_view_clear_all, 4);
        sViewsWithIds.put(R.id.linear_layout_scroll_container, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.button_done, 7);
    }

    // views
    private final CoordinatorLayout coordinatorRoot;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FilterSheetBinding3(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root at 0 plus the seven ids, so this count must grow with any new
        // entry in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FilterSheetBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order; for
        // example, the AppCompatButton at slot 7 is passed first.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[7]
                , (AppCompatImageButton) bindings[2]
                , (LinearLayoutCompat) bindings[5]
                , (LinearLayoutCompat) bindings[1]
                , (RadioGroup) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is set, but with no bound expressions a non-zero value only makes
            // hasPendingBindings report true until the next pass.
            mDirtyFlags = 0x4L;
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

    /**
     * Id 7 stores the sheet and id 17 the strings object; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setChoiceState((SingleChoiceBottomSheet) variable);
        } else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the sheet in the superclass field presenter without raising a dirty bit or requesting
     * a rebind.
     */
    public void setChoiceState(SingleChoiceBottomSheet ChoiceState) {
        this.presenter = ChoiceState;
    }

    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
    }

    /**
     * With no expressions to evaluate, a pass only resets the flags, which ends hasPendingBindings
     * reporting true.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
