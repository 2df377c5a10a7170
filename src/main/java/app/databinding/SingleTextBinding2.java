package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing one text view, set once by the constructor.
 */
public abstract class SingleTextBinding2 extends ViewDataBinding {

    public final TextView textView;

    protected SingleTextBinding2(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.textView = textView;
    }
}
