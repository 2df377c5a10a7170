package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * dotsIndicator and autoScrollPager hold other bindings, not views. All three fields are final and
 * set once by a subclass.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    public final ImageTextItemBinding4 dotsIndicator;
    public final RecyclerView recyclerView;
    public final ShimmerBinding autoScrollPager;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageTextItemBinding4 dotsIndicator, RecyclerView recyclerView, ShimmerBinding autoScrollPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotsIndicator = dotsIndicator;
        this.recyclerView = recyclerView;
        this.autoScrollPager = autoScrollPager;
    }
}
