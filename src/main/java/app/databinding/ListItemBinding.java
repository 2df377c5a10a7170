/*
 * Abstract data-binding class that stores a ConstraintLayout container, start and end images, and
 * title and subtitle text as public final fields. It declares no variables, so all content is set
 * on the fields directly or by a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageViewStart;
    public final AppCompatImageView imageViewEnd;
    public final AppCompatTextView textViewTitle;
    public final AppCompatTextView textViewSubtitle;

    /**
     * The two image views share a type and are told apart only by argument position, start before
     * end. The same holds for title before subtitle.
     */
    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout rootLayout,
                              AppCompatImageView imageViewStart,
                              AppCompatImageView imageViewEnd,
                              AppCompatTextView textViewTitle,
                              AppCompatTextView textViewSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.imageViewStart = imageViewStart;
        this.imageViewEnd = imageViewEnd;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
    }
}
