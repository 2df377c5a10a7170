/*
 * Binds a RelativeLayout error view, an image plus a message text, and fills the message from the
 * VernacularStrings view model under the key error_no_recommended_candidate. The flag handling
 * matches the single-text bindings above. setViewModel sets bit 1 and invalidateAll sets bit 2.
 * executeBindings rewrites the text whenever either bit was pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class JobsErrorBinding extends ImageContainerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, at slot 2; slot 0 is the root container and slot 1 the
        // message text, three slots in all.
        sViewsWithIds.put(R.id.image_view_jobs_error, 2);
    }
    /**
     * Kept here because ImageContainerBinding receives only the image and the container.
     */
    private final AppCompatTextView errorTextView;
    private long pendingFlags = -1L;

    public JobsErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset together under the lock, so a concurrent setViewModel lands its bit
            // in the next pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        VernacularStrings localizedStrings = this.viewModel;
        String errorNoRecommendedCandidate = null;
        // The lookup runs only when bit 1 or 2 was set and a view model exists; with flags 2 and
        // no view model the text is still written below, as null.
        if ((dirtyFlags & 3L) != 0 && localizedStrings != null) {
            errorNoRecommendedCandidate = localizedStrings.getString("error_no_recommended_candidate");
        }
        if ((dirtyFlags & 3L) != 0) {
            ViewUtils.setText(this.errorTextView, errorNoRecommendedCandidate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (17 != variableId) {
            return false;
        }
        setViewModel((VernacularStrings) variable);
        return true;
    }

    /**
     * As an override, a caller holding an ImageContainerBinding still reaches this version that
     * flags and rebinds.
     */
    @Override
    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    private JobsErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the container, so the root RelativeLayout is also the superclass's
        // container field.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (RelativeLayout) bindings[0]);
        this.errorTextView = (AppCompatTextView) bindings[1];
        this.errorTextView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
