/*
 * Shows a web page inside the app's WebView. The address comes from the WEBLINK_URL extra, or a
 * fixed page when that extra is absent, and a toolbar title can be passed too. setupWebView
 * rewrites the address before loading it: PDF links are wrapped in an embedded document viewer,
 * and the user's role, id, name and language are added as query parameters ahead of the link's
 * own. CustomWebViewClient catches messaging, dialer, app deep-link, intent: and listed short-link
 * addresses and hands them to other activities instead of loading them. The back key walks the
 * WebView history before leaving the screen.
 */
package com.talririo.ui.activities.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talririo.R;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.Role;
import com.talririo.ui.activities.base.BaseActivity;

import app.localization.CrashLogger;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Set;

import app.databinding.WebPageBinding;

public class WebViewActivity extends BaseActivity<WebPageBinding> {

    //region: variables

    private static final String TAG = WebViewActivity.class.getSimpleName() + " >> ";

    //endregion: variables

    //region: overrides

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These are assigned before super.onCreate, so the base class sees these values if it
        // reads them while creating the screen.
        requireLogin = false;
        screen = "genericWebView";

        resetFlowPosition = true;

        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_webview, "app_content", "onboarding");
        // Any failure while building or parsing the address ends in a toast instead of a crash,
        // and the page stays blank. A malformed link that throws URISyntaxException is one
        // example.
        try {
            setupWebView();
        } catch (Exception e) {
            showErrorToast("Could not load the page! Please try again...");
        }
    }

    //endregion: overrides

    //region: methods

    private void setupWebView() throws URISyntaxException {
        setupToolbar(binding.toolbar, true);
        Bundle parameters = getIntent().getExtras();
        // parameters can't be null here, because hasExtra is true only when extras exist.
        if (getIntent().hasExtra("toolbar_title") && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(parameters.getString("toolbar_title"));
        }

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setJavaScriptEnabled(true);

        binding.webView.setInitialScale(1);
        binding.webView.setWebViewClient(new CustomWebViewClient(this));
        WebView.setWebContentsDebuggingEnabled(false);

        String WEB_VIEW_URL;
        // If the extra exists but holds null, WEB_VIEW_URL stays null and takes the error branch
        // below, which closes the screen.
        if (parameters != null && parameters.containsKey("WEBLINK_URL")) {
            WEB_VIEW_URL = parameters.getString("WEBLINK_URL");
        } else {
            WEB_VIEW_URL = "https://panel.jobsapp.example/tnc";
        }

        if (WEB_VIEW_URL != null) {
            // Any address containing ".pdf" anywhere is URL-encoded whole and passed as the url
            // parameter of a document viewer page, because the WebView can't render PDF files
            // itself.
            if (WEB_VIEW_URL.contains(".pdf")) {
                WEB_VIEW_URL = "http://docs.google.com/gview?embedded=true&url=" + Uri.encode(WEB_VIEW_URL.trim());
            }
            WEB_VIEW_URL = WEB_VIEW_URL.trim();
            URI uri = new URI(WEB_VIEW_URL);
            CrashLogger.logVerboseTagged(TAG, "Raw Query :: " + uri.getRawQuery());
            Uri webUri = Uri.parse(WEB_VIEW_URL);
            Set<String> queryParams = webUri.getQueryParameterNames();

            // The role defaults to employee. When isLoginType is true it becomes staff or
            // employer, depending on isStaff.
            String role = Role.EMPLOYEE.getRole();
            if (UserPreference.isLoginType()) {
                role = UserPreference.isStaff() ? Role.STAFF.getRole() : Role.EMPLOYER.getRole();
            }

            // The address is rebuilt from its scheme, authority, path and fragment. The five user
            // parameters come first and the link's own parameters after them, so a link ending in
            // ?x=1#top becomes ...?role=…&user_id=…&wx_user_id=…&name=…&language=…&x=1#top. A link
            // parameter that shares one of the five added names appears twice.
            Uri.Builder builder = new Uri.Builder();
            builder
                    .encodedAuthority(uri.getAuthority())
                    .scheme(uri.getScheme())
                    .path(uri.getPath())
                    .fragment(uri.getFragment())
                    .appendQueryParameter("role", role)
                    .appendQueryParameter("user_id", UserPreference.getUserId())
                    .appendQueryParameter("wx_user_id", UserPreference.getUserId())
                    .appendQueryParameter("name", UserPreference.getUserName())
                    .appendQueryParameter("language", UserPreference.getLanguage());

            //adding query params from the passed In URL
            for (String key : queryParams) {
                // getQueryParameter returns only the first value, so a repeated key such as
                // a=1&a=2 is passed on once, as a=1.
                builder.appendQueryParameter(key, webUri.getQueryParameter(key));
            }

            String finalWebViewUrl = builder.build().toString();
            CrashLogger.logVerboseTagged(TAG, "finalWebViewUrl :: " + finalWebViewUrl);
            binding.webView.loadUrl(finalWebViewUrl);
        } else {
            showErrorToast(getLocalizedString("generic_error_message"));
            // With no address there is nothing to show, so the screen closes after the error
            // toast.
            onBackPressed();
        }
    }

    //endregion: methods

    //region: subClasses

    private class CustomWebViewClient extends WebViewClient {

        private Activity activity;

        public CustomWebViewClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            CrashLogger.logVerboseTagged(TAG, "shouldOverrideUrlLoading :: " + url);
            // Returning true stops the WebView from loading the address itself; only the final
            // false lets it navigate normally. These links open outside the app, and a failure to
            // start the activity is reported as the app being absent.
            if (url.startsWith("https://wa.me/") || url.startsWith("https://api.whatsapp.com/")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    showErrorToast("Whatsapp is not installed");
                    CrashLogger.recordException(TAG, e,true);
                }
                return true;
            } else if (url.startsWith("tel:")) {
                // ACTION_DIAL opens the dialer with the number filled in without placing the call,
                // so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.startsWith("whatsapp")) {
                try {
                    // The whole URL is sent as plain text in a share intent limited to the
                    // com.whatsapp package. ActivityNotFoundException means no activity in that
                    // package accepts it.
                    Intent waIntent = new Intent(Intent.ACTION_SEND);
                    waIntent.setType("text/plain");
                    waIntent.setPackage("com.whatsapp");
                    waIntent.putExtra(Intent.EXTRA_TEXT, url);
                    activity.startActivity(waIntent);
                } catch (ActivityNotFoundException e) {
                    showErrorToast("Whatsapp is not installed");
                    CrashLogger.recordException(TAG, e,true);
                }
                return true;
            } else if (url.startsWith("jobsapp://")) {
                // The app's own deep links are relaunched as VIEW intents, so the activity that
                // claims the scheme handles them.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
                return true;
            } else if (url.startsWith("intent://")) {
                try {
                    // Adding BROWSABLE and clearing the component and selector mean the parsed
                    // intent can't name an explicit target. It resolves only to activities that
                    // accept browsable links for its action and data.
                    Intent appIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    appIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    appIntent.setComponent(null);
                    appIntent.setSelector(null);
                    activity.startActivity(appIntent);
                } catch (Exception e) {
                    CrashLogger.logError(TAG, e);
                    showErrorToast(getLocalizedString("error_could_not_open_link"));
                }
                return true;
            } else if(url.startsWith("https://links-a.example/") || url.startsWith("https://links-b.example/")
                    || url.startsWith("https://partner.onelink.example") || url.startsWith("https://bit.ly/")
                    || url.startsWith("http://jobsapp-link.example/") || url.startsWith("https://jobsapp-link.example/")) {
                try {
                    // Link-shortener and redirect hosts open outside the WebView, so whichever app
                    // or browser claims the final link can handle it.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(appIntent);
                } catch (Exception e) {
                    CrashLogger.logError(TAG, e);
                    showErrorToast(getLocalizedString("error_could_not_open_link"));
                }
                return true;
            }

            // Every other address, including ordinary http and https pages, loads inside the
            // WebView.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            CrashLogger.logVerboseTagged(TAG, "-- onPageFinished --");
            CrashLogger.logVerboseTagged(TAG, "URL :: " + url);
            // This runs after each finished load. The progress bar disappears on the first
            // completed page and stays hidden on later navigations.
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    //endregion: subClasses

    //region: handlers

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back steps through the WebView history first. Only when no history is left does the
            // default handling close the activity.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //endregion: handlers
}
