/*
 * Holds a card layout whose views receive no bound values: executeBindings only clears the dirty
 * bits, so a rebind changes nothing on screen. The constructor leaves a fixed string tag on the
 * card and requests one empty pass. The localization setter stores its value without marking
 * anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class ClockInBinding extends AbstractCardImageBinding {

    /**
     * Null because the layout has no includes; every slot other than slot 0 comes from the id
     * table.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsIndex;

    static {

        // Slots 1 to 6 are found by id and slot 0 is the card, seven slots in all.
        viewIdsIndex = new SparseIntArray();
        viewIdsIndex.put(R.id.constraint_layout_parent, 1);
        viewIdsIndex.put(R.id.image_view_company, 2);
        viewIdsIndex.put(R.id.text_view_company_designation, 3);
        viewIdsIndex.put(R.id.text_view_company_name, 4);
        viewIdsIndex.put(R.id.text_view_duration, 5);
        viewIdsIndex.put(R.id.image_view_next, 6);
    }

    /**
     * Written only as all ones at start, as 0x2 by invalidateAll and as 0 by executeBindings.
     */
    private long dirtyFlags = -1;

    public ClockInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsIndex));
    }

    @Override
    protected void executeBindings() {
        // Clears the bits without reading them, because there is no view update to choose.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns false once a pass has run, and stays false until invalidateAll sets 0x2 again.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ClockInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: nothing observable is tracked.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Unlike the other bindings shown, which clear their tags, this one gives the card the
        // fixed string tag CLOCK_IN.
        this.cardView.setTag("CLOCK_IN");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The value is stored and true is returned, but no view changes as a result.
        if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.localization.VernacularStrings viewModel) {
        // Sets no dirty bit, sends no notification and requests no rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
