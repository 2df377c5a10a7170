/*
 * Holds the four views of a card laid out in a ConstraintLayout: its root, an icon, a title and a
 * subtitle. It declares no bindable variable, so a subclass only passes the views to the
 * constructor and supplies any binding code.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintCardBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    protected ConstraintCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, AppCompatImageView iconView, AppCompatTextView titleView,
            AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
