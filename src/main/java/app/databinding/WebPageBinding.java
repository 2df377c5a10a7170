/*
 * Holds the app bar, progress bar, toolbar and web view of a web page screen as final references.
 * The constructor sets each one once, for a subclass and callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class WebPageBinding extends ViewDataBinding {
    // views
    public final AppBarLayout appBar;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webView;

    protected WebPageBinding(Object component, View root,
                             int localFieldCount, AppBarLayout appBar, ProgressBar progressBar, Toolbar toolbar, WebView webView) {
        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
