/*
 * Abstract binding that exposes the layout's single BlogView as a final field, taken from a
 * subclass through the constructor; it declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.ui.customviews.BlogView;

public abstract class BlogBinding extends ViewDataBinding {
    @NonNull
    public final BlogView blogView;

    protected BlogBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                          BlogView blogView) {
        super(bindingComponent, root, localFieldCount);
        this.blogView = blogView;
    }
}
