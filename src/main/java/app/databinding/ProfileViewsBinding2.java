/*
 * Binds a profile-views list layout and feeds localized strings both to its own empty-state text
 * and to an included view-count section. The constructor maps six slots, passes the views and the
 * included section binding to the superclass, registers the section as a child and starts a full
 * bind. Strings set through setVariable or setLocalizedStrings mark a dirty bit. executeBindings
 * then writes the empty text, hands the same strings to the section and runs the section's pending
 * bindings. Lifecycle owner, pending checks and invalidation are forwarded to the section.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class ProfileViewsBinding2 extends LoadingListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The included profile-views layout sits in the root at slot 0, and its binding lands in
        // slot 2. Id-only views take slots 3 to 5.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"content_candidate_profile_views"}, new int[] {2}, new int[] {R.layout.content_candidate_profile_views});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageview_graph, 3);
        viewIdMap.put(R.id.recycler_profile_views, 4);
        viewIdMap.put(R.id.item_progress_bar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileViewsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private ProfileViewsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 goes to the superclass, and slot 2 carries the included section
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (ProfileViewsBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Registers the section, stored by the superclass, as a child binding.
        setContainedBinding(viewCountSection);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The section gets the same owner, so its observation follows the same lifecycle.
        viewCountSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted. Other ids return false, and a value that is not a
        // VernacularStrings throws on the cast.
        if (12 == variableId) {
            setLocalizedStrings((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which the 0x6 mask in executeBindings covers.
     */
    public void setLocalizedStrings(@Nullable app.localization.VernacularStrings VernacularStrings) {
        this.mViewModel = VernacularStrings;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.localization.VernacularStrings localizedStrings = mViewModel;
        java.lang.String localizedStringsGetStringLabel_no_users_found = null;

        // Example: after the constructor the flags are 0x4, and after a later setter they are 0x2;
        // both pass the 0x6 mask. Null strings leave the label null.
        if ((((dirtyFlags & 0x6L) != 0)) && (localizedStrings != null)) {
            localizedStringsGetStringLabel_no_users_found = localizedStrings.getString("label_no_users_found");
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The section receives the strings even when they are null.
            this.viewCountSection.setStrings(localizedStrings);
            ViewUtils.setText(this.emptyText, localizedStringsGetStringLabel_no_users_found);
        }
        // Runs the section's own pending bindings only after it has been given the strings, so it
        // binds the new values in this same pass.
        ViewDataBinding.executeBindingsOn(viewCountSection);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewCountSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which replaces a pending 0x2 but still falls within the 0x6 mask.
                dirtyFlags = 0x4L;
        }
        viewCountSection.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
