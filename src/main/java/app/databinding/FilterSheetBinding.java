/*
 * Binds a staff search filter bottom sheet. The constructors find fifteen views, pass fourteen to
 * the superclass, keep the root, and schedule a first pass. setVariable routes id 7 to
 * setFilterModel, which only stores the model, and id 17 to setStrings, which stores the strings,
 * sets bit 0x2 and requests a pass. executeBindings snapshots and clears the flags, then fills the
 * subtitle with a distance label when strings or a full rebind are pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;
import app.sheets.StaffSearchFilterBottomSheet;

public class FilterSheetBinding extends RewardsLandingContentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Slots 2 to 14 come from view ids. Slot 0 (the root) and slot 1 (the subtitle, whose tag
        // the constructor clears) come from binding tags, which makes 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_container, 2);
        sViewsWithIds.put(R.id.button_close, 3);
        sViewsWithIds.put(R.id.textview_filter_title, 4);
        sViewsWithIds.put(R.id.button_clear_filter, 5);
        sViewsWithIds.put(R.id.view_title_divider, 6);
        sViewsWithIds.put(R.id.tab_filter_menu_container, 7);
        sViewsWithIds.put(R.id.frame_layout_options, 8);
        sViewsWithIds.put(R.id.frame_layout_fragment_container, 9);
        sViewsWithIds.put(R.id.recyclerview_options, 10);
        sViewsWithIds.put(R.id.view_radius_container, 11);
        sViewsWithIds.put(R.id.textview_distance, 12);
        sViewsWithIds.put(R.id.seekbar_radius, 13);
        sViewsWithIds.put(R.id.button_apply_filter, 14);
    }
    
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Bit 0x2 marks the strings and 0x4 a full rebind; the initial -1 sets every bit, so work is
     * pending from construction.
     */
    private long mDirtyFlags = -1;
    
    public FilterSheetBinding(@NonNull DataBindingComponent componentContainer,
            @NonNull View root) {
        this(componentContainer, root, mapBindings(componentContainer, root, 15, sIncludes, sViewsWithIds));
    }
    
    private FilterSheetBinding(@NonNull DataBindingComponent componentContainer,
            @NonNull View root, @NonNull Object[] mBindings) {
        // Local field count 0 means no observable fields are watched, which matches onFieldChange
        // returning false. Each cast must match the layout's view type at that slot.
        super(componentContainer, root, 0
            , (androidx.appcompat.widget.AppCompatButton) mBindings[14]
            , (androidx.appcompat.widget.AppCompatButton) mBindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) mBindings[3]
            , (android.widget.FrameLayout) mBindings[9]
            , (android.widget.FrameLayout) mBindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) mBindings[2]
            , (androidx.recyclerview.widget.RecyclerView) mBindings[10]
            , (androidx.appcompat.widget.AppCompatSeekBar) mBindings[13]
            , (androidx.recyclerview.widget.RecyclerView) mBindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) mBindings[11]
            , (android.view.View) mBindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) mBindings[0];
        this.rootLayout.setTag(null);
        this.textViewSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; because 0x4 lies inside the 0x6 mask, the next
                // pass rebinds the subtitle.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type fails its cast.
        if (7 == variableId) {
            setFilterModel((app.sheets.StaffSearchFilterBottomSheet) variable);
        }
        else if (17 == variableId) {
            setStrings((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setStrings(@Nullable VernacularStrings Strings) {
        this.labels = Strings;
        synchronized(this) {
            // ORs in the bit so a pending full rebind survives; for example, flags 0x4 become 0x6,
            // and there is still only one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    
    public void setFilterModel(@Nullable StaffSearchFilterBottomSheet FilterModel) {
        this.viewModel = FilterModel;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null check and getString use the same object even if
        // setStrings runs during the pass.
        app.localization.VernacularStrings localizedStrings = this.labels;
        java.lang.String stringLabelDistanceAndroidStringDistance = null;
    
        // For example, after setStrings the flags are 0x2, and 0x2 & 0x6 = 0x2 is nonzero, so the
        // label is read. Flags of 0 skip both blocks and leave the view alone.
        if ((dirtyFlags & 0x6L) != 0) {
    
                // Without a strings object the text stays null, and null is passed to
                // ViewUtils.setText.
                if (localizedStrings != null) {
                    // read localizedStrings.getString("label_distance")
                    stringLabelDistanceAndroidStringDistance = localizedStrings.getString("label_distance");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            
            ViewUtils.setText(this.textViewSubtitle, stringLabelDistanceAndroidStringDistance);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
