/*
 * Binds a shift screen where five text views take their text from a ShiftModel and a
 * VernacularStrings string source. The app bar, toolbar, back button, tabs, divider, guideline and
 * view pager are only resolved and exposed. setVariable routes id 11 to setShiftModel and id 17 to
 * setViewModel; each setter stores the object, sets its own dirty bit, notifies listeners and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then updates only
 * the views whose source changed through ViewUtils.setText. Three views come from shift fields and
 * two from localized labels.
 */
package app.databinding;

import android.view.View;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class ShiftDetailBinding extends TabPagerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids start at slot 6 because slots 1 to 5 are the five text views that receive binding
        // expressions and have no entry here.
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.image_button_back, 8);
        sViewsWithIds.put(R.id.constraint_layout_container, 9);
        sViewsWithIds.put(R.id.constraint_layout_detail_container, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.tab_item_highlight, 13);
        sViewsWithIds.put(R.id.tab_item_job_detail, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShiftDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ShiftDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (com.google.android.material.tabs.TabItem) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The five bound text views have their layout tags cleared as well, like the root.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit: it matches both masks in executeBindings (0x5
                // and 0x6), so all five texts are set on the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 11 and 17 return false, meaning the variable is not part of this layout.
        if (11 == variableId) {
            setShiftModel((com.talririo.data.models.ShiftModel) variable);
        }
        else if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShiftModel(com.talririo.data.models.ShiftModel ShiftModel) {
        // The field is written before the flag so the rebind it requests reads the new model; bit
        // 0x1 selects the three shift-driven text views.
        this.shiftModel = ShiftModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(app.localization.VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects only the two label views, so changing the string source leaves the
            // shift texts as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter running during binding sets its
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        app.localization.VernacularStrings viewModel = this.viewModel;
        // shiftModel
        com.talririo.data.models.ShiftModel shiftModel = this.shiftModel;
        // viewModel.getString("label_shift_timing")
        java.lang.String viewModelGetStringLabelShiftTiming = null;
        // viewModel.getString("label_shift_code")
        java.lang.String viewModelGetStringLabelShiftCode = null;
        // shiftModel.shiftName
        java.lang.String shiftModelShiftName = null;
        // shiftModel.timingsLabel
        java.lang.String shiftModelTimingsLabel = null;
        // shiftModel.shiftCode1
        java.lang.String shiftModelShiftCode1 = null;

        // Mask 0x6 is viewModel or full invalidation. For example, after setShiftModel alone
        // dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so no labels are fetched or written.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null viewModel both labels stay null and are still passed to
            // ViewUtils.setText below.
            if (viewModel != null) {
                // read viewModel.getString("label_shift_code")
                viewModelGetStringLabelShiftCode = viewModel.getString("label_shift_code");
            }
            if (viewModel != null) {
                // read viewModel.getString("label_shift_timing")
                viewModelGetStringLabelShiftTiming = viewModel.getString("label_shift_timing");
            }
        }
        // Mask 0x5 is shiftModel or full invalidation; after setViewModel alone dirtyFlags is 0x2,
        // and 0x2 & 0x5 is 0, so the shift texts are left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null shiftModel leaves all three values null, and they are then written to their
            // views as null.
            if (shiftModel != null) {
                // read shiftModel.shiftName
                shiftModelShiftName = shiftModel.getShiftName();
                // read shiftModel.timingsLabel
                shiftModelTimingsLabel = shiftModel.getTimingsLabel();
                // read shiftModel.shiftCode1
                shiftModelShiftCode1 = shiftModel.getShiftCode1();
            }
        }
        // Views are written only after every value has been read, under the same masks, so each
        // view changes only when its own source was flagged.
        if ((dirtyFlags & 0x5L) != 0) {
                ViewUtils.setText(this.titleText, shiftModelShiftCode1);
                ViewUtils.setText(this.dateText, shiftModelTimingsLabel);
                ViewUtils.setText(this.footerText, shiftModelShiftName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ViewUtils.setText(this.subtitleText, viewModelGetStringLabelShiftCode);
                ViewUtils.setText(this.statusText, viewModelGetStringLabelShiftTiming);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shiftModel
        flag 1 (0x2L): viewModel
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change reported here never triggers a rebind.
        return false;
    }
}
