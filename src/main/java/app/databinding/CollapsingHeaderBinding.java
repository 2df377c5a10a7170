/*
 * Binds a screen with a collapsing toolbar header, an image, an app logo, a language container, a
 * list and one button whose label comes from VernacularStrings. Views are mapped and passed to
 * CollapsingScreenBinding. setViewModel stores the strings in mViewModel, sets a dirty bit and
 * requests a rebind. executeBindings writes the button_next key into the button whenever a bit in
 * 0x3 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

@SuppressWarnings("unchecked")
public class CollapsingHeaderBinding extends CollapsingScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array. Slot 0 (the root) and slot 1 (the button) have
        // no id entry and are found by their binding tags.
        sViewsWithIds.put(com.talririo.R.id.coordinator_layout, 2);
        sViewsWithIds.put(com.talririo.R.id.app_bar_layout, 3);
        sViewsWithIds.put(com.talririo.R.id.collapsing_toolbar_layout, 4);
        sViewsWithIds.put(com.talririo.R.id.image_view, 5);
        sViewsWithIds.put(com.talririo.R.id.toolbar, 6);
        sViewsWithIds.put(com.talririo.R.id.image_view_app_logo, 7);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_language_container, 8);
        sViewsWithIds.put(com.talririo.R.id.recycler_view, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CollapsingHeaderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, giving slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CollapsingHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, and the casts must follow CollapsingScreenBinding's parameter
        // order. bindings[1] is the button that executeBindings labels.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
        // This clears the binding tags on the button and the root; setRootTag then marks the root
        // with this binding.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This forces a first rebind even without setViewModel, which leaves the button text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything is dirty; setViewModel uses 0x1, and the 0x3 mask covers
            // both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the id of the strings variable here; other ids return false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setViewModel call during this
            // pass sets a new bit and gets another rebind.
            mDirtyFlags = 0;
        }
        VernacularStrings viewModelVal = mViewModel;
        java.lang.String viewModelButtonNext = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // Null strings leave viewModelButtonNext null, and that null is what the button
            // receives.
            if (viewModelVal != null) {
                // read ViewModel.getString(button_next)
                viewModelButtonNext = viewModelVal.getString("button_next");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setText(this.button, viewModelButtonNext);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
