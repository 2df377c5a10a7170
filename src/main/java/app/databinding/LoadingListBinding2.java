/*
 * Abstract base for a list screen's binding. It holds final references to an image, a load-more
 * progress bar, an included TextPairBinding for a view-count section, a RecyclerView and an
 * empty-state text. It also keeps a protected VernacularStrings, which subclasses set through
 * setLocalizedStrings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingListBinding2 extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.ProgressBar loadMoreProgress;
    public final TextPairBinding viewCountSection;
    public final androidx.recyclerview.widget.RecyclerView viewersList;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    protected app.localization.VernacularStrings mViewModel;
    /**
     * Subclasses pass the located views in this exact parameter order. _localFieldCount is
     * forwarded unchanged to ViewDataBinding.
     */
    protected LoadingListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.ProgressBar loadMoreProgress
        , TextPairBinding viewCountSection
        , androidx.recyclerview.widget.RecyclerView viewersList
        , androidx.appcompat.widget.AppCompatTextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.loadMoreProgress = loadMoreProgress;
        this.viewCountSection = viewCountSection;
        this.viewersList = viewersList;
        this.emptyText = emptyText;
    }
    public abstract void setLocalizedStrings(app.localization.VernacularStrings ViewModel);
}
