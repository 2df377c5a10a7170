/*
 * Binds a user card: a picture, an info layout, a card layout and three text views found by id,
 * plus the root CardView, all handed to ProfileCardBinding6. No variable is stored and nothing is
 * written to the views, so a rebind pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

@SuppressWarnings("unchecked")
public class UserCardBinding extends ProfileCardBinding6 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.layout_user_card, 1);
		sViewsWithIds.put(R.id.imageview_user_pic, 2);
		sViewsWithIds.put(R.id.layout_recruiter_info, 3);
		sViewsWithIds.put(R.id.textview_user_name, 4);
		sViewsWithIds.put(R.id.textview_recruiter_position, 5);
		sViewsWithIds.put(R.id.textview_no_of_positions, 6);
	}

	private long mDirtyFlags = -1L;

	public UserCardBinding(DataBindingComponent bindingComponent,
						   View root) {
		// Seven slots: the root CardView at 0 and the id-mapped views at 1 to 6.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private UserCardBinding(final DataBindingComponent bindingComponent, final View root,
							final Object[] bindings) {
		// Arguments follow the superclass's order, not slot order: the text views go in as
		// bindings[6], then [5], then [4].
		super(bindingComponent, root, 0
				, (androidx.cardview.widget.CardView) bindings[0]
				, (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
				, (LinearLayout) bindings[3]
				, (RelativeLayout) bindings[1]
				, (TextView) bindings[6]
				, (TextView) bindings[5]
				, (TextView) bindings[4]
		);
		// Clears the tag on the inherited cardView after mapping.
		this.cardView.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	@SuppressWarnings("all")
	public void invalidateAll() {
		synchronized (this) {
			// 1L is the lone invalidate-all bit, so the card counts as pending until the first
			// executeBindings.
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
