/*
 * Binds a topic detail screen to a VernacularStrings object, writing three localized labels into
 * text views and forwarding the same object to an included empty-state layout binding. The
 * constructor maps 20 slots and hands them to JobDetailsBinding3 with a local field count of 1. It
 * then links the included binding and schedules a full rebind. The lifecycle owner, invalidation
 * and pending checks are passed to the included binding, and each executeBindings ends by running
 * its pending work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

import app.localization.VernacularStrings;

public class TopicDetailBinding extends JobDetailsBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots; layout_no_jobs is included at slot 5, inside the ConstraintLayout at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(4, new String[]{"layout_no_jobs"}, new int[]{5}, new int[]{R.layout.layout_no_jobs});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 19 come from ids; slots 0 to 3 are reached without an id entry, and slot 4 is
        // the include's container.
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 7);
        sViewsWithIds.put(R.id.constraint_layout_topic_detail_container, 8);
        sViewsWithIds.put(R.id.text_view_topic_title, 9);
        sViewsWithIds.put(R.id.image_view_topic, 10);
        sViewsWithIds.put(R.id.textview_topic_description, 11);
        sViewsWithIds.put(R.id.text_view_like_count, 12);
        sViewsWithIds.put(R.id.text_view_view_count, 13);
        sViewsWithIds.put(R.id.text_view_share_count, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.image_view_back, 16);
        sViewsWithIds.put(R.id.text_view_blog_count, 17);
        sViewsWithIds.put(R.id.progress_bar_blog, 18);
        sViewsWithIds.put(R.id.recycler_view_blog, 19);
    }

    public TopicDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TopicDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The coordinator root at slot 0 also goes to the superclass, so no separate root field is
        // kept in this class.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (NoJobsBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        this.headerLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        // The included binding is linked as a child before the text views' tags are cleared and
        // the first rebind is scheduled.
        setContainedBinding(this.headerBinding);
        this.companyText.setTag(null);
        this.salaryText.setTag(null);
        this.deadlineText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4 and invalidates the child, so the next pass
                // re-reads every label and also re-runs the child in full.
                mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // A child with pending work keeps this binding reported as pending.
            if (headerBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    // 17 is the id of this layout's localized-strings variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2, one of the two bits in the 0x6 mask used by executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelViews = null;
        java.lang.String viewModelLabelShares = null;
        java.lang.String viewModelLabelLikes = null;
        VernacularStrings viewModel = this.viewModel;

        // Example: a new view model sets 0x2, and 0x2 & 0x6 is nonzero, so the labels are read; a
        // lone 0x1 bit for the child gives 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the view model is null the three labels stay null, and that null view model
                // is still forwarded to the child below.
                if (viewModel != null) {
                    // read viewModel.getString("label_views")
                    viewModelLabelViews = viewModel.getString("label_views");
                    // read viewModel.getString("label_shares")
                    viewModelLabelShares = viewModel.getString("label_shares");
                    // read viewModel.getString("label_likes")
                    viewModelLabelLikes = viewModel.getString("label_likes");
                }


                if ((dirtyFlags & 0x6L) != 0) {

                    // The child receives the view model inside the same mask test, so it is
                    // updated only when this binding's view model bit or invalidateAll bit is set.
                    this.headerBinding.setViewModel(viewModel);
                    com.talririo.ui.customviews.ViewUtils.setText(this.companyText, viewModelLabelLikes);
                    com.talririo.ui.customviews.ViewUtils.setText(this.salaryText, viewModelLabelShares);
                    com.talririo.ui.customviews.ViewUtils.setText(this.deadlineText, viewModelLabelViews);
                }
        }
        // Runs on every pass, after the child has received its view model above, so the child
        // binds with the current value.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no tracked change marks this binding dirty.
        return false;
    }
}
