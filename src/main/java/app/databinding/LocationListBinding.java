/*
 * Binds a location list screen made of a header include, a progress text and bar, a settings
 * switch card, a branch dropdown, a pull-to-refresh list and an empty-state view. mapBindings
 * fills fourteen slots: the included header goes in slot 1 and twelve id-mapped views go in slots
 * 2 to 13. The included binding is registered as a child, and hasPendingBindings, invalidateAll,
 * setLifecycleOwner and executeBindings each forward to it as searchBar. This binding's own pass
 * sets no view values; it only clears its dirty bits and runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class LocationListBinding extends SearchListBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits under slot 0, the root, and its binding is placed in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"content_header_layout_v2"}
            , new int[] {1}
            , new int[] {R.layout.content_header_layout_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_progress, 2);
        sViewsWithIds.put(R.id.content_loading_progress_bar, 3);
        sViewsWithIds.put(R.id.card_view_enable_setting, 4);
        sViewsWithIds.put(R.id.switch_enable_setting, 5);
        sViewsWithIds.put(R.id.text_input_layout_branch, 6);
        sViewsWithIds.put(R.id.dropdown_branch, 7);
        sViewsWithIds.put(R.id.refresh_location_list, 8);
        sViewsWithIds.put(R.id.recycler_view_location_list, 9);
        sViewsWithIds.put(R.id.layout_empty_view_container, 10);
        sViewsWithIds.put(R.id.image_view_empty, 11);
        sViewsWithIds.put(R.id.text_view_empty_view, 12);
        sViewsWithIds.put(R.id.text_view_add, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public LocationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LocationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, while onFieldChange returns false for every field.
        super(bindingComponent, root, 1
            , (ToolbarBinding6) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.setContainedBinding(searchBar);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidate bit. No other bit is set anywhere in this class apart
            // from the all-ones starting value.
            mDirtyFlags = 0x4L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no view value here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending work even when this binding had no dirty bits of its own.
        ViewDataBinding.executeBindingsOn(searchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public void setViewModel(@Nullable app.localization.VernacularStrings ViewModel) {
        // Only stored. No dirty bit is set, and j() never reads strings.
        this.strings = ViewModel;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 is routed to setViewModel; any other id makes this return false.
        if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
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
}
