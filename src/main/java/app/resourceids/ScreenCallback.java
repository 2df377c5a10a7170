/*
 * Lets a screen supply its ScreenState through getNavigator and react to onRetry.
 */
package app.resourceids;

public interface ScreenCallback {
    ScreenState getNavigator();
    void onRetry();
}
