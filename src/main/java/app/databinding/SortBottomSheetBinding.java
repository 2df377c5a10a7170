/*
 * Binds a single-choice sort sheet. It has a done button whose text comes from a VernacularStrings
 * lookup and whose click goes to the SingleChoiceFilterBottomSheet held in filterModel. An
 * included header receives the same lookup. Three dirty bits drive executeBindings: 0x2 from
 * setBottomSheet, 0x4 from setViewModel and 0x8 from invalidateAll. The click listener is attached
 * only on a full bind, while the text and header strings refresh on 0x4 or 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.sheets.SingleChoiceFilterBottomSheet;

public class SortBottomSheetBinding extends RadioGroupBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The header include inside slot 1 lands at slot 3. Slots 4 to 6 are found by id, so the
        // array needs seven slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[]{"content_choice_sort_header"},
            new int[]{3},
            new int[]{R.layout.content_choice_sort_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_single_choice_container,
            4);
        sViewsWithIds.put(R.id.linear_layout_scroll_container,
            5);
        sViewsWithIds.put(R.id.radio_group_bottom_sheet,
            6);
    }

    private final View.OnClickListener doneClickListener;
    private final CoordinatorLayout rootLayout;
    private final RelativeLayout contentLayout;
    private long pendingFlags;

    public SortBottomSheetBinding(
        DataBindingComponent bindingComponent,
        View root
    ) {
        this(bindingComponent,
            root,
            mapBindings(bindingComponent,
                root,
                7,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private SortBottomSheetBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent,
            root,
            1,
            (AppCompatButton) bindings[2],
            (TitleBarBinding) bindings[3],
            (LinearLayoutCompat) bindings[5],
            (LinearLayoutCompat) bindings[4],
            (RadioGroup) bindings[6]
        );
        this.pendingFlags = (long) -1;
        this.applyButton.setTag(null);
        setContainedBinding(this.buttons);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll because the first full bind attaches it to applyButton. The
        // 1 is the sourceId passed back to onClick.
        this.doneClickListener = new ClickHandler(this,
            1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringApplyButton = null;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        VernacularStrings strings = this.viewModel;
        // 0xc is 0x4 | 0x8, meaning a new lookup or a full bind. With dirtyFlags 0x2 alone, 0x2 &
        // 0xc is 0 and no text is read.
        if ((dirtyFlags & 0xc) != 0) {
            if (strings != null) {
                stringApplyButton = strings.getString("button_done");
            }
        }
        // The listener object never changes, so it is attached on the full bind and not again on
        // later lookup changes.
        if ((dirtyFlags & 0x8) != 0) {
            this.applyButton.setOnClickListener(this.doneClickListener);
        }
        if ((dirtyFlags & 0xc) != 0) {
            ViewUtils.setText(this.applyButton,
                stringApplyButton
            );
            // strings may be null here, and it is handed to the header include as it is.
            this.buttons.setStrings(strings);
        }
        // Runs on every pass, so strings handed to the header above take effect within the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.buttons);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (this.buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8. Pending bits from the setters are dropped, which loses
            // nothing because 0x8 refreshes both the listener and the text.
            pendingFlags = 8;
        }
        this.buttons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(
        int variableId,
        Object variable
    ) {
        boolean variableSet = true;
        // Ids 7 and 17 are handled; any other id returns false.
        if (7 == variableId) {
            setBottomSheet((SingleChoiceFilterBottomSheet) variable);
        } else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBottomSheet(SingleChoiceFilterBottomSheet bottomSheet) {
        this.filterModel = bottomSheet;
        synchronized (this) {
            // onClick reads filterModel when the button is pressed, so a new sheet takes effect
            // without any view being updated.
            pendingFlags |= 0x2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 0x4;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(
        int sourceId,
        View callbackArg_0
    ) {
        SingleChoiceFilterBottomSheet filterModel = this.filterModel;
        boolean filterModelJavaLangObjectNull = false;
        filterModelJavaLangObjectNull = (filterModel) != (null);
        // A click with no sheet set is ignored. sourceId is not checked, since this class creates
        // only one ClickHandler.
        if (filterModelJavaLangObjectNull) {
            filterModel.onConfirmClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
