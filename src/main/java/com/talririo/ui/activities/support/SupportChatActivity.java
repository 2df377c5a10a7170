package com.talririo.ui.activities.support;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talririo.R;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.home.HomeActivity;

import app.localization.AppUtils;
import app.localization.CrashLogger;

import java.net.URI;
import java.util.Set;

import app.databinding.WebViewBinding3;

import app.deeplink.DeepLinkIntents;
import app.deeplink.DeepLinkRouter;

public class SupportChatActivity extends BaseActivity<WebViewBinding3> {
    /**
     * Prefix added to every log line this class writes, including those from the nested client.
     */
    private static final String TAG = SupportChatActivity.class.getSimpleName() + " >> ";
    /**
     * Set in loadBotPage and null when the launching intent has no extras; onBackPressed uses it
     * to decide whether to ask before leaving.
     */
    private Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // loadBotPage reads views from binding, so it runs only after the layout is bound.
        bindLayout(R.layout.activity_support_chat, "app_content", "common_data");

        loadBotPage();
    }

    private void loadBotPage() {
        setupToolbar(binding.toolbar, true);

        extras = getIntent().getExtras();

        // hasExtra is true only when the intent has extras, so extras is non-null inside this
        // branch.
        if (getIntent().hasExtra("toolbar_title") && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(extras.getString("toolbar_title"));
        }

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        binding.webView.setInitialScale(1);
        binding.webView.setWebViewClient(new SupportWebViewClient(this));
        // Exposes this activity's @JavascriptInterface methods, onSessionCreated and
        // onSessionEnded, to page scripts as the object Android.
        binding.webView.addJavascriptInterface(this, "Android");
        // Remote WebView debugging is switched on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // A BOT_URL extra always wins over the built-in address, even if its value is null; a null
        // value then fails at trim and lands in the catch below.
        String baseWebViewUrl = (extras != null && extras.containsKey("BOT_URL")) ?
                extras.getString("BOT_URL") :
                "https://bot.companybot.example/bot/BOT_ID_PLACEHOLDER?";

        try {
            // Trimming matters because java.net.URI rejects leading or trailing spaces with a
            // URISyntaxException.
            baseWebViewUrl = baseWebViewUrl.trim();
            URI uri = new URI(baseWebViewUrl);

            CrashLogger.logVerboseTagged(TAG, "Raw Query :: " + uri.getRawQuery());

            // Two parsers are used: java.net.URI supplies the authority, scheme, path and
            // fragment, and android.net.Uri supplies the decoded query names and values that are
            // copied below.
            Uri baseUri = Uri.parse(baseWebViewUrl);

            Set<String> paramNames = baseUri.getQueryParameterNames();

            Uri.Builder uriBuilder = new Uri.Builder();

            // user and session params go first, then the params already present in the base url
            uriBuilder.encodedAuthority(uri.getAuthority())
                    .scheme(uri.getScheme())
                    .path(uri.getPath())
                    .fragment(uri.getFragment())
                    .appendQueryParameter("wx_app_user_id", UserPreference.getUserId())
                    .appendQueryParameter("user_id", UserPreference.getUserId())
                    .appendQueryParameter("device_id", UserPreference.getUserDeviceId())
                    .appendQueryParameter("session_id", UserPreference.getBotSessionId())
                    .appendQueryParameter("language", UserPreference.getLanguage());

            // The base query is copied after the user params, one value per name, because
            // getQueryParameter returns only the first value. For a base query a=1&a=2&b=3 the
            // result ends with ...&language=<lang>&a=1&b=3, and a user_id already in the base URL
            // appears a second time after the app's own.
            for (String paramName : paramNames) {
                uriBuilder.appendQueryParameter(paramName, baseUri.getQueryParameter(paramName));
            }

            Uri finalUri = uriBuilder.build();

            String finalWebViewUrl = finalUri.toString();
            CrashLogger.logVerboseTagged(TAG, "finalWebViewUrl :: " + finalWebViewUrl);

            binding.webView.loadUrl(finalWebViewUrl);
        } catch (Exception e) {
            CrashLogger.recordException(TAG, e, true);
            showErrorToast("Could not load page! Please try again...");
        }
    }

    @Override
    public void onBackPressed() {
        // Confirmation is asked only when the intent had extras, using BOT_EXIT_MESSAGE if it is
        // given and "Are you sure?" if not.
        if (extras != null) {
            AppUtils.showAlertDialog(this, item -> exitSession((SelectableItem) item), extras.containsKey("BOT_EXIT_MESSAGE") ?
                            extras.getString("BOT_EXIT_MESSAGE") : "Are you sure?",
                    "Yes", "No");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Ends the session in a set order: the page's endSession script runs first, the stored id is
     * cleared so the next load sends no old session, and the dialog closes. As task root the
     * activity is replaced by home so the user is not dropped out of the app; otherwise it goes
     * back normally.
     */
    private void exitSession(SelectableItem selectableItem) {
        binding.webView.loadUrl("javascript:endSession()");
        UserPreference.setBotSessionId(null);
        AppUtils.dismissDialog();

        if (isTaskRoot()) {
            launchIntentReplacing(HomeActivity.createIntent(this), null, false);
        } else {
            super.onBackPressed();
        }
    }

    @JavascriptInterface
    public void onSessionCreated(String sessionId) {
        CrashLogger.logVerboseTagged(TAG, "onSessionCreated :: " + sessionId);
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }

        // persist session.id
        UserPreference.setBotSessionId(sessionId);
    }

    /**
     * Calls super::onBackPressed and not this class's override, so no confirmation dialog is shown
     * when the page ends the session itself.
     */
    @JavascriptInterface
    public void onSessionEnded() {
        // remove session.id
        UserPreference.setBotSessionId(null);
        // The page calls this on the bridge's own thread; going back runs on the main thread.
        runOnUiThread(super::onBackPressed);
    }

    private class SupportWebViewClient extends WebViewClient {

        private Activity activity;

        public SupportWebViewClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView v, String url) {
            CrashLogger.logVerboseTagged(TAG, "-- onPageFinished --");
            CrashLogger.logVerboseTagged(TAG, "URL :: " + url);

            // Hides the loading indicator once a page has finished loading.
            if (binding.progressBar != null) {
                binding.progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            CrashLogger.logVerboseTagged(TAG, "shouldOverrideUrlLoading :: " + url);
            // WhatsApp web links open with ACTION_VIEW; any failure shows the not-installed toast
            // and is logged.
            if (url.startsWith("https://wa.me/") || url.startsWith("https://api.whatsapp.com/")) {
                try {
                    Intent whatsappIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(whatsappIntent);
                } catch (Exception e) {
                    showErrorToast("Whatsapp has not been installed");
                    CrashLogger.recordException(TAG, e, true);
                }
                return true;
            }

            if (url.startsWith("tel:")) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(dialIntent);
                return true;
            }

            // Any other URL starting with "whatsapp" is sent whole, as plain text, to the
            // com.whatsapp package.
            if (url.startsWith("whatsapp")) {
                try {
                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    whatsappIntent.setType("text/plain");
                    whatsappIntent.setPackage("com.whatsapp");
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, url);
                    activity.startActivity(whatsappIntent);
                } catch (ActivityNotFoundException e) {
                    showErrorToast("Whatsapp has not been installed");
                    CrashLogger.recordException(TAG, e, true);
                }
                return true;
            }

            // links into the app itself are routed as deep links
            if (url.startsWith("companyapp://") || url.startsWith("https://company.example/") || url.startsWith("https://www.company.example/")) {
                // The router gets a bare intent that carries only the link as data, as if the app
                // had been opened from that link.
                Intent i = new Intent();
                i.setData(Uri.parse(url));
                new DeepLinkRouter(SupportChatActivity.this, new DeepLinkIntents(), true).handleIntent(i);
                return true;
            }

            if (url.startsWith("intent://")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    CrashLogger.logError(TAG, e);
                    showErrorToast("Could not open link!");
                }
                return true;
            }

            // All other URLs load inside the WebView.
            return false;
        }
    }
}
