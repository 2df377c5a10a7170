/*
 * Concrete binding for a document-type row. setVariable, or either setter, stores a
 * DocumentTypeModel or VernacularStrings, sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears those bits under the object lock and writes only the views whose inputs
 * changed. mDirtyFlags is the state shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.models.DocumentTypeModel;

import app.localization.VernacularStrings;

/**
 * Binds a DocumentTypeModel and VernacularStrings onto a document-type row. textFirst shows the
 * model's title, and textSecond shows the localized label built from that title.
 */
public class DocumentTypeItemBindingImpl extends DocumentTypeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsIdMap = new android.util.SparseIntArray();

    static {
        // Fills slots 3 to 5 of the six-slot bindings array by view id. The constructor casts the
        // array by index, so changing a number here changes which view each cast receives.
        viewsIdMap.put(R.id.constraint_layout_container, 3);
        viewsIdMap.put(R.id.image_view_upload, 4);
        viewsIdMap.put(R.id.image_view_remove, 5);
    }

    public DocumentTypeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the length of the bindings array and must exceed the highest index the constructor
        // reads, which is 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsIdMap));
    }
    private DocumentTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags on the three views are cleared once mapBindings has found them. invalidateAll then
        // sets the first dirty bit, so the first pass writes both text views from whatever model
        // and labels are set by then.
        this.iconFrame.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 17 select the model and the labels. Any other id returns false, telling the
        // caller that this layout does not own that variable.
        if (11 == variableId) {
            setModel((DocumentTypeModel) variable);
        }
        else if (17 == variableId) {
            setLabels((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter running during the
            // pass sets a fresh bit and schedules another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelDocumentTypeGetTitle = null;
        java.lang.String textSecondAndroidStringLabelDocumentTypeLabelViewModelGetStringLabel_document_typeLabelDocumentTypeGetTitle = null;
        com.talririo.data.models.DocumentTypeModel model = documentType;
        VernacularStrings viewModel = this.viewModel;

        // Mask 0x7 covers the model bit, the labels bit and the full-refresh bit 0x4. Example:
        // after setLabels alone, dirtyFlags is 0x2, and the title is still read from the model
        // because the label is built from it.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                labelDocumentTypeGetTitle = model.getTitle();
            }
            if (viewModel != null) {
                // With null labels the label stays null. With a null model, getString receives a
                // null title.
                textSecondAndroidStringLabelDocumentTypeLabelViewModelGetStringLabel_document_typeLabelDocumentTypeGetTitle = viewModel.getString("label_document_type", labelDocumentTypeGetTitle);
            }
        }
        // Mask 0x5 leaves out the labels bit because textFirst shows only the title. A labels-only
        // change (0x2 & 0x5 = 0) therefore leaves textFirst untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            com.talririo.ui.customviews.ViewUtils.setText(this.textFirst, labelDocumentTypeGetTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.talririo.ui.customviews.ViewUtils.setText(this.textSecond, textSecondAndroidStringLabelDocumentTypeLabelViewModelGetStringLabel_document_typeLabelDocumentTypeGetTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, which every mask in executeBindings
                // includes, so both views are rewritten on the next pass.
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
    public void setModel(com.talririo.data.models.DocumentTypeModel Model) {
        this.documentType = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 11, the same id that setVariable maps to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setLabels(VernacularStrings Labels) {
        this.viewModel = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports id 17, matching the labels branch of setVariable.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
