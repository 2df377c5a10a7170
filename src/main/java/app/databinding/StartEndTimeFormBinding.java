/*
 * Binds a start and end time form. The constructor maps the root and eight id-tagged views into
 * slots and passes them to ProfileFormBinding, with the root itself going in as the container
 * field. The binding keeps only a one-bit dirty flag, since no variables drive the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;

public class StartEndTimeFormBinding extends ProfileFormBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.text_view_heading, 1);
		sViewsWithIds.put(R.id.image_view_close, 2);
		sViewsWithIds.put(R.id.text_view_description, 3);
		sViewsWithIds.put(R.id.text_input_start_time, 4);
		sViewsWithIds.put(R.id.edit_text_start_time, 5);
		sViewsWithIds.put(R.id.text_input_end_time, 6);
		sViewsWithIds.put(R.id.edit_text_end_time, 7);
		sViewsWithIds.put(R.id.text_view_save, 8);
	}

	private long mDirtyFlags = -1L;

	public StartEndTimeFormBinding(DataBindingComponent bindingComponent, View root) {
		// 9 slots: the root at 0 plus the eight id entries at 1 to 8.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes,
				sViewsWithIds));
	}

	private StartEndTimeFormBinding(DataBindingComponent bindingComponent,
	                                View root,
	                                Object[] bindings) {
		// Order follows the superclass parameters. For both the TextInputEditText and the
		// TextInputLayout pairs the end-time view comes first, slot 7 before 5 and slot 6 before
		// 4, so swapping them would still compile.
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[0]
				, (TextInputEditText) bindings[7]
				, (TextInputEditText) bindings[5]
				, (AppCompatImageView) bindings[2]
				, (TextInputLayout) bindings[6]
				, (TextInputLayout) bindings[4]
				, (AppCompatTextView) bindings[3]
				, (AppCompatTextView) bindings[1]
				, (AppCompatTextView) bindings[8]
		);
		// container is the root from slot 0, so this clears the root's layout tag before
		// setRootTag attaches this binding to it.
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
