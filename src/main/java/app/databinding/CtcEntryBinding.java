/*
 * Holds the views of a CTC entry screen (a text input, back and next buttons, an icon and three
 * text views) together with two bindable objects: a strings source and a bottom sheet. Subclasses
 * supply setViewModel for the strings object, while this class only stores the views after
 * ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.sheets.VerifyFieldBottomSheet;

public abstract class CtcEntryBinding extends ViewDataBinding  {

    @NonNull
    public final AppCompatButton nextButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The edit field is only exposed here, and nothing in this class reads or checks its text.
     */
    @NonNull
    public final AppCompatEditText ctcInput;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView infoText;

    @Bindable
    protected VernacularStrings viewModel;

    /**
     * Typed as the bottom sheet class itself, so the binding holds a reference to that sheet while
     * it is set.
     */
    @Bindable
    protected VerifyFieldBottomSheet ctcViewModel;

    protected CtcEntryBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton nextButton, ConstraintLayout rootLayout, AppCompatEditText ctcInput, AppCompatImageButton backButton, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView infoText) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
        this.ctcInput = ctcInput;
        this.backButton = backButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
    }

    /**
     * This is the only setter declared here, so the sheet field has no abstract setter at this
     * level.
     */
    public abstract void setViewModel(@Nullable VernacularStrings viewModel);
}
