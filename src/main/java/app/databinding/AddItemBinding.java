/*
 * Holds the six views of a layout with a done button, an icon, title and subtitle texts and two
 * spacers, plus two protected variables (a string source and a QuizPlayFragment) for subclasses to
 * bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AddItemBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatButton doneButton;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final android.widget.Space bottomSpace;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.widget.Space topSpace;
    // variables
    protected app.localization.VernacularStrings mStrings;
    protected quiz.QuizPlayFragment mPresenter;

    /**
     * Parameters come in a different order from the fields (spacers before the texts, title before
     * subtitle), so a subclass must pass views in this parameter order, not in field order.
     */
    protected AddItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton doneButton
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , android.widget.Space bottomSpace
        , android.widget.Space topSpace
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.titleText = titleText;
    }
}
