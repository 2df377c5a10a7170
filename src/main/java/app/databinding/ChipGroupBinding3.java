/*
 * Shows one localized label, looked up by a fixed key, in statusText. The chip group, list, count
 * view and its container are located and handed to the superclass, but nothing here binds them.
 * setStrings and invalidateAll set bits in dirtyFlags and request a rebind, and executeBindings
 * takes and clears those bits before deciding whether to write the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

public class ChipGroupBinding3 extends ChipListBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	static {
		// Views found by id take slots 2 to 5. Slot 1, statusText, is the only view with an
		// expression.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.relative_layout_count_container, 2);
		viewIdMap.put(R.id.text_view_count, 3);
		viewIdMap.put(R.id.chip_group, 4);
		viewIdMap.put(R.id.rv_data, 5);
	}
	
	@NonNull
	private final RelativeLayout rootLayout;
	
	/**
	 * Starts at -1 so every bit is dirty, but the constructor's invalidateAll sets it to 0x2.
	 */
	private long dirtyFlags = -1;
	
	public ChipGroupBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
	}
	
	private ChipGroupBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
		// Slots 1 and 3 are both text views passed side by side, so swapping them would go
		// unnoticed by the casts.
		super(bindingComponent, root, 0, (com.google.android.material.chip.ChipGroup) bindings[4], (android.widget.RelativeLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.statusText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (17 == variableId) {
			setStrings((VernacularStrings) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	/**
	 * Stored in the field named viewModel. Bit 0x1 refreshes statusText on the next pass.
	 */
	public void setStrings(@Nullable VernacularStrings Strings) {
		this.viewModel = Strings;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the flags under the lock keeps a setStrings bit set during this pass
		// for the next one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		
		java.lang.String localStringsLabelSelectUpTo3 = null;
		
		VernacularStrings viewModel = this.viewModel;
		
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		
		viewModelJavaLangObjectNull = (viewModel) != (null);
		// Mask 0x3 covers both the setStrings bit and the invalidateAll bit. Example: after
		// construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the label is read if a
		// strings object is set.
		if ((dirtyFlags & 0x3) != 0 && viewModelJavaLangObjectNull) {
			
			localStringsLabelSelectUpTo3 = viewModel.getString("label_select_up_to_3");
		}
		if ((dirtyFlags & 0x3) != 0) {
			
			// This runs even when the strings object is null, in which case statusText is given
			// null.
			com.talririo.ui.customviews.ViewUtils.setText(this.statusText, localStringsLabelSelectUpTo3);
		}
	}
	/* flag mapping
        flag 0 (0x1L): strings
        flag 1 (0x2L): null
    flag mapping end*/
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
