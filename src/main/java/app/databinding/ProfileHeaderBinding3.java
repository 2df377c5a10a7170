/*
 * Binds a card that shows three localized texts and handles a tap on one of them. Labels come from
 * a VernacularStrings object (variable id 17). A StaffExistSheet (variable id 7) is stored for use
 * only when a click happens. The constructor locates 11 views, creates a ClickHandler that points
 * back to this binding, and schedules a full pass. That pass writes the texts and attaches the
 * click listener to nameText. A tap lands in onClick, which calls onClickedClose on the current
 * sheet when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class ProfileHeaderBinding3 extends JobCardBinding4 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.image_view_profile, 5);
        sViewsWithIds.put(R.id.text_view_name, 6);
        sViewsWithIds.put(R.id.text_view_designation, 7);
        sViewsWithIds.put(R.id.text_view_desc, 8);
        sViewsWithIds.put(R.id.text_view_edit_mobile, 9);
        sViewsWithIds.put(R.id.button_view_profile, 10);
    }
    private final android.view.View.OnClickListener mCallback4;

    public ProfileHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 11 slots. Slot 0 is the root and is passed as the card container. Slots 1
        // to 3 are the three texts written from labels, and slots 4 to 10 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.cardContainer.setTag(null);
        this.nameText.setTag(null);
        this.salaryText.setTag(null);
        this.statusText.setTag(null);
        // setRootTag runs after the card container's tag is cleared, because the container is the
        // same view as the root.
        setRootTag(root);
        // The listener is built once, before invalidateAll, so it already exists when the first
        // pass attaches it. The 1 is the source id handed back to onClick.
        mCallback4 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind bit. It is the only bit that causes the click listener
                // to be set.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Handles two ids: 7 for the sheet and 17 for labels. Every other id returns false.
        if (7 == variableId) {
            setResumeModel((app.sheets.StaffExistSheet) variable);
        }
        else if (17 == variableId) {
            setLabels((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setResumeModel(app.sheets.StaffExistSheet ResumeModel) {
        this.resumeModel = ResumeModel;
        synchronized(this) {
            // No step in executeBindings tests bit 0. onClick reads resumeModel directly when the
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setLabels(app.localization.VernacularStrings Labels) {
        this.labels = Labels;
        synchronized(this) {
            // Bit 1 is covered by the 0x6 mask, so changing the labels refreshes all three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String labelsLabelExitCompleted = null;
        java.lang.String labelsTitleAlreadyExist = null;
        java.lang.String labelsButtonClose = null;
        app.localization.VernacularStrings labels = this.labels;

        // Example: after setLabels, the flags are 0x2 and 0x2 & 0x6 is nonzero, so the texts are
        // refreshed. Because 0x2 & 0x4 is zero, the listener is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {
                // If labels is null, all three texts are set to null.
                if (labels != null) {
                    labelsLabelExitCompleted = labels.getString("label_exit_completed");
                    labelsTitleAlreadyExist = labels.getString("title_already_exist");
                    labelsButtonClose = labels.getString("button_close");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.nameText, labelsButtonClose);
            ViewUtils.setText(this.salaryText, labelsLabelExitCompleted);
            ViewUtils.setText(this.statusText, labelsTitleAlreadyExist);
        }
        // Only a full rebind (invalidateAll, including the one in the constructor) attaches the
        // listener. Later label updates leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nameText.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read at tap time, so the latest setResumeModel value is used even if no
        // rebind has run since it was set.
        app.sheets.StaffExistSheet resumeModel = this.resumeModel;
        boolean resumeModelJavaLangObjectNull = false;

        resumeModelJavaLangObjectNull = (resumeModel) != (null);
        // If no sheet has been set, the tap does nothing. sourceId is not checked, because only
        // one listener is created.
        if (resumeModelJavaLangObjectNull) {

            resumeModel.onClickedClose();
        }
    }
    // bit 0: resume model, bit 1: labels, bit 2: full rebind including the click listener
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
