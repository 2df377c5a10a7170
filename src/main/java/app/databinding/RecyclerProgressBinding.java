/*
 * Holds typed references to the views of a layout with two images, a progress bar, a list, a
 * container and two text labels, all supplied by a concrete subclass. The constructor passes the
 * binding component, root and local field count to ViewDataBinding. It then stores each view in a
 * public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBinding extends ViewDataBinding {

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final RelativeLayout layoutContainer;

    public final TextView titleText;

    public final TextView subtitleText;


    protected RecyclerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView leftImage, ImageView rightImage, ProgressBar progressBar, RecyclerView recyclerView, RelativeLayout layoutContainer, TextView titleText, TextView subtitleText) {
        // _localFieldCount tells ViewDataBinding how many observable local fields it tracks, and
        // the superclass call must come first before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.layoutContainer = layoutContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
