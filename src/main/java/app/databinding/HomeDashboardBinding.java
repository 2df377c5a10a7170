/*
 * Binds a dashboard screen whose eleven text views take localized strings from a VernacularStrings
 * object and whose five clickable views call methods on an AppUpdateDialog presenter. setStrings
 * and setPresenter store their value, set a dirty bit and schedule a rebind. executeBindings takes
 * and clears the bits under the lock, refills the texts when the strings bit or the full-rebind
 * bit is set, and attaches the click listeners only on a full rebind. Each listener is a
 * ClickHandler built with this binding and an id from 1 to 5. onClick reads the current presenter
 * at click time, so changing the presenter needs no listener rebinding.
 */
package app.databinding;

import android.view.View;

import com.talririo.R;

public class HomeDashboardBinding extends ApprovePayoutBinding3 implements callback.ClickHandler.ClickCallback {
	
	/**
	 * No included layouts, so mapBindings gets null for the include table.
	 */
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views found by id take slots 17 to 28 of the 29-slot bindings array; slots 0 to 16 hold
	 * views without an entry here.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	
	@Override
	public void setPresenter(@androidx.annotation.Nullable app.ui.dialogs.AppUpdateDialog presenter) {
		// Stored in the inherited field that onClick reads on each tap.
		this.mPresenter = presenter;
		synchronized(this) {
			// Sets bit 0x2, which executeBindings never tests, because the presenter is only read
			// inside onClick. The rebind scheduled here changes no view unless other bits are also
			// set.
			mDirtyFlags |= 0x2L;
		}
		// 6 is the id that setVariable routes to this setter.
		notifyPropertyChanged(6);
		super.requestRebind();
	}
	// 0x1: strings changed, 0x2: presenter changed, 0x4: full rebind requested
	private long mDirtyFlags = -1L;
	private final android.view.View.OnClickListener mCallback4;
	private final android.view.View.OnClickListener mCallback5;
	private final android.view.View.OnClickListener mCallback1;
	private final android.view.View.OnClickListener mCallback2;
	private final android.view.View.OnClickListener mCallback3;

	static {
		sViewsWithIds = new android.util.SparseIntArray();

		sViewsWithIds.put(R.id.constraint_layout_parent_container, 17);
		sViewsWithIds.put(R.id.constraint_layout_btn_container, 18);
		sViewsWithIds.put(R.id.image_view_banner, 19);
		sViewsWithIds.put(R.id.barrier, 20);
		sViewsWithIds.put(R.id.image_view_manage_jobs, 21);
		sViewsWithIds.put(R.id.imageview_your_jobs_next, 22);
		sViewsWithIds.put(R.id.image_view_manage_staff, 23);
		sViewsWithIds.put(R.id.imageview_manager_staff_next, 24);
		sViewsWithIds.put(R.id.card_how_it_works, 25);
		sViewsWithIds.put(R.id.constraint_layout_container, 26);
		sViewsWithIds.put(R.id.image_view_hiw, 27);
		sViewsWithIds.put(R.id.image_view_hiw_play, 28);
	}

	public HomeDashboardBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
										  @androidx.annotation.NonNull View root) {
		// 29 slots, indices 0 to 28, matching the highest index used in the id table and the
		// constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		// Id 17 goes to setStrings and id 6 to setPresenter; any other id returns false without
		// storing anything.
		if (17 == variableId) {
			setStrings((app.localization.VernacularStrings) variable);
		}
		else if (6 == variableId) {
			setPresenter((app.ui.dialogs.AppUpdateDialog) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Stores into mViewModel, the field executeBindings reads.
	 */
	public void setStrings(@androidx.annotation.Nullable app.localization.VernacularStrings viewModel) {
		this.mViewModel = viewModel;
		synchronized(this) {
			// Sets bit 0x1. Since 0x1 & 0x5 is nonzero the next pass refreshes every text, while
			// 0x1 & 0x4 is zero, so the listeners stay as they are.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	public final void onClick(int id, android.view.View view) {
		// The id is the one each ClickHandler was built with. For example, a tap on cardViewThird
		// goes through mCallback2, reaches case 2 and calls onLaterClick.
		switch (id) {
			case 1: 
				// presenter.onClickedClose
				app.ui.dialogs.AppUpdateDialog presenterOnClickedClose = mPresenter;

				boolean viewClickCallback1BooleanFalse = false;

				// With a null presenter the tap does nothing. Because the presenter is read fresh
				// on each click, a later setPresenter takes effect without rebinding; the same
				// holds for every case below.
				viewClickCallback1BooleanFalse = (presenterOnClickedClose != null);
				if (viewClickCallback1BooleanFalse) {
					presenterOnClickedClose.onClickedClose();
				}
				break;
			case 2: 
				// presenter.onLaterClick
				app.ui.dialogs.AppUpdateDialog presenterOnLaterClick = mPresenter;

				boolean viewClickCallback2BooleanFalse = false;

				viewClickCallback2BooleanFalse = (presenterOnLaterClick != null);
				if (viewClickCallback2BooleanFalse) {
					presenterOnLaterClick.onLaterClick();
				}
				break;
			case 3: 
				// presenter.onUpdateClick
				app.ui.dialogs.AppUpdateDialog presenterOnUpdateClickJavaLangObjectNull = mPresenter;

				boolean viewClickCallback3BooleanFalse = false;

				viewClickCallback3BooleanFalse = (presenterOnUpdateClickJavaLangObjectNull) != (null);
				if (viewClickCallback3BooleanFalse) {
					presenterOnUpdateClickJavaLangObjectNull.onUpdateClick();
				}
				break;
			case 4: 
				// presenter.toggleScroll
				app.ui.dialogs.AppUpdateDialog presenterToggleScrollJavaLangObjectNull = mPresenter;

				boolean viewClickCallback4BooleanFalse = false;

				viewClickCallback4BooleanFalse = (presenterToggleScrollJavaLangObjectNull) != (null);
				if (viewClickCallback4BooleanFalse) {
					presenterToggleScrollJavaLangObjectNull.toggleScroll();
				}
				break;
			case 5: 
				// presenter.openHowItWorksVideo
				app.ui.dialogs.AppUpdateDialog presenterOpenHowItWorksVideoJavaLangObjectNull = mPresenter;

				boolean viewClickCallback5BooleanFalse = false;

				viewClickCallback5BooleanFalse = (presenterOpenHowItWorksVideoJavaLangObjectNull) != (null);
				if (viewClickCallback5BooleanFalse) {
					presenterOpenHowItWorksVideoJavaLangObjectNull.openHowItWorksVideo();
				}
				break;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copy and clear under the lock, so bits the setters set during this pass remain for the
		// next one.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelLabelContinueHiringDesc = null;
		java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelLabelManageStaffDesc = null;
		java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelButtonSeeHowWorks = null;
		java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelLabelManageStaff = null;
		java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelLabelLearnMore = null;
		java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelTitleNewAppLook = null;
		java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelLabelSeeHowWorksDesc = null;
		java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelTitleSeeHowWorks = null;
		java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelLabelNewAppLookDetail = null;
		// Read once into a local, so every string in this pass comes from the same object even if
		// setStrings runs meanwhile.
		app.localization.VernacularStrings viewModel = this.mViewModel;
		java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelLabelNewAppLookDesc = null;
		java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelLabelContinueHiring = null;

		// 0x5 is the strings bit plus the full-rebind bit. The presenter bit 0x2 alone, as set by
		// setPresenter, skips both the reads and the text updates.
		if ((dirtyFlags & 0x5L) != 0) {
			// With a null strings object every local stays null, and each text view below is then
			// set with null.
			if(viewModel != null) {
				// read viewModel.label_continue_hiring_desc
				androidXDatabindingViewDataBindingSafeUnboxViewModelLabelContinueHiringDesc = viewModel.getString("label_continue_hiring_desc");
				// read viewModel.label_manage_staff_desc
				androidXDatabindingViewDataBindingSafeUnboxViewModelLabelManageStaffDesc = viewModel.getString("label_manage_staff_desc");
				// read viewModel.button_see_how_works
				androidXDatabindingViewDataBindingSafeUnboxViewModelButtonSeeHowWorks = viewModel.getString("button_see_how_works");
				// read viewModel.label_manage_staff
				androidXDatabindingViewDataBindingSafeUnboxViewModelLabelManageStaff = viewModel.getString("label_manage_staff");
				// read viewModel.label_learn_more
				androidXDatabindingViewDataBindingSafeUnboxViewModelLabelLearnMore = viewModel.getString("label_learn_more");
				// read viewModel.title_new_app_look
				androidXDatabindingViewDataBindingSafeUnboxViewModelTitleNewAppLook = viewModel.getString("title_new_app_look");
				// read viewModel.label_see_how_works_desc
				androidXDatabindingViewDataBindingSafeUnboxViewModelLabelSeeHowWorksDesc = viewModel.getString("label_see_how_works_desc");
				// read viewModel.title_see_how_works
				androidXDatabindingViewDataBindingSafeUnboxViewModelTitleSeeHowWorks = viewModel.getString("title_see_how_works");
				// read viewModel.label_new_app_look_detail
				androidXDatabindingViewDataBindingSafeUnboxViewModelLabelNewAppLookDetail = viewModel.getString("label_new_app_look_detail");
				// read viewModel.label_new_app_look_desc
				androidXDatabindingViewDataBindingSafeUnboxViewModelLabelNewAppLookDesc = viewModel.getString("label_new_app_look_desc");
				// read viewModel.label_continue_hiring
				androidXDatabindingViewDataBindingSafeUnboxViewModelLabelContinueHiring = viewModel.getString("label_continue_hiring");
			}
		}
		// Listeners are attached only on a full rebind. The constructor triggers one through
		// invalidateAll, so they are in place after the first pass, and neither setStrings nor
		// setPresenter reattaches them.
		if ((dirtyFlags & 0x4L) != 0) {
			this.cardViewThird.setOnClickListener(mCallback2);
			this.cardViewSecond.setOnClickListener(mCallback3);
			this.imageViewSecond.setOnClickListener(mCallback1);
			this.imageViewSixth.setOnClickListener(mCallback4);
			this.layoutContent.setOnClickListener(mCallback5);
		}
		// Same condition as the reads, so each view gets the value read in this pass. The writes
		// follow a different order from the reads; for example, textViewFirst gets
		// label_new_app_look_desc.
		if ((dirtyFlags & 0x5L) != 0) {
			com.talririo.ui.customviews.ViewUtils.setText(this.textViewFirst, androidXDatabindingViewDataBindingSafeUnboxViewModelLabelNewAppLookDesc);
			com.talririo.ui.customviews.ViewUtils.setText(this.textViewSecond, androidXDatabindingViewDataBindingSafeUnboxViewModelLabelNewAppLookDetail);
			com.talririo.ui.customviews.ViewUtils.setText(this.textViewThird, androidXDatabindingViewDataBindingSafeUnboxViewModelLabelLearnMore);
			com.talririo.ui.customviews.ViewUtils.setText(this.textViewFourth, androidXDatabindingViewDataBindingSafeUnboxViewModelTitleNewAppLook);
			com.talririo.ui.customviews.ViewUtils.setText(this.textViewFifth, androidXDatabindingViewDataBindingSafeUnboxViewModelButtonSeeHowWorks);
			com.talririo.ui.customviews.ViewUtils.setText(this.textViewSixth, androidXDatabindingViewDataBindingSafeUnboxViewModelLabelContinueHiring);
			com.talririo.ui.customviews.ViewUtils.setText(this.textViewSeventh, androidXDatabindingViewDataBindingSafeUnboxViewModelLabelContinueHiringDesc);
			com.talririo.ui.customviews.ViewUtils.setText(this.textViewEighth, androidXDatabindingViewDataBindingSafeUnboxViewModelLabelManageStaff);
			com.talririo.ui.customviews.ViewUtils.setText(this.textViewNinth, androidXDatabindingViewDataBindingSafeUnboxViewModelLabelManageStaffDesc);
			com.talririo.ui.customviews.ViewUtils.setText(this.textViewTenth, androidXDatabindingViewDataBindingSafeUnboxViewModelLabelSeeHowWorksDesc);
			com.talririo.ui.customviews.ViewUtils.setText(this.textViewEleventh, androidXDatabindingViewDataBindingSafeUnboxViewModelTitleSeeHowWorks);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Only this binding's own bits count, since it has no included bindings to ask.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites all bits with 0x4, dropping any pending 0x1 or 0x2; 0x4 alone refreshes
			// both the texts and the listeners.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	private HomeDashboardBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
										  @androidx.annotation.NonNull View root, @androidx.annotation.NonNull Object[] bindings) {
		// Passes a local field count of 0. Each cast picks a slot of the bindings array, so the
		// argument order must match the superclass constructor's parameters.
		super(bindingComponent, root, 0
				, (androidx.constraintlayout.widget.Barrier) bindings[20]
				, (androidx.cardview.widget.CardView) bindings[25]
				, (androidx.cardview.widget.CardView) bindings[6]
				, (androidx.cardview.widget.CardView) bindings[9]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[19]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
				, (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[28]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[21]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[23]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[12]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[24]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[22]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
				, (androidx.core.widget.NestedScrollView) bindings[0]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[16]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[8]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[10]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[11]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[14]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[13]
		);
		// Clears the tag that mapBindings used to find each bound view.
		this.cardViewThird.setTag(null);
		this.cardViewSecond.setTag(null);
		this.imageViewSecond.setTag(null);
		this.imageViewSixth.setTag(null);
		this.layoutContent.setTag(null);
		this.scrollContent.setTag(null);
		this.textViewFirst.setTag(null);
		this.textViewSecond.setTag(null);
		this.textViewThird.setTag(null);
		this.textViewFourth.setTag(null);
		this.textViewFifth.setTag(null);
		this.textViewSixth.setTag(null);
		this.textViewSeventh.setTag(null);
		this.textViewEighth.setTag(null);
		this.textViewNinth.setTag(null);
		this.textViewTenth.setTag(null);
		this.textViewEleventh.setTag(null);
		setRootTag(root);
		// Ids go to views in executeBindings: 1 to imageViewSecond (onClickedClose), 2 to
		// cardViewThird (onLaterClick), 3 to cardViewSecond (onUpdateClick), 4 to imageViewSixth
		// (toggleScroll) and 5 to layoutContent (openHowItWorksVideo). They must exist before
		// invalidateAll below, because the pass it schedules attaches them.
		mCallback4 = new callback.ClickHandler(this, 4);
		mCallback5 = new callback.ClickHandler(this, 5);
		mCallback1 = new callback.ClickHandler(this, 1);
		mCallback2 = new callback.ClickHandler(this, 2);
		mCallback3 = new callback.ClickHandler(this, 3);
		// Replaces the initial -1 flags with 0x4 and schedules the first pass.
		invalidateAll();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no field change marks this binding dirty.
        return false;
    }
}
