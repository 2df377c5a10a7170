/*
 * Binds a title row: an icon, a title and a subtitle found by id, plus the root RelativeLayout,
 * all handed to ProfileRowBinding. No variable is stored and nothing is written to the views, so a
 * rebind pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

@SuppressWarnings("unchecked")
public class TitleRowBinding extends ProfileRowBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.imageview_icon, 1);
		sViewsWithIds.put(R.id.textview_title, 2);
		sViewsWithIds.put(R.id.textview_sub_title, 3);
	}

	private long mDirtyFlags = -1L;

	public TitleRowBinding(DataBindingComponent bindingComponent,
						   View root) {
		// Four slots: the root at 0 and the three id-mapped views at 1 to 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private TitleRowBinding(final DataBindingComponent bindingComponent, final View root,
							final Object[] bindings) {
		// Arguments go in the superclass's order, not slot order: bindings[3] is passed before
		// bindings[2].
		super(bindingComponent, root, 0
				, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
				, (RelativeLayout) bindings[0]
				, (AppCompatTextView) bindings[3]
				, (AppCompatTextView) bindings[2]
		);
		// Clears the tag on the inherited container view after mapping.
		this.container.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	@SuppressWarnings("all")
	public void invalidateAll() {
		synchronized (this) {
			// 1L is the lone invalidate-all bit; nonzero flags keep hasPendingBindings true until
			// executeBindings clears them.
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
