/*
 * Fills a card row's three text views with localized strings and keeps one included header binding
 * in step. setViewModel records bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4.
 * executeBindings takes the bits under the lock; when either bit is set, it reads three strings
 * and writes them, and it always runs the included binding. The public constructor maps twelve
 * slots, and the private one passes them to the parent class and triggers the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class CheckSelfiesSettingBinding extends CardRowBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsIndex;

    static {

        // Twelve slots: the include takes slot 4 under the root, seven views found by id take
        // slots 5 to 11, and slots 0 to 3 hold the remaining views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"content_header_layout_v2"}, new int[]{4}, new int[]{R.layout.content_header_layout_v2});

        viewIdsIndex = new SparseIntArray();
        viewIdsIndex.put(R.id.text_view_progress, 5);
        viewIdsIndex.put(R.id.content_loading_progress_bar, 6);
        viewIdsIndex.put(R.id.card_view_enable_setting, 7);
        viewIdsIndex.put(R.id.switch_enable_setting, 8);
        viewIdsIndex.put(R.id.constraint_layout_check_selfies, 9);
        viewIdsIndex.put(R.id.image_view_icon, 10);
        viewIdsIndex.put(R.id.image_view_arrow, 11);
    }

    /**
     * Bit 0x2 is the localization and 0x4 a full invalidation. The field starts at all ones until
     * the constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1;

    public CheckSelfiesSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdsIndex));
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binding shares this binding's lifecycle owner.
        includedLoader.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(app.localization.VernacularStrings viewModel) {
        // Stored in the parent's localization field. Bit 0x2 falls inside mask 0x6, so the next
        // pass refreshes all three texts.
        this.localization = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable matches.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.localization.VernacularStrings localizationViewModel = this.localization;
        java.lang.String localizationViewModelGetStringLabelCheckStaffSelfiesDesc = null;
        java.lang.String localizationViewModelGetStringLabelHeadingMessage = null;
        java.lang.String localizationViewModelGetStringLabelCheckStaffSelfies = null;

        // Mask 0x6 covers both bits. Example: after setViewModel alone, 0x2 & 0x6 = 0x2, so the
        // strings are read. If localization is null, the strings stay null and null is passed to
        // every setText.
        if ((dirtyFlags & 0x6L) != 0) {


            if (localizationViewModel != null) {
                // read localization.getString("label_check_staff_selfies_desc")
                localizationViewModelGetStringLabelCheckStaffSelfiesDesc = localizationViewModel.getString("label_check_staff_selfies_desc");
                // read localization.getString("label_heading_message")
                localizationViewModelGetStringLabelHeadingMessage = localizationViewModel.getString("label_heading_message");
                // read localization.getString("label_check_staff_selfies")
                localizationViewModelGetStringLabelCheckStaffSelfies = localizationViewModel.getString("label_check_staff_selfies");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The description label goes to titleText, the main label to valueText, and the
            // heading message to statusText.
            ViewUtils.setText(this.titleText, localizationViewModelGetStringLabelCheckStaffSelfiesDesc);
            ViewUtils.setText(this.valueText, localizationViewModelGetStringLabelCheckStaffSelfies);
            ViewUtils.setText(this.statusText, localizationViewModelGetStringLabelHeadingMessage);
        }
        // The include's pending work runs on every pass, even when this binding had no bit set.
        ViewDataBinding.executeBindingsOn(includedLoader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding also reports pending work when only the include has some.
        if (includedLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment: 0x4 alone selects every update in executeBindings.
            dirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its next pass rebinds it fully.
        includedLoader.invalidateAll();
        requestRebind();
    }

    private CheckSelfiesSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1. The casts must match the parent constructor's parameter
        // order and the slots from mapBindings.
        super(bindingComponent, root, 1
                , (app.databinding.ToolbarBinding6) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.SwitchCompat) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Registers the include as contained in this binding.
        setContainedBinding(includedLoader);
        // Clears the tags on the four views that were not found by id.
        this.headerContainer.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the localization id is accepted; every other id returns false.
        if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is watched, so only the setter and
        // invalidateAll create pending work.
        return false;
    }
}
