package com.talririo.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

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
 * Downloads the in-app video at the "urlpath" extra into files/inappvids/ (the folder VideoActivity
 * looks in), named after the URL's last path segment. A finished file's path is added to
 * UserPreference's downloaded-videos list, which VideoActivity treats as playable from disk; a
 * failed download leaves no file. While a download runs, getInstance() is this service and
 * getVideoPath() the file being written.
 */
public class VideoDownloadService extends Service {

    private static final String CHANNEL_ID = "video_download";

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Video download",
                    NotificationManager.IMPORTANCE_LOW));
        }
        startForeground(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle("Downloading video")
                .build());
        String url = intent == null ? null : intent.getStringExtra("urlpath");
        if (url == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            download(url);
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    private synchronized void download(String url) {
        File dir = new File(getFilesDir(), "inappvids/");
        File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
        videoPath = file.getAbsolutePath();
        try {
            dir.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            List<String> downloaded = UserPreference.getInappVideosDownloaded();
            if (downloaded == null) {
                downloaded = new ArrayList<>();
            }
            downloaded.add(file.getAbsolutePath());
            UserPreference.saveInappVideosDownloaded(downloaded);
        } catch (Exception e) {
            CrashLogger.logError("VideoDownloadService", e);
            file.delete();
        } finally {
            List cachedList = AppUtils.getCachedList();
            if (cachedList != null) {
                cachedList.remove(url);
            }
        }
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
