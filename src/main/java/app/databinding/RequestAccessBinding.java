/*
 * Binds one localized label, looked up under label_request_access, to a text view on a
 * request-access screen with a toolbar, pager and indicator. setStrings marks bit 1 and requests a
 * rebind. executeBindings writes the label when bit 1 or the invalidate bit 2 is set. The other
 * views are handed to the parent class with no bound expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewPagerIndicator;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class RequestAccessBinding extends ViewPagerBinding3  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final ConstraintLayout rootLayout;
	private long mDirtyFlags;

	static {
		// Slots 2 to 11 are views found by id. Slot 0 is the ConstraintLayout root and slot 1 the
		// bound label, as the constructor casts show.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.app_bar_layout, 2);
		sViewsWithIds.put(R.id.toolbar, 3);
		sViewsWithIds.put(R.id.button_back_close, 4);
		sViewsWithIds.put(R.id.textview_header, 5);
		sViewsWithIds.put(R.id.imageview_info, 6);
		sViewsWithIds.put(R.id.view_pager, 7);
		sViewsWithIds.put(R.id.viewpager_indicator, 8);
		sViewsWithIds.put(R.id.button_request_crn, 9);
		sViewsWithIds.put(R.id.relative_layout_requested_access, 10);
		sViewsWithIds.put(R.id.imageview_white_tick, 11);
	}

	private RequestAccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Changing any of these view types in the layout makes its cast throw ClassCastException.
		super(bindingComponent, root, 0, (AppBarLayout)bindings[2], (AppCompatImageButton)bindings[4], (AppCompatButton)bindings[9], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[11], (RelativeLayout)bindings[10], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[1], (Toolbar)bindings[3], (ViewPager)bindings[7], (ViewPagerIndicator)bindings[8]);
		this.mDirtyFlags = -1L;
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.hintView.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	public RequestAccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Twelve slots, indices 0 to 11.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any id other than 17 returns false.
		if (17 == variableId) {
			this.setStrings((VernacularStrings)variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	public void setStrings(@Nullable VernacularStrings viewModel) {
		this.mViewModel = viewModel;
		synchronized(this){
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(17);
		// The text changes on the next binding pass, not in this call.
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this){
			// Read and cleared under the lock, so a setStrings call during the pass leaves a bit
			// set for another pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		VernacularStrings viewModel = this.mViewModel;
		// Mask 3 covers strings (1) and invalidate (2). After setStrings alone, flags are 1, and 1
		// & 3 is 1.
		long dirtyFlags2 = dirtyFlags & 3L;
		String viewModelStringLabelRequestAccess = null;
		if (dirtyFlags2 != 0L) {
			// A null viewModel leaves the label null, and the null is still written below.
			if (viewModel != null) {
				viewModelStringLabelRequestAccess = viewModel.getString("label_request_access");
			}
		}

		if (dirtyFlags2 != 0L) {
			ViewUtils.setText(this.hintView, viewModelStringLabelRequestAccess);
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
			// Assigns 2 rather than ORing, which drops any pending bit 1. The label is still
			// rewritten, since 2 is in mask 3.
			this.mDirtyFlags = 2L;
		}
		this.requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
