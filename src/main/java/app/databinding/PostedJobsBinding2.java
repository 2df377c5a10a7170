/*
 * Binds two localized labels on a tabbed posted-jobs screen: setViewModel stores a
 * VernacularStrings object, sets a dirty bit and requests a rebind, and executeBindings looks up
 * two keys and writes them to two text views. Views in slots 3 to 8 are found by id and passed to
 * TabbedPagerBinding2 along with the text view in slot 1; only the root and the text view in slot
 * 2 are kept in this class.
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
import androidx.viewpager.widget.ViewPager;

import app.localization.VernacularStrings;

import com.google.android.material.tabs.TabLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class PostedJobsBinding2 extends TabbedPagerBinding2 {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleText2;
    //  - - - - - - - - end included layouts and views - - - - - - - -
    private long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar_posted_jobs, 3);
        VIEWS_WITH_IDS.put(R.id.imageview_arrow_back, 4);
        VIEWS_WITH_IDS.put(R.id.tabLayout_posted_jobs, 5);
        VIEWS_WITH_IDS.put(R.id.view_job_count, 6);
        VIEWS_WITH_IDS.put(R.id.textview_jobs_count, 7);
        VIEWS_WITH_IDS.put(R.id.viewPager_posted_jobs, 8);
    }

    public PostedJobsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0, the two bound text views in slots 1 and 2, and the six
        // id-mapped views in slots 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private PostedJobsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (TabLayout) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[1]
                , (Toolbar) bindings[3]
                , (LinearLayoutCompat) bindings[6]
                , (ViewPager) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (AppCompatTextView) bindings[2];
        this.titleText2.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets the mask to 2 so the first pass fills both labels, with null while no strings
        // object is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 records a new strings object and stays set until the next executeBindings
            // clears it.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String labelLiveJobs = null;
        String labelMyPostedJobs = null;
        VernacularStrings viewModel = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            // The model is read in the same locked block as the flags, so the object bound belongs
            // to the same snapshot as the flags.
            viewModel = mViewModel;
        }

        // Mask 3 is bit 1 (setViewModel) plus bit 2 (invalidateAll); the constructor leaves the
        // flags at 2, and 2 & 3 = 2, so the labels are written even before any model is set.
        if ((dirtyFlags & 3) != 0) {


            if (viewModel != null) {
                // read viewModel.labelLiveJobs
                labelLiveJobs = viewModel.getString("label_live_jobs");
                // read viewModel.labelMyPostedJobs
                labelMyPostedJobs = viewModel.getString("label_my_posted_jobs");
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // label_live_jobs goes to titleText2, which is held only in this class, and
            // label_my_posted_jobs goes to the inherited subtitleText.
            ViewUtils.setText(this.titleText2, labelLiveJobs);
            ViewUtils.setText(this.subtitleText, labelMyPostedJobs);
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
            // Value 2 is the bit accepted by mask 3 in executeBindings, so the next pass rewrites
            // both labels.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are not handled here, so none of them triggers a rebind.
        return false;
    }
}
