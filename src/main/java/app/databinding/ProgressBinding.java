/*
 * Abstract view holder that exposes a single progress bar, stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
