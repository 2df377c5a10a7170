/*
 * Abstract binding that holds a content FrameLayout and a header include, both fixed at
 * construction by concrete subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {
    public final android.widget.FrameLayout contentFrame;
    /**
     * Marked nullable, so code using the header must check for null before calling into it.
     */
    @Nullable
    public final app.databinding.HeaderLayoutBinding header;

    protected FrameContentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                  int _localFieldCount, @NonNull android.widget.FrameLayout contentFrame,
                                  app.databinding.HeaderLayoutBinding header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.header = header;
    }

}
