/*
 * Holds the views of a detail row, one icon and four texts, each stored as given by a subclass
 * constructor; no variables or binding steps live here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailRowBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView planText;
    public final AppCompatTextView dateText;

    protected DetailRowBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView iconImage
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView planText
        , AppCompatTextView dateText
    ) {
        // The base binding receives the local field count unchanged; the subclass decides it.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.planText = planText;
        this.dateText = dateText;
    }
}
