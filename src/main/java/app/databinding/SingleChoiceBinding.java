/*
 * Binds a single-choice layout rooted at a RelativeLayout, adding the localized strings variable
 * to ActionRowBinding's close button and two text views. The constructor maps the tree into four
 * slots, passes slots 3, 1 and 2 to the superclass and marks a full rebind. Setting the strings
 * object, by setStrings or by variable id 17, sets bit 0x1 and requests a rebind. executeBindings
 * then looks up "label_tell_us_why" and writes it to titleText. mDirtyFlags is changed only inside
 * synchronized(this) once the object is built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

public class SingleChoiceBinding extends ActionRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        // text_view_single_choice_title fills slot 2 and image_button_close_single_choice fills
        // slot 3; slots 0 and 1 are not in this table.
        viewsWithIds.put(R.id.text_view_single_choice_title, 2);
        viewsWithIds.put(R.id.image_button_close_single_choice, 3);
        sViewsWithIds = viewsWithIds;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SingleChoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, covering indices 0 to 3 cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SingleChoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleText is the view executeBindings writes to; its tag is cleared the same way as the
        // root's.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, which does no harm because executeBindings does
                // not tell 0x1 and 0x2 apart.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones starting value before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 17 is the binding id of the strings variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A non-VernacularStrings object passed
        // with id 17 throws ClassCastException.
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStrings(@Nullable VernacularStrings strings) {
        this.strings = strings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 17, the same id setVariable checks.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a change made during binding sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strStringViewTitleTextLabelTellUsWhy = null;
        app.localization.VernacularStrings strStrings = this.strings;

        // Example: setStrings leaves 0x1 and invalidateAll leaves 0x2. Both 0x1 & 0x3 and 0x2 &
        // 0x3 are non-zero, so either one refreshes the title.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no strings object the title receives null.
                if (strStrings != null) {
                    // read strStrings.getString("label_tell_us_why")
                    strStringViewTitleTextLabelTellUsWhy = strStrings.getString("label_tell_us_why");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.titleText, strStringViewTitleTextLabelTellUsWhy);
        }
    }
    // dirty flags: 0x1L strings, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a change to report.
        return false;
    }
}
