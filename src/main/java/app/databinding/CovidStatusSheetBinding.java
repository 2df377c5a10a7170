/*
 * Binds a bottom sheet with a save button, a close icon and a fragment container, and routes its
 * two clicks to a CovidStatusBottomSheet. Two variables can be bound: the sheet (dirty bit 1, id
 * 7) and the strings (bit 2, id 17); invalidateAll sets bit 4. executeBindings attaches the click
 * listeners only on a full rebind, and sets the save label when the strings change or on a full
 * rebind. Clicks pass through ClickHandler to onClick, which reads the sheet at the moment of the
 * click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;
import com.talririo.ui.fragments.bottomsheets.CovidStatusBottomSheet;

public class CovidStatusSheetBinding extends CovidStatusBottomSheetBinding implements

        ClickHandler.ClickCallback {

    private static final IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.fragment_container_view, 3);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Built once in the constructor with source id 2; the close listener uses id 1, and these ids
     * match the cases in onClick.
     */
    private final View.OnClickListener saveClickListener;

    private final View.OnClickListener closeClickListener;

    private long dirtyFlags = -1;

    public CovidStatusSheetBinding(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES,
                VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // 7 is the binding id of the bottom sheet variable, 17 that of the strings variable
        if (7 == variableId) {
            setBottomSheet((CovidStatusBottomSheet) variable);
        } else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * executeBindings never checks bit 1, because onClick reads this field on each click, so a new
     * sheet takes effect without rebinding any view.
     */
    public void setBottomSheet(CovidStatusBottomSheet BottomSheet) {

        this.bottomSheet = BottomSheet;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setStrings(VernacularStrings Strings) {

        this.viewModel = Strings;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        switch (sourceId) {
            case 1: {

                // A click that arrives before any sheet is set, or after the sheet is set to null,
                // is ignored.
                CovidStatusBottomSheet bottomSheet = this.bottomSheet;

                boolean bottomSheetJavaLangObjectNull = false;

                bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull) {

                    bottomSheet.onClickedClose();
                }
                break;
            }
            case 2: {

                CovidStatusBottomSheet bottomSheet = this.bottomSheet;

                boolean bottomSheetJavaLangObjectNull = false;

                bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull) {

                    bottomSheet.onClickedSave();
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
        VernacularStrings Strings = viewModel;
        java.lang.String stringsButtonSave = null;

        // 0x6 covers bit 2 (strings) or bit 4 (full rebind). For example, setStrings gives 2, and
        // 2 & 0x6 = 2, so the label is read; setBottomSheet alone gives 1, and 1 & 0x6 = 0, so
        // nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {

            if (Strings != null) {
                stringsButtonSave = Strings.getString("button_save");
            }
        }
        // The listeners depend on no variable, so they are set only on the full rebind that the
        // constructor starts.
        if ((dirtyFlags & 0x4L) != 0) {

            this.confirmButton.setOnClickListener(this.saveClickListener);
            this.closeIcon.setOnClickListener(this.closeClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtils.setText(this.confirmButton, stringsButtonSave);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 4 alone matches both the 0x4 and the 0x6 masks, so the next bind sets the
            // listeners and the label.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private CovidStatusSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, 0
                , (AppCompatButton) bindings[2]
                , (FragmentContainerView) bindings[3]
                , (AppCompatImageView) bindings[1]);
        // The tags of the views in slots 1 and 2 are cleared once located; slot 3 was found by id.
        this.confirmButton.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The listeners are created before invalidateAll, so the first bind has non-null listeners
        // to attach.
        this.saveClickListener = new ClickHandler(this, 2);
        this.closeClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
