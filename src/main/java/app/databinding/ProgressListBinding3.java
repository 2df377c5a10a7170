/*
 * Holds final references to a list screen's ProgressBar, RecyclerView, RelativeLayout content area
 * and two text views, stored once by the protected constructor after ViewDataBinding is built from
 * the component, root and field count. It declares no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding3 extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final RelativeLayout contentLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    protected ProgressListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, RecyclerView recyclerView, RelativeLayout contentLayout,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
