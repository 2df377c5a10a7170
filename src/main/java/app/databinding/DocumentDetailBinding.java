/*
 * Binds a document form layout in which the views are found once through a table of resource ids
 * and only one text view receives data: the title of the DocumentTypeModel given through
 * setDocument or setVariable. Setters and invalidateAll record bits in mDirtyFlags under a lock
 * and ask for a rebind. executeBindings later takes and clears those bits and writes the title
 * when either bit is set. The constructor sets all bits and then calls invalidateAll, so the first
 * pass always writes the title, or null if no document is set yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.data.models.DocumentTypeModel;
import com.talririo.ui.customviews.ViewUtils;

public class DocumentDetailBinding extends DocumentTypeFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the array from mapBindings; slots 2 to 31 come from this
     * table, while slot 0, the root, and slot 1 are not listed, so mapBindings fills them from
     * view tags.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayoutCompat mboundView0;

    /**
     * Bit 1 means the document changed and bit 2 means a full rebind was asked for; zero means
     * nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_doc_status, 2);
        sViewsWithIds.put(R.id.image_view_status_icon, 3);
        sViewsWithIds.put(R.id.textview_doc_status, 4);
        sViewsWithIds.put(R.id.frame_layout, 5);
        sViewsWithIds.put(R.id.container_text_editable, 6);
        sViewsWithIds.put(R.id.text_input_layout, 7);
        sViewsWithIds.put(R.id.edit_text_value, 8);
        sViewsWithIds.put(R.id.container_text_non_editable, 9);
        sViewsWithIds.put(R.id.text_view_text_label, 10);
        sViewsWithIds.put(R.id.text_view_text_value, 11);
        sViewsWithIds.put(R.id.image_type_container, 12);
        sViewsWithIds.put(R.id.constraint_layout_container, 13);
        sViewsWithIds.put(R.id.image_view_upload, 14);
        sViewsWithIds.put(R.id.text_view_upload, 15);
        sViewsWithIds.put(R.id.text_view_upload_image_again, 16);
        sViewsWithIds.put(R.id.button_download_now, 17);
        sViewsWithIds.put(R.id.container_pdf_doc_view, 18);
        sViewsWithIds.put(R.id.image_view_icon, 19);
        sViewsWithIds.put(R.id.text_view_title, 20);
        sViewsWithIds.put(R.id.text_view_sub_title, 21);
        sViewsWithIds.put(R.id.text_view_upload_again, 22);
        sViewsWithIds.put(R.id.button_download_pdf_now, 23);
        sViewsWithIds.put(R.id.container_switch_view, 24);
        sViewsWithIds.put(R.id.text_view_switch_label, 25);
        sViewsWithIds.put(R.id.text_view_switch_description, 26);
        sViewsWithIds.put(R.id.switch_button, 27);
        sViewsWithIds.put(R.id.text_view_switch_tag, 28);
        sViewsWithIds.put(R.id.container_grid_view, 29);
        sViewsWithIds.put(R.id.text_view_chips_label, 30);
        sViewsWithIds.put(R.id.chip_group, 31);
    }

    public DocumentDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Passes 32 as the slot count, one more than the highest index in sViewsWithIds, so the
        // array covers slots 0 to 31.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds));
    }

    public void setDocument(DocumentTypeModel document) {
        // Stores the model before marking bit 1, so the rebind that the flag triggers reads the
        // new value.
        this.documentType = document;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DocumentTypeModel document = this.documentType;
        // Example: after setDocument alone the flags are 1, and 1 & 3 is 1, so the title is read;
        // with a null document the text is set to null rather than left as it was.
        String title = ((dirtyFlags & 3) == 0L || document == null) ? null : document.getTitle();
        if ((dirtyFlags & 3) != 0L) {
            ViewUtils.setText(this.labelNinth, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier bit 1 is replaced; bit 2 alone still passes
            // the mask of 3 in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 11 is accepted, and other ids return false before variable is cast. A non-null variable of
        // the wrong type fails at the cast.
        if (11 != variableId) {
            return false;
        }
        setDocument((DocumentTypeModel) variable);
        return true;
    }

    private DocumentDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatButton) bindings[17], (AppCompatButton) bindings[23], (ChipGroup) bindings[31], (FrameLayout) bindings[13], (LinearLayoutCompat) bindings[29], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[24], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[9], (TextInputEditText) bindings[8], (FrameLayout) bindings[5], (RelativeLayout) bindings[12], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[14], (SwitchCompat) bindings[27], (TextInputLayout) bindings[7], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[4], (LinearLayout) bindings[2]);
        // Marks everything pending while the views are still being tagged; invalidateAll below
        // replaces this with 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tags that mapBindings read to locate views without ids, on the root and on
        // labelNinth.
        this.mboundView0.setTag(null);
        this.labelNinth.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the field count passed up is 0, so there is
        // no field change to handle.
        return false;
    }
}
