/*
 * Abstract binding for a screen with an action button, a content layout, a RecyclerView and an
 * included header whose binding object is kept as headerInclude. A subclass passes in the inflated
 * views and must implement setViewModel for the localized strings held in the protected viewModel
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout contentLayout;
    public final HeaderLayoutBinding headerInclude;
    public final RecyclerView recyclerView;
    protected VernacularStrings viewModel;

    protected ListContainerBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton actionButton,
                                   ConstraintLayout contentLayout, HeaderLayoutBinding headerInclude,
                                   RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.headerInclude = headerInclude;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(VernacularStrings vernacularStrings);
}
