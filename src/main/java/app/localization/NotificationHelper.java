/*
 * Posts a localized notification telling the user how many credits a transaction used and what
 * balance remains. Texts come from the notification_content module of VernacularStrings, loaded
 * once per helper instance. The static app context must be set through setAppContext before any
 * notification is built.
 */
package app.localization;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.talririo.R;
import com.talririo.data.models.VernacularModuleContent;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.splash.SplashActivity;

import java.util.List;
import java.util.Map;

public class NotificationHelper {
    private static Context appContext;

    /**
     * Maps content keys to VernacularModuleContent; filled on the first getContentText call and
     * reused afterwards.
     */
    private Map contentMap;

    private String getContentText(String appContentText) {
       if(contentMap == null)
       {
           VernacularStrings vernacularHelper = new VernacularStrings();
           List<VernacularModuleContent> list = java.util.Arrays.asList(vernacularHelper.fetchModules(null, "notification_content"));
           contentMap = VernacularModuleContent.getMapping(list);
       }


        VernacularModuleContent vernacularModuleContent = (VernacularModuleContent) contentMap.get(appContentText);
        // A missing key yields an empty string instead of null.
        return vernacularModuleContent == null ? "": vernacularModuleContent.getValue();
    }

    public void showCreditsNotification(int consumed, int balance) {
        // Zero or negative consumption posts nothing and leaves the sticky-notification flag
        // untouched.
        if (consumed <= 0) return;
        UserPreference.setFetchStickyNotification(true);
        Intent intent = new Intent(appContext, SplashActivity.class);
        Bundle extras = new Bundle();
        intent.putExtras(extras);

        Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        // The body template is formatted with consumed, then balance; with 5 and 20, those fill
        // its first and second placeholders. The same text fills the expanded big-text style.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(appContext, "AlnotraTransactionNotifications")
                        .setSmallIcon(R.drawable.ic_stat_notification)
                        .setColor(appContext.getResources().getColor(R.color.colorAccent))
                        .setContentTitle(getContentText("credits_deducted_title"))
                        .setContentText(String.format(getContentText("credits_deducted_body"), consumed, balance))
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setSound(defaultSoundUri)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(String.format(getContentText("credits_deducted_body"), consumed, balance)));

        NotificationManagerCompat notificationManager =
                NotificationManagerCompat.from(appContext);
        try {
            // The fixed id 1001 makes each new credits notification replace the previous one. Any
            // exception while posting is printed and ignored.
            notificationManager.notify(1001, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setAppContext(Context appContext) {
        NotificationHelper.appContext = appContext;
    }

}
