/*
 * Abstract base for bindings of a frame container with a nested scroll view, a progress bar, a
 * recycler view and a text view, kept in public final fields that a subclass constructor sets
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class ScrollContainerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textView;
    /**
     * Not assigned by the constructor, so it is null until a subclass stores one. Unlike the view
     * fields, it is neither public nor final.
     */
    protected VernacularStrings item;

    protected ScrollContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , NestedScrollView scrollView
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
