/*
 * Binds a candidate profile screen of 95 mapped views to a VernacularStrings instance. It fills
 * section headings and button captions with localized strings and hands the same instance to two
 * included summary bindings. The public constructor's mapBindings call gathers views by binding
 * tag, by the ids in viewsWithIds and by the include slots in includes. The private constructor
 * then casts them into superclass fields and this class's own fields. Setters and invalidateAll
 * set bits in dirtyFlags and request a rebind; executeBindings later takes and clears those bits,
 * writes the labels, then flushes each included binding. Lifecycle owner, pending checks and
 * invalidation are forwarded to all eight included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class CandidateProfileBinding3 extends ScreenLayoutBinding {
	/**
	 * Include slots, keyed by parent view index: for each parent, the included layout name, the
	 * index its binding takes in the bindings array, and its layout resource.
	 */
	private static final ViewDataBinding.IncludedLayouts includes;
	/**
	 * Views that have an id but no binding expression, mapped from resource id to their slot in
	 * the bindings array.
	 */
	private static final SparseIntArray viewsWithIds;
	/**
	 * Bit 0x4 marks a new viewModel and bit 0x8 a full invalidation; executeBindings rebinds the
	 * labels when either is set (mask 0xc). Read and written only under synchronized(this).
	 */
	private long dirtyFlags;
	private final CoordinatorLayout coordinatorLayout;
	private final LinearLayoutCompat jobLoaderContainer;
	/**
	 * Bindings of included layouts, each registered with setContainedBinding in the constructor
	 * and kept in step through the forwarding in setLifecycleOwner, hasPendingBindings,
	 * invalidateAll and executeBindings.
	 */
	private final ButtonContainerBinding jobLoaderBinding;
	private final LinearLayoutCompat firstItemLoaderContainer;
	private final ShimmerBinding firstItemLoaderBinding;
	private final LinearLayoutCompat secondItemLoaderContainer;
	private final ShimmerBinding secondItemLoaderBinding;
	private final AppCompatTextView emptyStateText;
	private final ProgressOverlayBinding experienceLoaderBinding;
	private final AppCompatTextView skillsText;
	private final ProgressOverlayBinding educationLoaderBinding;
	private final LinearLayoutCompat achievementContainer;
	private final ShimmerBinding certificateLoaderBinding;
	public CandidateProfileBinding3(final androidx.databinding.DataBindingComponent bindingComponent, 
			final View root) {
		// 95 is the size of the bindings array, matching the IncludedLayouts size; slot 0 is the
		// root CoordinatorLayout.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 95, includes, 
				viewsWithIds));
	}

	@Override
	public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Each included binding gets the same owner as this one, so anything they observe follows
		// this screen's lifecycle.
		skeletonFooter.setLifecycleOwner(lifecycleOwner);
		experienceLoaderBinding.setLifecycleOwner(lifecycleOwner);
		educationLoaderBinding.setLifecycleOwner(lifecycleOwner);
		certificateLoaderBinding.setLifecycleOwner(lifecycleOwner);
		jobLoaderBinding.setLifecycleOwner(lifecycleOwner);
		firstItemLoaderBinding.setLifecycleOwner(lifecycleOwner);
		secondItemLoaderBinding.setLifecycleOwner(lifecycleOwner);
		skeletonHeader.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Sets the VernacularStrings instance used to look up the label texts.
	 */
	@Override
	public void setViewModel(final VernacularStrings viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// OR keeps a 0x8 bit already pending from invalidateAll, so a single executeBindings
			// pass handles both.
			dirtyFlags |= 0x4L;
		}
		// 17 is the id that setVariable routes to setViewModel; listeners registered for that
		// property are told it changed.
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The bits are taken and cleared under the lock, so a setter running during this pass
		// leaves its bit for the next pass instead of losing it.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final VernacularStrings viewmodel = viewModel;
		String workExperienceLabel = null;
		String chatLabel = null;
		String personalInfoLabel = null;
		String certificateLabel = null;
		String hightedText = null;
		String contactNowText = null;
		String achievementsLabel = null;
		String educationLabel = null;
		String whatsappText = null;
		String skillsLabel = null;
		String languagesLabel = null;
		String aboutLabel = null;
		String jobPreferenceLabel = null;
		String salaryDetailsLabel = null;
		// Strings are looked up only when a relevant bit is set and a viewmodel exists. With a
		// null viewmodel every label stays null, and null is still passed to ViewUtils.setText
		// below. Example: after construction dirtyFlags is 0x8, and 0x8 & 0xc = 0x8, so the labels
		// are bound on the first pass.
		if(((dirtyFlags & 0xcL) != 0) && viewmodel != null) {
			workExperienceLabel = viewmodel.getString("label_work_experience");
			chatLabel = viewmodel.getString("label_chat");
			personalInfoLabel = viewmodel.getString("label_personal_info");
			certificateLabel = viewmodel.getString("label_certificate");
			hightedText = viewmodel.getString("label_highted_text");
			contactNowText = viewmodel.getString("button_contact_now");
			achievementsLabel = viewmodel.getString("label_achievements");
			educationLabel = viewmodel.getString("label_education");
			whatsappText = viewmodel.getString("button_whatsapp_now");
			skillsLabel = viewmodel.getString("keyskills");
			languagesLabel = viewmodel.getString("label_languages");
			aboutLabel = viewmodel.getString("label_about");
			jobPreferenceLabel = viewmodel.getString("label_job_preference");
			salaryDetailsLabel = viewmodel.getString("label_salary_details");
		}
		// Same mask as the lookup, so the views are written exactly when the strings were
		// (re)computed, including the null case.
		if((dirtyFlags & 0xcL) != 0) {
			ViewUtils.setText(primaryButton, chatLabel);
			ViewUtils.setText(emptyStateText, contactNowText);
			ViewUtils.setText(skillsText, skillsLabel);
			ViewUtils.setText(textViewTitle, whatsappText);
			ViewUtils.setText(textViewHeading, aboutLabel);
			ViewUtils.setText(textViewDescription, achievementsLabel);
			ViewUtils.setText(textViewCell2, certificateLabel);
			ViewUtils.setText(textViewCell6, educationLabel);
			ViewUtils.setText(textViewCell7, workExperienceLabel);
			ViewUtils.setText(textViewCell8, jobPreferenceLabel);
			ViewUtils.setText(textViewCell9, languagesLabel);
			ViewUtils.setText(textViewCell12, hightedText);
			ViewUtils.setText(textViewCell13, personalInfoLabel);
			ViewUtils.setText(textViewCell15, salaryDetailsLabel);
			// The included summary bindings receive the viewmodel only here, so they pick up a new
			// instance in the same pass that writes this binding's labels.
			skeletonHeader.setViewModel(viewmodel);
			skeletonFooter.setViewModel(viewmodel);
		}
		// Runs on every pass regardless of this binding's own bits, because an included binding
		// can be dirty on its own; each call flushes only that child's pending work.
		ViewDataBinding.executeBindingsOn(skeletonFooter);
		ViewDataBinding.executeBindingsOn(experienceLoaderBinding);
		ViewDataBinding.executeBindingsOn(educationLoaderBinding);
		ViewDataBinding.executeBindingsOn(certificateLoaderBinding);
		ViewDataBinding.executeBindingsOn(jobLoaderBinding);
		ViewDataBinding.executeBindingsOn(firstItemLoaderBinding);
		ViewDataBinding.executeBindingsOn(secondItemLoaderBinding);
		ViewDataBinding.executeBindingsOn(skeletonHeader);
	}

	@Override
	public boolean hasPendingBindings() {
		// This binding's own bits are checked first under the lock; the children are then asked in
		// turn, and the first one with pending work ends the search.
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		if(skeletonFooter.hasPendingBindings()) {
			return true;
		}
		if(experienceLoaderBinding.hasPendingBindings()) {
			return true;
		}
		if(educationLoaderBinding.hasPendingBindings()) {
			return true;
		}
		if(certificateLoaderBinding.hasPendingBindings()) {
			return true;
		}
		if(jobLoaderBinding.hasPendingBindings()) {
			return true;
		}
		if(firstItemLoaderBinding.hasPendingBindings()) {
			return true;
		}
		if(secondItemLoaderBinding.hasPendingBindings()) {
			return true;
		}
		if(skeletonHeader.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Plain assignment replaces any pending 0x4; that is harmless because 0x8 alone
			// already passes the 0xc mask and rebinds every label.
			dirtyFlags = 0x8L;
		}
		// Each included binding is invalidated as well, so the following pass rewrites their views
		// too.
		skeletonFooter.invalidateAll();
		experienceLoaderBinding.invalidateAll();
		educationLoaderBinding.invalidateAll();
		certificateLoaderBinding.invalidateAll();
		jobLoaderBinding.invalidateAll();
		firstItemLoaderBinding.invalidateAll();
		secondItemLoaderBinding.invalidateAll();
		skeletonHeader.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		// Only variable id 17 is accepted; any other id returns false so the caller knows this
		// binding has no such variable.
		if(17 == variableId) {
			setViewModel((VernacularStrings)variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	private CandidateProfileBinding3(final androidx.databinding.DataBindingComponent bindingComponent, 
			final View root, final Object[] bindings) {
		// Each index must match the slot mapBindings filled for that view or include, so changing
		// the layout's views or includes shifts these casts. The 2 is the local field count given
		// to ViewDataBinding.
		super(bindingComponent, root, 2
			, (AppCompatButton)bindings[21]
			, (CardView)bindings[54]
			, (ChipGroup)bindings[88]
			, (ChipGroup)bindings[90]
			, (ChipGroup)bindings[73]
			, (ConstraintLayout)bindings[48]
			, (ConstraintLayout)bindings[44]
			, (ConstraintLayout)bindings[40]
			, (ConstraintLayout)bindings[36]
			, (ConstraintLayout)bindings[32]
			, (RelativeLayout)bindings[93]
			, (ImageView)bindings[49]
			, (ImageView)bindings[45]
			, (ImageView)bindings[41]
			, (ImageView)bindings[37]
			, (ImageView)bindings[33]
			, (AppCompatImageView)bindings[94]
			, (AppCompatImageView)bindings[57]
			, (ImageView)bindings[58]
			, (AppCompatImageView)bindings[61]
			, (LinearLayoutCompat)bindings[91]
			, (LinearLayout)bindings[31]
			, (LinearLayoutCompat)bindings[92]
			, (ScrollView)bindings[52]
			, (FrameLayout)bindings[56]
			, (RecyclerView)bindings[83]
			, (RecyclerView)bindings[86]
			, (RecyclerView)bindings[80]
			, (RecyclerView)bindings[77]
			, (ShimmerFrameLayout)bindings[5]
			, (ShimmerFrameLayout)bindings[82]
			, (ShimmerFrameLayout)bindings[85]
			, (ShimmerFrameLayout)bindings[79]
			, (ShimmerFrameLayout)bindings[76]
			, (ShimmerFrameLayout)bindings[7]
			, (AppCompatTextView)bindings[20]
			, (AppCompatTextView)bindings[71]
			, (AppCompatTextView)bindings[4]
			, (AppCompatTextView)bindings[12]
			, (TextView)bindings[50]
			, (TextView)bindings[46]
			, (TextView)bindings[42]
			, (TextView)bindings[38]
			, (TextView)bindings[34]
			, (AppCompatTextView)bindings[65]
			, (AppCompatTextView)bindings[14]
			, (AppCompatTextView)bindings[63]
			, (AppCompatTextView)bindings[60]
			, (AppCompatTextView)bindings[67]
			, (AppCompatTextView)bindings[10]
			, (AppCompatTextView)bindings[8]
			, (AppCompatTextView)bindings[16]
			, (AppCompatTextView)bindings[17]
			, (AppCompatTextView)bindings[53]
			, (AppCompatTextView)bindings[69]
			, (AppCompatTextView)bindings[1]
			, (AppCompatTextView)bindings[19]
			, (AppCompatTextView)bindings[66]
			, (AppCompatTextView)bindings[3]
			, (AppCompatTextView)bindings[55]
			, (AppCompatTextView)bindings[62]
			, (AppCompatTextView)bindings[59]
			, (LinearLayoutCompat)bindings[70]
			, (LinearLayoutCompat)bindings[81]
			, (LinearLayoutCompat)bindings[84]
			, (LinearLayoutCompat)bindings[78]
			, (LinearLayoutCompat)bindings[75]
			, (LinearLayoutCompat)bindings[87]
			, (LinearLayoutCompat)bindings[89]
			, (View)bindings[51]
			, (View)bindings[47]
			, (View)bindings[43]
			, (View)bindings[39]
			, (View)bindings[35]
			, (SummaryTextBinding)bindings[30]
			, (LinearLayoutCompat)bindings[18]
			, (View)bindings[64]
			, (FrameLayout)bindings[68]
			, (SummaryTextBinding)bindings[23]
			, (LinearLayoutCompat)bindings[2]
			, (AppCompatTextView)bindings[74]
			, (LinearLayoutCompat)bindings[72]);
		// -1 sets every bit; invalidateAll at the end of the constructor replaces it with 0x8.
		this.dirtyFlags = -1;
		// Clears the binding tag mapBindings used to find this view once it has been captured.
		this.primaryButton.setTag(null);
		this.coordinatorLayout = ((CoordinatorLayout)bindings[0]);
		this.coordinatorLayout.setTag(null);
		this.jobLoaderContainer = ((LinearLayoutCompat)bindings[11]);
		this.jobLoaderContainer.setTag(null);
		this.jobLoaderBinding = ((ButtonContainerBinding)bindings[27]);
		// Registers this binding as the parent of the included one, so the child's rebind requests
		// are routed through this binding.
		setContainedBinding(this.jobLoaderBinding);
		this.firstItemLoaderContainer = ((LinearLayoutCompat)bindings[13]);
		this.firstItemLoaderContainer.setTag(null);
		this.firstItemLoaderBinding = ((ShimmerBinding)bindings[28]);
		setContainedBinding(this.firstItemLoaderBinding);
		this.secondItemLoaderContainer = ((LinearLayoutCompat)bindings[15]);
		this.secondItemLoaderContainer.setTag(null);
		this.secondItemLoaderBinding = ((ShimmerBinding)bindings[29]);
		setContainedBinding(this.secondItemLoaderBinding);
		this.emptyStateText = ((AppCompatTextView)bindings[22]);
		this.emptyStateText.setTag(null);
		this.experienceLoaderBinding = ((ProgressOverlayBinding)bindings[24]);
		setContainedBinding(this.experienceLoaderBinding);
		this.skillsText = ((AppCompatTextView)bindings[6]);
		this.skillsText.setTag(null);
		this.educationLoaderBinding = ((ProgressOverlayBinding)bindings[25]);
		setContainedBinding(this.educationLoaderBinding);
		this.achievementContainer = ((LinearLayoutCompat)bindings[9]);
		this.achievementContainer.setTag(null);
		this.certificateLoaderBinding = ((ShimmerBinding)bindings[26]);
		setContainedBinding(this.certificateLoaderBinding);
		this.shimmerHeader.setTag(null);
		this.shimmerItem5.setTag(null);
		this.textViewTitle.setTag(null);
		this.textViewHeading.setTag(null);
		this.textViewDescription.setTag(null);
		this.textViewCell2.setTag(null);
		this.textViewCell6.setTag(null);
		this.textViewCell7.setTag(null);
		this.textViewCell8.setTag(null);
		this.textViewCell9.setTag(null);
		this.textViewCell12.setTag(null);
		this.textViewCell13.setTag(null);
		this.textViewCell15.setTag(null);
		// The two summary bindings are superclass fields, registered here once the superclass
		// constructor has set them.
		setContainedBinding(this.skeletonHeader);
		this.linearLayoutBottom.setTag(null);
		setContainedBinding(this.skeletonFooter);
		this.linearLayoutFilters.setTag(null);
		// Stores this binding on the root view so it can be looked up again from that view.
		setRootTag(root);
		// Queues the first full binding pass.
		invalidateAll();
	}

	static {
		// Example: the item_candidate_personal_info layout included under view 2 takes slot 23,
		// which the constructor casts to SummaryTextBinding; the same layout under view 18 takes
		// slot 30.
		includes = new ViewDataBinding.IncludedLayouts(95);
		includes.setIncludes(2,
			new String[] {"item_candidate_personal_info"},
			new int[] {23},
			new int[] {R.layout.item_candidate_personal_info});
		includes.setIncludes(5,
			new String[] {"content_loader"},
			new int[] {24},
			new int[] {R.layout.content_loader});
		includes.setIncludes(7,
			new String[] {"content_loader"},
			new int[] {25},
			new int[] {R.layout.content_loader});
		includes.setIncludes(9,
			new String[] {"layout_item_loader"},
			new int[] {26},
			new int[] {R.layout.layout_item_loader});
		includes.setIncludes(11,
			new String[] {"job_loader"},
			new int[] {27},
			new int[] {R.layout.job_loader});
		includes.setIncludes(13,
			new String[] {"layout_item_loader"},
			new int[] {28},
			new int[] {R.layout.layout_item_loader});
		includes.setIncludes(15,
			new String[] {"layout_item_loader"},
			new int[] {29},
			new int[] {R.layout.layout_item_loader});
		includes.setIncludes(18,
			new String[] {"item_candidate_personal_info"},
			new int[] {30},
			new int[] {R.layout.item_candidate_personal_info});
		// Slots 31 to 94 follow the include slots 23 to 30. For example, R.id.imageview_call lands
		// at 94 and is cast to AppCompatImageView in the constructor.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.linear_layout_actions, 31);
		viewsWithIds.put(R.id.constraint_layout_action_5, 32);
		viewsWithIds.put(R.id.imageview_action_5, 33);
		viewsWithIds.put(R.id.textview_action_5, 34);
		viewsWithIds.put(R.id.view_line_action_5, 35);
		viewsWithIds.put(R.id.constraint_layout_action_4, 36);
		viewsWithIds.put(R.id.imageview_action_4, 37);
		viewsWithIds.put(R.id.textview_action_4, 38);
		viewsWithIds.put(R.id.view_line_action_4, 39);
		viewsWithIds.put(R.id.constraint_layout_action_3, 40);
		viewsWithIds.put(R.id.imageview_action_3, 41);
		viewsWithIds.put(R.id.textview_action_3, 42);
		viewsWithIds.put(R.id.view_line_action_3, 43);
		viewsWithIds.put(R.id.constraint_layout_action_2, 44);
		viewsWithIds.put(R.id.imageview_action_2, 45);
		viewsWithIds.put(R.id.textview_action_2, 46);
		viewsWithIds.put(R.id.view_line_action_2, 47);
		viewsWithIds.put(R.id.constraint_layout_action_1, 48);
		viewsWithIds.put(R.id.imageview_action_1, 49);
		viewsWithIds.put(R.id.textview_action_1, 50);
		viewsWithIds.put(R.id.view_line, 51);
		viewsWithIds.put(R.id.nestedscrollview_candidate_profile, 52);
		viewsWithIds.put(R.id.textview_last_seen, 53);
		viewsWithIds.put(R.id.cardview_state, 54);
		viewsWithIds.put(R.id.textview_state, 55);
		viewsWithIds.put(R.id.picture_container, 56);
		viewsWithIds.put(R.id.imageview_candidate_profile_pic, 57);
		viewsWithIds.put(R.id.imageview_pic_matched, 58);
		viewsWithIds.put(R.id.textview_user_name, 59);
		viewsWithIds.put(R.id.textview_display_text, 60);
		viewsWithIds.put(R.id.img_view_kyc_verified, 61);
		viewsWithIds.put(R.id.textview_user_location, 62);
		viewsWithIds.put(R.id.textview_covid_status, 63);
		viewsWithIds.put(R.id.view_personal_info_seperator, 64);
		viewsWithIds.put(R.id.textview_candidate_experience, 65);
		viewsWithIds.put(R.id.textview_qualification, 66);
		viewsWithIds.put(R.id.textview_distance, 67);
		viewsWithIds.put(R.id.view_profile_impression_text_container, 68);
		viewsWithIds.put(R.id.textview_match_text, 69);
		viewsWithIds.put(R.id.view_about_container, 70);
		viewsWithIds.put(R.id.textview_about_candidate, 71);
		viewsWithIds.put(R.id.view_skills_container, 72);
		viewsWithIds.put(R.id.chipgroup_skills_profile, 73);
		viewsWithIds.put(R.id.view_see_more_less, 74);
		viewsWithIds.put(R.id.view_experience_container, 75);
		viewsWithIds.put(R.id.shimmer_experience, 76);
		viewsWithIds.put(R.id.recyclerview_experience, 77);
		viewsWithIds.put(R.id.view_education_container, 78);
		viewsWithIds.put(R.id.shimmer_education, 79);
		viewsWithIds.put(R.id.recyclerview_education, 80);
		viewsWithIds.put(R.id.view_achievement_container, 81);
		viewsWithIds.put(R.id.shimmer_achievement, 82);
		viewsWithIds.put(R.id.recyclerview_achievements, 83);
		viewsWithIds.put(R.id.view_certificates_container, 84);
		viewsWithIds.put(R.id.shimmer_certificate, 85);
		viewsWithIds.put(R.id.recyclerview_certificates, 86);
		viewsWithIds.put(R.id.view_job_preference_container, 87);
		viewsWithIds.put(R.id.chipgroup_job_preference, 88);
		viewsWithIds.put(R.id.view_languages_container, 89);
		viewsWithIds.put(R.id.chipgroup_language, 90);
		viewsWithIds.put(R.id.linear_layout_action, 91);
		viewsWithIds.put(R.id.linear_layout_whatsapp, 92);
		viewsWithIds.put(R.id.contact_button_container, 93);
		viewsWithIds.put(R.id.imageview_call, 94);
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
