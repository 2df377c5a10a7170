/*
 * Exposes the views of a layout with a submit button, a close button, a title and four image
 * views, plus a bindable strings object that subclasses can read. The constructor only hands the
 * binding state to ViewDataBinding and stores each view, and no rebinding logic is defined in this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ButtonGroupBinding extends ViewDataBinding  {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final AppCompatImageView icon2;

    @NonNull
    public final AppCompatImageView icon3;

    @NonNull
    public final AppCompatImageView icon4;

    @Bindable
    protected VernacularStrings viewModel;

    protected ButtonGroupBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, ImageButton closeButton, AppCompatTextView titleText, AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
    }
}
