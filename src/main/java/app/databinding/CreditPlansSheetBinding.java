/*
 * Binds a sheet layout whose only bound content is the included credit plan card, itemContent.
 * executeBindings reads none of its own dirty bits and only resets them, while the lifecycle
 * owner, invalidation, pending checks and each binding pass are passed on to itemContent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

public class CreditPlansSheetBinding extends ActionButtonsBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	static {
		// Five slots: 0 for the root, 1 for the included card, and 2 to 4 for the views found by
		// id.
		includes = new ViewDataBinding.IncludedLayouts(5);
		includes.setIncludes(0, new String[]{"item_credit_plan_card"}, new int[]{1}, new int[]{R.layout.item_credit_plan_card});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.textview_sheet_header, 2);
		viewIdMap.put(R.id.textview_sheet_decription, 3);
		viewIdMap.put(R.id.button_explore_plans, 4);
	}
	
	@NonNull
	private final RelativeLayout rootLayout;
	
	private long dirtyFlags = -1;
	
	public CreditPlansSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
	}
	
	private CreditPlansSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
		super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatButton) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (app.databinding.ListItemBinding4) bindings[1]);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setContainedBinding(itemContent);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}
	
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		itemContent.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Nothing here reads the flags, so they are simply reset before the child binding
			// runs.
			dirtyFlags = 0;
		}
		// This runs on every pass, so changes pending only in itemContent still get applied.
		executeBindingsOn(itemContent);
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A pending change inside the card alone makes this binding report work to do.
		if (itemContent.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 marks a full rebind. itemContent is invalidated as well, because this binding's
			// pass only runs the card's pending work.
			dirtyFlags = 0x2L;
		}
		itemContent.invalidateAll();
		requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
