package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of HomeAppBarBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class AppBarToolbarBinding5 extends ViewDataBinding {

    public final androidx.appcompat.widget.Toolbar appToolbar;
    public final com.google.android.material.appbar.AppBarLayout homeAppbarContainer;
    public final app.databinding.RecyclerListBinding2 toolbarSection;

    protected app.localization.VernacularStrings viewModel;

    protected AppBarToolbarBinding5(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.Toolbar appToolbar
        , com.google.android.material.appbar.AppBarLayout homeAppbarContainer
        , app.databinding.RecyclerListBinding2 toolbarSection
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appToolbar = appToolbar;
        this.homeAppbarContainer = homeAppbarContainer;
        this.toolbarSection = toolbarSection;
    }
}
