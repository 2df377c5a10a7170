/*
 * Holds six TextView references that a concrete binding subclass resolves from its layout and
 * passes up once, at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailTextBinding extends ViewDataBinding {

    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final TextView sixthTextView;

    /**
     * Stores each view as given, with no null check; localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected DetailTextBinding(Object component, View view, int localFieldCount
            , TextView firstTextView
            , TextView secondTextView
            , TextView thirdTextView
            , TextView fourthTextView
            , TextView fifthTextView
            , TextView sixthTextView) {
        super(component, view, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
    }
}
