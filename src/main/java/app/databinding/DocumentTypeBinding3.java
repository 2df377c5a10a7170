/*
 * Declares view references for a layout bound to a DocumentTypeModel: two buttons, a chip group, a
 * search input and its input layout, several layouts and containers, four icons, a switch,
 * fourteen text views, a list container and a divider. A concrete binding built by the data
 * binding library supplies every view to the protected constructor. That constructor first lets
 * ViewDataBinding record the component, root and observable slot count, then stores each
 * reference. Nothing here reads, inflates or changes a view, and the two protected model fields
 * are left for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.DocumentTypeModel;

import app.localization.VernacularStrings;

/**
 * Abstract holder of view references for layouts bound to a DocumentTypeModel and
 * VernacularStrings. Every view field is final and assigned once in the constructor, so a reference
 * never changes for the life of the binding.
 */
public abstract class DocumentTypeBinding3 extends ViewDataBinding {

	/**
	 * The two buttons share one type, so a caller that swaps their constructor arguments still
	 * compiles but binds the wrong view to each field.
	 */
	public final androidx.appcompat.widget.AppCompatButton cancelButton;
	public final androidx.appcompat.widget.AppCompatButton saveButton;
	public final com.google.android.material.chip.ChipGroup typeChipGroup;
	public final FrameLayout loadingContainer;
	public final androidx.appcompat.widget.LinearLayoutCompat topLayout;
	public final ConstraintLayout searchLayout;
	public final ConstraintLayout resultLayout;
	public final androidx.appcompat.widget.LinearLayoutCompat filterLayout;
	public final androidx.appcompat.widget.LinearLayoutCompat sortLayout;
	/**
	 * searchInput and searchInputLayout are separate fields that the constructor does not link, so
	 * each must be passed on its own.
	 */
	public final com.google.android.material.textfield.TextInputEditText searchInput;
	public final FrameLayout emptyContainer;
	public final RelativeLayout headerLayout;
	/**
	 * The four icons are also interchangeable by type; their constructor order, first to fourth,
	 * decides which view each field holds.
	 */
	public final androidx.appcompat.widget.AppCompatImageView iconFirst;
	public final androidx.appcompat.widget.AppCompatImageView iconSecond;
	public final androidx.appcompat.widget.AppCompatImageView iconThird;
	public final androidx.appcompat.widget.AppCompatImageView iconFourth;
	public final androidx.appcompat.widget.SwitchCompat enabledSwitch;
	public final com.google.android.material.textfield.TextInputLayout searchInputLayout;
	public final androidx.appcompat.widget.AppCompatTextView titleText;
	public final androidx.appcompat.widget.AppCompatTextView subtitleText;
	public final androidx.appcompat.widget.AppCompatTextView labelText;
	public final androidx.appcompat.widget.AppCompatTextView helperText;
	public final androidx.appcompat.widget.AppCompatTextView hintText;
	public final androidx.appcompat.widget.AppCompatTextView errorText;
	public final androidx.appcompat.widget.AppCompatTextView countText;
	public final androidx.appcompat.widget.AppCompatTextView actionText;
	public final androidx.appcompat.widget.AppCompatTextView statusText;
	public final androidx.appcompat.widget.AppCompatTextView detailText;
	public final androidx.appcompat.widget.AppCompatTextView footerText;
	public final androidx.appcompat.widget.AppCompatTextView noteText;
	/**
	 * firstActionText and secondActionText close a run of fourteen AppCompatTextView fields that
	 * the constructor fills strictly in declaration order.
	 */
	public final androidx.appcompat.widget.AppCompatTextView firstActionText;
	public final androidx.appcompat.widget.AppCompatTextView secondActionText;
	public final LinearLayout listContainer;
	public final androidx.appcompat.widget.LinearLayoutCompat footerLayout;
	/**
	 * Typed as plain View, so any view class placed in the layout can fill this slot.
	 */
	public final View dividerView;
	/**
	 * Never assigned in this class, so it stays null until a subclass sets it.
	 */
	protected VernacularStrings mViewModel;
	/**
	 * Same as mViewModel: this class neither reads nor writes it.
	 */
	protected DocumentTypeModel mDocumentType;

	/**
	 * Parameters run in the same order as the field declarations. Because many neighbours share a
	 * type, keep any change to this list in step with the subclass that calls it positionally.
	 */
	protected DocumentTypeBinding3(
			final Object bindingComponent,
			final View root,
			final int localFieldCount,
			final androidx.appcompat.widget.AppCompatButton cancelButton,
			final androidx.appcompat.widget.AppCompatButton saveButton,
			final com.google.android.material.chip.ChipGroup typeChipGroup,
			final FrameLayout loadingContainer,
			final androidx.appcompat.widget.LinearLayoutCompat topLayout,
			final ConstraintLayout searchLayout,
			final ConstraintLayout resultLayout,
			final androidx.appcompat.widget.LinearLayoutCompat filterLayout,
			final androidx.appcompat.widget.LinearLayoutCompat sortLayout,
			final com.google.android.material.textfield.TextInputEditText searchInput,
			final FrameLayout emptyContainer,
			final RelativeLayout headerLayout,
			final androidx.appcompat.widget.AppCompatImageView iconFirst,
			final androidx.appcompat.widget.AppCompatImageView iconSecond,
			final androidx.appcompat.widget.AppCompatImageView iconThird,
			final androidx.appcompat.widget.AppCompatImageView iconFourth,
			final androidx.appcompat.widget.SwitchCompat enabledSwitch,
			final com.google.android.material.textfield.TextInputLayout searchInputLayout,
			final androidx.appcompat.widget.AppCompatTextView titleText,
			final androidx.appcompat.widget.AppCompatTextView subtitleText,
			final androidx.appcompat.widget.AppCompatTextView labelText,
			final androidx.appcompat.widget.AppCompatTextView helperText,
			final androidx.appcompat.widget.AppCompatTextView hintText,
			final androidx.appcompat.widget.AppCompatTextView errorText,
			final androidx.appcompat.widget.AppCompatTextView countText,
			final androidx.appcompat.widget.AppCompatTextView actionText,
			final androidx.appcompat.widget.AppCompatTextView statusText,
			final androidx.appcompat.widget.AppCompatTextView detailText,
			final androidx.appcompat.widget.AppCompatTextView footerText,
			final androidx.appcompat.widget.AppCompatTextView noteText,
			final androidx.appcompat.widget.AppCompatTextView firstActionText,
			final androidx.appcompat.widget.AppCompatTextView secondActionText,
			final LinearLayout listContainer,
			final androidx.appcompat.widget.LinearLayoutCompat footerLayout,
			final View dividerView) {
		// ViewDataBinding sizes its table of observed objects from localFieldCount; Java requires
		// this call before any field is assigned.
		super(bindingComponent, root, localFieldCount);
		// Each reference is stored as given with no null check. Being final, it cannot be replaced
		// later, so a missing view stays null for the life of the binding.
		this.cancelButton = cancelButton;
		this.saveButton = saveButton;
		this.typeChipGroup = typeChipGroup;
		this.loadingContainer = loadingContainer;
		this.topLayout = topLayout;
		this.searchLayout = searchLayout;
		this.resultLayout = resultLayout;
		this.filterLayout = filterLayout;
		this.sortLayout = sortLayout;
		this.searchInput = searchInput;
		this.emptyContainer = emptyContainer;
		this.headerLayout = headerLayout;
		this.iconFirst = iconFirst;
		this.iconSecond = iconSecond;
		this.iconThird = iconThird;
		this.iconFourth = iconFourth;
		this.enabledSwitch = enabledSwitch;
		this.searchInputLayout = searchInputLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.labelText = labelText;
		this.helperText = helperText;
		this.hintText = hintText;
		this.errorText = errorText;
		this.countText = countText;
		this.actionText = actionText;
		this.statusText = statusText;
		this.detailText = detailText;
		this.footerText = footerText;
		this.noteText = noteText;
		this.firstActionText = firstActionText;
		this.secondActionText = secondActionText;
		this.listContainer = listContainer;
		this.footerLayout = footerLayout;
		this.dividerView = dividerView;
	}
}
