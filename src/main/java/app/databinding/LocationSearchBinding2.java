/*
 * Binds a location search screen whose only bound property is the search field's hint, looked up
 * from a VernacularStrings instance under a fixed key. The constructor maps ten view slots, gives
 * the views to the superclass and invalidates, so the first pass sets the hint. setViewModel marks
 * bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock, then
 * reads the hint when bit 0x1 or the full-invalidate bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.R;

public class LocationSearchBinding2 extends FilterFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are views found by id. Slot 0 is the root and slot 1 the search field;
        // these are the two views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.relative_layout_search_container, 2);
        sViewsWithIds.put(R.id.image_view_back, 3);
        sViewsWithIds.put(R.id.image_view_marker, 4);
        sViewsWithIds.put(R.id.view_marker_vertical_alignment, 5);
        sViewsWithIds.put(R.id.card_view_actions, 6);
        sViewsWithIds.put(R.id.linear_layout_actions, 7);
        sViewsWithIds.put(R.id.button_current_location, 8);
        sViewsWithIds.put(R.id.button_search, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public LocationSearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LocationSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the current-location and search buttons from
        // slots 8 and 9 come first, and the search field from slot 1 comes fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.talririo.ui.customviews.CustomEditText) bindings[1]
            , (com.talririo.ui.customviews.CustomImageView) bindings[3]
            , (com.talririo.ui.customviews.CustomImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.searchInput.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests the full bind, so the hint is set on the first pass even before
                // any view model is given.
                mDirtyFlags = 0x2L;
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
    protected void executeBindings(){
        long dirtyFlags = 0;
        java.lang.String viewModelFiltersStringsSEARCHLOCATION = null;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means that a setter running
            // during the bind sets a bit that survives until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = this.viewModel;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the hint is set;
        // with no view model yet, that hint is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                // read viewModel.getString("hint_search_location")
                viewModelFiltersStringsSEARCHLOCATION = viewModel.getString("hint_search_location");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setHint is called with the looked-up string even when it is null.
            this.searchInput.setHint(viewModelFiltersStringsSEARCHLOCATION);
        }
    }
    // bits of the bindings that still have to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (17 == variableId) {
                setViewModel((VernacularStrings) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 17 are notified before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
