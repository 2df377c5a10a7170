/*
 * Gives a deep-link launch a screen with no UI of its own: it hands its launching intent to a
 * DeepLinkRouter and then closes itself.
 */
package com.talririo.deeplinkutils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.deeplink.DeepLinkIntents;
import app.deeplink.DeepLinkRouter;

public class DeepLinkDispatcherActivity extends AppCompatActivity {

    private static final String TAG = DeepLinkDispatcherActivity.class.getSimpleName() + " >> ";

    /**
     * The router is built during field initialization with this activity, a fresh DeepLinkIntents
     * and false.
     */
    private final DeepLinkRouter deepLinkHandler = new DeepLinkRouter(
            this,
            new DeepLinkIntents(),
            false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish runs whether or not routing throws. An IllegalArgumentException is discarded, and
        // any other exception still propagates after finish.
        try {
            deepLinkHandler.handleIntent(getIntent());
        } catch (IllegalArgumentException e) {
        } finally {
            finish();
        }
    }

}
