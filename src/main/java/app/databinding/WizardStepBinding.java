/*
 * Binds a toolbar-and-pager wizard screen, where the only data-driven value is the text of the
 * button held in backButton, taken from the "button_next" string. setViewModel, or setVariable
 * with id 17, stores the strings object, sets a dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock and updates the text when either the strings bit or the
 * full-refresh bit is set. The other views are only located and passed to BaseToolbarPagerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.customviews.NonSwipeViewPager;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class WizardStepBinding extends BaseToolbarPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 to 7 are found by id; slots 0 (root) and 1 (the button) have no id entry here.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.image_button_back, 4);
        viewsWithIds.put(R.id.text_view_title, 5);
        viewsWithIds.put(R.id.text_view_step, 6);
        viewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    public WizardStepBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private WizardStepBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (AppCompatButton) bindings[1]
            , (AppCompatImageButton) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (Toolbar) bindings[3]
            , (NonSwipeViewPager) bindings[7]
            );
        // Only the two views with no id entry, the button and the root, have their tags cleared.
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, set here so the first executeBindings writes the
                // button text even before any strings are given.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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

    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 records a new strings object; OR keeps any pending refresh bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelString = null;
        app.localization.VernacularStrings viewModel = this.viewModel;

        // Example: setViewModel(null) leaves flags 0x1, and 0x1 & 0x3 is nonzero, so
        // viewModelString stays null and is then passed to ViewUtils.setText.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                viewModelString = viewModel.getString("button_next");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setText(this.backButton, viewModelString);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
