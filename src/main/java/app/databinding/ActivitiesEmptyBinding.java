/*
 * Binds a screen made of a tab bar, a list and one message view, rooted at a ConstraintLayout, and
 * adds a localized strings variable to TabsLayoutBinding. The constructor maps the inflated tree
 * into a four-slot array, hands the tab layout, list and text view to the superclass, then marks
 * everything dirty. setStrings, or setVariable with id 17, stores the strings object and sets a
 * dirty bit. executeBindings then reads the bits, looks up "error_no_jobs_found" and writes it to
 * textView. mDirtyFlags is the shared state, changed only inside synchronized(this) once the
 * object is built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

public class ActivitiesEmptyBinding extends TabsLayoutBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array: tab_layout goes to slot 2 and
        // recycler_activities to slot 3. Slot 0 (the root) and slot 1 (the text view) are not in
        // this table.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_layout, 2);
        viewsWithIds.put(R.id.recycler_activities, 3);
        sViewsWithIds = viewsWithIds;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitiesEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size and must cover the highest slot cast below, which is 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitiesEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed. The views go in by slot: 3 is the
        // RecyclerView, 2 the TabLayout and 1 the text view. Each cast throws ClassCastException
        // if the layout's view types change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules a first pass, so the text view is set even if setStrings is never called; with
        // no strings object it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit. No work is lost, because
                // executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones starting value that exists before the
            // first pass.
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
        // Any other id changes nothing and returns false, so a caller setting variables by id can
        // tell the id was not used. An object of another type passed with id 17 throws
        // ClassCastException.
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
        // The field is written outside the lock; only the change to the dirty bit is synchronized.
        this.strings = strings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setStrings call made during
            // binding then sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strStringViewTextErrorNoJobsFound = null;
        app.localization.VernacularStrings strStrings = this.strings;

        // Example: after setStrings the flags are 0x1, and 0x1 & 0x3 = 0x1; after invalidateAll
        // they are 0x2, and 0x2 & 0x3 = 0x2. Either result is non-zero, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null strings object the lookup is skipped and null reaches the text view.
                if (strStrings != null) {
                    // read strStrings.getString("error_no_jobs_found")
                    strStringViewTextErrorNoJobsFound = strStrings.getString("error_no_jobs_found");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.textView, strStringViewTextErrorNoJobsFound);
        }
    }
    // dirty flags: 0x1L strings, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed; the constructor registered zero local
        // fields.
        return false;
    }
}
