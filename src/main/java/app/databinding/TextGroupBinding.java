/*
 * Abstract view holder for four text views, set once by the constructor. It declares no data
 * variables, so their text comes from a subclass or from callers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBinding extends ViewDataBinding {

    public final AppCompatTextView descriptionView;
    public final AppCompatTextView headingView;
    public final AppCompatTextView subHeadingView;
    public final AppCompatTextView topLabelView;

    /**
     * The parameters follow the alphabetical order of the field names, and a caller must pass
     * views in that order.
     */
    protected TextGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView descriptionView
            , AppCompatTextView headingView
            , AppCompatTextView subHeadingView
            , AppCompatTextView topLabelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.headingView = headingView;
        this.subHeadingView = subHeadingView;
        this.topLabelView = topLabelView;
    }
}
