/*
 * Abstract binding that keeps an image view, a title and a subtitle text view as final fields set
 * once in the constructor, plus a protected slot for a localized-strings view model that this
 * class neither sets nor reads.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ImageTextRowBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    protected VernacularStrings viewModel;

    protected ImageTextRowBinding(Object bindingComponent, View root, int localfieldCount,AppCompatImageView imageView, AppCompatTextView titleText,
                                  AppCompatTextView subtitleText) {
        super(bindingComponent, root, localfieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
