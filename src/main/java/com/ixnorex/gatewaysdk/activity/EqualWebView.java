/*
 * Activity that verifies a payment-gateway request and then hosts the gateway page in a WebView.
 * onCreate applies the configured toolbar colour, binds views and calls verifyInputs. verifyInputs
 * posts the VerifyRequest through Retrofit and, on SUCCESS, builds the page URL and loads it. The
 * WebView clients turn special URLs, tel: links, popups, camera permission requests and file
 * choosers into native actions. The fields popupWebView, pendingPermissions and filePathCallback
 * carry state from those WebView callbacks to onBackPressed, onRequestPermissionsResult and
 * onActivityResult. Every outcome reaches the configured result handler through finishWithResult.
 */
package com.ixnorex.gatewaysdk.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnorex.gatewaysdk.R;
import com.ixnorex.gatewaysdk.exception.EPluginException;

import api.GatewayApi;
import api.GatewayUrls;
import api.RetrofitClient;

import config.SdkConfig;
import config.SdkConfigHolder;

import databinding.ActivityBinding;

import model.GatewayResponse;
import model.SdkEventType;
import model.SdkResult;
import model.VerifyRequest;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EqualWebView extends AppCompatActivity {
    /**
     * The listener is kept in a field so onStop removes the same instance that onStart added.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    private SwipeRefreshLayout swipeRefresh;

    private ProgressBar progressBar;

    /**
     * Starts as WHITE. bindViews tints the progress bar only when onCreate has replaced this
     * value, so it must be set before bindViews runs.
     */
    private int toolbarColor = Color.WHITE;

    /**
     * Camera permissions still missing for the current web permission request. The list is
     * recreated by each onPermissionRequest and stays null until the first one.
     */
    private ArrayList pendingPermissions;
    /**
     * Stored by onShowFileChooser and answered in onActivityResult with the chosen URIs or null.
     */
    private ValueCallback filePathCallback;

    private FrameLayout customViewContainer;

    /**
     * popupWebView is non-null while a window opened by the page is shown inside
     * customViewContainer.
     */
    private WebView webView, popupWebView;

    /**
     * The two request codes let onActivityResult and onRequestPermissionsResult recognise their
     * own results.
     */
    private final int fileChooserRequestCode = 17491;
    private final int permissionRequestCode = 17492;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinding binding = ActivityBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setSupportActionBar(binding.toolbar);
        // The toolbar is installed as the action bar but hidden; the configured colour is still
        // applied to the action bar.
        binding.toolbar.setVisibility(GONE);

        // Remote debugging of web contents is enabled only when the SDK config is in debug mode.
        if (SdkConfigHolder.getInstance().isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        String toolbarColorStr = ((SdkConfig) SdkConfigHolder.getInstance().getConfig()).getToolbarColor();
        if (toolbarColorStr != null) {
            // Color.parseColor throws IllegalArgumentException for text it cannot parse. "#FF0000"
            // parses to red.
            toolbarColor = Color.parseColor(toolbarColorStr);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(new ColorDrawable(toolbarColor));
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayShowTitleEnabled(true);
            }
        }
        // bindViews must run before verifyInputs, because verifyInputs shows progressBar straight
        // away.
        bindViews();
        verifyInputs();
    }

    @Override
    protected void onDestroy() {
        // Cache, form data, history and all web storage are cleared so no page data remains after
        // the activity ends.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        WebStorage.getInstance().deleteAllData();

        super.onDestroy();
    }
    @Override
    @SuppressLint("QueryPermissionsNeeded")
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only file-chooser results are handled. A cancelled chooser sends null, so the WebView
        // still gets an answer and can open a chooser again.
        if (requestCode == fileChooserRequestCode) {
            if (resultCode == RESULT_OK) {
                Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
                filePathCallback.onReceiveValue(result);
            } else {
                filePathCallback.onReceiveValue(null);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes a visible popup unless its URL contains "digitallocker"; a null URL counts
        // as closable. In every other case the exit dialog is shown.
        if ((popupWebView != null) && (customViewContainer.getVisibility() == VISIBLE) && (popupWebView.getUrl() == null || !popupWebView.getUrl().contains("digitallocker"))) {
            customViewContainer.setVisibility(GONE);
            customViewContainer.removeView(popupWebView);
            popupWebView.destroy();
            popupWebView = null;

        } else {
            // Both buttons share one listener, and onExitConfirmed branches on which button was
            // pressed.
            DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> onExitConfirmed(dialog, which);
            new AlertDialog.Builder(this)
                    .setMessage("Are you sure want to exit ?")
                    .setPositiveButton("Yes", dialogClickListener)
                    .setNegativeButton("No", dialogClickListener)
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // If the pending list empties, the user is asked to reload. An empty grantResults,
            // which happens when the request is interrupted, leads to the retry dialog instead.
            if ((grantResults.length > 0) && updatePendingPermissions(permissions, grantResults)) {
                new AlertDialog.Builder(this)
                        .setMessage("Browser permissions required. Please reload to apply changes")
                        .setPositiveButton("OK", (dialog, which) -> onPermissionReloadConfirmed(dialog, which))
                        .show();
            } else {
                DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> onPermissionRetry(dialog, which);
                new AlertDialog.Builder(this)
                        .setMessage("Permission denied; this may result in an impacted app experience")
                        .setPositiveButton("Retry", dialogClickListener)
                        .setNegativeButton("OK", dialogClickListener)
                        .show();
            }
        }
    }

    /**
     * A result of 0 is PERMISSION_GRANTED. Example: permissions {CAMERA} with grants {0} empties
     * the list and returns true. Any exception, such as a null list, returns false.
     */
    private boolean updatePendingPermissions(String[] permissions, int[] grantResults) {
        try {
            for (int res : grantResults) {
                if (res == 0) {
                    pendingPermissions.remove(permissions[0]);
                }
            }
            return pendingPermissions.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onStart() {
        // Pull-to-refresh is enabled only while the page is scrolled to the top, so dragging down
        // inside a scrolled page scrolls it rather than triggering a refresh.
        scrollListener = () -> updateRefreshEnabled();
        swipeRefresh.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        super.onStart();
    }

    @Override
    protected void onStop() {
        swipeRefresh.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onStop();
    }

    private void verifyInputs() {
        progressBar.setVisibility(VISIBLE);
        VerifyRequest verifyRequest = SdkConfigHolder.getInstance().getVerifyRequest();
        String key = verifyRequest.getTransactionKey();
        // use default env if transaction key doesnt have env code.
        String environment = key.startsWith("test") ? "test" : "prod";

        GatewayApi mainApi = RetrofitClient.getRetrofit(GatewayUrls.getInstance().getBaseUrl(environment)).create(GatewayApi.class);
        Call<GatewayResponse> gatewayResponseCall = mainApi.verify(verifyRequest);
        gatewayResponseCall.enqueue(new Callback<GatewayResponse>() {
            @Override
            public void onResponse(@NotNull Call<GatewayResponse> call, @NotNull Response<GatewayResponse> response) {
                GatewayResponse gatewayResponse = response.body();
                progressBar.setVisibility(GONE);
                // Success needs a non-null body whose status equals "SUCCESS", ignoring case.
                // Otherwise the server's message, or a generic one when the body is null as with
                // non-2xx responses, is reported as an error and the activity closes.
                if (gatewayResponse != null && gatewayResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    onVerified(gatewayResponse, environment);
                } else {
                    finishWithResult(null, new EPluginException(gatewayResponse != null ? gatewayResponse.getMessage() : "Unable to verify inputs"));
                    finish();
                }
            }

            @Override
            public void onFailure(@NotNull Call<GatewayResponse> call, @NotNull Throwable t) {
                // A network or conversion failure is reported as an error, and the activity
                // closes.
                finishWithResult(null, new EPluginException("Unable to verify inputs"));
                finish();
            }
        });
    }

    @SuppressLint({"SetJavaScriptEnabled", "MissingInflatedId"})
    private void openPopupWindow(WebView view, Message resultMsg) {
        // The popup WebView is shown in customViewContainer. Further down it is handed back
        // through the WebViewTransport, and sendToTarget lets the opener load the new window's
        // content into it.
        popupWebView = new WebView(getApplicationContext());
        customViewContainer.setVisibility(VISIBLE);
        customViewContainer.addView(popupWebView);
        popupWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                // Hides the container and destroys the popup when the page closes the window.
                // Exceptions are ignored.
                try {
                    customViewContainer.setVisibility(GONE);
                    popupWebView.destroy();
                } catch (Exception ignore) {

                }
            }
        });

        configureWebView(popupWebView);

        // Set WebViewClient
        popupWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // tel: links open the dialer and close the popup instead of being loaded in the
                // WebView.
                if (request.getUrl().toString().startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, request.getUrl());
                    startActivity(intent);
                    customViewContainer.setVisibility(GONE);
                    popupWebView.destroy();
                    return true;
                } else
                    return super.shouldOverrideUrlLoading(view, request);
            }
        });

        // The popup accepts cookies, including third-party ones.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(popupWebView, true);

        // Add the new WebView to the transport to handle popups
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(popupWebView);
        resultMsg.sendToTarget();
    }

    private void bindViews() {
        progressBar = findViewById(R.id.progressBar);
        // Multiplying by BLACK zeroes the drawable's RGB, and adding toolbarColor then gives every
        // pixel the toolbar colour while keeping its alpha. Any failure leaves the default
        // drawable.
        if (toolbarColor != Color.WHITE) {
            // set the progress color.
            try {
                Drawable progressDrawable = progressBar.getContext().getDrawable(R.drawable.progress_background);
                if (progressDrawable != null) {
                    LightingColorFilter lightingColorFilter = new LightingColorFilter(Color.BLACK, toolbarColor);
                    progressDrawable.setColorFilter(lightingColorFilter);
                    progressBar.setProgressDrawable(progressDrawable);
                }
            } catch (Exception e) {
            }
        }
        webView = findViewById(R.id.webView);

        customViewContainer = findViewById(R.id.customViewContainer);

        // Pull-to-Refresh
        swipeRefresh = findViewById(R.id.swiperefresh);
        // A pull-to-refresh gesture calls refreshPage.
        swipeRefresh.setOnRefreshListener(this::refreshPage);
    }

    @SuppressLint({"SetJavaScriptEnabled", "WebViewClientOnReceivedSslError"})
    private void loadGatewayUrl(String url) {
        // Enable JavaScript, set user agent, and other settings
        configureWebView(webView);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // URLs containing URL_SDK_EVENT are signals, not pages. The last path segment is
                // split on "-" and its second part names the event. For example,
                // ".../URL_SDK_EVENT-ON_SUBMIT" reports SUCCESS_SUBMIT. Any other event name
                // reports nothing. A missing segment or "-" throws and reports CLOSED_SDK. The
                // finally block closes the activity in every case.
                if (url != null && url.contains("URL_SDK_EVENT")) {

                    try {
                        String format = Uri.parse(url).getLastPathSegment().split("-")[1];
                        if (format.equalsIgnoreCase("ON_CLOSE")) {
                            finishWithResult(new SdkResult.SdkResultBuilder()
                                            .eventType(SdkEventType.CLOSED_SDK)
                                            .build(),
                                    null);
                        } else if (format.equalsIgnoreCase("ON_SUBMIT")) {
                            finishWithResult(new SdkResult.SdkResultBuilder()
                                            .eventType(SdkEventType.SUCCESS_SUBMIT)
                                            .build(),
                                    null);
                        }

                    } catch (Exception e) {
                        finishWithResult(new SdkResult.SdkResultBuilder()
                                        .eventType(SdkEventType.CLOSED_SDK)
                                        .message("Closed SDK")
                                        .build(),
                                null);
                    } finally {
                        finish();
                    }
                } else {
                    super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request.getUrl().toString().startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, request.getUrl());
                    startActivity(intent);
                    // reload the webview, to disregard the "tel:" url.
                    view.reload();
                    return true;
                } else
                    return super.shouldOverrideUrlLoading(view, request);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                // The main page closing its window hides and destroys the popup and clears the
                // field. An exception, such as a null popupWebView, is ignored.
                try {
                    // Close the popup webView and hide its container
                    customViewContainer.setVisibility(GONE);
                    popupWebView.destroy();
                    popupWebView = null;
                } catch (Exception e) {
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // only the camera permission is tracked.
                pendingPermissions = new ArrayList();
                String[] requestedResources = request.getResources();

                for (String resource : requestedResources) {
                    if (resource.contains("VIDEO_CAPTURE")) {
                        if (ContextCompat.checkSelfPermission(EqualWebView.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            pendingPermissions.add(android.Manifest.permission.CAMERA);
                        }
                    }
                }

                // If there are permissions to request, start the request
                if (pendingPermissions.size() > 0) {
                    String[] permissions = (String[]) pendingPermissions.toArray(new String[0]);
                    ActivityCompat.requestPermissions(EqualWebView.this, permissions, permissionRequestCode);
                }
                // If there are no permissions to request, grant the permission immediately
                else {
                    request.grant(request.getResources());
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback callback, FileChooserParams fileChooserParams) {
                // The callback is kept for onActivityResult. Returning false when no activity can
                // handle the chooser intent tells the WebView that no chooser was shown.
                filePathCallback = callback;
                Intent intent;
                try {
                    intent = fileChooserParams.createIntent();
                    startActivityForResult(intent, fileChooserRequestCode);
                } catch (ActivityNotFoundException e) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Every window the page opens is accepted and shown in the popup container.
                openPopupWindow(view, resultMsg);
                return true;
            }
        });
    }

    private void onPermissionReloadConfirmed(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // After the permission is granted, reloading lets the page request the camera again.
            webView.reload();
        }
    }

    private void onPermissionRetry(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // Retry asks again for whatever is still pending.
                String[] permissions = (String[]) pendingPermissions.toArray(new String[0]);
                ActivityCompat.requestPermissions(EqualWebView.this, permissions, permissionRequestCode);
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;

            default: // don't do anything.
                break;
        }
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // Yes reports CLOSED_SDK, then super.onBackPressed lets the activity close.
                finishWithResult(new SdkResult.SdkResultBuilder()
                                .eventType(SdkEventType.CLOSED_SDK)
                                .message("Closed SDK")
                                .build(),
                        null);
                super.onBackPressed();
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;

            default: // don't do anything.
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView(WebView webView) {
        // Shared by the main and popup WebViews, so both get the same fixed user agent,
        // JavaScript, multi-window support, storage and mixed-content compatibility, with file-URL
        // access turned off.
        WebSettings settings = webView.getSettings();

        settings.setUserAgentString("'Mozilla/5.0 (Linux; Android 11; Nokia 8.1 Build/RKQ1.200906.002; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Firefox/115.0.5790.138 Mobile Safari/537.36'");
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setTextZoom(100);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setGeolocationEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowContentAccess(true);

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
    }

    private void refreshPage() {
        // Refresh is refused while a popup is shown. In both cases the spinner is stopped after
        // 2000 ms, whether or not loading has finished.
        if ((popupWebView != null) && (customViewContainer.getVisibility() == VISIBLE)) {
            Toast.makeText(this, "Unable to refresh here.", Toast.LENGTH_SHORT).show();
        } else {
            webView.reload();
        }

        // stop the refreshing animation after a delay
        webView.postDelayed(this::stopRefreshing, 2000);
    }

    private void stopRefreshing() {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    private void updateRefreshEnabled() {
        // getScrollY() == 0 means the page is at its top edge.
        swipeRefresh.setEnabled(webView.getScrollY() == 0);
    }

    private void finishWithResult(SdkResult result, EPluginException exception) {
        // runOnUiThread runs the report at once when already on the UI thread, and otherwise posts
        // it there.
        runOnUiThread(() -> reportResult(exception, result));
    }

    private static void reportResult(EPluginException exception, SdkResult result) {
        // An error takes precedence over a result. When both are null, nothing is reported.
        if (exception != null) {
            ((SdkConfig) SdkConfigHolder.getInstance().getConfig()).getResultHandler().onError(exception);
        } else if (result != null) {
            ((SdkConfig) SdkConfigHolder.getInstance().getConfig()).getResultHandler().onResult(result);
        }
    }

    private void onVerified(GatewayResponse gatewayResponse, String environment) {
        // Example: transaction id T1 and code C1 give <web
        // base>/app/gateway?transaction_id=T1&code=C1&sdk_launch=true&isMobileLaunch=true.
        loadGatewayUrl(GatewayUrls.getInstance().getWebBaseUrl(environment)
                + "/app/gateway?transaction_id=" + gatewayResponse.getTransactionId()
                + "&code=" + gatewayResponse.getCode()
                + "&sdk_launch=true&isMobileLaunch=true");
    }
}
