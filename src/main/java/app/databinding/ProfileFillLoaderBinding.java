/*
 * Binds a loader layout with a scroll view and two containers, each holding one included layout,
 * plus three views found by id. It has no variables of its own. invalidateAll sets a single bit
 * and reaches both included bindings, and executeBindings clears that bit and then runs the
 * included bindings. hasPendingBindings and setLifecycleOwner also reach both included bindings.
 */
package app.databinding;

import android.view.View;

import com.talririo.R;

public class ProfileFillLoaderBinding extends ShimmerHeaderBinding {
	
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	
	// 0x2: full rebind requested
	private long mDirtyFlags = -1L;
	@androidx.annotation.NonNull private final androidx.core.widget.NestedScrollView scrollView;
	@androidx.annotation.NonNull private final android.widget.LinearLayout leftContainer;
	@androidx.annotation.NonNull private final android.widget.LinearLayout rightContainer;
	private final app.databinding.ThumbnailLoaderBinding layoutFillProfile;

	static {
		// Eight slots: view 1 includes layout_fill_profile as binding 4, and view 2 includes
		// content_loader as binding 3.
		androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);

		includedLayouts.setIncludes(1, new String[]{"layout_fill_profile"}, new int[]{4}, new int[]{R.layout.layout_fill_profile});
		includedLayouts.setIncludes(2, new String[]{"content_loader"}, new int[]{3}, new int[]{R.layout.content_loader});
		sIncludes = includedLayouts;
		sViewsWithIds = new android.util.SparseIntArray();

		// Id-only views take slots 5 to 7, after the included bindings.
		sViewsWithIds.put(R.id.textview_filter_title, 5);
		sViewsWithIds.put(R.id.textview_progress_desc, 6);
		sViewsWithIds.put(R.id.shimmer_loader, 7);
	}

	public ProfileFillLoaderBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
										  @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// Passed on so both included bindings share this lifecycle owner.
		super.setLifecycleOwner(lifecycleOwner);
		layoutFillProfile.setLifecycleOwner(lifecycleOwner);
		headerContent.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected void executeBindings() {
		// This binding's flags are cleared first, then each included binding runs its own pass.
		synchronized(this) {
			mDirtyFlags = 0;
		}
		executeBindingsOn(layoutFillProfile);
		executeBindingsOn(headerContent);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either included binding also counts as pending here.
		if (layoutFillProfile.hasPendingBindings()) {
			return true;
		}
		if (headerContent.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites the flags with the one full-rebind bit, then invalidates both included
			// bindings before scheduling the pass.
			mDirtyFlags = 0x2L;
		}
		layoutFillProfile.invalidateAll();
		headerContent.invalidateAll();
		requestRebind();
	}

	private ProfileFillLoaderBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
										   @androidx.annotation.NonNull View root, @androidx.annotation.NonNull Object[] bindings) {
		// bindings[4], the layout_fill_profile include, goes to the superclass; 1 is the local
		// field count.
		super(bindingComponent, root, 1
		, (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
		, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
		, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
		, (app.databinding.ButtonLabelsBinding) bindings[4]
		);
		this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.leftContainer = (android.widget.LinearLayout) bindings[1];
		this.leftContainer.setTag(null);
		this.rightContainer = (android.widget.LinearLayout) bindings[2];
		this.rightContainer.setTag(null);
		// Slot 3 is the content_loader include inside rightContainer.
		this.layoutFillProfile = (app.databinding.ThumbnailLoaderBinding) bindings[3];
		// Registered as a child so it rebinds along with this binding.
		setContainedBinding(this.layoutFillProfile);
		setContainedBinding(this.headerContent);
		setRootTag(root);
		// Runs last, so both included bindings are assigned before they are invalidated.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		// Returns true for any id without storing the value.
		boolean variableSet = true;
		
		return variableSet;
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
