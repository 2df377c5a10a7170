/*
 * Abstract holder for a toolbar's back ImageButton, logo ImageView and title and subtitle
 * TextViews, with no bindable variables; a subclass supplies the views and the constructor keeps
 * them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Hands the first three arguments to ViewDataBinding before storing the views.
     */
    protected ToolbarBinding4(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                              ImageButton backButton,
                              ImageView logoImage,
                              TextView titleText,
                              TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
