/*
 * Binds a layout with a button, two text views, a progress spinner, an image and a bottom row, and
 * fills the button and both texts from three keys of a VernacularStrings view model. The model
 * arrives through setVariable or setViewModel, which store it in the parent's mViewModel field and
 * set bit 0x1, while invalidateAll sets 0x2. The next executeBindings pass reads all three strings
 * together and writes them, so any flagged pass refreshes all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class SearchCandidatesBinding2 extends ProgressButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @NonNull
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only slots 4 to 6 are mapped by id; slots 0 to 3 come from binding tags.
        viewIds.put(R.id.loading_spinner, 4);
        viewIds.put(R.id.linear_layout_bottom, 5);
        viewIds.put(R.id.imageview_jobs_error, 6);
    }

    private long dirtyFlags = -1;

    public SearchCandidatesBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private SearchCandidatesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, so slot 3 comes first and slot 0
        // last.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
        );
        // Clears the tags of these four views, then setRootTag links this binding to the root.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts only id 17; other ids return false and leave the stored model unchanged.
     */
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

    /**
     * Writes the model to mViewModel, the parent field that executeBindings reads. It then sets
     * bit 0x1, notifies listeners of id 17 and schedules a pass.
     */
    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The locals start null, so a null model gives null text on all three views.
        String viewModelGetStringHintSearchBySpecializat = null;
        String viewModelGetStringLabelSearchCandidates = null;
        String viewModelGetStringMessageNoMoreCandidat = null;
        VernacularStrings viewModel = this.mViewModel;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. The first pass
        // therefore writes the three strings, or null for each if no model has been set yet.
        if (

                (dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.getString("message_no_more_candidate")
                viewModelGetStringMessageNoMoreCandidat = viewModel.getString("message_no_more_candidate");
                // read viewModel.getString("hint_search_by_specialization")
                viewModelGetStringHintSearchBySpecializat = viewModel.getString("hint_search_by_specialization");
                // read viewModel.getString("label_search_candidates")
                viewModelGetStringLabelSearchCandidates = viewModel.getString("label_search_candidates");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The button gets label_search_candidates, titleText gets message_no_more_candidate
            // and subtitleText gets hint_search_by_specialization.
            ViewUtils.setText(this.actionButton, viewModelGetStringLabelSearchCandidates);
            ViewUtils.setText(this.titleText, viewModelGetStringMessageNoMoreCandidat);
            ViewUtils.setText(this.subtitleText, viewModelGetStringHintSearchBySpecializat);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x2 lies within mask 0x3, so a full invalidate rereads all three keys from the stored model.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields were registered, so no change ever arrives here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
