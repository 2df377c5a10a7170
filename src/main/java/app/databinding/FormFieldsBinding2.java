/*
 * Holds three input fields, their three text-input layouts, an included form binding and a
 * bindable localized-strings object for a subclass to bind. The constructor only stores the views,
 * and the strings field starts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

public abstract class FormFieldsBinding2 extends ViewDataBinding {
	@NonNull
	public final TextInputEditText firstInput;
	@NonNull
	public final TextInputEditText secondInput;
	@Bindable
	protected VernacularStrings strings;
	@NonNull
	public final com.google.android.material.textfield.TextInputEditText thirdInput;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout firstLayout;
	@NonNull
	public final TextInputLayout thirdLayout;
	@NonNull
	public final TextInputLayout secondLayout;
	@NonNull
	public final FormFieldsBinding includedBinding;
	
	
	/**
	 * The three inputs and the three layouts each share a type and are matched by position, so
	 * reordering parameters would swap views without a cast error. Every final field must be
	 * assigned here or the class does not compile.
	 */
	protected FormFieldsBinding2(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput, @NonNull com.google.android.material.textfield.TextInputEditText thirdInput, @NonNull TextInputLayout firstLayout, @NonNull TextInputLayout secondLayout, @NonNull TextInputLayout thirdLayout, @NonNull FormFieldsBinding includedBinding) {
		super(bindingComponent, root, localFieldCount);
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		this.thirdInput = thirdInput;
		this.firstLayout = firstLayout;
		this.thirdLayout = thirdLayout;
		this.secondLayout = secondLayout;
		this.includedBinding = includedBinding;
	}
	
}
