/*
 * Holds the three views of a list layout (a progress bar, a RecyclerView and an empty-state text)
 * plus a VernacularStrings field left for a subclass to set.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class ListLoaderBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView listView;
    public final AppCompatTextView emptyText;
    protected VernacularStrings viewModel;
    /**
     * The parameters named list and empty are stored as listView and emptyText.
     */
    protected ListLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , RecyclerView list
        , AppCompatTextView empty
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.listView = list;
        this.emptyText = empty;
    }
}
