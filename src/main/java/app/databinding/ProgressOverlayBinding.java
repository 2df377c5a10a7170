/*
 * Holds a progress bar and an overlay view as final references. The constructor takes progressBar
 * first, even though overlayView is declared first.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressOverlayBinding extends ViewDataBinding {
    // views
    public final View overlayView;
    public final ProgressBar progressBar;

    protected ProgressOverlayBinding(Object component, View root,
                                     int localFieldCount, ProgressBar progressBar, View overlayView) {
        super(component, root, localFieldCount);
        this.progressBar = progressBar;
        this.overlayView = overlayView;
    }

}
