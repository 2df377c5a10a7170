/*
 * Abstract base binding for a layout whose root is a ConstraintLayout, exposing that view as
 * rootLayout and passing component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {
	public final ConstraintLayout rootLayout;
	protected ConstraintLayoutBinding(final Object _bindingComponent, final View _root, 
			final int _localFieldCount , final ConstraintLayout rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
	}

}
