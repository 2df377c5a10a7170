/*
 * Binds a multi-choice sheet: a done button plus two included header bindings that share the same
 * VernacularStrings object. Setting the strings marks bit 8, and setting the handler marks bit 4.
 * executeBindings writes the button label, hands the strings to both headers, then runs their
 * pending bindings in the same pass. A button click goes through a ClickHandler back to onClick,
 * which reads the current handler at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.sheets.MultiChoiceBottomSheet;

public class MultiChoiceBinding2 extends ListScreenBinding6 implements ClickHandler.ClickCallback  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final CoordinatorLayout rootLayout;
	@NonNull
	private final RelativeLayout contentLayout;
	@NonNull
	private final View.OnClickListener doneClickListener;
	private long mDirtyFlags;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		// The two includes sit inside slot 1, the RelativeLayout, and their bindings land in slots
		// 3 and 4.
		sIncludes.setIncludes(1, new String[] {"content_multi_choice_header", "content_choice_sort_header"}, new int[] {3, 4}, new int[] {R.layout.content_multi_choice_header, R.layout.content_choice_sort_header});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.linear_layout_multi_choice_container, 5);
		sViewsWithIds.put(R.id.linear_layout_recycler_view_container, 6);
		sViewsWithIds.put(R.id.recycler_view_perk, 7);
	}

	private MultiChoiceBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 2, (AppCompatButton)bindings[2], (PerksBinding)bindings[3], (TitleBarBinding)bindings[4], (LinearLayoutCompat)bindings[5], (LinearLayoutCompat)bindings[6], (RecyclerView)bindings[7]);
		this.mDirtyFlags = -1L;
		this.applyButton.setTag(null);
		// Registers the included bindings as children of this binding.
		this.setContainedBinding(this.header);
		this.setContainedBinding(this.sortHeader);
		this.rootLayout = (CoordinatorLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.contentLayout = (RelativeLayout)bindings[1];
		this.contentLayout.setTag(null);
		this.setRootTag(root);
		// There is one listener, with id 1, so onClick has no need to check sourceId.
		this.doneClickListener = new ClickHandler(this, 1);
		this.invalidateAll();
	}

	public MultiChoiceBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// Passes the owner on so the included bindings share this lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		this.header.setLifecycleOwner(lifecycleOwner);
		this.sortHeader.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (7 == variableId) {
			this.setHandler((MultiChoiceBottomSheet)variable);
		} else if (17 == variableId) {
			this.setStrings((VernacularStrings)variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	public void setHandler(@Nullable MultiChoiceBottomSheet handler) {
		this.mDataModel = handler;
		synchronized(this){
			// Bit 4 is in no mask in executeBindings. onClick reads mDataModel when a click
			// happens, so no view needs refreshing.
			this.mDirtyFlags |= 4L;
		}
		this.notifyPropertyChanged(7);
		super.requestRebind();
	}

	public void setStrings(@Nullable VernacularStrings viewModel) {
		this.mViewModel = viewModel;
		synchronized(this){
			this.mDirtyFlags |= 8L;
		}
		this.notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		MultiChoiceBottomSheet dataModelJavaLangObjectNull = this.mDataModel;
		// A null handler makes the click do nothing.
		boolean dataModelJavaLangObjectNullViewModelNotNull = dataModelJavaLangObjectNull != null;
		if (dataModelJavaLangObjectNullViewModelNotNull) {
			dataModelJavaLangObjectNull.submitSelection();
		}

	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this){
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		VernacularStrings viewModel = this.mViewModel;
		// Mask 24 is strings (8) plus invalidate (16).
		long dirtyFlags4 = dirtyFlags & 24L;
		String viewModelStringButtonDone = null;
		if (dirtyFlags4 != 0L) {
			if (viewModel != null) {
				viewModelStringButtonDone = viewModel.getString("button_done");
			}
		}

		long dirtyFlags3 = dirtyFlags & 16L;
		// Only a full invalidate (bit 16) attaches the listener. After setStrings alone, flags are
		// 8, and 8 & 16 is 0, so the listener is not set again.
		if (dirtyFlags3 != 0L) {
			this.applyButton.setOnClickListener(this.doneClickListener);
		}

		if (dirtyFlags4 != 0L) {
			ViewUtils.setText(this.applyButton, viewModelStringButtonDone);
			this.header.setStrings(viewModel);
			this.sortHeader.setStrings(viewModel);
		}

		// Runs after the setStrings calls above, so the headers bind the new strings in this same
		// pass.
		executeBindingsOn(this.header);
		executeBindingsOn(this.sortHeader);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this){
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		// Pending if this binding or either included one still has dirty bits.
		if (this.header.hasPendingBindings()) {
			return true;
		} else {
			return this.sortHeader.hasPendingBindings();
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this){
			this.mDirtyFlags = 16L;
		}

		// The included bindings are invalidated too, so a full refresh reaches the headers.
		this.header.invalidateAll();
		this.sortHeader.invalidateAll();
		this.requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
