/*
 * Binds localized strings to a chat screen: a hint on the message input, plus text on a banner and
 * three attachment labels. setStrings marks bit 1 and requests a rebind. executeBindings looks up
 * five keys in the VernacularStrings object and writes them to the views whenever bit 1 or the
 * invalidate bit 4 is set. The HomeActivity variable is stored but takes no part in binding, and
 * the remaining mapped views are handed to the parent constructor with no bound expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatActivityBinding extends HomeActivityBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
	private long mDirtyFlags;

	static {
		// Views with ids but no bound expressions fill slots 6 to 33; slots 0 to 5 are left out of
		// this map.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.parent_app_bar, 6);
		sViewsWithIds.put(R.id.toolbar, 7);
		sViewsWithIds.put(R.id.imageview_back, 8);
		sViewsWithIds.put(R.id.circle_imageview_picture, 9);
		sViewsWithIds.put(R.id.textview_name, 10);
		sViewsWithIds.put(R.id.textview_status, 11);
		sViewsWithIds.put(R.id.imageview_call, 12);
		sViewsWithIds.put(R.id.container_chat_message, 13);
		sViewsWithIds.put(R.id.recyclerview_messages, 14);
		sViewsWithIds.put(R.id.relative_layout_send_message, 15);
		sViewsWithIds.put(R.id.cardview_message, 16);
		sViewsWithIds.put(R.id.button_attach, 17);
		sViewsWithIds.put(R.id.imageview_send, 18);
		sViewsWithIds.put(R.id.frame_layout_action_mask, 19);
		sViewsWithIds.put(R.id.cardview_attach_doc, 20);
		sViewsWithIds.put(R.id.table_layout_table_recrutier, 21);
		sViewsWithIds.put(R.id.relative_layout_document_recruiter, 22);
		sViewsWithIds.put(R.id.imageview_document_recruiter, 23);
		sViewsWithIds.put(R.id.relative_layout_gallery_recruiter, 24);
		sViewsWithIds.put(R.id.imageview_gallery_recruiter, 25);
		sViewsWithIds.put(R.id.relative_layout_location_recruiter, 26);
		sViewsWithIds.put(R.id.imageview_location_recruiter, 27);
		sViewsWithIds.put(R.id.empty_view, 28);
		sViewsWithIds.put(R.id.image_view_empty, 29);
		sViewsWithIds.put(R.id.text_view_empty, 30);
		sViewsWithIds.put(R.id.view_chat_loader, 31);
		sViewsWithIds.put(R.id.progress_bar_loading, 32);
		sViewsWithIds.put(R.id.text_view_loading, 33);
	}

	private ChatActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Each slot is cast to the widget type the parent constructor expects, so changing a
		// view's type in the layout makes its cast throw ClassCastException.
		super(bindingComponent, root, 0, (AppCompatTextView)bindings[17], (CardView)bindings[20], (CardView)bindings[16], (CircleImageView)bindings[9], (ConstraintLayout)bindings[13], (AppCompatEditText)bindings[1], (LinearLayout)bindings[28], (FrameLayout)bindings[19], (AppCompatImageView)bindings[29], (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[23], (AppCompatImageView)bindings[25], (AppCompatImageView)bindings[27], (AppCompatImageView)bindings[18], (AppBarLayout)bindings[6], (ProgressBar)bindings[32], (RecyclerView)bindings[14], (RelativeLayout)bindings[22], (RelativeLayout)bindings[24], (RelativeLayout)bindings[26], (ConstraintLayout)bindings[15], (TableLayout)bindings[21], (AppCompatTextView)bindings[30], (AppCompatTextView)bindings[33], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5], (TextView)bindings[10], (AppCompatTextView)bindings[11], (Toolbar)bindings[7], (LinearLayout)bindings[31]);
		// Every bit is set here, and invalidateAll at the end replaces the value with 4.
		this.mDirtyFlags = -1L;
		this.searchInput.setTag(null);
		// Slot 0, the CoordinatorLayout root, is kept here rather than passed to the parent.
		this.rootLayout = (CoordinatorLayout)bindings[0];
		// Clears the tags on the bound views now that mapBindings has used them to find the views.
		this.rootLayout.setTag(null);
		this.announcementBanner.setTag(null);
		this.labelThree.setTag(null);
		this.labelFour.setTag(null);
		this.labelFive.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	public ChatActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// 34 slots cover indices 0 to 33, the highest index in sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 17 takes the strings and id 1 the activity; any other id returns false.
		if (17 == variableId) {
			this.setStrings((VernacularStrings)variable);
		} else if (1 == variableId) {
			this.setHomeActivity((HomeActivity)variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	public void setStrings(@Nullable VernacularStrings viewModel) {
		this.mViewModel = viewModel;
		synchronized(this){
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(17);
		// The views change on the next binding pass, not in this call.
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this){
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		VernacularStrings viewModel = this.mViewModel;
		// Mask 5 is strings (1) plus invalidate (4). Example: after setStrings, flags are 1, and 1
		// & 5 is 1, so all five views update.
		long dirtyFlags5 = dirtyFlags & 5L;
		String viewModelStringLabelChatRoomSendDisabled = null;
		String viewModelStringLabelDocument = null;
		String viewModelStringLabelGallery = null;
		String viewModelStringLabelLocation = null;
		String viewModelStringHintTypeMessage = null;
		if (dirtyFlags5 != 0L) {
			// With a null viewModel the five strings stay null and are still written below, so the
			// hint and labels receive null values.
			if (viewModel != null) {
				viewModelStringLabelDocument = viewModel.getString("label_document");
				viewModelStringLabelGallery = viewModel.getString("label_gallery");
				viewModelStringLabelLocation = viewModel.getString("label_location");
				viewModelStringHintTypeMessage = viewModel.getString("hint_type_message");
				viewModelStringLabelChatRoomSendDisabled = viewModel.getString("label_chat_room_send_disabled");
			}
		}

		if (dirtyFlags5 != 0L) {
			this.searchInput.setHint(viewModelStringHintTypeMessage);
			ViewUtils.setText(this.announcementBanner, viewModelStringLabelChatRoomSendDisabled);
			ViewUtils.setText(this.labelThree, viewModelStringLabelDocument);
			ViewUtils.setText(this.labelFour, viewModelStringLabelGallery);
			ViewUtils.setText(this.labelFive, viewModelStringLabelLocation);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this){
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this){
			// Bit 4 falls inside mask 5, so a full invalidate rewrites every bound view.
			this.mDirtyFlags = 4L;
		}
		this.requestRebind();
	}

	public void setHomeActivity(@Nullable HomeActivity activity) {
		// Stored without a dirty bit or rebind. executeBindings never reads mActivity, so no view
		// depends on it.
		this.mActivity = activity;
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
