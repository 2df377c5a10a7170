/*
 * Binds a languages section whose title text comes from a strings lookup, alongside a chip group
 * and an add button that are only exposed. setStrings, reached directly or through setVariable,
 * stores the strings object, sets a dirty bit and schedules a rebind. executeBindings then takes
 * and clears the flags under a lock and, if either bit is set, writes the label_languages text
 * into the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class LanguagesBinding extends AbstractChipGroupBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagebutton_add_languages, 2);
        sViewsWithIds.put(R.id.chipgroup_language, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // bit 0x1: strings changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1;

    public LanguagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used. Slots 2 and 3 come from the ids in sViewsWithIds, slot 0 is the
        // root, and slot 1, the title, has no id entry and is filled by mapBindings from its
        // binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LanguagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ChipGroup) bindings[3]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the title's tag once it has been mapped, since the title is reached through the
        // field from then on.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit instead of OR-ing it. Because executeBindings tests
                // the mask 0x3, this bit alone is enough to refresh the title.
                mDirtyFlags = 0x2L;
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
        // Variable id 17 is the only one accepted. Any other id returns false, so the caller knows
        // the variable does not belong to this binding.
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStrings(@Nullable VernacularStrings Strings) {
        // The field is written before the flag is set, so a pass triggered by the flag already
        // sees the new object.
        this.strings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 17 are told about the change before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside one lock, so a change arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewTitleStringsGetStringLabelLanguages = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null strings object yields null text. For example, after setStrings(null) the
            // flags are 0x1, the mask matches, and null is passed on for the title.
            textViewTitleStringsGetStringLabelLanguages = ((strings != null) ? (strings.getString("label_languages")) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.titleText, textViewTitleStringsGetStringLabelLanguages);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
