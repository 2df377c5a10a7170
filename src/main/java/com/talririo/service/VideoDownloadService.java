package com.talririo.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.talririo.R;
import com.talririo.data.prefs.UserPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.localization.AppUtils;
import app.localization.CrashLogger;

/**
 * Downloads the in-app video VideoActivity starts it for (extra "urlpath") into
 * files/inappvids/&lt;last path segment of the URL&gt;, where VideoActivity looks for it. It runs in the
 * foreground, as VideoActivity starts it with startForegroundService. A finished file's path is added
 * to UserPreference's downloaded in-app videos; the URL leaves AppUtils' cached (queued) list
 * whether or not the download succeeded. getInstance/getVideoPath tell VideoActivity whether a
 * download runs and which file it writes.
 */
public class VideoDownloadService extends Service {

    private static final String LOG_TAG = "download_video";
    private static final int NOTIFICATION_ID = 4401;

    private static VideoDownloadService instance;
    private static String videoPath = "";

    public static VideoDownloadService getInstance() {
        return instance;
    }

    public static String getVideoPath() {
        return videoPath;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = new NotificationCompat.Builder(this, "AlnotraTransactionNotifications")
                .setSmallIcon(R.mipmap.notification_small_icon)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        String url = intent == null ? null : intent.getStringExtra("urlpath");
        if (TextUtils.isEmpty(url)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> download(url, startId)).start();
        return START_NOT_STICKY;
    }

    private void download(String url, int startId) {
        File dir = new File(getFilesDir(), "inappvids/");
        File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
        videoPath = file.getAbsolutePath();
        HttpURLConnection connection = null;
        try {
            dir.mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            List downloaded = UserPreference.getInappVideosDownloaded();
            List<String> paths = downloaded == null ? new ArrayList<>() : new ArrayList<String>(downloaded);
            if (!paths.contains(file.getAbsolutePath())) {
                paths.add(file.getAbsolutePath());
            }
            UserPreference.saveInappVideosDownloaded(paths);
            CrashLogger.logVerboseTagged(LOG_TAG, "Downloaded " + file.getAbsolutePath());
        } catch (Exception e) {
            CrashLogger.logVerboseTagged(LOG_TAG, "Download failed for " + url + ": " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            List cachedList = AppUtils.getCachedList();
            if (cachedList != null) {
                cachedList.remove(url);
            }
            stopSelf(startId);
        }
    }

    @Override
    public void onDestroy() {
        instance = null;
        videoPath = "";
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
