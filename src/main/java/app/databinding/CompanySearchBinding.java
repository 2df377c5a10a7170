/*
 * Binds a search screen's views to a VernacularStrings object and writes five localized labels
 * into them. The public constructor maps the inflated tree into a 14-slot array and passes the
 * slots to ChipSearchBinding. It then marks everything dirty so the first rebind fills the texts.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock, looks up the strings by key and pushes them to
 * a button, the search hint and three text views. Only the view model drives updates, since
 * onFieldChange reports no changes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.talririo.R;

import app.localization.VernacularStrings;

public class CompanySearchBinding extends ChipSearchBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives array slots to views located by id; slots 6 to 13 come from this table, while slots 0
     * to 5 are the views whose tags are cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search_row, 6);
        sViewsWithIds.put(R.id.image_button_back, 7);
        sViewsWithIds.put(R.id.image_button_clear, 8);
        sViewsWithIds.put(R.id.pb_loader, 9);
        sViewsWithIds.put(R.id.linear_layout_add_container, 10);
        sViewsWithIds.put(R.id.hsv_chip_group, 11);
        sViewsWithIds.put(R.id.chip_group, 12);
        sViewsWithIds.put(R.id.rv_data, 13);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public CompanySearchBinding(DataBindingComponent bindingComponent, View root) {
        // The size 14 is one more than the highest slot, 13, listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CompanySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; each cast must match
        // the inflated view's real class or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags are cleared on exactly the views in slots 0 to 5, the ones not listed in
        // sViewsWithIds.
        this.applyButton.setTag(null);
        this.searchInput.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        // setRootTag associates the root view with this binding before invalidateAll schedules the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits with just the invalidateAll bit; 0x2 still
                // falls inside the 0x3 mask tested in executeBindings, so all five strings are
                // re-read.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the check uses the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 17 is the id of this layout's localized-strings variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // For id 17 the value is cast to VernacularStrings and throws ClassCastException otherwise.
        // Any other id returns false as not handled.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then sets bit 0x1 under the lock, announces id 17 and asks for a
     * rebind; the views change only when executeBindings runs later, not during this call.
     */
    public void setViewModel(VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked block means a setViewModel arriving
            // during the view updates sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintAutocomplete = null;
        java.lang.String viewModelLabelSave = null;
        // Read once into a local so all five strings come from the same object even if the field
        // is replaced meanwhile.
        VernacularStrings viewModel = mViewModel;
        java.lang.String viewModelLabelCantFindCompany = null;
        java.lang.String viewModelLabelAddYourCompany = null;
        java.lang.String viewModelErrorNoResultsFound = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so this block runs;
        // with flags 0 it is skipped and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every string stays null, and null is then written to all
                // five targets.
                if (viewModel != null) {
                    // read viewModel.getString("hint_autocomplete")
                    viewModelHintAutocomplete = viewModel.getString("hint_autocomplete");
                    // read viewModel.getString("label_save")
                    viewModelLabelSave = viewModel.getString("label_save");
                    // read viewModel.getString("label_cant_find_company")
                    viewModelLabelCantFindCompany = viewModel.getString("label_cant_find_company");
                    // read viewModel.getString("label_add_your_company")
                    viewModelLabelAddYourCompany = viewModel.getString("label_add_your_company");
                    // read viewModel.getString("error_no_results_found")
                    viewModelErrorNoResultsFound = viewModel.getString("error_no_results_found");
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    // The button and the three text views go through ViewUtils.setText, while the
                    // search field's hint is set directly on the view.
                    com.talririo.ui.customviews.ViewUtils.setText(this.applyButton, viewModelLabelSave);
                    this.searchInput.setHint(viewModelHintAutocomplete);
                    com.talririo.ui.customviews.ViewUtils.setText(this.titleText, viewModelLabelCantFindCompany);
                    com.talririo.ui.customviews.ViewUtils.setText(this.emptyText, viewModelLabelAddYourCompany);
                    com.talririo.ui.customviews.ViewUtils.setText(this.countText, viewModelErrorNoResultsFound);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no tracked field change ever marks this binding dirty.
        return false;
    }
}
