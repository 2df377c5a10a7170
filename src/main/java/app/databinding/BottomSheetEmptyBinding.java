/*
 * Binds an empty-state bottom sheet layout. The constructors find its six views, pass five of them
 * to the superclass, keep the root, and schedule a first pass. setVariable accepts a sheet model
 * under id 7 and a strings object under id 17, and the two setters only store them in inherited
 * fields. executeBindings only clears the pending bits, so this binding sets no view text and no
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talririo.R;

public class BottomSheetEmptyBinding extends ButtonBarBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Slots 1 to 5 are found by view id, and slot 0, the root, by its binding tag, which gives
        // the six slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_close, 1);
        sViewsWithIds.put(R.id.imageview_empty_box, 2);
        sViewsWithIds.put(R.id.textview_sheet_header, 3);
        sViewsWithIds.put(R.id.textview_sheet_decription, 4);
        sViewsWithIds.put(R.id.button_action, 5);
    }
    
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1;
    
    public BottomSheetEmptyBinding(@NonNull DataBindingComponent componentContainer,
            @NonNull View root) {
        this(componentContainer, root, mapBindings(componentContainer, root, 6, sIncludes, sViewsWithIds));
    }
    
    private BottomSheetEmptyBinding(@NonNull DataBindingComponent componentContainer,
            @NonNull View root, @NonNull Object[] mBindings) {
        // Local field count 0 means nothing observable is watched, which matches onFieldChange
        // returning false. A view whose type differs from its cast makes construction throw.
        super(componentContainer, root, 0
            , (androidx.appcompat.widget.AppCompatButton) mBindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) mBindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) mBindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) mBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // Any other id returns false, and an object of the wrong type fails the cast for its id.
        if (7 == variableId) {
            setSheetModel((app.sheets.ErrorBottomSheet) variable);
        }
        else if (17 == variableId) {
            setStrings((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setSheetModel(@Nullable app.sheets.ErrorBottomSheet SheetModel) {
        this.errorBottomSheet = SheetModel;
    }
    public void setStrings(@Nullable app.localization.VernacularStrings Strings) {
        this.viewModel = Strings;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: it ends the pending state that invalidateAll
            // started.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
