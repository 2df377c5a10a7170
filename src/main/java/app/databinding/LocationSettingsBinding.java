/*
 * Binds a settings layout of switches, description icons, labels and two dividers around an
 * included header binding. The root ConstraintLayout stays here, while the other fourteen views
 * and the header go to SettingsRowBinding. No variable is stored, so a rebind pass clears its own
 * flag and then runs the header's bindings. Invalidation, the pending check and the lifecycle
 * owner are all forwarded to the header so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

public class LocationSettingsBinding extends SettingsRowBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(16);
		// The root, at index 0, includes content_header_layout into slot 1, so that slot holds a
		// HeaderLayoutBinding rather than a view.
		sIncludes.setIncludes(0, new String[]{"content_header_layout"}, new int[]{1}, new int[]{R.layout.content_header_layout});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.switch_timestamp, 2);
		sViewsWithIds.put(R.id.image_view_timestamp_description, 3);
		sViewsWithIds.put(R.id.divider_1, 4);
		sViewsWithIds.put(R.id.text_view_location_settings, 5);
		sViewsWithIds.put(R.id.switch_location, 6);
		sViewsWithIds.put(R.id.image_view_location_description, 7);
		sViewsWithIds.put(R.id.switch_restricted_location, 8);
		sViewsWithIds.put(R.id.image_view_restricted_location_description, 9);
		sViewsWithIds.put(R.id.text_view_view_restricted_location, 10);
		sViewsWithIds.put(R.id.divider_2, 11);
		sViewsWithIds.put(R.id.text_view_face_recognition_settings, 12);
		sViewsWithIds.put(R.id.switch_facial_recognition, 13);
		sViewsWithIds.put(R.id.image_view_face_attendance_description, 14);
		sViewsWithIds.put(R.id.text_view_start_facial_recognition_label, 15);
	}

	private long mDirtyFlags = -1L;
	private final ConstraintLayout rootLayout;

	public LocationSettingsBinding(DataBindingComponent bindingComponent,
								   View root) {
		// Sixteen slots: the root at 0, the include at 1 and the id-mapped views at 2 through 15.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}

	private LocationSettingsBinding(final DataBindingComponent bindingComponent, final View root,
									final Object[] bindings) {
		super(bindingComponent, root, 1
				, (android.view.View) bindings[4]
				, (android.view.View) bindings[11]
				, (AppCompatImageView) bindings[14]
				, (AppCompatImageView) bindings[7]
				, (AppCompatImageView) bindings[9]
				, (AppCompatImageView) bindings[3]
				, (HeaderLayoutBinding) bindings[1]
				, (SwitchCompat) bindings[13]
				, (SwitchCompat) bindings[6]
				, (SwitchCompat) bindings[8]
				, (SwitchCompat) bindings[2]
				, (AppCompatTextView) bindings[12]
				, (AppCompatTextView) bindings[5]
				, (AppCompatTextView) bindings[15]
				, (AppCompatTextView) bindings[10]
		);
		// Makes this binding the header's container, so a rebind the header requests is routed
		// through this one.
		this.setContainedBinding(headerInclude);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	@SuppressWarnings("all")
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		// The header is invalidated too, so a full rebind refreshes it as well.
		headerInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending if either this binding or the header still has work.
		if (headerInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The header gets the same owner, so both observe under one lifecycle.
		headerInclude.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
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
		// The header's bindings run inside this pass, after this binding's flags are cleared.
		executeBindingsOn(headerInclude);
	}
}
