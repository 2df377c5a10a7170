/*
 * Abstract base for a list item binding that holds a container, two icons, three text lines and an
 * action row, plus a localized-strings object. Subclasses pass the views in through the
 * constructor and must implement setItem, which takes the same strings type as the viewModel
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class ListItemBindingBase extends ViewDataBinding {

	protected ListItemBindingBase(Object bindingComponent, View root, int localFieldCount
			, androidx.constraintlayout.widget.ConstraintLayout container
			, androidx.appcompat.widget.AppCompatImageView leftIcon
			, androidx.appcompat.widget.AppCompatImageView rightIcon
			, androidx.appcompat.widget.AppCompatTextView primaryText
			, androidx.appcompat.widget.AppCompatTextView secondaryText
			, androidx.appcompat.widget.AppCompatTextView tertiaryText
			, androidx.appcompat.widget.LinearLayoutCompat actionsLayout
			) {
		// The views are assigned after the superclass constructor, so these fields are still null
		// while that constructor runs.
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.tertiaryText = tertiaryText;
		this.actionsLayout = actionsLayout;
	}
	@Nullable
	public final androidx.constraintlayout.widget.ConstraintLayout container;
	@Nullable
	public final androidx.appcompat.widget.AppCompatImageView leftIcon;
	@Nullable
	public final androidx.appcompat.widget.AppCompatImageView rightIcon;
	@Nullable
	public final androidx.appcompat.widget.AppCompatTextView primaryText;
	@Nullable
	public final androidx.appcompat.widget.AppCompatTextView secondaryText;
	@Nullable
	public final androidx.appcompat.widget.AppCompatTextView tertiaryText;
	@Nullable
	public final androidx.appcompat.widget.LinearLayoutCompat actionsLayout;
	/**
	 * This field is not final and is never set by this class; it is left for subclasses to fill.
	 */
	protected app.localization.VernacularStrings viewModel;

	public abstract void setItem(app.localization.VernacularStrings item);
}
