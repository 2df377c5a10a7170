/*
 * Holds the views and bindable inputs of a footer layout for a subclass to bind: one button,
 * header, subheader and caption text views, top and bottom spacers, a localized-strings object,
 * and a fragment kept in a field named colors. The constructor only stores the views, and the two
 * bindable fields start null.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import quiz.QuizPlayWaitFragment;

public abstract class ActionFooterBinding2 extends ViewDataBinding {
	@NonNull
	public final androidx.appcompat.widget.AppCompatButton button;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView captionText;
	@Bindable
	protected VernacularStrings strings;
	@Bindable
	protected QuizPlayWaitFragment colors;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView headerText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView subheaderText;
	@NonNull
	public final Space spaceBottom;
	@NonNull
	public final Space spaceTop;
	
	
	/**
	 * Views arrive by position, and headerText, subheaderText and captionText share one type, so
	 * reordering them would swap views with no cast error.
	 */
	protected ActionFooterBinding2(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull androidx.appcompat.widget.AppCompatButton button, @NonNull Space spaceTop, @NonNull Space spaceBottom, @NonNull androidx.appcompat.widget.AppCompatTextView headerText, @NonNull androidx.appcompat.widget.AppCompatTextView subheaderText, @NonNull androidx.appcompat.widget.AppCompatTextView captionText) {
		super(bindingComponent, root, localFieldCount);
		this.button = button;
		this.captionText = captionText;
		this.spaceBottom = spaceBottom;
		this.headerText = headerText;
		this.spaceTop = spaceTop;
		this.subheaderText = subheaderText;
	}
	
}
