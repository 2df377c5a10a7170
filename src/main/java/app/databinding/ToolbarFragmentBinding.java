/*
 * Binds a host screen with an app bar, a toolbar and title text above a FragmentContainerView. The
 * constructor builds the ViewDataBinding base and stores the four views in final fields; no view
 * model is declared.
 */
package app.databinding;

import android.view.View;

public abstract class ToolbarFragmentBinding extends androidx.databinding.ViewDataBinding {

    protected ToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, androidx.appcompat.widget.Toolbar toolbar, androidx.fragment.app.FragmentContainerView fragmentContainer, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
        this.titleText = titleText;
    }

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Fragments are placed here through a FragmentManager, which targets this container by its
     * view ID.
     */
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    public final androidx.appcompat.widget.AppCompatTextView titleText;
}
