/*
 * Binds a job category layout that has a drawer. The constructor maps an 11-slot view array,
 * passes ten views to the superclass, and keeps the root row. setLabels stores the string source,
 * sets bit 0x1 and requests a rebind. executeBindings then reads the key label_select_job_category
 * into subtitleText, or writes null when no source is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.ui.customviews.CustomImageView;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class JobCategoryBinding extends DrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * Pending-change bits that executeBindings reads and clears: 0x1 after setLabels and 0x2 after
     * invalidateAll. The constructor calls invalidateAll, so the -1 start value never reaches a
     * pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // This layout has no includes, so mapBindings receives null for the include table.
        sIncludes = null;
        // Slots 2 to 10 hold views that have ids but no binding expressions. Slot 0 is the root
        // row.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.relative_layout, 3);
        sViewsWithIds.put(R.id.image_button_back, 4);
        sViewsWithIds.put(R.id.drawer_layout, 5);
        sViewsWithIds.put(R.id.recycler_view_job_category, 6);
        sViewsWithIds.put(R.id.linear_layout_navigation_view_container, 7);
        sViewsWithIds.put(R.id.image_view, 8);
        sViewsWithIds.put(R.id.text_view_category, 9);
        sViewsWithIds.put(R.id.recycler_view_sub_category, 10);
    }

    public JobCategoryBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private JobCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's order. The two RecyclerViews and
        // the two AppCompatTextViews are same-typed and would still compile if swapped.
        super(bindingComponent, root, 0,
                (DrawerLayout) bindings[5],
                (CustomImageView) bindings[4],
                (AppCompatImageView) bindings[8],
                (LinearLayoutCompat) bindings[7],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[10],
                (RelativeLayout) bindings[3],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[1],
                (Toolbar) bindings[2]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the only variable id this layout accepts. Any other id returns false, so the
        // caller can tell the variable was not set.
        if (17 == variableId) {
            setLabels((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabels(@Nullable VernacularStrings viewModel) {
        // Writes the inherited mViewModel field. The label changes on the next executeBindings,
        // not here.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data binding local variables
        String localizedSelectJobCategory;
        VernacularStrings viewModel = this.mViewModel;

        // The lookup runs only when bit 0x1 or 0x2 is set and a source exists. For example, after
        // invalidateAll with no source the flags are 0x2, the source is null, and the label is
        // cleared to null.
        if (((dirtyFlags & 0x3) != 0) && (viewModel != null)) {
            localizedSelectJobCategory = viewModel
                    .getString("label_select_job_category");

        } else {
            localizedSelectJobCategory = null;

        }


        if ((dirtyFlags & 0x3) != 0) {
            ViewUtils.setText(this.subtitleText, localizedSelectJobCategory);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since the layout has no included bindings to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending 0x1 bit. 0x2 still passes the 0x3 mask, so the label
            // is rebound anyway.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (0 was passed to the superclass), so false is returned and
        // nothing is rebound.
        return false;
    }
}
