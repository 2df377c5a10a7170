/*
 * Binds a sort-choice title bar to a localized string source, setting one text view to the
 * "button_clear_all" string. mapBindings fills five slots: the root, the bound text view at 1, and
 * three views found by id at 2 to 4. setStrings sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings updates the text when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class SortChoiceBinding extends TitleBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2, 3 and 4, which the private constructor casts to the close
        // button, the title text and the divider.
        sViewsWithIds.put(R.id.image_button_close_sort_multi_choice, 2);
        sViewsWithIds.put(R.id.text_view_single_choice_title, 3);
        sViewsWithIds.put(R.id.view_title_divider, 4);
    }
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;

    public SortChoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SortChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. The superclass receives slot 2, then the bound text at
        // slot 1, then slot 3, then the divider at slot 4, and this order decides which field each
        // view lands in.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (View) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and slot 1 carry an expression, so only their layout tags are cleared.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted. Every other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (17 == variableId) {
            setStrings((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStrings(app.localization.VernacularStrings Strings) {
        this.strings = Strings;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the text reloads on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a change made while binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final app.localization.VernacularStrings strings = this.strings;
        java.lang.String stringsGetStringButtonClearAll = null;

        // Mask 0x3 covers the strings bit and the invalidation bit. For example, after only
        // setStrings the flags are 0x1, and 0x1 & 0x3 is non-zero, so the text is looked up. If
        // strings is null, the value stays null and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (strings != null) {
                        stringsGetStringButtonClearAll = strings.getString("button_clear_all");
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.titleText, stringsGetStringButtonClearAll);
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
            // Plain assignment drops an earlier 0x1 bit. This is harmless because 0x2 alone passes
            // the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
