/*
 * Holds the views of the map display layout: a card, an image, a FrameLayout, a shimmer layout and
 * a title. Static helpers attach the binding to an existing view. No model field or setter is
 * declared, so a subclass only supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;

public abstract class MapDisplayBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView titleText;


    protected MapDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CardView cardView, ImageView imageView, FrameLayout frameLayout,
                                ShimmerFrameLayout shimmerLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        // Each view is stored once in parameter order and never reassigned, so the fields keep
        // pointing at the views mapped at construction.
        this.cardView = cardView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static MapDisplayBinding inflate(@NonNull View view) {
        // The returned component is not used; binding then proceeds with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static MapDisplayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class registered for content_map_display. The cast
        // throws ClassCastException if that class is not a MapDisplayBinding.
        return (MapDisplayBinding) ViewDataBinding.bind(component, view, R.layout.content_map_display);
    }


}
