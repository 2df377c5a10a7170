/*
 * Binds an experience filter layout, setting one text view from a VernacularStrings lookup. The
 * public constructor maps the layout's views into a five-slot array, and the private one passes
 * slots 1 to 4 to ExperienceRequiredBinding and keeps slot 0 as the root LinearLayoutCompat.
 * setViewModel, reached directly or through setVariable with id 17, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings then looks up
 * "sub_title_work_exp_required" and writes it to upperValueText through ViewUtils.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class ExperienceFilterBinding extends ExperienceRequiredBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 2 to 4 come from view ids; slot 1, passed to the superclass as the last text view, and
     * slot 0, the root, have no entry.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textview_experience, 2);
        viewIdMap.put(R.id.rangebar_required_experience, 3);
        viewIdMap.put(R.id.checkbox_priority_fresher, 4);
    }

    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public ExperienceFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the bindings array length, covering slots 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));

    }

    @Override
    public void setViewModel(VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 17 is the same id that setVariable accepts for this model.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringGetStringSubTitleWorkExpRequired = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared, so a model set during this pass also leaves a new
        // pending bit and gets its own pass.
        VernacularStrings viewModel = this.mViewModel;

        // bit 0: strings changed, bit 1: full rebind
        if (((dirtyFlags & 0x3L) != 0) && viewModel != null) {
            // With a null model the string stays null, and the check below still passes it on, so
            // the view is given null rather than left alone; for example, after invalidateAll the
            // flags are 0x2 and 0x2 & 0x3 is nonzero, so both blocks run.
            stringGetStringSubTitleWorkExpRequired = viewModel.getString("sub_title_work_exp_required");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.upperValueText, stringGetStringSubTitleWorkExpRequired);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; either bit triggers the same work, so a pending 0x1 is
            // covered.
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    private ExperienceFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[4]
                , (com.appyvet.materialrangebar.RangeBar) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // upperValueText is the one view executeBindings writes, besides the root whose tag is
        // also cleared.
        this.upperValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

            // Only id 17 is accepted; any other id returns false and changes nothing.
            if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never requests a
        // rebind.
        return false;
    }
}
