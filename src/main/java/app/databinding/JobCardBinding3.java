/*
 * Binds a job card layout whose nine child views are looked up by id and handed to the superclass,
 * with no variables and no expressions. Its dirty flags only record that a rebind was requested,
 * and executeBindings just clears them.
 */
package app.databinding;

import android.view.View;

import com.talririo.R;

public class JobCardBinding3 extends ContentJobInfoBinding {
	
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds;
	
	private long mDirtyFlags = -1L;
	@androidx.annotation.NonNull private final androidx.constraintlayout.widget.ConstraintLayout container;

	static {
		sViewsWithIds = new android.util.SparseIntArray();

		// These take slots 1 to 9 of the 10-slot bindings array; slot 0 is the root container.
		sViewsWithIds.put(R.id.textview_job_title, 1);
		sViewsWithIds.put(R.id.textview_company_name, 2);
		sViewsWithIds.put(R.id.textview_job_location, 3);
		sViewsWithIds.put(R.id.textview_distance, 4);
		sViewsWithIds.put(R.id.textview_job_category, 5);
		sViewsWithIds.put(R.id.textview_job_specialization, 6);
		sViewsWithIds.put(R.id.dot, 7);
		sViewsWithIds.put(R.id.imageview_container, 8);
		sViewsWithIds.put(R.id.imageview_job_pic, 9);
	}

	public JobCardBinding3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
										@androidx.annotation.NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		// Clearing the flags is the whole pass, since no view depends on a variable.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// The single full-rebind bit; hasPendingBindings reports true until the next
			// executeBindings clears it.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	private JobCardBinding3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
										@androidx.annotation.NonNull View root, @androidx.annotation.NonNull Object[] bindings) {
		// The casts take slots in the order the superclass constructor's parameters expect, not in
		// slot order.
		super(bindingComponent, root, 0
		, (android.view.View) bindings[7]
		, (androidx.cardview.widget.CardView) bindings[8]
		, (android.widget.ImageView) bindings[9]
		, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
		, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
		, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
		, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
		, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
		, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
		);
		this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.container.setTag(null);
		setRootTag(root);
		// Replaces the initial -1 with 0x1 and schedules the first, empty pass.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		// There is no variable to store, so every id gets true and the value goes unused.
		boolean variableSet = true;
		
		return variableSet;
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
