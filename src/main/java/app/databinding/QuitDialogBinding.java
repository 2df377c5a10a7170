/*
 * Fills four text views of a quit confirmation dialog with localized strings, read by key from a
 * VernacularStrings view model. setViewModel stores the object, sets a dirty bit and schedules a
 * rebind. executeBindings takes and clears the bits under the lock, reads the four strings and
 * writes them to the views. The constructor ends with invalidateAll, so the first pass runs even
 * before a view model is set, writing null to each view.
 */
package app.databinding;

import android.view.View;

import com.talririo.R;

public class QuitDialogBinding extends ProfileHeaderBinding {
	
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Id-only views take slots 5 and 6 of the 7-slot bindings array; slots 1 to 4 hold the text
	 * views.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	
	// 0x1: view model changed, 0x2: full rebind requested
	private long mDirtyFlags = -1L;
	@androidx.annotation.NonNull private final androidx.constraintlayout.widget.ConstraintLayout container;

	static {
		sViewsWithIds = new android.util.SparseIntArray();

		sViewsWithIds.put(R.id.linear_layout_quit_container, 5);
		sViewsWithIds.put(R.id.circle_imageview_smile, 6);
	}

	public QuitDialogBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
									 @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	@Override
	public void setViewModel(@androidx.annotation.Nullable app.localization.VernacularStrings viewModel) {
		// Stored in the inherited field that executeBindings reads.
		this.mViewModel = viewModel;
		synchronized(this) {
			// ORs in bit 0x1 so that a pending full-rebind bit is kept.
			mDirtyFlags |= 0x1L;
		}
		// 17 is the id that setVariable routes here.
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copy and clear under the lock; bits set during this pass wait for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		app.localization.VernacularStrings viewModel = this.mViewModel;
		java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelMessageQuizQuit = null;
		java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelLabelAreYouSure = null;
		java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelButtonNo = null;
		java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelButtonYes = null;

		// 0x3 is the view model bit plus the full-rebind bit, so either one triggers both the
		// reads and the writes below. For example, after setViewModel the flags hold 0x1, and 0x1
		// & 0x3 is nonzero.
		if ((dirtyFlags & 0x3L) != 0) {
			// A null view model leaves all four strings null.
			if(viewModel != null) {
				// read viewModel.message_quiz_quit
				androidXDatabindingViewDataBindingSafeUnboxViewModelMessageQuizQuit = viewModel.getString("message_quiz_quit");
				// read viewModel.label_are_you_sure
				androidXDatabindingViewDataBindingSafeUnboxViewModelLabelAreYouSure = viewModel.getString("label_are_you_sure");
				// read viewModel.button_no
				androidXDatabindingViewDataBindingSafeUnboxViewModelButtonNo = viewModel.getString("button_no");
				// read viewModel.button_yes
				androidXDatabindingViewDataBindingSafeUnboxViewModelButtonYes = viewModel.getString("button_yes");
			}
		}
		// Same condition as the reads, so the views change only in a pass that read new values.
		if ((dirtyFlags & 0x3L) != 0) {
			// Pairings by key: nameText gets label_are_you_sure, roleText gets message_quiz_quit,
			// ratingText gets button_no, and locationText gets button_yes.
			com.talririo.ui.customviews.ViewUtils.setText(this.nameText, androidXDatabindingViewDataBindingSafeUnboxViewModelLabelAreYouSure);
			com.talririo.ui.customviews.ViewUtils.setText(this.roleText, androidXDatabindingViewDataBindingSafeUnboxViewModelMessageQuizQuit);
			com.talririo.ui.customviews.ViewUtils.setText(this.ratingText, androidXDatabindingViewDataBindingSafeUnboxViewModelButtonNo);
			com.talririo.ui.customviews.ViewUtils.setText(this.locationText, androidXDatabindingViewDataBindingSafeUnboxViewModelButtonYes);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites all bits with 0x2, which alone passes the 0x3 test.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	private QuitDialogBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
									 @androidx.annotation.NonNull View root, @androidx.annotation.NonNull Object[] bindings) {
		// The casts follow the superclass parameter order, not slot order.
		super(bindingComponent, root, 0
		, (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
		, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
		, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
		, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
		, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
		, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
		);
		this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.container.setTag(null);
		// Clears the tags that mapBindings used to find the four text views.
		this.nameText.setTag(null);
		this.roleText.setTag(null);
		this.ratingText.setTag(null);
		this.locationText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		// Any id but 17 returns false and stores nothing.
		if (17 == variableId) {
			setViewModel((app.localization.VernacularStrings) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
