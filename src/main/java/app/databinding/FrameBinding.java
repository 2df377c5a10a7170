/*
 * Binding whose only bound view is the root FrameLayout. No ids are mapped and no variable is
 * stored, so a rebind pass has nothing to write and just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FrameBinding extends PlainBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Null because no child is looked up by id; with a count of 1, mapBindings fills only slot 0,
	 * the root.
	 */
	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags = -1L;
	private final FrameLayout frameLayout;

	public FrameBinding(DataBindingComponent bindingComponent,
						View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private FrameBinding(final DataBindingComponent bindingComponent, final View root,
						 final Object[] bindings) {
		super(bindingComponent, root, 0
		);
		this.frameLayout = (FrameLayout) bindings[0];
		// Clears the tag mapBindings used to find the root; setRootTag then attaches this binding
		// to the root.
		this.frameLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	@SuppressWarnings("all")
	public void invalidateAll() {
		synchronized (this) {
			// 1L is the lone invalidate-all bit, since there are no variable bits.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	@SuppressWarnings("all")
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
