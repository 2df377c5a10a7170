/*
 * Concrete binding for a screen with a close button, a submit button and three text views whose
 * texts come from a VernacularStrings lookup. setFragment and setViewModel each store a variable,
 * mark a dirty bit and request a rebind. executeBindings later reads and clears the bits under a
 * lock and updates only the views those bits cover. The close button's listener is installed on a
 * full rebind, and it forwards clicks to the stored fragment's onBackClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;
import com.talririo.ui.fragments.referral.RewardsUploadDocumentFragment;

import callback.ClickHandler;
import app.localization.VernacularStrings;

public class RewardsUploadDocumentFragmentBinding extends RewardsUploadBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout mboundView0;
    /**
     * Built once in the constructor from this object and source id 1, before invalidateAll, so it
     * exists before any rebind reads it. executeBindings attaches it to the close button.
     */
    private final View.OnClickListener mCallback;
    // 1: fragment changed, 2: strings changed, 4: full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.constraint_layout_home_header_1, 8);
        sViewsWithIds.put(R.id.image_view_info, 9);
        sViewsWithIds.put(R.id.nested_scroll_view, 10);
        sViewsWithIds.put(R.id.recycler_view_candidates, 11);
    }

    public RewardsUploadDocumentFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The array has twelve slots. Index 0 is the root, indices 1 to 5 are views found by their
        // binding tags, and indices 6 to 11 are the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 7:
                setFragment((RewardsUploadDocumentFragment) variable);
                return true;
            case 17:
                setViewModel((VernacularStrings) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 1 alone passes neither check in executeBindings (1 & 6 and 1 & 4 are both 0), so this
     * rebind touches no view. The new fragment still takes effect, because onClick reads
     * rewardsFragment at click time.
     */
    public void setFragment(RewardsUploadDocumentFragment fragment) {
        this.rewardsFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 2 passes the 6 mask, so the next executeBindings re-reads all four strings.
     */
    public void setViewModel(VernacularStrings viewModel) {
        this.strings = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Copied to a local, so the null check and the call see the same reference even if
        // setFragment runs between them.
        RewardsUploadDocumentFragment fragment = rewardsFragment;
        boolean fragmentNotNull = (fragment != null ? true : false);
        if (fragmentNotNull) {
            fragment.onBackClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock. A setter that runs during
            // binding sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String stringsGetStringLabelSubmit = null;
        String stringsGetStringSubLabelFinalSteps = null;
        String stringsGetStringLabelFinalSteps = null;
        String stringsGetStringTitleUploadDocument = null;
        VernacularStrings strings = this.strings;
        // Mask 6 covers a string-source change (2) and a full rebind (4). For example, flags of 4
        // give 4 & 6 = 4, so the texts are also set on the first pass after construction.
        if ((dirtyFlags & 6) != 0) {
            if (strings != null) {
                stringsGetStringLabelSubmit = strings.getString("label_submit");
                stringsGetStringSubLabelFinalSteps = strings.getString("sub_label_final_steps");
                stringsGetStringLabelFinalSteps = strings.getString("label_final_steps");
                stringsGetStringTitleUploadDocument = strings.getString("title_upload_document");
            }
        }
        // Runs under the same mask even when strings is null. In that case all four values passed
        // are null.
        if ((dirtyFlags & 6) != 0) {
            ViewUtils.setText(this.submitButton, stringsGetStringLabelSubmit);
            ViewUtils.setText(this.titleText, stringsGetStringTitleUploadDocument);
            ViewUtils.setText(this.subtitleText, stringsGetStringSubLabelFinalSteps);
            ViewUtils.setText(this.hintText, stringsGetStringLabelFinalSteps);
        }
        // Only a full rebind passes this mask, so the listener is attached after construction or
        // invalidateAll, not on each variable change.
        if ((dirtyFlags & 4) != 0) {
            this.closeButton.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending 1 or 2 bit is replaced. Nothing is
            // lost, because 4 passes both checks in executeBindings.
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    private RewardsUploadDocumentFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[6]
                , (AppCompatButton) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[9]
                , (NestedScrollView) bindings[10]
                , (RecyclerView) bindings[11]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (Toolbar) bindings[7]
        );
        this.submitButton.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed above is 0), so there is
        // never a change to report.
        return false;
    }
}
