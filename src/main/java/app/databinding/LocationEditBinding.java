/*
 * Concrete data binding for a location edit screen: an app bar with back button, title and info,
 * an address row with icon and edit button, name and additional-address inputs, a radius section
 * with budget, min and max labels and a slider, and a submit text. The constructor collects the
 * views through mapBindings into a twenty-slot array, hands them to the parent binding, then marks
 * the binding dirty so a rebind is scheduled. Its one variable, the strings view model, is
 * accepted through setVariable, but executeBindings writes nothing to the views and only clears
 * the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public class LocationEditBinding extends BaseScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.talririo.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.talririo.R.id.toolbar, 2);
        sViewsWithIds.put(com.talririo.R.id.image_button_back, 3);
        sViewsWithIds.put(com.talririo.R.id.text_view_title, 4);
        sViewsWithIds.put(com.talririo.R.id.text_view_info, 5);
        sViewsWithIds.put(com.talririo.R.id.container_address_view, 6);
        sViewsWithIds.put(com.talririo.R.id.image_view_icon, 7);
        sViewsWithIds.put(com.talririo.R.id.text_view_address, 8);
        sViewsWithIds.put(com.talririo.R.id.button_edit, 9);
        sViewsWithIds.put(com.talririo.R.id.text_input_layout_location_name, 10);
        sViewsWithIds.put(com.talririo.R.id.edit_text_location_name, 11);
        sViewsWithIds.put(com.talririo.R.id.text_input_layout_additional_address, 12);
        sViewsWithIds.put(com.talririo.R.id.edit_text_additional_address, 13);
        sViewsWithIds.put(com.talririo.R.id.view_radius_container, 14);
        sViewsWithIds.put(com.talririo.R.id.textview_budget_label, 15);
        sViewsWithIds.put(com.talririo.R.id.textview_min_value, 16);
        sViewsWithIds.put(com.talririo.R.id.textview_max_value, 17);
        sViewsWithIds.put(com.talririo.R.id.slider_radius, 18);
        sViewsWithIds.put(com.talririo.R.id.text_view_submit, 19);
    }
    /**
     * Root CoordinatorLayout taken from slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * mapBindings walks the inflated tree once and returns 20 slots: the 19 IDs listed above plus
     * the root.
     */
    public LocationEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LocationEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor's order decides where each slot goes, so slots are passed out of
        // sequence; for example slot 9 (button_edit) is the second argument and slot 3
        // (image_button_back) the sixth.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.slider.Slider) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's marker tag was only needed by mapBindings and is cleared; setRootTag then
        // records this binding on the root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 1, the catch-all bit, replacing the all-ones initial value; requestRebind
        // then schedules executeBindings.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; there are no included bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; unlike the setters in the other concrete bindings here it sets no
     * dirty flag and requests no rebind.
     */
    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; no view here reads a variable, so nothing else is done.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but field initialisers run before the constructor body, so invalidateAll
     * replaces it with 0x2 before first use.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so a field change never triggers a
        // rebind.
        return false;
    }
}
