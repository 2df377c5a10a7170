/*
 * Gives typed access to a button bar layout: one button, title, subtitle and caption text views, a
 * plain divider view and a LinearLayoutCompat bar. The constructor forwards its first three
 * arguments to ViewDataBinding and stores the rest in final fields.
 */
package app.databinding;

import android.view.View;

public abstract class ButtonBarBinding extends androidx.databinding.ViewDataBinding {

    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton button, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView captionText, View divider, androidx.appcompat.widget.LinearLayoutCompat buttonBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.divider = divider;
        this.buttonBar = buttonBar;
    }

    public final androidx.appcompat.widget.AppCompatButton button;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public final androidx.appcompat.widget.AppCompatTextView captionText;

    public final View divider;

    public final androidx.appcompat.widget.LinearLayoutCompat buttonBar;

    /**
     * String source for the bound text; this class only holds it, for the subclass that implements
     * setViewModel.
     */
    protected app.localization.VernacularStrings viewModel;

    /**
     * Left abstract, so each concrete subclass decides how a new string source is stored and when
     * the views pick it up.
     */
    public abstract void setViewModel(app.localization.VernacularStrings viewModel);
}
