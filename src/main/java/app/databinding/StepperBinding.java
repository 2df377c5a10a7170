/*
 * Abstract base that stores the stepper layout, next button and container views passed in by a
 * subclass, plus a protected strings field for subclasses to fill.
 */
package app.databinding;

import android.view.View;

public abstract class StepperBinding extends androidx.databinding.ViewDataBinding {

	public final com.stepstone.stepper.StepperLayout stepperLayout;
	public final androidx.appcompat.widget.AppCompatButton nextButton;
	/**
	 * Only this view is marked nullable; stepperLayout and nextButton carry no annotation.
	 */
	@androidx.annotation.Nullable public final androidx.constraintlayout.widget.ConstraintLayout container;

	protected StepperBinding(@androidx.annotation.Nullable Object bindingComponent,
							@androidx.annotation.NonNull View root, int localFieldCount
		, com.stepstone.stepper.StepperLayout stepperLayout
		, androidx.appcompat.widget.AppCompatButton nextButton
		, androidx.constraintlayout.widget.ConstraintLayout container
	) {
		super(bindingComponent, root, localFieldCount);
		this.stepperLayout = stepperLayout;
		this.nextButton = nextButton;
		this.container = container;
	}

	protected app.localization.VernacularStrings viewModel;
}
