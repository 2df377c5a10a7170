/*
 * Binds a company photos layout to an EditCompanyActivity and a VernacularStrings instance. It
 * writes the add-image label and attaches a listener to relativeLayoutRoot that calls the
 * activity's pickCompanyPics. Setters set bits in dirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits to decide what to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.activities.company.EditCompanyActivity;
import com.talririo.ui.customviews.ViewUtils;

public class EditCompanyPhotosBinding extends EditCompanyBinding implements callback.ClickHandler.ClickCallback {
	private final static ViewDataBinding.IncludedLayouts includes = null;
	private final static SparseIntArray viewsWithIds = new SparseIntArray();
	/**
	 * Bits: 0x1 new activity, 0x2 new viewModel, 0x4 full invalidation. The initial -1 is replaced
	 * by 0x4 when the constructor calls invalidateAll.
	 */
	private long dirtyFlags = -1L;
	private final LinearLayout container;
	private final TextView addImageText;
	private final View.OnClickListener addImageClickListener;
	public EditCompanyPhotosBinding(final androidx.databinding.DataBindingComponent bindingComponent, 
			final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, 
				viewsWithIds));
	}

	/**
	 * Sets the EditCompanyActivity instance that handles clicks on the add-image view.
	 */
	@Override
	public void setActivity(final EditCompanyActivity activity) {
		this.activity = activity;
		synchronized(this) {
			// This bit only marks the binding as pending; no view depends on it, because onClick
			// reads the activity at click time.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(10);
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
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	public final void onClick(final int sourceId, final android.view.View clickedView) {
		// A local copy is checked and used, so one reference is used for both the null check and
		// the call. A click with no activity set does nothing.
		final EditCompanyActivity activity = this.activity;
		// activity != null
		final boolean activityJavaLangObjectNull = (activity) != (null);
		if(activityJavaLangObjectNull) {
			activity.pickCompanyPics();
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
		String addImageLabel = null;
		// Mask 0x6 covers a new viewModel or a full invalidation; with a null viewmodel the label
		// stays null and null is written.
		if(((dirtyFlags & 0x6L) != 0) && viewmodel != null) {
			addImageLabel = viewmodel.getString("label_add_image");
		}
		// The listener is attached only on an invalidation pass, since it does not change when the
		// activity is replaced.
		if((dirtyFlags & 0x4L) != 0) {
			this.relativeLayoutRoot.setOnClickListener(this.addImageClickListener);
		}
		if((dirtyFlags & 0x6L) != 0) {
			ViewUtils.setText(addImageText, addImageLabel);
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
			// Replaces any pending bits; 0x4 alone passes both masks, so the listener and label
			// are both written.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		switch (variableId) {
		case 10 :
			setActivity((EditCompanyActivity)variable);
		break;
		case 17 :
			setViewModel((VernacularStrings)variable);
		break;
		default: 
			variableSet = false;
		}
		return variableSet;
	}

	private EditCompanyPhotosBinding(final androidx.databinding.DataBindingComponent bindingComponent, 
			final View root, final Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView)bindings[3]
			, (RelativeLayout)bindings[1]
			, (RecyclerView)bindings[4]);
		// Slots 0 to 2 are found through binding tags, which are cleared here once captured; slots
		// 3 and 4 come from viewsWithIds.
		this.relativeLayoutRoot.setTag(null);
		this.container = ((LinearLayout)bindings[0]);
		this.container.setTag(null);
		this.addImageText = ((TextView)bindings[2]);
		this.addImageText.setTag(null);
		setRootTag(root);
		// Source id 1 reaches onClick as sourceId; there is one listener, so onClick ignores it.
		// It is created before invalidateAll so the first pass can attach it.
		addImageClickListener = new callback.ClickHandler(this, 1);
		invalidateAll();
	}

	static {
		// Views with ids but no expressions; mapBindings places them at slots 3 and 4 of its
		// five-slot array.
		viewsWithIds.put(R.id.imageview_add_image, 3);
		viewsWithIds.put(R.id.recyclerview_company_photos, 4);
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
