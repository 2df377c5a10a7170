/*
 * Holds a layout made of a root ConstraintLayout and two text views, all passed in by a subclass
 * and kept in public final fields; no variable is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * Both text views share a type, so their order alone decides which one becomes the title.
     */
    protected TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
