/*
 * Binds a filter sheet layout showing a list with apply, clear and close controls. Two variables
 * drive it: a ChatFilterBottomSheet (id 7) receives the clicks and a VernacularStrings object (id
 * 17) supplies the texts. Three ClickHandler listeners created in the constructor carry source ids
 * 1 to 3, and onClick forwards by id to whichever sheet is stored at click time, so replacing the
 * sheet needs no reattaching. executeBindings sets the texts when the strings change or on a full
 * refresh, and attaches the listeners only on a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.sheets.ChatFilterBottomSheet;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class FilterSheetBinding2 extends ActionListBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Only the list is found by id, at slot 6; slots 0 to 5 are located through their binding
        // tags, and there are no included layouts.
        viewIdMap.put(R.id.recyclerview, 6);
    }

    // views
    private final androidx.core.widget.NestedScrollView scrollRoot;
    /**
     * Each listener carries a source id: 1 for close, 3 for apply and 2 for clear; onClick
     * switches on these same numbers.
     */
    private final android.view.View.OnClickListener closeListener;
    private final android.view.View.OnClickListener applyListener;
    private final android.view.View.OnClickListener clearListener;
    private final androidx.appcompat.widget.AppCompatTextView filterLabel;
    private final TextView statusLabel;
    /**
     * Bits: 0x1 sheet set, 0x2 strings set, 0x4 full refresh from invalidateAll.
     */
    private long dirtyFlags = -1;

    public FilterSheetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private FilterSheetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields; the list at slot 6 goes to the superclass and gets no binding in
        // this class.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        this.acceptButton.setTag(null);
        this.rejectButton.setTag(null);
        this.iconView.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.filterLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.filterLabel.setTag(null);
        this.statusLabel = (android.widget.TextView) bindings[4];
        this.statusLabel.setTag(null);
        setRootTag(root);
        // listeners
        closeListener = new ClickHandler(this, 1);
        applyListener = new ClickHandler(this, 3);
        clearListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 goes to setViewModel and id 17 to setStrings; any other id returns false.
        if (7 == variableId) {
            setViewModel((ChatFilterBottomSheet) variable);
        } else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The stored sheet is only read inside onClick; no branch of executeBindings tests bit 0x1, so
     * the requested pass just clears that bit.
     */
    public void setViewModel(ChatFilterBottomSheet ViewModel) {
        this.listViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x2 makes the next pass refill the four texts.
     */
    public void setStrings(VernacularStrings Strings) {
        this.jobViewModel = Strings;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Reads the current sheet at click time and does nothing while it is null; a tap on the close
     * icon, id 1, before any sheet is set is ignored.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // listViewModel
                ChatFilterBottomSheet listViewModel = this.listViewModel;
                // listViewModel != null
                boolean listViewModelJavaLangObjectNull = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull) {
                    listViewModel.onClickedClose();
                }
                break;
            }
            case 2: {
                // listViewModel
                ChatFilterBottomSheet listViewModel = this.listViewModel;
                // listViewModel != null
                boolean listViewModelJavaLangObjectNull = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull) {
                    listViewModel.clearSelection();
                }
                break;
            }
            case 3: {
                // listViewModel
                ChatFilterBottomSheet listViewModel = this.listViewModel;
                // listViewModel != null
                boolean listViewModelJavaLangObjectNull = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull) {
                    listViewModel.onApply();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // jobViewModel != null
        boolean jobViewModelJavaLangObjectNull = false;
        // jobViewModel
        VernacularStrings jobViewModel = this.jobViewModel;
        // jobViewModel.getString("button_apply")
        String jobViewModelGetStringButtonApply = null;
        // jobViewModel.getString("label_filter")
        String jobViewModelGetStringLabelFilter = null;
        // jobViewModel.getString("button_clear_all")
        String jobViewModelGetStringButtonClearAll = null;
        // jobViewModel.getString("label_status")
        String jobViewModelGetStringLabelStatus = null;

        // Mask 0x6 fires for new strings (0x2) or a full refresh (0x4); flags of 0x1 alone give
        // 0x1 & 0x6 = 0, so the texts are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // jobViewModel != null
            jobViewModelJavaLangObjectNull = (jobViewModel) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (jobViewModelJavaLangObjectNull) {
                    // jobViewModel.getString("button_apply")
                    jobViewModelGetStringButtonApply = jobViewModel.getString("button_apply");
                    // jobViewModel.getString("button_clear_all")
                    jobViewModelGetStringButtonClearAll = jobViewModel.getString("button_clear_all");
                    // jobViewModel.getString("label_filter")
                    jobViewModelGetStringLabelFilter = jobViewModel.getString("label_filter");
                    // jobViewModel.getString("label_status")
                    jobViewModelGetStringLabelStatus = jobViewModel.getString("label_status");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.acceptButton, jobViewModelGetStringButtonApply);
            ViewUtils.setText(this.rejectButton, jobViewModelGetStringButtonClearAll);
            ViewUtils.setText(this.filterLabel, jobViewModelGetStringLabelFilter);
            ViewUtils.setText(this.statusLabel, jobViewModelGetStringLabelStatus);
        }
        // Flags right after construction are 0x4, so the first pass wires the three listeners;
        // later setter calls never set 0x4 and do not repeat it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.acceptButton.setOnClickListener(applyListener);
            this.rejectButton.setOnClickListener(clearListener);
            this.iconView.setOnClickListener(closeListener);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): listViewModel
    //   flag 1 (0x2L): jobViewModel
    //   flag 2 (0x4L): null
    //flag mapping end

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites pending bits with 0x4, so the next pass both rewires the listeners and refills
     * the texts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
