/*
 * Gives typed access to a rating dialog's two buttons, its RatingBar and its title and subtitle
 * texts. The constructor only records the views a concrete subclass passes in and forwards the
 * rest to ViewDataBinding, and no binding variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RatingDialogBinding2 extends ViewDataBinding {


    // views
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final RatingBar ratingBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    protected RatingDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton leftButton
        , AppCompatButton rightButton
        , RatingBar ratingBar
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
