/*
 * Abstract base that holds seven view references for a profile card layout, each supplied by a
 * subclass constructor and stored once as a public final field. Subclasses receive the strings
 * object through setStrings and keep it in the protected viewModel field.
 */
package app.databinding;

import android.view.View;

public abstract class ProfileCardBinding3 extends androidx.databinding.ViewDataBinding {

	/**
	 * All seven views are marked nullable, so callers should check each for null before using it.
	 */
	@androidx.annotation.Nullable public final androidx.appcompat.widget.AppCompatButton button;
	@androidx.annotation.Nullable public final androidx.cardview.widget.CardView card;
	@androidx.annotation.Nullable public final de.hdodenhof.circleimageview.CircleImageView avatar;
	@androidx.annotation.Nullable public final androidx.constraintlayout.widget.ConstraintLayout container;
	@androidx.annotation.Nullable public final androidx.appcompat.widget.AppCompatTextView nameText;
	@androidx.annotation.Nullable public final androidx.appcompat.widget.AppCompatTextView titleText;
	@androidx.annotation.Nullable public final android.view.View divider;

	protected ProfileCardBinding3(@androidx.annotation.Nullable Object bindingComponent,
							@androidx.annotation.NonNull View root, int localFieldCount
		, androidx.appcompat.widget.AppCompatButton button
		, androidx.cardview.widget.CardView card
		, de.hdodenhof.circleimageview.CircleImageView avatar
		, androidx.constraintlayout.widget.ConstraintLayout container
		, androidx.appcompat.widget.AppCompatTextView nameText
		, androidx.appcompat.widget.AppCompatTextView titleText
		, android.view.View divider
	) {
		// localFieldCount goes straight to ViewDataBinding; the views are stored after that call.
		super(bindingComponent, root, localFieldCount);
		this.button = button;
		this.card = card;
		this.avatar = avatar;
		this.container = container;
		this.nameText = nameText;
		this.titleText = titleText;
		this.divider = divider;
	}

	/**
	 * Stays null until a subclass's setStrings assigns it.
	 */
	protected app.localization.VernacularStrings viewModel;
	public abstract void setStrings(app.localization.VernacularStrings viewModel);
}
