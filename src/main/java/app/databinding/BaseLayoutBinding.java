/*
 * Abstract base that holds the views of a layout with a button, a container, an included header
 * binding, a list and a text view, and passes the local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class BaseLayoutBinding extends ViewDataBinding {

	public final AppCompatButton button;
	public final ConstraintLayout containerLayout;
	public final HeaderLayoutBinding includedLayout;
	public final RecyclerView recyclerView;
	public final AppCompatTextView textView;
	/**
	 * Not assigned anywhere in this class.
	 */
	protected VernacularStrings viewModel;

	protected BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, ConstraintLayout containerLayout, HeaderLayoutBinding includedLayout, RecyclerView recyclerView, AppCompatTextView textView) {
		super(bindingComponent, root, localFieldCount);
		this.button = button;
		this.containerLayout = containerLayout;
		// The included layout is held as its own binding object, not as a plain view.
		this.includedLayout = includedLayout;
		this.recyclerView = recyclerView;
		this.textView = textView;
	}
}
