/*
 * Stores references for a web page screen: a toolbar, an AppBarLayout, a ProgressBar and a
 * WebView. Nothing is bound here. The constructor forwards the first three arguments to
 * ViewDataBinding and copies the four views into final fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class WebViewBinding3 extends ViewDataBinding {
  public final Toolbar toolbar;

  public final AppBarLayout appBarLayout;

  public final ProgressBar progressBar;

  public final WebView webView;

  protected WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AppBarLayout appBarLayout, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
