/*
 * Stores the given interest source under the send_interest_source preferences key.
 */
package app.localization;

public abstract class InterestTracker {

    public static void trackInterestSource(String source) {
        AppPreferences.putString("send_interest_source", source);

    }

}
