/*
 * Holds the title and subtitle text views of a two-line layout as final fields for subclasses to
 * bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * ViewDataBinding is set up first; both text views are then stored once and cannot be
     * replaced.
     */
    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleText, AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
