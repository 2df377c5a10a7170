/*
 * Binds a dialog layout whose title, subtitle and action button show labels from a
 * VernacularStrings lookup. setStrings stores the lookup in the inherited viewModel field, sets
 * bit 0x2 and schedules a rebind. When bit 0x2 or the invalidateAll bit 0x4 is set,
 * executeBindings reads that field and writes three looked-up strings to the views. The details
 * view model is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.JalleLioDialog;
import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class LogoutDialogBinding extends DetailsBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.dialog_description_container, 4);
		sViewsWithIds.put(R.id.image_view_close, 5);
		sViewsWithIds.put(R.id.card_hire_staff, 6);
		sViewsWithIds.put(R.id.textview_staff_name, 7);
		sViewsWithIds.put(R.id.textview_invitation_description, 8);
	}

	private final RelativeLayout rootLayout;
	private long dirtyFlags = -1L;

	public LogoutDialogBinding(DataBindingComponent bindingComponent, View root) {
		// 9 slots: the root at 0, three tagged views at 1 to 3, and five id-mapped views at 4 to
		// 8.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
				sIncludes, sViewsWithIds));
	}

	private LogoutDialogBinding(DataBindingComponent bindingComponent,
	                            View root,
	                            Object[] bindings) {
		// Slot 3 is the action button, slot 1 the title and slot 2 the subtitle; the tags on these
		// views are cleared just below.
		super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (CardView) bindings[6]
				, (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[1],
				(AppCompatImageView) bindings[5], (AppCompatTextView) bindings[2],
				(AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7]);
		this.actionButton.setTag(null);
		this.titleText.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.subtitleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 6 sets the details view model and id 17 sets the strings; other ids return false.
		if (6 == variableId) {
			setDetailsViewModel((JalleLioDialog) variable);
		} else if (17 == variableId) {
			setStrings((VernacularStrings) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setDetailsViewModel(JalleLioDialog detailsViewModel) {
		this.detailsViewModel = detailsViewModel;
	}

	public void setStrings(VernacularStrings strings) {
		// The strings go into the field named viewModel, which executeBindings reads back as the
		// lookup.
		this.viewModel = strings;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// This local shadows the field of the same name, so the field is reached only through
		// this.dirtyFlags below.
		long dirtyFlags = 0;
		String stringsButtonLogoutAndSearchJobs = null;
		String stringsTitleJalleLioDialog = null;
		String stringsTitleJalleLioViewInfo = null;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		VernacularStrings strings = this.viewModel;
		// When no strings are set, the three labels stay null but are still written.
		if ((dirtyFlags & 0x6L) != 0) {
			if (strings != null) {
				// read strings.button_logout_and_search_jobs
				stringsButtonLogoutAndSearchJobs = strings.getString("button_logout_and_search_jobs");
				// read strings.title_staff_exit_dialog
				stringsTitleJalleLioDialog = strings.getString("title_staff_exit_dialog");
				// read strings.title_staff_exit_view_info
				stringsTitleJalleLioViewInfo = strings.getString("title_staff_exit_view_info");
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {
			ViewUtils.setText(this.actionButton, stringsButtonLogoutAndSearchJobs);
			ViewUtils.setText(this.titleText, stringsTitleJalleLioDialog);
			ViewUtils.setText(this.subtitleText, stringsTitleJalleLioViewInfo);
		}
	}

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
			// Bit 0x4 lies inside the 0x6 mask, so a full invalidation reads all three labels
			// again.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
