/*
 * Binds a toolbar screen that hosts a fragment container to localized labels. The id table and
 * constructor hand the container, back button, title text and toolbar to ToolbarFrameBinding, and
 * keep the root and one extra text view privately. setViewModel stores a VernacularStrings and
 * raises the strings bit. executeBindings snapshots the bits under the lock and, when either bit
 * is set, fetches two labels and writes one to each text view. The constructor's closing
 * invalidateAll makes the first pass run with whatever strings object is present at that time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

public class JobIndustryBinding extends ToolbarFrameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 5. Slots 0 to 2 are the root, the private text view and titleText,
        // which are found through their view tags, so six slots are requested.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image_view_back, 4);
        sViewsWithIds.put(R.id.frame_layout_container, 5);
    }

    // 0x1: strings changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;
    /**
     * Receives a label in executeBindings but has no field in the base class, so only this class
     * can reach it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public JobIndustryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private JobIndustryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (Toolbar) bindings[3]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Every view written by executeBindings has its tag cleared after lookup, as do the root
        // and mboundView1 above.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier strings bit, and 0x2 on its own still passes the 0x3
            // test in executeBindings.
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
        // Id 17 must carry a VernacularStrings, or the cast throws. Any other id returns false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending full-invalidate bit. For example, flags of 0x2 become 0x3 and
            // still lead to a single text update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together means bits raised while views are updated
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetSave = null;
        app.localization.VernacularStrings viewModel = this.viewModel;
        java.lang.String viewModelGetSelectJobIndustry = null;

        // Both labels are fetched only when a strings object is present. Otherwise both stay null
        // and are still written below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelGetSave = viewModel.getString("label_save");
                viewModelGetSelectJobIndustry = viewModel.getString("label_select_job_industry");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.talririo.ui.customviews.ViewUtils.setText(this.mboundView1, viewModelGetSelectJobIndustry);
            com.talririo.ui.customviews.ViewUtils.setText(this.titleText, viewModelGetSave);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this reports no change.
        return false;
    }
}
