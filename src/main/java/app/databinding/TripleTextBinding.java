/*
 * Abstract base binding that holds three TextViews, supplied by a subclass at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Stores the views in parameter order as first, second and third. localFieldCount goes to
     * ViewDataBinding as the number of observable fields the subclass tracks.
     */
    protected TripleTextBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
