/*
 * Abstract holder of view references for a header card: two ConstraintLayout sections, three
 * icons, five text views and a divider. A concrete binding created by the data binding library
 * passes each view to the constructor. The constructor stores each one once in a final field,
 * after ViewDataBinding records the component, root and observable slot count.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class HeaderCardBinding extends ViewDataBinding {

	public final ConstraintLayout leftLayout;
	public final ConstraintLayout rightLayout;
	public final androidx.appcompat.widget.AppCompatImageView firstIcon;
	public final androidx.appcompat.widget.AppCompatImageView secondIcon;
	public final androidx.appcompat.widget.AppCompatImageView thirdIcon;
	public final androidx.appcompat.widget.AppCompatTextView titleText;
	public final androidx.appcompat.widget.AppCompatTextView subtitleText;
	public final androidx.appcompat.widget.AppCompatTextView detailText;
	public final androidx.appcompat.widget.AppCompatTextView valueText;
	public final androidx.appcompat.widget.AppCompatTextView statusText;
	/**
	 * Plain View type, so any view class in the layout can serve here.
	 */
	public final View dividerView;
	/**
	 * Never assigned in this class; it stays null until a subclass sets it.
	 */
	protected VernacularStrings mViewModel;

	/**
	 * Five text views and three icons arrive as same-typed neighbours, so a misordered call still
	 * compiles but binds the wrong view to a field.
	 */
	protected HeaderCardBinding(
			final Object bindingComponent,
			final View root,
			final int localFieldCount,
			final ConstraintLayout leftLayout,
			final ConstraintLayout rightLayout,
			final androidx.appcompat.widget.AppCompatImageView firstIcon,
			final androidx.appcompat.widget.AppCompatImageView secondIcon,
			final androidx.appcompat.widget.AppCompatImageView thirdIcon,
			final androidx.appcompat.widget.AppCompatTextView titleText,
			final androidx.appcompat.widget.AppCompatTextView subtitleText,
			final androidx.appcompat.widget.AppCompatTextView detailText,
			final androidx.appcompat.widget.AppCompatTextView valueText,
			final androidx.appcompat.widget.AppCompatTextView statusText,
			final View dividerView) {
		super(bindingComponent, root, localFieldCount);
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.thirdIcon = thirdIcon;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.detailText = detailText;
		this.valueText = valueText;
		this.statusText = statusText;
		this.dividerView = dividerView;
	}
}
