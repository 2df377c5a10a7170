/*
 * Abstract base for title-bar bindings. It holds the close button, title, subtitle and divider
 * views as public final fields, plus a strings field that subclasses fill through their setStrings
 * implementation.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class TitleBarBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;
    protected VernacularStrings strings;
    public final AppCompatTextView subtitleText;
    public final View dividerView;
    public final AppCompatTextView titleText;

    /**
     * The parameter order (close, title, subtitle, divider) differs from the field order, so
     * subclasses must pass the views in parameter order.
     */
    protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton closeButton, AppCompatTextView titleText, AppCompatTextView subtitleText, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }
    public abstract void setStrings(VernacularStrings strings);
}
