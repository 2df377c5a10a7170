/*
 * Binds a job description form to the fields of EditFormBinding3. The form has a heading and
 * subtext, a non-editable block (input, view-more link, icon and message), an editable block
 * (input, edit link, view-more link), a further input and a next button. mapBindings returns
 * seventeen slots, with slot 0 the RelativeLayout root and slots 1 to 16 by id, and the private
 * constructor forwards them grouped by view type. The class has no variables, so nothing here
 * shows or hides either block, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talririo.R;

public class JobDescriptionBinding2 extends EditFormBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewIdsMap = new SparseIntArray();

    static {
        // Slots 3 to 8 belong to the non-editable block and slots 9 to 13 to the editable one. The
        // constructor relies on these exact numbers when it casts each slot.
        sViewIdsMap.put(R.id.textview_job_description, 1);
        sViewIdsMap.put(R.id.textview_subtext_job_description, 2);
        sViewIdsMap.put(R.id.relative_layout_non_editable, 3);
        sViewIdsMap.put(R.id.text_input_layout_non_editable, 4);
        sViewIdsMap.put(R.id.edit_text_non_editable, 5);
        sViewIdsMap.put(R.id.text_view_view_more_non_editable, 6);
        sViewIdsMap.put(R.id.image_view_non_editable_message, 7);
        sViewIdsMap.put(R.id.text_view_non_editable_message, 8);
        sViewIdsMap.put(R.id.relative_layout_editable, 9);
        sViewIdsMap.put(R.id.text_input_layout_editable, 10);
        sViewIdsMap.put(R.id.edit_text_editable, 11);
        sViewIdsMap.put(R.id.text_view_edit, 12);
        sViewIdsMap.put(R.id.text_view_view_more_editable, 13);
        sViewIdsMap.put(R.id.text_input_layout_md, 14);
        sViewIdsMap.put(R.id.edit_text_md, 15);
        sViewIdsMap.put(R.id.button_next, 16);
    }

    @NonNull
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    {
        mDirtyFlags = -1L;
    }

    public JobDescriptionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root at slot 0 plus the sixteen mapped ids, so the highest slot read,
        // bindings[16], stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewIdsMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private JobDescriptionBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings
    ) {
        // Argument order follows the superclass signature, not slot order: the next button from
        // slot 16 comes first, then the three edit texts from slots 11, 15 and 5.
        super(dataBindingComponent, root, 0x0, (androidx.appcompat.widget.AppCompatButton) bindings[16], (androidx.appcompat.widget.AppCompatEditText) bindings[11], (androidx.appcompat.widget.AppCompatEditText) bindings[15], (androidx.appcompat.widget.AppCompatEditText) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (android.widget.RelativeLayout) bindings[9], (android.widget.RelativeLayout) bindings[3], (com.google.android.material.textfield.TextInputLayout) bindings[10], (com.google.android.material.textfield.TextInputLayout) bindings[14], (com.google.android.material.textfield.TextInputLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        // This runs last so that the first bind is scheduled only after every view field and the
        // root tag are in place.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
