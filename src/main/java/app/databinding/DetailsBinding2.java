package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of PostedJobDetailsBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class DetailsBinding2 extends ViewDataBinding {

    public final None headerContainer;
    public final None view1;
    public final None view2;
    public final None view3;
    public final None view4;
    public final None view5;
    public final None view6;
    public final None view7;
    public final None view8;
    public final None view9;

    protected DetailsBinding2(Object bindingComponent, View root, int localFieldCount
        , None headerContainer
        , None view1
        , None view2
        , None view3
        , None view4
        , None view5
        , None view6
        , None view7
        , None view8
        , None view9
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
