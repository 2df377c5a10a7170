/*
 * Holds the views of an action card layout: one button, a title and a subtitle text view, and a
 * left and a right icon, each fixed by the constructor. Two model references, a VernacularStrings
 * and a SuccessDialog2, stay null until subclass code assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.ui.dialogs.SuccessDialog2;

public abstract class ActionCardBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * No setter for this field is declared at this level, so only subclass code can assign it.
     */
    protected VernacularStrings mStringsModel;
    protected SuccessDialog2 mViewModel;


    protected ActionCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatButton actionButton, AppCompatTextView titleText,
                                 AppCompatImageView leftIcon, AppCompatImageView rightIcon,
                                 AppCompatTextView subtitleText) {
        // The local field count tells the ViewDataBinding base how many observable fields a
        // subclass may track.
        super(_bindingComponent, _root, _localFieldCount);

        this.actionButton = actionButton;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
    }

    /**
     * The only model setter declared here; it accepts null, as the annotation allows.
     */
    public abstract void setViewModel(@Nullable SuccessDialog2 viewModel);


}
