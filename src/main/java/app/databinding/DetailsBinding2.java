package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of PostedJobDetailsBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class DetailsBinding2 extends ViewDataBinding {

    public final android.widget.LinearLayout headerContainer;
    public final android.widget.LinearLayout view1;
    public final android.widget.RelativeLayout view2;
    public final android.widget.TextView view3;
    public final android.widget.TextView view4;
    public final android.widget.TextView view5;
    public final android.widget.TextView view6;
    public final android.widget.TextView view7;
    public final android.widget.TextView view8;
    public final android.widget.TextView view9;

    protected DetailsBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout headerContainer
        , android.widget.LinearLayout view1
        , android.widget.RelativeLayout view2
        , android.widget.TextView view3
        , android.widget.TextView view4
        , android.widget.TextView view5
        , android.widget.TextView view6
        , android.widget.TextView view7
        , android.widget.TextView view8
        , android.widget.TextView view9
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerContainer = headerContainer;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }
}
