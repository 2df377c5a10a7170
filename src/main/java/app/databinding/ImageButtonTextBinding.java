package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of PerksBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class ImageButtonTextBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageButton imageButtonClose;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView textViewPerksTitle;

    protected app.localization.VernacularStrings strings;

    protected ImageButtonTextBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton imageButtonClose
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView textViewPerksTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageButtonClose = imageButtonClose;
        this.titleText = titleText;
        this.textViewPerksTitle = textViewPerksTitle;
    }

    public abstract void setStrings(app.localization.VernacularStrings strings);
}
