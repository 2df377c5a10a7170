/*
 * Binds a salary-components section: a label, a RecyclerView and an add-allowance text found by
 * id, plus the root ConstraintLayout, all passed to RecyclerListBinding6. Variable id 17 stores a
 * VernacularStrings in the inherited viewModel field. executeBindings writes nothing to the views
 * and only clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

import app.localization.VernacularStrings;

@SuppressWarnings("unchecked")
public class SalaryComponentsBinding2 extends RecyclerListBinding6 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// The ids take slots 1 to 3 and slot 0 is the root, giving mapBindings a count of 4.
		sViewsWithIds.put(R.id.textview_break_up_section_label, 1);
		sViewsWithIds.put(R.id.recycler_view_salary_components, 2);
		sViewsWithIds.put(R.id.text_view_add_allowance, 3);
	}

	private long mDirtyFlags = -1L;

	public SalaryComponentsBinding2(DataBindingComponent bindingComponent,
									View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private SalaryComponentsBinding2(final DataBindingComponent bindingComponent, final View root,
									 final Object[] bindings) {
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[0]
				, (RecyclerView) bindings[2]
				, (AppCompatTextView) bindings[3]
				, (AppCompatTextView) bindings[1]
		);
		// Clears the tag on the inherited rootLayout once mapping is done.
		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	@SuppressWarnings("all")
	public void invalidateAll() {
		synchronized (this) {
			// 2L is the invalidate-all bit; any nonzero value makes hasPendingBindings return
			// true.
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
		// Any id other than 17 returns false, telling the caller the variable was not taken.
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
