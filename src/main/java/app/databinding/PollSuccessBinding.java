/*
 * Binds a poll-success layout, filling a button and two text views from VernacularStrings lookups.
 * setVariable routes id 6 to setViewModel, which only stores the SuccessDialog2, and id 17 to
 * setStrings, which sets bit 0x2 and requests a rebind; invalidateAll sets bit 0x4.
 * executeBindings snapshots and clears the flags under the lock and, when either bit is set, looks
 * up "button_ok", "label_poll_success_title" and "label_poll_success_desc" and writes them through
 * ViewUtils.setText. The constructor passes slots 1 to 5 to ActionCardBinding2 and clears the tags
 * of the three text-bearing views and the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.ui.dialogs.SuccessDialog2;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class PollSuccessBinding extends ActionCardBinding2{

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 4 and 5 (the two image views) come from view ids; slots 1 to 3 and slot 0, the root,
     * have no entry.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_view_close, 4);
        viewIdMap.put(R.id.image_view_success, 5);
    }

    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public PollSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array length, covering slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

            if (6 == variableId) {
            setViewModel((SuccessDialog2) variable);
        }
        else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }
    /**
     * Bit 0x2 is one of the two bits executeBindings tests, so this change causes all three texts
     * to be looked up again.
     */
    public void setStrings(VernacularStrings Strings) {
        this.mStringsModel = Strings;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String buttonOk = null;
        String labelPollSuccessTitle = null;
        String labelPollSuccessDesc = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // When no strings model is set, all three values stay null and are still passed to
        // ViewUtils.setText below.
        VernacularStrings stringsModel = this.mStringsModel;

        // bit 1: strings changed, bit 2: full rebind
        if (((dirtyFlags & 0x6L) != 0) && stringsModel != null) {
            buttonOk = stringsModel.getString("button_ok");
            labelPollSuccessTitle = stringsModel.getString("label_poll_success_title");
            labelPollSuccessDesc = stringsModel.getString("label_poll_success_desc");
        }
        // For example, after setStrings the flags hold 0x2; 0x2 & 0x6 = 0x2 is nonzero, so the
        // views are written. After setViewModel alone no bit is set and nothing runs.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.actionButton, buttonOk);
            ViewUtils.setText(this.titleText, labelPollSuccessTitle);
            ViewUtils.setText(this.subtitleText, labelPollSuccessDesc);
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
            // Assigns rather than ORs, so a pending 0x2 is replaced; both bits select the same
            // work.
            this.dirtyFlags = 0x4L;
        }

        requestRebind();
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private PollSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(SuccessDialog2 ViewModel) {
        // Stores only, with no flag, notify or rebind; executeBindings does not read this field.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}
