/*
 * Binds a document sub-category screen: an app bar and a toolbar found by id, plus an included
 * content layout whose ShimmerRecyclerBinding2 is linked as a child binding. Variable 10 stores
 * the DocumentSubCategoryListActivity and variable 17 stores a VernacularStrings. Only the second
 * marks the binding dirty, and each rebind pass forwards it to the child before running the
 * child's own bindings. Invalidation, the pending check and the lifecycle owner are all passed on
 * to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;
import com.talririo.ui.activities.document.DocumentSubCategoryListActivity;

import app.localization.VernacularStrings;

@SuppressWarnings("unchecked")
public class SubCategoryBinding extends AppBarBinding4 {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		// The root, at index 0, includes content_sub_category_activity into slot 1; the ids then
		// take slots 2 and 3, for four slots in all.
		sIncludes.setIncludes(0, new String[]{"content_sub_category_activity"}, new int[]{1}, new int[]{R.layout.content_sub_category_activity});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appbar, 2);
		sViewsWithIds.put(R.id.app_toolbar, 3);
	}

	private long mDirtyFlags = -1L;
	private final CoordinatorLayout rootLayout;

	public SubCategoryBinding(DataBindingComponent bindingComponent,
							  View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private SubCategoryBinding(final DataBindingComponent bindingComponent, final View root,
							   final Object[] bindings) {
		super(bindingComponent, root, 1
				, (androidx.appcompat.widget.Toolbar) bindings[3]
				, (com.google.android.material.appbar.AppBarLayout) bindings[2]
				, (ShimmerRecyclerBinding2) bindings[1]
		);
		// Links the child so a rebind it requests runs through this binding.
		this.setContainedBinding(toolbarInclude);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	@SuppressWarnings("all")
	public void invalidateAll() {
		synchronized (this) {
			// 8L is the invalidate-all bit and setViewModel uses 4; executeBindings tests both
			// with the mask 12.
			mDirtyFlags = 8L;
		}
		toolbarInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbarInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		toolbarInclude.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (10 == variableId) {
			setActivity((DocumentSubCategoryListActivity) variable);
		} else if (17 == variableId) {
			setViewModel((VernacularStrings) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	@SuppressWarnings("all")
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		VernacularStrings viewModel = this.viewModel;
		// After construction the flags are 8, and 8 & 12 = 8; after setViewModel they include 4,
		// and 4 & 12 = 4. Either way the child receives the current view model, null included.
		if ((dirtyFlags & 12) != 0) {
			this.toolbarInclude.setViewModel(viewModel);
		}
		// Runs on every pass, even when the mask test fails, so the child's own pending work is
		// still applied.
		executeBindingsOn(toolbarInclude);
	}

	public void setViewModel(VernacularStrings ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 4;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	public void setActivity(DocumentSubCategoryListActivity Activity) {
		this.activity = Activity;
	}
}
