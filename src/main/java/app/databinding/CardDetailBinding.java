/*
 * Holds typed references to the views of a card detail layout so callers can reach them without
 * lookups. A concrete subclass supplies the views through the constructor and does the actual
 * binding work, and the strings object in mViewModel is kept for that subclass to read.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding extends ViewDataBinding {


    // views
    public final CardView cardView;
    public final AppCompatImageView imageView;
    /**
     * Binding of an included header layout, so its own views are reached through this nested
     * object rather than directly.
     */
    public final HeaderLayoutBinding headerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    // variables
    protected app.localization.VernacularStrings mViewModel;

    protected CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , AppCompatImageView imageView
        , HeaderLayoutBinding headerLayout
        , AppCompatTextView titleText
        , AppCompatTextView descriptionText
        , AppCompatTextView dateText
        , AppCompatTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

}
