/*
 * Binds a screen with a toolbar, an app bar and a scroll container holding one included layout,
 * and sets the toolbar title from a localized-strings object. setStrings, or setVariable with id
 * 17, stores the strings, sets bit 0x4 and schedules a rebind. executeBindings then looks up the
 * title, writes it to the toolbar and passes the same strings to the included binding as its view
 * model. The included binding is registered as a child, and lifecycle owner, invalidation and
 * pending checks are forwarded to it. setActivity, with id 10, only stores the activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

public class PrineLinBinding2 extends PrineLinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include lives under slot 2, the scroll container, and fills slot 3. Slot 4 is the
        // id-mapped app bar, and slots 1 and 2 are found through their layout tags.
        sIncludes.setIncludes(2
            , new String[] {"content_document_locker_category"}
            , new int[] {3}
            , new int[] {R.layout.content_document_locker_category});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollContainer;

    public PrineLinBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrineLinBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (RecommendedJobsBinding) bindings[3]
            );
        // Clears the binding tag on the toolbar, whose title is set in executeBindings.
        this.toolbar.setTag(null);
        this.setContainedBinding(toolbarBinding);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollContainer.setTag(null);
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidate bit. Together with the strings bit 0x4 it makes up the
            // 0xc mask used in executeBindings.
            mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            VernacularStrings strings = this.strings;
            java.lang.String stringsGetStringLabelPrineLinTitle = null;

        // Example: after setStrings the flags are 0x4, and 0x4 & 0xc = 0x4, so the title is
        // rewritten. With null strings the title becomes null and the child gets a null view
        // model.
        if ((dirtyFlags & 0xcL) != 0) {
            if (strings != null) {
                // read strings.getString("label_document_locker_title")
                stringsGetStringLabelPrineLinTitle = strings.getString("label_document_locker_title");
            }

            this.toolbar.setTitle(stringsGetStringLabelPrineLinTitle);
            this.toolbarBinding.setViewModel(strings);
        }
        // This runs after the child's view model was set, so the child binds the new strings in
        // the same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public void setStrings(@Nullable VernacularStrings Strings) {
        this.strings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.talririo.ui.activities.document.PrineLinCategoryActivity Activity) {
        // Stored only: no dirty bit or rebind follows, and executeBindings does not read the
        // activity.
        this.activity = Activity;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setActivity((com.talririo.ui.activities.document.PrineLinCategoryActivity) variable);
        }
        else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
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
