/*
 * Binds a list screen with a recycler view, an empty-state text and two dividers, and fills that
 * text with the localized string "label_recommended_packages" from a VernacularStrings model.
 * setModel, called directly or through setVariable, stores the model, sets dirty bit 0x2, fires
 * property change 17 and asks for a rebind. invalidateAll sets bit 0x4. executeBindings takes and
 * clears the flags under a lock, then writes the text when either bit is set. The fragment view
 * model is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.packages.RecommendedPackagesFragment;

public class RecommendedPackagesBinding extends EmptyStateListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 2 to 4. Slot 0 is the root, and slot 1, the text view, is not filled through
     * this map.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.talririo.R.id.view_divider_left, 2);
        viewIdMap.put(com.talririo.R.id.view_divider_right, 3);
        viewIdMap.put(com.talririo.R.id.recycler_view_recommended_package, 4);
    }

    /**
     * Bit 0x2 marks a new model and bit 0x4 a full invalidation; the initial -1 is replaced by 0x4
     * in the constructor.
     */
    private long dirtyFlags = -1L;

    public RecommendedPackagesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array length, covering slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 7 and 17 return false and store nothing.
        if (7 == variableId) {
            setRecommendedViewModel((RecommendedPackagesFragment) variable);
        }
        else if (17 == variableId) {
            setModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable app.localization.VernacularStrings Model) {
        // The inherited strings field is what executeBindings later reads.
        this.strings = Model;
        synchronized(this) {
            // OR-ing keeps any bit already pending, so an earlier invalidateAll is not lost.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies the flags into a local and zeroes the field in one locked step. A setModel that
        // arrives during the pass then sets its bit again and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.localization.VernacularStrings strings = this.strings;
        String emptyTextStrings = null;

        String stringsGetString = null;
        // The 0x6 mask covers 0x2 from setModel and 0x4 from invalidateAll. After construction the
        // flags are 0x4, and 0x4 & 0x6 = 0x4, so the string is read.
        if ((dirtyFlags & 0x6L) != 0) {


                // With no model the local stays null, and ViewUtils.setText is then called with
                // null.
                if (strings != null) {
                    // read strings.getString("label_recommended_packages")
                    emptyTextStrings = strings.getString("label_recommended_packages");
                }


                // read strings.getString("label_recommended_packages")
                stringsGetString = emptyTextStrings;
        }
        // Uses the same mask as the read above, so the view is written only in a pass that
        // recomputed the string.
        if ((dirtyFlags & 0x6L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.emptyText, stringsGetString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()  {
        synchronized(this) {
            // Replaces the flags with 0x4, which falls inside the 0x6 mask, so the next pass
            // re-reads and rewrites the empty-state text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private RecommendedPackagesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                       Object[] bindings) {
        // Arguments follow the parent's order: root, list from slot 4, text from slot 1, then the
        // two dividers.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
        );
        // Both tags are cleared after mapBindings has placed the views in their slots.
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setRecommendedViewModel(@Nullable RecommendedPackagesFragment RecommendedViewModel) {
        // Stores only. Unlike setModel, it sets no dirty bit, sends no notification and requests
        // no rebind.
        this.viewModel = RecommendedViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
