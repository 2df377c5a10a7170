/*
 * Abstract binding that holds an image view and a text view, passed in by a subclass, plus a
 * protected localized-strings view model. Subclasses must accept the view model through the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    protected VernacularStrings viewModel;

    protected ImageTextBinding2(Object bindingComponent, View root, int localFieldCount,
                                AppCompatImageView imageView, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setViewModel(VernacularStrings vernacularStrings);
}
