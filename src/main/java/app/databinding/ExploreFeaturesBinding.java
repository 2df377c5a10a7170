/*
 * Binds the explore-features screen to one localized string source. The id table and constructor
 * spread the fourteen array slots over the ProfileScreenBinding fields and a private root.
 * setViewModel, reached directly or through setVariable, stores a VernacularStrings and raises the
 * strings bit, and executeBindings reads that object to fill statusText. The setter, invalidateAll
 * and hasPendingBindings share the flag word under the object's lock, and executeBindings
 * snapshots and clears it before touching any view. The closing invalidateAll in the constructor
 * makes the first pass run even if no strings object is ever set; in that case it passes null to
 * ViewUtils.setText.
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

public class ExploreFeaturesBinding extends ProfileScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids cover slots 2 to 13. Slot 0 is the root and slot 1 is statusText; both are found by
        // their view tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.image_view_back, 3);
        sViewsWithIds.put(R.id.text_vew_title, 4);
        sViewsWithIds.put(R.id.view_video_thumbnail, 5);
        sViewsWithIds.put(R.id.imageview_thumb, 6);
        sViewsWithIds.put(R.id.imageview_play_background_dark, 7);
        sViewsWithIds.put(R.id.imageview_play_background, 8);
        sViewsWithIds.put(R.id.imageview_play, 9);
        sViewsWithIds.put(R.id.view_seperator, 10);
        sViewsWithIds.put(R.id.recycler_view_features, 11);
        sViewsWithIds.put(R.id.button_action, 12);
        sViewsWithIds.put(R.id.text_view_action, 13);
    }

    // 0x1: strings changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ExploreFeaturesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ExploreFeaturesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.view.View) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        // The root is kept privately here because the base constructor receives only the child
        // views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // statusText is the only view that executeBindings writes, and its tag is cleared after
        // lookup.
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending strings bit is folded into the full-invalidate
            // bit. Both bits fall inside the 0x3 mask used in executeBindings.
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
        // Only id 17 is handled. If a non-VernacularStrings object arrives with that id, the cast
        // throws ClassCastException, and any other id returns false to show the variable was not
        // taken.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        // Stored in the inherited field first, so executeBindings, which reads this.viewModel,
        // sees the new object.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks about id 17 before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together inside the lock, so a setter call made while
            // views are being updated raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.localization.VernacularStrings viewModel = this.viewModel;
        java.lang.String viewModelLabelExploreFeatures = null;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so
        // the label is read even without a setter call. With no strings object the value stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelLabelExploreFeatures = viewModel.getString("label_explore_features");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask, so the text is pushed on every pass that saw either bit,
            // including null when no strings object is present.
            com.talririo.ui.customviews.ViewUtils.setText(this.statusText, viewModelLabelExploreFeatures);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never trigger a rebind.
        return false;
    }
}
