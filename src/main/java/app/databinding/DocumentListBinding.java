/*
 * Binds a layout made of a root container, a document container holding two included loader rows,
 * and an included footer, and fills one title view with a localized string from a
 * VernacularStrings view model. Setting the view model or calling invalidateAll sets bits in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * object lock, updates the title when needed, and always forwards to the three included bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner also reach those included bindings, so
 * all four rebind together.
 */
package app.databinding;

import android.view.View;

import com.talririo.R;

public class DocumentListBinding extends RecommendedJobsBinding {
	
	/**
	 * Include table for mapBindings: view 0 includes layout_no_items as binding 5, and view 1
	 * includes row_item_loader twice, as bindings 3 and 4.
	 */
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids that carry no expression to their slots, 6 to 9, in the bindings array.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	
	// 0x2: view model changed, 0x4: full rebind requested
	private long mDirtyFlags = -1L;
	@androidx.annotation.NonNull private final androidx.constraintlayout.widget.ConstraintLayout container;
	@androidx.annotation.NonNull private final androidx.appcompat.widget.LinearLayoutCompat documentContainer;
	private final app.databinding.UserItemBinding loaderOne;
	private final app.databinding.UserItemBinding loaderTwo;

	static {
		androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);

		includedLayouts.setIncludes(0, new String[]{"layout_no_items"}, new int[]{5}, new int[]{R.layout.layout_no_items});
		includedLayouts.setIncludes(1, new String[]{"row_item_loader", "row_item_loader"}, new int[]{3, 4}, new int[]{R.layout.row_item_loader, R.layout.row_item_loader});
		sIncludes = includedLayouts;
		sViewsWithIds = new android.util.SparseIntArray();

		sViewsWithIds.put(R.id.shimmer_loader, 6);
		sViewsWithIds.put(R.id.pending_documents_container, 7);
		sViewsWithIds.put(R.id.view_document_title_container, 8);
		sViewsWithIds.put(R.id.recycler_view_document_category, 9);
	}

	public DocumentListBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
										 @androidx.annotation.NonNull View root) {
		// mapBindings walks the root once and returns a 10-entry array, indexed as in the include
		// and id tables, which the private constructor unpacks.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		loaderOne.setLifecycleOwner(lifecycleOwner);
		loaderTwo.setLifecycleOwner(lifecycleOwner);
		footerContent.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reading and clearing under the lock keeps any bit that setViewModel sets during this
		// pass for the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelLabelPrineLinSubTitle = null;
		app.localization.VernacularStrings viewModel = this.viewModel;

		// 0x6 covers both the view model bit and the full-rebind bit. After invalidateAll the
		// flags are 0x4, and 0x4 & 0x6 is nonzero, so the title is refreshed even if the view
		// model never changed.
		if ((dirtyFlags & 0x6L) != 0) {
			if(viewModel != null) {
				// read viewModel.label_document_locker_sub_title
				androidXDatabindingViewDataBindingSafeUnboxViewModelLabelPrineLinSubTitle = viewModel.getString("label_document_locker_sub_title");
			}
			// With a null view model the string keeps its initial null and the title is set with
			// null.
			com.talririo.ui.customviews.ViewUtils.setText(this.titleView, androidXDatabindingViewDataBindingSafeUnboxViewModelLabelPrineLinSubTitle);
		}
		// Included bindings run on every pass, whatever this binding's own flags are.
		executeBindingsOn(loaderOne);
		executeBindingsOn(loaderTwo);
		executeBindingsOn(footerContent);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (loaderOne.hasPendingBindings()) {
			return true;
		}
		if (loaderTwo.hasPendingBindings()) {
			return true;
		}
		if (footerContent.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites rather than ORs, so earlier bits are replaced by the single full-rebind
			// bit, which already covers every update executeBindings makes.
			mDirtyFlags = 0x4L;
		}
		loaderOne.invalidateAll();
		loaderTwo.invalidateAll();
		footerContent.invalidateAll();
		requestRebind();
	}

	private DocumentListBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
										 @androidx.annotation.NonNull View root, @androidx.annotation.NonNull Object[] bindings) {
		// The 1 is the local field count for ViewDataBinding. Each cast picks a slot by index, so
		// the slots must follow the include and id tables above.
		super(bindingComponent, root, 1
				, (android.widget.FrameLayout) bindings[7]
				, (androidx.recyclerview.widget.RecyclerView) bindings[9]
				, (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
				, (app.databinding.ImageTextItemBinding4) bindings[5]
		);
		this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.container.setTag(null);
		this.documentContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
		this.documentContainer.setTag(null);
		this.loaderOne = (app.databinding.UserItemBinding) bindings[3];
		// Registers the included binding as a child of this one.
		setContainedBinding(this.loaderOne);
		this.loaderTwo = (app.databinding.UserItemBinding) bindings[4];
		setContainedBinding(this.loaderTwo);
		this.titleView.setTag(null);
		setContainedBinding(this.footerContent);
		setRootTag(root);
		// Runs after every field is set, so the first pass sees a fully built binding; it also
		// replaces the initial -1 flags with 0x4.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		// 17 is the id that setViewModel also passes to notifyPropertyChanged. Any other id
		// returns false and changes nothing.
		if (17 == variableId) {
			setViewModel((app.localization.VernacularStrings) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@androidx.annotation.Nullable app.localization.VernacularStrings viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change marks this binding dirty.
        return false;
    }
}
