/*
 * Binds a share layout whose header image, title, code text and start button are found by id and
 * handed to the superclass, with no variables or expressions. Its only state is a rebind-request
 * bit that executeBindings clears.
 */
package app.databinding;

import android.view.View;

import com.talririo.R;

public class ProfileShareBinding extends JobCardBinding2 {
	
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds;
	
	private long mDirtyFlags = -1L;
	@androidx.annotation.NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	static {
		sViewsWithIds = new android.util.SparseIntArray();

		// These take slots 1 to 4 of the 5-slot array; slot 0 is the root layout.
		sViewsWithIds.put(R.id.header_image, 1);
		sViewsWithIds.put(R.id.textview_title, 2);
		sViewsWithIds.put(R.id.view_share_code, 3);
		sViewsWithIds.put(R.id.button_start_profile, 4);
	}

	public ProfileShareBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
									 @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		// There is nothing to update, so the pass only clears the flags.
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
			// One bit marks a requested rebind, and hasPendingBindings reports it until the next
			// pass clears it.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	private ProfileShareBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
									 @androidx.annotation.NonNull View root, @androidx.annotation.NonNull Object[] bindings) {
		// Slots are passed in the superclass's parameter order: button, image, title, code text.
		super(bindingComponent, root, 0
		, (androidx.appcompat.widget.AppCompatButton) bindings[4]
		, (android.widget.ImageView) bindings[1]
		, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
		, (android.widget.TextView) bindings[3]
		);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Replaces the initial -1 with 0x1 and schedules the first pass.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		// Every id returns true and the value is ignored.
		boolean variableSet = true;
		
		return variableSet;
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
