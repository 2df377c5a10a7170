package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Groups four text views of one type and declares no variables.
 */
public abstract class TextGroupBinding extends ViewDataBinding {

    public final AppCompatTextView appCompatTextView1;
    public final AppCompatTextView appCompatTextView2;
    public final AppCompatTextView appCompatTextView3;
    public final AppCompatTextView appCompatTextView4;

    /**
     * All four parameters share a type, so the compiler cannot catch arguments passed in the wrong
     * order.
     */
    protected TextGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView appCompatTextView1
            , AppCompatTextView appCompatTextView2
            , AppCompatTextView appCompatTextView3
            , AppCompatTextView appCompatTextView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView1 = appCompatTextView1;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
    }
}
