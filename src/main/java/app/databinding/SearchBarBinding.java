/*
 * Wires click handling for a search bar. The back button, the clear button and the empty-state
 * text each get a ClickHandler whose id routes onClick to a SearchActivity method. setActivity
 * stores the activity and marks bit 1, but executeBindings attaches the listeners just when the
 * invalidate bit 2 is set, which the constructor's invalidateAll ensures for the first pass. Each
 * click reads the current activity, so a later setActivity takes effect without reattaching
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.activities.search.SearchActivity;

import callback.ClickHandler;

public class SearchBarBinding extends SearchActivityBinding implements ClickHandler.ClickCallback  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Slot 0, the CoordinatorLayout root.
	 */
	@NonNull
	private final CoordinatorLayout mboundView0;
	@NonNull
	private final View.OnClickListener searchClickListener;
	@NonNull
	private final View.OnClickListener clearClickListener;
	@NonNull
	private final View.OnClickListener backClickListener;
	private long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.home_appbar_container, 4);
		sViewsWithIds.put(R.id.layout_search_bar, 5);
		// This slot uses an id from a library's R class rather than the app's own.
		sViewsWithIds.put(com.razorpay.R.id.content, 6);
	}

	private SearchBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Slots 1 to 3 are the views that get listeners; slots 4 to 6 come from the id map.
		super(bindingComponent, root, 0, (AppCompatImageButton)bindings[1], (AppCompatImageButton)bindings[3], (FrameLayout)bindings[6], (AppBarLayout)bindings[4], (LinearLayoutCompat)bindings[5], (AppCompatTextView)bindings[2]);
		this.mDirtyFlags = -1L;
		this.backButton.setTag(null);
		this.clearButton.setTag(null);
		this.mboundView0 = (CoordinatorLayout)bindings[0];
		this.mboundView0.setTag(null);
		this.emptyText.setTag(null);
		this.setRootTag(root);
		// The onClick case is chosen by these ids: id 1 calls onClickedBack, 2 calls
		// onClickedSearch and 3 calls onClickedClearSearch.
		this.searchClickListener = new ClickHandler(this, 2);
		this.clearClickListener = new ClickHandler(this, 3);
		this.backClickListener = new ClickHandler(this, 1);
		this.invalidateAll();
	}

	public SearchBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only id 10 is accepted; any other id returns false.
		if (10 == variableId) {
			this.setActivity((SearchActivity)variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setActivity(@Nullable SearchActivity activity) {
		this.mActivity = activity;
		synchronized(this){
			// Bit 1 is in no mask below, so the rebind it requests changes no view.
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(10);
		super.requestRebind();
	}

	// sourceId is the id given to each ClickHandler in the constructor
	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		SearchActivity activity;
		// A sourceId other than 1, 2 or 3 matches no case and does nothing.
		switch(sourceId) {
			case 1:
				activity = this.mActivity;
				boolean activityNotNull = activity != null;
				// A null activity, as before setActivity is called, turns each click into a no-op.
				if (activityNotNull) {
					activity.onClickedBack(callbackArg_0);
				}
				break;
			case 2:
				activity = this.mActivity;
				activityNotNull = activity != null;
				if (activityNotNull) {
					activity.onClickedSearch(callbackArg_0);
				}
				break;
			case 3:
				activity = this.mActivity;
				activityNotNull = activity != null;
				if (activityNotNull) {
					activity.onClickedClearSearch(callbackArg_0);
				}
		}

	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this){
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// Mask 2 is the invalidate bit. Example: after setActivity alone, flags are 1, and 1 & 2
		// is 0, so the listeners are not set again.
		long listenerFlags = dirtyFlags & 2L;
		if (listenerFlags != 0L) {
			this.backButton.setOnClickListener(this.backClickListener);
			this.clearButton.setOnClickListener(this.clearClickListener);
			// Tapping the empty text calls onClickedSearch through id 2.
			this.emptyText.setOnClickListener(this.searchClickListener);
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
			// Bit 2 is what attaches the listeners on the next pass.
			this.mDirtyFlags = 2L;
		}
		this.requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
