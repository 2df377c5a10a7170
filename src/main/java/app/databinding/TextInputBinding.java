/*
 * Abstract base that stores two text input fields and their two layouts as public final fields,
 * set once from a subclass constructor. Subclasses take the strings object through setStrings and
 * keep it in the protected viewModel field.
 */
package app.databinding;

import android.view.View;

public abstract class TextInputBinding extends androidx.databinding.ViewDataBinding {

	/**
	 * All four views are marked nullable, so callers should check each for null before use.
	 */
	@androidx.annotation.Nullable public final com.google.android.material.textfield.TextInputEditText firstEdit;
	@androidx.annotation.Nullable public final com.google.android.material.textfield.TextInputEditText secondEdit;
	@androidx.annotation.Nullable public final com.google.android.material.textfield.TextInputLayout firstLayout;
	@androidx.annotation.Nullable public final com.google.android.material.textfield.TextInputLayout secondLayout;

	protected TextInputBinding(@androidx.annotation.Nullable Object bindingComponent,
							@androidx.annotation.NonNull View root, int localFieldCount
		, com.google.android.material.textfield.TextInputEditText firstEdit
		, com.google.android.material.textfield.TextInputEditText secondEdit
		, com.google.android.material.textfield.TextInputLayout firstLayout
		, com.google.android.material.textfield.TextInputLayout secondLayout
	) {
		super(bindingComponent, root, localFieldCount);
		this.firstEdit = firstEdit;
		this.secondEdit = secondEdit;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
	}

	protected app.localization.VernacularStrings viewModel;
	public abstract void setStrings(app.localization.VernacularStrings viewModel);
}
