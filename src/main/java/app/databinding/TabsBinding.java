package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of SearchTabsBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class TabsBinding extends ViewDataBinding {

    public final app.databinding.ButtonBarBinding tabsHeader;
    public final com.google.android.material.tabs.TabLayout tabSearchMode;
    public final android.view.View viewSeparator;

    protected app.localization.VernacularStrings viewModel;

    protected TabsBinding(Object bindingComponent, View root, int localFieldCount
        , app.databinding.ButtonBarBinding tabsHeader
        , com.google.android.material.tabs.TabLayout tabSearchMode
        , android.view.View viewSeparator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabsHeader = tabsHeader;
        this.tabSearchMode = tabSearchMode;
        this.viewSeparator = viewSeparator;
    }

    public abstract void setViewModel(app.localization.VernacularStrings viewModel);
}
