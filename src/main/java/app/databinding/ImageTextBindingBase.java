/*
 * Abstract base for a binding that exposes an icon view and a label view. It only stores the views
 * handed in by a subclass constructor, and both fields are fixed once set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class ImageTextBindingBase extends ViewDataBinding {

	protected ImageTextBindingBase(Object bindingComponent, View root, int localFieldCount
			, androidx.appcompat.widget.AppCompatImageView icon
			, androidx.appcompat.widget.AppCompatTextView label
			) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.label = label;
	}
	@Nullable
	public final androidx.appcompat.widget.AppCompatImageView icon;
	@Nullable
	public final androidx.appcompat.widget.AppCompatTextView label;

}
