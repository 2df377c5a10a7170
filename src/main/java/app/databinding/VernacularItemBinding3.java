/*
 * Binds one selectable language row, made up of a checkbox, two text views, an image and a
 * divider, from a key-value content object. setContent sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both under the lock and, if either was set, applies the check state from
 * isChecked, the title from getDefaultValue and the subtitle from getValue. A null content leaves
 * the box unchecked and both texts null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VernacularItemBinding3 extends CheckableItemBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 and 5 are the image and divider. Slots 0 to 3 are the four bound views whose tags
     * the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.talririo.R.id.image_view, 4);
        sViewsWithIds.put(com.talririo.R.id.view_divider, 5);
    }
    // Control Flags
    private long mDirtyFlags = -1L;

    public VernacularItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 6 slots, 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @Override
    public void setContent(com.talririo.data.models.VernacularKeyValueContent Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a change arriving mid-pass triggers another
        // pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talririo.data.models.VernacularKeyValueContent content = mContent;
        // These defaults are what the views receive when content is null: unchecked and empty
        // texts.
        boolean contentIsChecked = false;
        java.lang.String contentGetValue = null;
        java.lang.String contentGetDefaultValue = null;

        // For example, after setContent the flags are 0x1, and 0x1 & 0x3 = 1, so all three values
        // are re-read. The first pass after construction uses 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (content != null) {
                    // read content.getValue()
                    contentGetValue = content.getValue();
                    // read content.getDefaultValue()
                    contentGetDefaultValue = content.getDefaultValue();
                    // read content.isChecked()
                    contentIsChecked = content.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The library adapter calls setChecked only when the state differs, so rebinding an
            // unchanged row does not fire the checkbox's change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageCheckBox, contentIsChecked);
            // The title takes the default value and the subtitle takes the plain value.
            com.talririo.ui.customviews.ViewUtils.setText(this.titleText, contentGetDefaultValue);
            com.talririo.ui.customviews.ViewUtils.setText(this.subtitleText, contentGetValue);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit, which passes the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    private VernacularItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: checkbox (3), container (0), image (4),
        // text (2), text (1), divider (5).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.languageCheckBox.setTag(null);
        this.itemContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; other ids return false, and a value of the wrong type fails at the
        // cast.
        if (4 == variableId) {
            setContent((com.talririo.data.models.VernacularKeyValueContent) variable);
        } else        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
}
