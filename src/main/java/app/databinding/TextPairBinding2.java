/*
 * Holds a title and a subtitle text view, assigned in the constructor after ViewDataBinding is
 * initialized.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * Both parameters are AppCompatTextView, so swapping them compiles and puts each view in the
     * other's field.
     */
    protected TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
