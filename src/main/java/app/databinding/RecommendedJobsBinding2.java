/*
 * Binds one localized error message, looked up under error_no_recommended_jobs, to the title text
 * of a no-jobs layout. setViewModel marks bit 1 and requests a rebind. executeBindings rewrites
 * the text when bit 1 or the invalidate bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class RecommendedJobsBinding2 extends NoJobsBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slot 2 holds the image, which has no bound expression.
		sViewsWithIds.put(R.id.image_view_jobs_error, 2);
	}

	private RecommendedJobsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0, (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[1], (RelativeLayout)bindings[0]);
		this.mDirtyFlags = -1L;
		this.titleText.setTag(null);
		this.container.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	public RecommendedJobsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: the RelativeLayout root at 0, the text at 1 and the image at 2.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only id 17 is accepted; any other id returns false.
		if (17 == variableId) {
			this.setViewModel((VernacularStrings)variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable VernacularStrings viewModel) {
		this.mViewModel = viewModel;
		synchronized(this){
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this){
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		VernacularStrings viewModel = this.mViewModel;
		// Mask 3 is viewModel (1) plus invalidate (2). For example, flags of 2 after invalidateAll
		// give 2 & 3 = 2, so the text is set.
		long dirtyFlags2 = dirtyFlags & 3L;
		String viewModelStringErrorNoRecommendedJobs = null;
		if (dirtyFlags2 != 0L) {
			// A null viewModel leaves the message null, and the null is still written to the text
			// view below.
			if (viewModel != null) {
				viewModelStringErrorNoRecommendedJobs = viewModel.getString("error_no_recommended_jobs");
			}
		}

		if (dirtyFlags2 != 0L) {
			ViewUtils.setText(this.titleText, viewModelStringErrorNoRecommendedJobs);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this){
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this){
			// Assigns rather than ORs; bit 2 alone is enough to hit mask 3.
			this.mDirtyFlags = 2L;
		}
		this.requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
