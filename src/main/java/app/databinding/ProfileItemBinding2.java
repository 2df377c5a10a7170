/*
 * Holds final references to a profile row's icon, photo, content container, title, subtitle and
 * divider. The constructor forwards the binding component, root view and local field count to
 * ViewDataBinding before storing each argument in its same-named field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBinding2 extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatImageView photoView;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View divider;

    /**
     * iconView and photoView share a type, as do titleText and subtitleText, so only their
     * position in the call decides which field each view lands in.
     */
    protected ProfileItemBinding2(
            Object bindingComponent,
            View view,
            int localFieldCount,
            AppCompatImageView iconView,
            AppCompatImageView photoView,
            ConstraintLayout contentLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            View divider
    ) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.photoView = photoView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
