/*
 * Binds a chat-list layout by looking up five views by id and passing them, cast to their types,
 * to ToolbarFragmentBinding2, while a dirty-flag word records whether a rebind is pending. A
 * VernacularStrings can be set through variable id 17 and is stored in the inherited viewModel
 * field. executeBindings writes nothing to the views; it only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talririo.R;

import app.localization.VernacularStrings;

@SuppressWarnings("unchecked")
public class ChatListBinding extends ToolbarFragmentBinding2 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so there
	 * are six slots in all.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.image_button_back, 2);
		sViewsWithIds.put(R.id.text_view_title, 3);
		sViewsWithIds.put(R.id.view_data_container, 4);
		sViewsWithIds.put(R.id.container_chat_list, 5);
	}

	/**
	 * Starts with every bit set, then the constructor's invalidateAll replaces it with 2L; any
	 * nonzero value counts as pending.
	 */
	private long mDirtyFlags = -1L;
	private final ConstraintLayout rootLayout20;

	public ChatListBinding(DataBindingComponent bindingComponent,
						   View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ChatListBinding(final DataBindingComponent bindingComponent, final View root,
							final Object[] bindings) {
		// Casts follow the slot numbers above, so bindings[5] is the view registered under
		// R.id.container_chat_list.
		super(bindingComponent, root, 0
				, (FragmentContainerView) bindings[5]
				, (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
				, (AppCompatTextView) bindings[3]
				, (androidx.appcompat.widget.Toolbar) bindings[1]
				, (ConstraintLayout) bindings[4]
		);
		this.rootLayout20 = (ConstraintLayout) bindings[0];
		this.rootLayout20.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	@SuppressWarnings("all")
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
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
		if (17 == variableId) {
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
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	public void setViewModel(VernacularStrings ViewModel) {
		this.viewModel = ViewModel;
	}
}
