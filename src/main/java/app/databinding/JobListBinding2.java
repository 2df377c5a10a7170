/*
 * Concrete binding for a screen with an app bar, toolbar, job cards, tabs with a ViewPager, an
 * error area, a job list and empty-state views, of which only a title and a subtitle text are
 * bound to data. mapBindings resolves 21 slots. Views other than the root and the two bound texts
 * are found by id and passed to TabbedContentBinding, while those three tagged views are kept as
 * private fields here. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings clears the bits under the lock and writes the two strings through
 * ViewUtils.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class JobListBinding2 extends TabbedContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.relative_layout_toolbar_container, 4);
        sViewsWithIds.put(R.id.image_view_back, 5);
        sViewsWithIds.put(R.id.card_view_job, 6);
        sViewsWithIds.put(R.id.text_view_job_title, 7);
        sViewsWithIds.put(R.id.text_view_job_sub_title, 8);
        sViewsWithIds.put(R.id.card_view_job_state, 9);
        sViewsWithIds.put(R.id.text_view_job_state, 10);
        sViewsWithIds.put(R.id.image_view_job, 11);
        sViewsWithIds.put(R.id.progress_bar_job, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.relative_layout_error, 15);
        sViewsWithIds.put(R.id.card_view_job_list, 16);
        sViewsWithIds.put(R.id.recycler_view_job, 17);
        sViewsWithIds.put(R.id.include_job_list_mask, 18);
        sViewsWithIds.put(R.id.include_no_posted_job, 19);
        sViewsWithIds.put(R.id.image_view_empty, 20);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleText5;
    @NonNull
    private final AppCompatTextView subtitleText;
    /**
     * All bits are set at start, so the first pass treats both the strings bit and the invalidate
     * bit as dirty.
     */
    private long mDirtyFlags = -1L;

    public JobListBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot index, 20, used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private JobListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked. The arguments follow
        // TabbedContentBinding's parameter order, not slot order, and each cast must match the
        // view at that slot.
        super(bindingComponent, root, 0
                , ( // 3
                (AppBarLayout) bindings[3])
                , ( // 6
                (CardView) bindings[6])
                , ( // 16
                (CardView) bindings[16])
                , ( // 9
                (CardView) bindings[9])
                , ( // 5
                (AppCompatImageView) bindings[5])
                , ( // 20
                (AppCompatImageView) bindings[20])
                , ( // 11
                (AppCompatImageView) bindings[11])
                , ( // 18
                (View) bindings[18])
                , ( // 19
                (RelativeLayout) bindings[19])
                , ( // 12
                (ProgressBar) bindings[12])
                , ( // 17
                (RecyclerView) bindings[17])
                , ( // 15
                (RelativeLayout) bindings[15])
                , ( // 4
                (ConstraintLayout) bindings[4])
                , ( // 13
                (TabLayout) bindings[13])
                , ( // 10
                (TextView) bindings[10])
                , ( // 8
                (AppCompatTextView) bindings[8])
                , ( // 7
                (AppCompatTextView) bindings[7])
                , ( // 14
                (ViewPager) bindings[14]));
        // Slots 0 to 2 come from binding tags rather than ids. Clearing each tag removes the
        // marker mapBindings used to find the view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText5 = (AppCompatTextView) bindings[1];
        this.titleText5.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted, matching the id setViewModel sends to notifyPropertyChanged.
        // Other ids return false.
        if (17 == variableId) {
            {
                setViewModel(((VernacularStrings) variable));
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings viewModel) {
        strings = viewModel;
        synchronized (this) {
            // Bit 0x1 marks the strings as changed, while invalidateAll uses 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = strings;
        String toolbarTitle = null;
        String postAJobSubtitle = null;

        // 0x3 joins the setter bit and the invalidate bit. For example, after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so both strings are looked up.
        if ((dirtyFlags & 0x3L) != 0) {

            // If viewModel is null, both texts stay null and are still passed to ViewUtils.setText
            // below.
            if (viewModel != null) {
                toolbarTitle = viewModel.getString("label_my_candidates");
                postAJobSubtitle = viewModel.getString("label_please_post_a_job");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText5 gets the candidates label and subtitleText the post-a-job prompt. No
            // other views are bound in this class.
            ViewUtils.setText(this.titleText5, toolbarTitle);
            ViewUtils.setText(this.subtitleText, postAJobSubtitle);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 alone, dropping any bits already set, then requests a
            // rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
