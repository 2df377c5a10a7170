/*
 * Binds a GST entry form whose submit button, checkbox and four input-layout hints are filled from
 * a VernacularStrings lookup. setViewModel stores the strings object and sets bit 2, and
 * invalidateAll sets bit 4. executeBindings takes and clears both bits under the lock. When either
 * bit is set, it looks up six keys, pushes them to the views and to the included header, and then
 * runs the header's bindings. The header also receives the lifecycle owner and invalidation from
 * this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class GstFormBinding extends EditFormBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 to 6 hold the input layouts, checkbox and button whose
        // tags are cleared later, 7 is the header include, and 8 to 11 are found by id.
        sIncludes = new IncludedLayouts(12);
        // The content_header_layout include inside the root goes into slot 7.
        sIncludes.setIncludes(0, new String[]{"content_header_layout"}, new int[]{7}, new int[]{R.layout.content_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_edit_text_gst, 8);
        sViewsWithIds.put(R.id.auto_complete_text_view_state, 9);
        sViewsWithIds.put(R.id.text_input_edit_text_address, 10);
        sViewsWithIds.put(R.id.text_input_edit_text_email, 11);
    }

    private final ConstraintLayout constraintLayout;
    private long mDirtyFlags;

    public GstFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GstFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the EditFormBinding parameter order, not slot order, which is why slot
        // 9 (the state field) is passed first and slot 6 (the button) second.
        super(bindingComponent, root, 1,
                (AppCompatAutoCompleteTextView) bindings[9],
                (AppCompatButton) bindings[6],
                (AppCompatCheckBox) bindings[2],
                (HeaderLayoutBinding) bindings[7],
                (TextInputEditText) bindings[10],
                (TextInputEditText) bindings[11],
                (TextInputEditText) bindings[8],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[1],
                (TextInputLayout) bindings[3]);
        // -1 marks every bit dirty until invalidateAll, below, sets the initial flag.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views, leaving the views'
        // tags free.
        this.buttonSubmit.setTag(null);
        this.checkBox.setTag(null);
        this.setContainedBinding(this.progressInclude);

        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.inputLayout3.setTag(null);
        this.inputLayout2.setTag(null);
        this.inputLayout1.setTag(null);
        this.inputLayout4.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the strings object, sets bit 2 and notifies property id 17, then schedules a rebind.
     * The views do not change until executeBindings runs.
     */
    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String strHintGstNumber = null;
        String strLabelSave = null;
        String strHintState = null;
        String strLabelNotGstRegistered = null;
        String strHintGstEmail = null;
        String strHintAddress = null;
        // Flags are copied and reset under the lock, so a setViewModel call made during this pass
        // sets new bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VernacularStrings localizedStrings = this.viewModel;
        // Mask 6 covers bit 2 (setViewModel) and bit 4 (invalidateAll). For example, a fresh
        // binding has flags 4; a setViewModel call makes them 6, and one pass then reads all six
        // keys.
        if ((dirtyFlags & 6L) != 0L && localizedStrings != null) {
            strHintGstNumber = localizedStrings.getString("hint_gst_number");
            strLabelSave = localizedStrings.getString("label_save");
            strHintState = localizedStrings.getString("hint_state");
            strLabelNotGstRegistered = localizedStrings.getString("label_not_gst_registered");
            strHintGstEmail = localizedStrings.getString("hint_gst_email");
            strHintAddress = localizedStrings.getString("hint_address");
        }
        // Views are written whenever either bit is set, even if localizedStrings is null. In that
        // case every label and hint receives null.
        if ((dirtyFlags & 6L) != 0L) {
            ViewUtils.setText(this.buttonSubmit, strLabelSave);
            ViewUtils.setText(this.checkBox, strLabelNotGstRegistered);
            // The header gets the same strings object, so its text uses the same lookup. Its own
            // pass runs below.
            this.progressInclude.setViewModel(localizedStrings);
            this.inputLayout1.setHint(strHintAddress);
            this.inputLayout2.setHint(strHintGstEmail);
            this.inputLayout3.setHint(strHintGstNumber);
            this.inputLayout4.setHint(strHintState);
        }
        // The header's bindings run on every pass, even when this binding had no dirty bits.
        ViewDataBinding.executeBindingsOn(this.progressInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding still counts as pending when only the header has work left.
        return this.progressInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than OR-ed. A pending bit 2 is therefore dropped, but
            // mask 6 treats bit 4 alone as a full refresh, so nothing is missed.
            this.mDirtyFlags = 4L;
        }
        this.progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 17 is accepted, and any other id returns false. A value that is not a
        // VernacularStrings throws ClassCastException.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
