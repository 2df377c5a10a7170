/*
 * Abstract holder for a list layout with an empty-state text. It keeps final references to the
 * root, a recycler view, the empty text and two dividers, plus RecommendedPackagesFragment and
 * VernacularStrings variables that are null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.packages.RecommendedPackagesFragment;
import app.localization.VernacularStrings;

public abstract class EmptyStateListBinding extends ViewDataBinding {
    protected RecommendedPackagesFragment viewModel;
    protected VernacularStrings strings;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * Every view must be supplied by the subclass at construction, since the fields are final and
     * set only here.
     */
    protected EmptyStateListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView, AppCompatTextView emptyText, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}
