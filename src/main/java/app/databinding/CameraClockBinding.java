/*
 * Fills a camera screen's text views, capture button and two slide-to-act controls from a
 * localized-strings object, and passes that object on to the included cardBase binding. setStrings
 * and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, reads six labels by key, pushes them to the views, and runs cardBase's own
 * pending bindings on every pass. The lifecycle owner, invalidation and pending-state checks are
 * all passed through to cardBase, so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

import app.localization.VernacularStrings;

/**
 * Binds the camera clock screen to localized strings and drives one included layout,
 * cardBase, alongside its own views.
 */
public class CameraClockBinding extends CameraScanBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	static {
		// 25 is the total number of binding slots: 0 to 6 for the root and the tagged views, 7 for
		// the include, and 8 to 24 for the views found by id.
		includes = new ViewDataBinding.IncludedLayouts(25);
		// The root layout, slot 0, holds one include whose child binding lands in slot 7 and is
		// later cast to VideoCardBaseBinding.
		includes.setIncludes(0, new String[]{"layout_candidate_details"}, new int[]{7}, new int[]{R.layout.layout_candidate_details});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.cardview_heading, 8);
		viewIdMap.put(R.id.textview_heading, 9);
		viewIdMap.put(R.id.image_view_menu, 10);
		viewIdMap.put(R.id.preview_view, 11);
		viewIdMap.put(R.id.graphicOverlay_finder, 12);
		viewIdMap.put(R.id.overlay, 13);
		viewIdMap.put(R.id.textview_timer, 14);
		viewIdMap.put(R.id.button_switch_camera, 15);
		viewIdMap.put(R.id.button_flash_on, 16);
		viewIdMap.put(R.id.button_flash_off, 17);
		viewIdMap.put(R.id.button_capture, 18);
		viewIdMap.put(R.id.group_camera_layout, 19);
		viewIdMap.put(R.id.group_over_layout, 20);
		viewIdMap.put(R.id.image_view_no_permission, 21);
		viewIdMap.put(R.id.group_permission_layout, 22);
		viewIdMap.put(R.id.relative_layout_clockin, 23);
		viewIdMap.put(R.id.relative_layout_clockout, 24);
	}
	
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
	 * setStrings sets bit 0x2, and both 0x2 and 0x4 fall inside the 0x6 mask that executeBindings
	 * tests.
	 */
	private long dirtyFlags = -1;
	
	public CameraClockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIdMap));
	}
	
	private CameraClockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
		super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageButton) bindings[18], (androidx.appcompat.widget.AppCompatImageButton) bindings[17], (androidx.appcompat.widget.AppCompatImageButton) bindings[16], (androidx.appcompat.widget.AppCompatButton) bindings[4], (androidx.appcompat.widget.AppCompatImageButton) bindings[15], (androidx.cardview.widget.CardView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.talririo.ui.customviews.cameraviews.GraphicOverlay) bindings[12], (androidx.constraintlayout.widget.Group) bindings[19], (androidx.constraintlayout.widget.Group) bindings[20], (androidx.constraintlayout.widget.Group) bindings[22], (android.widget.ImageView) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[21], (app.databinding.VideoCardBaseBinding) bindings[7], (android.widget.FrameLayout) bindings[13], (androidx.camera.view.PreviewView) bindings[11], (android.widget.RelativeLayout) bindings[23], (android.widget.RelativeLayout) bindings[24], (com.ncorti.slidetoact.SlideToActView) bindings[5], (com.ncorti.slidetoact.SlideToActView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[14]);
		// Removes the binding tags that mapBindings read to find these views, now that the views
		// are held in fields.
		this.captureButton.setTag(null);
		this.rootLayout.setTag(null);
		setContainedBinding(cardBase);
		this.slideToActPrimary.setTag(null);
		this.slideToActSecondary.setTag(null);
		this.textTwo.setTag(null);
		this.textThree.setTag(null);
		this.textFour.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 17 is the id of the strings variable, the same id setStrings passes to
		// notifyPropertyChanged; any other id returns false.
		if (17 == variableId) {
			setStrings((VernacularStrings) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Without this forward, the included card would not receive the owner given to this
		// binding.
		cardBase.setLifecycleOwner(lifecycleOwner);
	}
	
	public void setStrings(@Nullable VernacularStrings Strings) {
		// The strings object is kept in the inherited field viewModel, which executeBindings
		// reads.
		this.viewModel = Strings;
		synchronized (this) {
			dirtyFlags |= 2;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the flags under the lock means a setter call made during this pass
		// leaves fresh bits for the next pass instead of having them erased.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		
		java.lang.String localStringsLabelGrantCameraPermission = null;
		java.lang.String localStringsLabelPositionYourFace = null;
		java.lang.String localStringsLabelCameraPermissionDescription = null;
		java.lang.String localStringsLabelSwipeToClockOut = null;
		java.lang.String localStringsLabelSwipeToClockIn = null;
		java.lang.String localStringsLabelWhyWeNeedPermission = null;
		
		VernacularStrings viewModel = this.viewModel;
		
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		
		viewModelJavaLangObjectNull = (viewModel) != (null);
		// Labels are read only when a strings object is present; if it is null and a bit is set,
		// the views receive null. Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is
		// 0x4, so the views are updated even before setStrings runs.
		if ((dirtyFlags & 0x6) != 0 && viewModelJavaLangObjectNull) {
			
			localStringsLabelGrantCameraPermission = viewModel.getString("label_grant_camera_permission");
			localStringsLabelPositionYourFace = viewModel.getString("label_position_your_face");
			localStringsLabelCameraPermissionDescription = viewModel.getString("label_camera_permission_description");
			localStringsLabelSwipeToClockOut = viewModel.getString("label_swipe_to_clock_out");
			localStringsLabelSwipeToClockIn = viewModel.getString("label_swipe_to_clock_in");
			localStringsLabelWhyWeNeedPermission = viewModel.getString("label_why_we_need_permission");
		}
		if ((dirtyFlags & 0x6) != 0) {
			
			com.talririo.ui.customviews.ViewUtils.setText(this.captureButton, localStringsLabelGrantCameraPermission);
			// cardBase gets the same strings object, null included, as its view model.
			this.cardBase.setViewModel(viewModel);
			this.slideToActPrimary.setText(localStringsLabelSwipeToClockIn);
			this.slideToActSecondary.setText(localStringsLabelSwipeToClockOut);
			com.talririo.ui.customviews.ViewUtils.setText(this.textTwo, localStringsLabelPositionYourFace);
			com.talririo.ui.customviews.ViewUtils.setText(this.textThree, localStringsLabelCameraPermissionDescription);
			com.talririo.ui.customviews.ViewUtils.setText(this.textFour, localStringsLabelWhyWeNeedPermission);
		}
		// This call sits outside the flag checks, so the card's own pending changes are applied
		// even when this binding has none.
		ViewDataBinding.executeBindingsOn(cardBase);
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (cardBase.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The flags are assigned rather than OR-ed, so any earlier setStrings bit is replaced;
			// 0x4 alone still triggers every expression here.
			dirtyFlags = 0x4L;
		}
		cardBase.invalidateAll();
		requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
