/*
 * Binds a two-text confirmation layout to a ConfirmSheet: setDialogModel stores the sheet, sets a
 * dirty bit and requests a rebind, and executeBindings later writes the sheet's description and
 * title into two text views. The dirty-flag bitmask is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and each of them reads or changes it under the binding's
 * own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.localization.VernacularStrings;
import app.sheets.ConfirmSheet;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class ConfirmDialogBinding extends DetailCardBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Slots 3 and 4 of the array that mapBindings fills are the two button text views; slots 0 to
     * 2 are not looked up by id.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;


    //  - - - - - - - - end included layouts and views - - - - - - - -
    private long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.text_view_negative_button, 3);
        VIEWS_WITH_IDS.put(R.id.text_view_positive_button, 4);
    }

    public ConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Sets the mask to 4 and requests a rebind, so the first pass runs even before any sheet
        // is set and passes null to both views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and stores nothing; a value of the wrong type makes the cast
        // throw ClassCastException.
        if (7 == variableId) {
            setDialogModel((ConfirmSheet) variable);
        } else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialogModel(@Nullable ConfirmSheet DialogModel) {
        // The model is kept in the inherited mPresenter field. Bit 1 marks it as changed.
        this.mPresenter = DialogModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Only stores the strings object: it sets no dirty bit and requests no rebind, and
     * executeBindings does not read it.
     */
    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String dialogModelTitle = null;
        String dialogModelDescription = null;

        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter called during this
            // pass sets its bit again and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmSheet dialogModel = mPresenter;

        // Mask 5 is bit 1 (new sheet) plus bit 4 (invalidateAll); after setDialogModel alone the
        // flags are 1, and 1 & 5 = 1, so the texts are rewritten.
        if ((dirtyFlags & 5) != 0) {


            if (dialogModel != null) {
                // read dialogModel.title
                dialogModelTitle = dialogModel.getTitle();
                // read dialogModel.description
                dialogModelDescription = dialogModel.getDescription();
            }
        }
        if ((dirtyFlags & 5) != 0) {

            // The description goes to titleText and the title goes to actionText; a null sheet
            // leaves both values null.
            ViewUtils.setText(this.titleText, dialogModelDescription);
            ViewUtils.setText(this.actionText, dialogModelTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so this never asks for a rebind.
        return false;
    }
}
