/*
 * Binds a title string and a nullable Boolean to a banner layout. Each setter ORs its bit into
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears all bits at once, then refreshes just the views whose masks match, so repeated setter
 * calls between passes merge into one update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

/**
 * Puts the title into secondaryText and shows icon only while isActive is true. Dirty bits
 * are 1 for title, 2 for isActive and 4 for a full invalidate.
 */
public class BannerTextBinding extends StatusItemBinding2  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.text_view_desc, 3);
	}

	private BannerTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
		this.mDirtyFlags = -1L;
		this.bannerLayout.setTag(null);
		this.icon.setTag(null);
		this.secondaryText.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	public BannerTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills four slots from the inflated tree, and sViewsWithIds puts
		// text_view_desc in slot 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any other id returns false, telling the caller this layout has no such variable.
		if (16 == variableId) {
			this.setTitle((String)variable);
		} else {
			if (8 != variableId) {
				variableSet = false;
				return variableSet;
			}

			this.setActive((Boolean)variable);
		}

		return variableSet;
	}

	@Override
	public void setActive(@Nullable Boolean active) {
		this.isActive = active;
		synchronized(this){
			this.mDirtyFlags |= 2L;
		}
		this.notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public void setTitle(@Nullable String title) {
		this.title = title;
		synchronized(this){
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this){
			// Copy and clear under the lock, so a setter running during this pass sets a fresh bit
			// and triggers another pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		String title = this.title;
		Boolean isActive = this.isActive;
		int isActiveViewVISIBLEViewGONE = 0;
		long dirtyFlags3 = dirtyFlags & 6L;
		if (dirtyFlags3 != 0L) {
			// safeUnbox maps null to false, so a null isActive gives View.GONE.
			boolean isActiveBoolean = ViewDataBinding.safeUnbox(isActive);
			if (dirtyFlags3 != 0L) {
				if (isActiveBoolean) {
					dirtyFlags |= 16L;
				} else {
					dirtyFlags |= 8L;
				}
			}

			if (isActiveBoolean) {
				isActiveViewVISIBLEViewGONE = View.VISIBLE;
			} else {
				isActiveViewVISIBLEViewGONE = View.GONE;
			}
		}

		// Example: after only setActive(true), dirtyFlags is 2. 2 & 6 is 2, so the icon turns
		// VISIBLE, while 2 & 5 is 0 and the text is left untouched.
		if ((dirtyFlags & 6L) != 0L) {
			this.icon.setVisibility(isActiveViewVISIBLEViewGONE);
		}

		if ((dirtyFlags & 5L) != 0L) {
			ViewUtils.setText(this.secondaryText, title);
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
			// Assigns rather than ORs. Bit 4 lies in both mask 6 and mask 5, so the next pass
			// refreshes both the icon and the text.
			this.mDirtyFlags = 4L;
		}
		this.requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the localFieldCount of 0 given to the parent.
        return false;
    }
}
