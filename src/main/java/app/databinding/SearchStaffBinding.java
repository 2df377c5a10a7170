/*
 * Binds a staff search screen to the fields of SearchResultsBinding and routes three clicks to a
 * StaffListFragment set as its view model. The public constructor maps eighteen slots: slot 0 is
 * the ConstraintLayout root, slots 4 to 17 come from sViewIdsMap, and slots 1 to 3 (the thumbnail
 * and two buttons) are found by tag. The private constructor builds three ClickHandler listeners
 * with event ids, and executeBindings attaches them on a full rebind. Dirty bit 0x1 marks a new
 * view model and bit 0x2 marks a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import callback.ClickHandler;

import com.talririo.R;

public class SearchStaffBinding extends SearchResultsBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewIdsMap = new SparseIntArray();

    static {
        // Numbering starts at 4 because slots 1 to 3 are not located by id. The constructor clears
        // the tags on those three views once mapBindings has filled them.
        sViewIdsMap.put(R.id.search_view, 4);
        sViewIdsMap.put(R.id.view_filter_applied, 5);
        sViewIdsMap.put(R.id.text_view_staff_count, 6);
        sViewIdsMap.put(R.id.barrier, 7);
        sViewIdsMap.put(R.id.swipe_refresh_layout, 8);
        sViewIdsMap.put(R.id.recycler_view, 9);
        sViewIdsMap.put(R.id.constraint_layout_empty_container, 10);
        sViewIdsMap.put(R.id.image_view_empty, 11);
        sViewIdsMap.put(R.id.text_view_empty, 12);
        sViewIdsMap.put(R.id.text_view_empty_desc, 13);
        sViewIdsMap.put(R.id.text_view_progress, 14);
        sViewIdsMap.put(R.id.content_loading_progress_bar, 15);
        sViewIdsMap.put(R.id.text_view_count, 16);
        sViewIdsMap.put(R.id.barrier_cta, 17);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final android.view.View.OnClickListener primaryClickListener;
    @NonNull
    private final android.view.View.OnClickListener secondaryClickListener;
    @NonNull
    private final android.view.View.OnClickListener tertiaryClickListener;
    private long mDirtyFlags;

    {
        mDirtyFlags = -1L;
    }

    public SearchStaffBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewIdsMap));
    }

    public void setViewModel(@Nullable app.staff2.StaffListFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 records the new view model. executeBindings only acts on 0x2, so this rebind
            // leaves the listeners as they are, and clicks still reach the new fragment because
            // onClick reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        // 7 is the same variable id that setVariable routes to this setter, so observers of that
        // property learn it changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void onClick(int eventId, android.view.View clicked) {
        // Event ids match the ClickHandler constructors: 1 is the thumbnail, 2 the primary button
        // and 3 the secondary button. Any other id is ignored.
        switch (eventId) {
            case 1: {
                // viewModel::showSearchFilter
                app.staff2.StaffListFragment viewModelGetViewModelAndnull = viewModel;

                // The field is read once into a local, so the null check and the call see the same
                // reference. With no view model set, the click does nothing.
                boolean viewModelJavaLangObjectNull = (viewModelGetViewModelAndnull) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelGetViewModelAndnull.showSearchFilter();
                }
                break;
            }
            case 2: {
                // viewModel::saveSelectionState
                app.staff2.StaffListFragment viewModelGetViewModelAndnull1 = viewModel;

                boolean viewModelJavaLangObjectNull1 = (viewModelGetViewModelAndnull1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModelGetViewModelAndnull1.saveSelectionState();
                }
                break;
            }
            case 3: {
                // viewModel::publishSelectionState
                app.staff2.StaffListFragment viewModelGetViewModelAndnull2 = viewModel;

                boolean viewModelJavaLangObjectNull2 = (viewModelGetViewModelAndnull2) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModelGetViewModelAndnull2.publishSelectionState();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change arriving during the
            // bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only a full rebind sets 0x2. After invalidateAll the flags are 0x2 and 0x2 & 0x2 is
        // non-zero, so the listeners are attached. After only setViewModel the flags are 0x1, 0x1
        // & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
            this.thumbnailView.setOnClickListener(this.tertiaryClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private SearchStaffBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings
    ) {
        super(dataBindingComponent, root, 0x0, (androidx.constraintlayout.widget.Barrier) bindings[7], (androidx.constraintlayout.widget.Barrier) bindings[17], (androidx.appcompat.widget.AppCompatButton) bindings[2], (androidx.appcompat.widget.AppCompatButton) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.core.widget.ContentLoadingProgressBar) bindings[15], (androidx.appcompat.widget.AppCompatImageView) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[9], (androidx.appcompat.widget.SearchView) bindings[4], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (android.view.View) bindings[5]
        );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.thumbnailView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);

        // The listeners are built before invalidateAll, since the bind that invalidateAll
        // schedules attaches these fields to the views.
        this.primaryClickListener = new ClickHandler(this, 2);
        this.secondaryClickListener = new ClickHandler(this, 3);
        this.tertiaryClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 7: {
                setViewModel((app.staff2.StaffListFragment) value);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
