package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.databinding.ActivityPackageBinding;

/**
 * Binding of layout fragment_candidate_home; it declares no variables, so it only holds the views of ActivityPackageBinding.
 */
public class FragmentTeldaZaBindingImpl extends ActivityPackageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[] {"layout_filter_view", "layout_location_not_found", "layout_no_jobs"}, new int[] {15, 26, 27}, new int[] {R.layout.layout_filter_view, R.layout.layout_location_not_found, R.layout.layout_no_jobs});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_root, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.button_primary, 3);
        sViewsWithIds.put(R.id.image_back, 4);
        sViewsWithIds.put(R.id.card_view_first, 5);
        sViewsWithIds.put(R.id.card_view_second, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.frame_container, 8);
        sViewsWithIds.put(R.id.text_view_title, 9);
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.image_view_first, 11);
        sViewsWithIds.put(R.id.image_view_second, 12);
        sViewsWithIds.put(R.id.image_view_third, 13);
        sViewsWithIds.put(R.id.image_view_fourth, 14);
        sViewsWithIds.put(R.id.frame_second, 16);
        sViewsWithIds.put(R.id.layout_buttons, 17);
        sViewsWithIds.put(R.id.recycler_packages, 18);
        sViewsWithIds.put(R.id.swipe_refresh, 19);
        sViewsWithIds.put(R.id.text_view_first, 20);
        sViewsWithIds.put(R.id.text_view_second, 21);
        sViewsWithIds.put(R.id.text_view_third, 22);
        sViewsWithIds.put(R.id.text_view_fourth, 23);
        sViewsWithIds.put(R.id.text_view_fifth, 24);
        sViewsWithIds.put(R.id.layout_linear, 25);
    }

    private long mDirtyFlags = -1L;

    public FragmentTeldaZaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentTeldaZaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (app.databinding.ButtonBarBinding) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (app.databinding.ImageTextBinding2) bindings[26]
            , (app.databinding.RecommendedJobsBinding2) bindings[27]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 17 is the screen's strings, which the filter header's labels and the certificate card's title and text read (as DocumentUploadBinding hands them on).
        if (17 != variableId) return false;
        app.localization.VernacularStrings strings = (app.localization.VernacularStrings) variable;
        this.shimmerView.setViewModel(strings);
        if (strings != null) {
            com.talririo.ui.customviews.ViewUtils.setText(this.textViewSecond, strings.getString("label_education_certificate_required"));
            com.talririo.ui.customviews.ViewUtils.setText(this.textViewThird, strings.getString("label_education_certificate_required_desc"));
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.shimmerView);
        executeBindingsOn(this.loadingState);
        executeBindingsOn(this.emptyState);
    }
}
