// Stand-in for the KYC gateway SDK's screen binding (on no Maven repository): builds the gateway
// screen in code - a toolbar, a horizontal progress bar, a pull-to-refresh web view and a frame
// for popup windows - under the ids of com.ixnorex.gatewaysdk.R.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnorex.gatewaysdk.R;

public class ActivityBinding implements ViewBinding {
    private final LinearLayout root;
    public final Toolbar toolbar;

    private ActivityBinding(LinearLayout root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        android.content.Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(context);
        root.addView(toolbar);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setId(R.id.progressBar);
        progressBar.setIndeterminate(true);
        root.addView(progressBar);
        FrameLayout content = new FrameLayout(context);
        SwipeRefreshLayout swipeRefresh = new SwipeRefreshLayout(context);
        swipeRefresh.setId(R.id.swiperefresh);
        WebView webView = new WebView(context);
        webView.setId(R.id.webView);
        swipeRefresh.addView(webView);
        content.addView(swipeRefresh);
        FrameLayout customViewContainer = new FrameLayout(context);
        customViewContainer.setId(R.id.customViewContainer);
        customViewContainer.setVisibility(View.GONE);
        content.addView(customViewContainer);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return new ActivityBinding(root, toolbar);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
