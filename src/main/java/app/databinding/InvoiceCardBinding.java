/*
 * Binds an invoice card: five views are found by id, two more come from tagged slots, and all
 * seven go to CardDetailBinding2. The only live value is the action view's label. It is read from
 * VernacularStrings under the download-invoice button key and written whenever the view-model bit
 * or the invalidate-all bit is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

@SuppressWarnings("unchecked")
public class InvoiceCardBinding extends CardDetailBinding2 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots 0 and 1 have no entry here; mapBindings fills them from view tags, and the
		// constructor clears those two tags afterwards.
		sViewsWithIds.put(R.id.imageview_plan_icon, 2);
		sViewsWithIds.put(R.id.textview_plan_name, 3);
		sViewsWithIds.put(R.id.textview_expiry_date, 4);
		sViewsWithIds.put(R.id.textview_card_sub_title, 5);
		sViewsWithIds.put(R.id.textview_date_time, 6);
	}

	private long mDirtyFlags = -1L;

	public InvoiceCardBinding(DataBindingComponent bindingComponent,
							  View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private InvoiceCardBinding(final DataBindingComponent bindingComponent, final View root,
							   final Object[] bindings) {
		super(bindingComponent, root, 0
				, (androidx.cardview.widget.CardView) bindings[0]
				, (android.widget.ImageView) bindings[2]
				, (AppCompatTextView) bindings[1]
				, (AppCompatTextView) bindings[5]
				, (AppCompatTextView) bindings[6]
				, (AppCompatTextView) bindings[4]
				, (AppCompatTextView) bindings[3]
		);
		this.cardContainer.setTag(null);
		this.buttonAction.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	@SuppressWarnings("all")
	public void invalidateAll() {
		synchronized (this) {
			// 2L is the invalidate-all bit and setViewModel uses 1L; executeBindings tests both
			// through the mask 3.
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
		if (17 == variableId) {
			setViewModel((VernacularStrings) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(VernacularStrings ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// The bit is set before the rebind request, so the scheduled pass sees the new value.
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	@SuppressWarnings("all")
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copy and clear under the lock, so a change that arrives during the pass sets fresh
			// bits for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		VernacularStrings viewModel = this.viewModel;
		String viewModelGetStringButtonDownloadInvoice = null;


		// After construction the flags are 2, and 2 & 3 = 2; after only setViewModel they are 1,
		// and 1 & 3 = 1. Either way the label is fetched.
		long viewModelDirtyFlags = 3 & dirtyFlags;
		if (viewModelDirtyFlags != 0) {
			// With no view model the string stays null, and null is what ViewUtils.setText
			// receives.
			if (viewModel != null) {
				viewModelGetStringButtonDownloadInvoice = viewModel.getString("button_download_invoice");
			}
		}

		if ((dirtyFlags & 3) != 0) {
			ViewUtils.setText(this.buttonAction, viewModelGetStringButtonDownloadInvoice);
		}
	}
}
