/*
 * Binds an empty-jobs layout to a RecruiterHomeFragment and a VernacularStrings instance. It
 * writes the error message and the action button caption, and makes the button call the fragment's
 * openPostJob. Setters set bits in dirtyFlags and request a rebind; executeBindings takes and
 * clears those bits and writes only what they cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.teldaza.RecruiterHomeFragment;
import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class EmptyJobsBinding2 extends ActionButtonBinding implements callback.ClickHandler.ClickCallback {
	private final static ViewDataBinding.IncludedLayouts includes = null;
	private final static SparseIntArray viewsWithIds = new SparseIntArray();
	/**
	 * Bits: 0x1 new stateModel, 0x2 new viewModel, 0x4 full invalidation. The initial -1 is
	 * replaced by 0x4 in the constructor's invalidateAll call.
	 */
	private long dirtyFlags = -1L;
	private final LinearLayoutCompat container;
	private final AppCompatTextView errorText;
	private final View.OnClickListener buttonClickListener;
	public EmptyJobsBinding2(final androidx.databinding.DataBindingComponent bindingComponent, 
			final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, 
				viewsWithIds));
	}

	/**
	 * Sets the RecruiterHomeFragment instance that handles clicks on the action button.
	 */
	@Override
	public void setStateModel(final RecruiterHomeFragment stateModel) {
		this.stateModel = stateModel;
		synchronized(this) {
			// No view depends on this bit; onClick reads stateModel when the click happens, so the
			// bit only marks the binding as pending.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	/**
	 * Sets the VernacularStrings instance used to look up the label texts.
	 */
	@Override
	public void setViewModel(final VernacularStrings viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		// 17 is the id setVariable routes to setViewModel, as 7 is for setStateModel.
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	public final void onClick(final int sourceId, final android.view.View clickedView) {
		// The field is copied once, so the null check and the call use the same reference. A click
		// with no fragment set is ignored.
		final RecruiterHomeFragment stateModel = this.stateModel;
		// stateModel != null
		final boolean stateModelJavaLangObjectNull = (stateModel) != (null);
		if(stateModelJavaLangObjectNull) {
			stateModel.openPostJob();
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final VernacularStrings viewmodel = viewModel;
		String postAnother = null;
		String error = null;
		// Mask 0x6 means a new viewModel or a full invalidation. Example: after setViewModel on a
		// bound binding, dirtyFlags is 0x2, 0x2 & 0x6 = 0x2, so both strings are looked up.
		if(((dirtyFlags & 0x6L) != 0) && viewmodel != null) {
			postAnother = viewmodel.getString("button_job_a_job");
			error = viewmodel.getString("error_no_job_posted");
		}
		// The listener is set only on an invalidation pass, because replacing the fragment does
		// not need a new listener.
		if((dirtyFlags & 0x4L) != 0) {
			this.buttonAction.setOnClickListener(this.buttonClickListener);
		}
		if((dirtyFlags & 0x6L) != 0) {
			// The button caption and error text are written together, as null when no viewmodel is
			// set.
			ViewUtils.setText(buttonAction, postAnother);
			ViewUtils.setText(errorText, error);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assignment replaces pending bits; 0x4 passes both masks, so the next pass sets the
			// listener and both texts.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		// Ids other than 7 and 17 return false, telling the caller this binding has no such
		// variable.
		switch (variableId) {
		case 7 :
			setStateModel((RecruiterHomeFragment)variable);
		break;
		case 17 :
			setViewModel((VernacularStrings)variable);
		break;
		default: 
			variableSet = false;
		}
		return variableSet;
	}

	private EmptyJobsBinding2(final androidx.databinding.DataBindingComponent bindingComponent, 
			final View root, final Object[] bindings) {
		super(bindingComponent, root, 0
			, (AppCompatButton)bindings[2]
			, (AppCompatImageView)bindings[3]);
		// Tags used by mapBindings to find bound views are cleared once the views are captured.
		this.buttonAction.setTag(null);
		this.container = ((LinearLayoutCompat)bindings[0]);
		this.container.setTag(null);
		this.errorText = ((AppCompatTextView)bindings[1]);
		this.errorText.setTag(null);
		setRootTag(root);
		// The listener forwards with source id 1 to onClick, which ignores the id. It must exist
		// before invalidateAll so the first pass can attach it.
		buttonClickListener = new callback.ClickHandler(this, 1);
		invalidateAll();
	}

	static {
		// The image has an id but no expression, so it is found by id and stored at slot 3 of the
		// four-slot array.
		viewsWithIds.put(R.id.image_view_empty, 3);
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }
}
