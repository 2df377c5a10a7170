/*
 * Plays a video named in the launching intent, either in an embedded YouTube player when the URL
 * contains the YouTube address, or in a VideoView for any other URL. For VideoView playback,
 * loadIntentData calls resolveVideoSource. That method prefers a fully downloaded copy in the
 * app's inappvids folder; otherwise it streams the URL and starts VideoDownloadService, at most
 * once per URL, tracked through a shared cached list. When only a partial file exists, its length
 * is compared five seconds apart and the download restarts if it has not grown. A timer moves the
 * seek bar every second, the overlay controls hide after five seconds, and savedPosition carries
 * the playback point across pause and resume.
 */
package com.talririo.ui.activities.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.youtube.player.YouTubePlayer;
import com.talririo.R;
import com.talririo.data.prefs.UserPreference;
import com.talririo.service.VideoDownloadService;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.customviews.PlayPauseButton;

import app.analytics.AnalyticsTracker;
import app.databinding.VideoPlayerBinding3;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.ui.base.AppBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives seek bar callbacks itself; the YouTube initialization and player provider methods it
 * overrides are declared by the base activity or its interfaces.
 */
public class VideoActivity extends AppBaseActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Starts as the intent's VIDEO_URL, then is replaced by resolveVideoSource's result: a local
     * file path, the same URL, or an empty string.
     */
    private String videoUrl;
    private String youtubeVideoId;
    /**
     * Milliseconds; written when pausing and when seeking while paused, and read by
     * resumePlayback, which seeks there before starting.
     */
    private int savedPosition;
    /**
     * Null whenever no timer runs; onPause and onDestroy null it, and resumePlayback relies on
     * that to start a new one.
     */
    private Timer progressTimer;
    /**
     * Set by findCachedVideo on any file name match, even for a partial file, so
     * scheduleDownloadCheck can watch that file grow.
     */
    private String cachedVideoPath;
    private Handler downloadHandler;
    private Runnable downloadRunnable;
    private Handler hideHandler;
    private final int hideDelayMillis = 5000;
    /**
     * Turned on by touch start and stop, and turned off after the first progress change it lets
     * through.
     */
    private boolean userSeeking = false;
    private Runnable hideControlsRunnable = () -> hideControls();
    /**
     * Set by findCachedVideo when a file with the same name exists; resolveVideoSource reads it
     * and resets it.
     */
    private boolean playingFromCache = false;

    /**
     * Returns an empty string when there is no URL or no file name, a completed cache path when
     * one exists, or otherwise the URL itself for streaming.
     */
    private String resolveVideoSource(boolean scheduleDownloadCheck) {
        if (TextUtils.isEmpty(videoUrl)) return "";

        String preUrl = videoUrl;
        String fileName = preUrl.substring(preUrl.lastIndexOf("/") + 1);
        if (TextUtils.isEmpty(fileName)) return "";

        // Non-empty only for a file that is both on disk and recorded as a completed download.
        String cached = findCachedVideo(fileName);
        if (!TextUtils.isEmpty(cached)) {
            CrashLogger.logVerboseTagged("download_video","Video from cache: " + cached);
            return cached;
        }

        // Since && binds tighter than ||, either a partial file on disk or the URL already in the
        // cached list means a download has started, so no second service is launched.
        if (playingFromCache || AppUtils.getCachedList() != null && AppUtils.getCachedList().contains(videoUrl)) {
            CrashLogger.logVerboseTagged("download_video","Video from URL directly: " + videoUrl
                    + "::Since url is being downloaded, we dont start the service yet again, just letting video player play form URL");
            playingFromCache = false;
            // The caller passes false when VIDEO_NO_CACHE is set, so no length check is scheduled.
            if(scheduleDownloadCheck) {
                scheduleDownloadCheck();
            }
        } else {
            // The URL is recorded before the service starts, so later calls take the branch above
            // instead of starting another download.
            addToCache();
            ContextCompat.startForegroundService(this, createDownloadIntent(videoUrl));
            CrashLogger.logVerboseTagged("download_video","Video from URL directly: " + videoUrl);
        }

        // The network URL is played while the download runs in the background.
        return videoUrl;
    }

    /**
     * Scans the inappvids folder for a file whose name equals fileName and returns its path only
     * if isCachedPath confirms it as complete; otherwise returns an empty string.
     */
    private String findCachedVideo(String fileName) {
        String file = "";
        if (TextUtils.isEmpty(fileName)) {
            return file;
        }

        File inappDir = new File(getFilesDir(), "inappvids/");
        // listFiles returns null when the folder is missing or unreadable, which leaves the result
        // empty.
        if (inappDir.listFiles() != null) {
            for (File current : inappDir.listFiles()) {
                // Matching is by exact file name. A match sets playingFromCache even when the file
                // is not yet in the completed list, so resolveVideoSource then treats it as a
                // partial download.
                if (current != null && current.getName().equals(fileName)) {
                    playingFromCache = true;
                    cachedVideoPath = current.getAbsolutePath();
                    // A partial file does not stop the loop, so the method goes on and ends with
                    // the empty result.
                    if (isCachedPath(cachedVideoPath)) return cachedVideoPath;
                }
            }
        }
        return file;
    }

    private Intent createDownloadIntent(String videoUrl) {
        Intent intent = new Intent(this, VideoDownloadService.class);
        // The download service receives the URL under the "urlpath" extra.
        intent.putExtra("urlpath", videoUrl);
        return intent;
    }

    /**
     * Sets the localized close label, then loads the intent data, which may replace that label
     * with VIDEO_CLOSE_ACTION or the default close text.
     */
    private void showCloseHint() {
        ((VideoPlayerBinding3) binding).closeButton.setText(getLocalizedString("welcome_video_close"));
        loadIntentData();
    }

    /**
     * At the task root a normal back would leave the app, so HomeActivity is opened and this
     * screen finishes; otherwise the usual back handling runs.
     */
    protected void handleBackPress() {
        logScreenEvent(this, "BACK", null);
        if (isTaskRoot()) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Compares exact strings against the stored list of completed download paths; a null list
     * gives false.
     */
    private boolean isCachedPath(String absolutePath) {
        List<String> cachedVideos = UserPreference.getInappVideosDownloaded();
        if (cachedVideos != null) {
            for (String path : cachedVideos) {
                if (absolutePath.equals(path)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The overlay itself stays visible, transparent only, so a tap on it can still reach
     * showControls.
     */
    private void hideControls() {
        ((VideoPlayerBinding3) binding).controlsOverlay.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        ((VideoPlayerBinding3) binding).seekBar.setVisibility(View.GONE);
        ((VideoPlayerBinding3) binding).fullscreenToggle.setVisibility(View.GONE);
        ((VideoPlayerBinding3) binding).playPauseButton.setVisibility(View.GONE);
    }

    /**
     * Runs five seconds after scheduleDownloadCheck. Example: preLength 1048576 and postLength
     * 1048576 with no service instance means the file stalled, so it is deleted and downloaded
     * again; a postLength of 2097152 only logs. Equal lengths also restart when the service's
     * current path is this same file.
     */
    private void checkDownloadProgress(File file, long preLength) {
        long postLength = file.length();
        CrashLogger.logVerboseTagged("download_video","postLength is " + postLength);

        if (preLength == postLength
                && (VideoDownloadService.getInstance() == null
                || VideoDownloadService.getVideoPath().equals(file.getAbsolutePath()))) {
            CrashLogger.logVerboseTagged("download_video","preLength == postLength: VID CACHE IS NOT FULLY DOWNLOADED");
            restartDownload(file);
        } else {
            CrashLogger.logVerboseTagged("download_video","preLength != postLength: VID CACHE DOWNLOAD IN PROGRESS");
        }
    }

    private void showControls(View view) {
        // The seek bar's visibility stands in for the whole control set, so a tap while the
        // controls show does nothing.
        if (((VideoPlayerBinding3) binding).seekBar.getVisibility() == View.GONE) {
            ((VideoPlayerBinding3) binding).controlsOverlay.setBackgroundColor(ContextCompat.getColor(this, R.color.trans_black));
            ((VideoPlayerBinding3) binding).seekBar.setVisibility(View.VISIBLE);
            ((VideoPlayerBinding3) binding).fullscreenToggle.setVisibility(View.VISIBLE);
            ((VideoPlayerBinding3) binding).playPauseButton.setVisibility(View.VISIBLE);
            // Hides the controls again five seconds after they are shown.
            new Handler().postDelayed(hideControlsRunnable, hideDelayMillis);
        }
    }

    /**
     * 702 and 701 return true so the info event counts as handled; 3 disables the controls and
     * falls through, so they are re-enabled at once and false is returned.
     */
    private boolean handlePlayerInfo(MediaPlayer mediaPlayer, int what, int extra) {
        switch (what) {
            case 702:
                ((VideoPlayerBinding3) binding).seekBar.setEnabled(true);
                ((VideoPlayerBinding3) binding).fullscreenToggle.setEnabled(true);
                ((VideoPlayerBinding3) binding).loadingView.setVisibility(View.GONE);
                return true;
            case 701:
            case 3:
                ((VideoPlayerBinding3) binding).seekBar.setEnabled(false);
                ((VideoPlayerBinding3) binding).fullscreenToggle.setEnabled(false);
                ((VideoPlayerBinding3) binding).loadingView.setVisibility(View.VISIBLE);
                ((VideoPlayerBinding3) binding).playPauseButton.setVisibility(View.GONE);
                if (what == 701) return true;
                // 3 falls through: the controls are re-enabled right away
            default:
                ((VideoPlayerBinding3) binding).seekBar.setEnabled(true);
                ((VideoPlayerBinding3) binding).fullscreenToggle.setEnabled(true);
                ((VideoPlayerBinding3) binding).loadingView.setVisibility(View.GONE);
                return false;
        }
    }

    /**
     * The seek bar's maximum becomes the duration in milliseconds, so getCurrentPosition values
     * map straight onto progress. The overlay is enabled only here, after loadIntentData disabled
     * it, so taps show controls only once the video is prepared.
     */
    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        ((VideoPlayerBinding3) binding).seekBar.setMax(mediaPlayer.getDuration());
        // The info listener toggles the loading view and control availability as the player
        // reports events.
        mediaPlayer.setOnInfoListener((mediaPlayer1, what, extra) -> handlePlayerInfo(mediaPlayer1, what, extra));
        ((VideoPlayerBinding3) binding).controlsOverlay.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        ((VideoPlayerBinding3) binding).controlsOverlay.setEnabled(true);
        ((VideoPlayerBinding3) binding).videoView.start();
        startProgressTimer();
    }

    /**
     * Hides the loading view, logs duration, position and both error codes, shows a toast, and
     * leaves the screen.
     */
    private boolean onVideoError(MediaPlayer mediaPlayer, int what, int extra) {
        ((VideoPlayerBinding3) binding).loadingView.setVisibility(View.GONE);
        CrashLogger.logVerboseTagged("download_video","mBinding.videoView: OnError Called: mediaPlayer.getDuration(): "
                + mediaPlayer.getDuration()
                + " --- mediaPlayer.getCurrentPosition(): "
                + mediaPlayer.getCurrentPosition()
                + " --- i: "
                + what
                + " -- i1: "
                + extra);
        Toast.makeText(VideoActivity.this, getString(R.string.error_invalid_data), Toast.LENGTH_LONG).show();
        // The error closes the screen through back handling, even in fullscreen.
        handleBackPress();
        return false;
    }

    /**
     * Chooses from isPlaying alone and passes false, so the button's mode is not set here.
     */
    private void togglePlayback(View v) {
        if (((VideoPlayerBinding3) binding).videoView.isPlaying()) {
            pausePlayback(false);
        } else {
            resumePlayback(false);
        }
    }

    /**
     * Records the partial file's current length and checks it again after 5000 ms; with no cached
     * path nothing is scheduled. The handler and runnable are kept in fields so onDestroy can
     * remove the pending check.
     */
    private void scheduleDownloadCheck() {
        CrashLogger.logVerboseTagged("download_video","performDownloadProgressCheck(): mCurrentURLVideoCachePath is " + cachedVideoPath);
        if (TextUtils.isEmpty(cachedVideoPath)) return;
        File file = new File(cachedVideoPath);
        long preLength = file.length();
        CrashLogger.logVerboseTagged("download_video","preLength is " + preLength);
        downloadHandler = new Handler();
        downloadRunnable = () -> checkDownloadProgress(file, preLength);
        downloadHandler.postDelayed(downloadRunnable, 5000L);
    }

    private void pausePlayback(boolean syncButton) {
        // With syncButton true the button is switched to PLAYPAUSE mode, as onPause does.
        if (syncButton) ((VideoPlayerBinding3) binding).playPauseButton.setMode(PlayPauseButton.Mode.PLAYPAUSE);
        // The position is read before pause() so resumePlayback can seek back to it.
        savedPosition = ((VideoPlayerBinding3) binding).videoView.getCurrentPosition();
        ((VideoPlayerBinding3) binding).videoView.pause();
        logEvent(VideoActivity.this, "VIDEO_PAUSE", null);
    }

    private void resumePlayback(boolean syncButton) {
        if (syncButton) ((VideoPlayerBinding3) binding).playPauseButton.setMode(PlayPauseButton.Mode.PAUSEPLAY);
        ((VideoPlayerBinding3) binding).videoView.seekTo(savedPosition);
        ((VideoPlayerBinding3) binding).videoView.start();
        logEvent(VideoActivity.this, "VIDEO_PLAY", null);
        // onPause nulls the timer, so after a resume a new one starts here.
        if (progressTimer == null) startProgressTimer();
    }

    /**
     * The partial file is deleted so the service starts again from empty; a failed delete is only
     * logged, and the service starts either way.
     */
    private void restartDownload(File currentCache) {
        CrashLogger.logVerboseTagged("download_video","restartDownload");
        if (currentCache != null) {
            if (!currentCache.delete()) {
                CrashLogger.logVerboseTagged("download_video","restartDownload : Could not delete file " + currentCache);
            }
            CrashLogger.logVerboseTagged("download_video","restartDownload: currentCache.getAbsolutePath(): " + currentCache.getAbsolutePath());
        }
        CrashLogger.logVerboseTagged("download_video","restartDownload: Started Service for "
                + videoUrl);
        ContextCompat.startForegroundService(VideoActivity.this, createDownloadIntent(videoUrl));
    }

    /**
     * From portrait it goes to landscape and hides the close button; any other requested
     * orientation, including none set yet, goes to portrait and shows it.
     */
    private void toggleOrientation() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            ((VideoPlayerBinding3) binding).closeButton.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            ((VideoPlayerBinding3) binding).closeButton.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void initializeFields() {
        // onCreate calls this before super.onCreate, so the login flag and extras are set when the
        // base activity's onCreate runs.
        this.requiresLogin = false;
        this.extras = buildAnalyticsBundle();
    }

    /**
     * Any previous timer is cancelled first, so only one task updates the seek bar.
     */
    private void startProgressTimer() {
        if (progressTimer != null) progressTimer.cancel();
        progressTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread and moves the seek bar only while the VideoView
                // is visible and playing.
                if (((VideoPlayerBinding3) binding).videoView != null && ((VideoPlayerBinding3) binding).seekBar != null
                        && ((VideoPlayerBinding3) binding).videoView.getVisibility() == View.VISIBLE
                        && ((VideoPlayerBinding3) binding).videoView.isPlaying()) {
                    ((VideoPlayerBinding3) binding).seekBar.setProgress(((VideoPlayerBinding3) binding).videoView.getCurrentPosition());
                }
            }
        };
        // No initial delay, then once every 1000 ms.
        progressTimer.scheduleAtFixedRate(task, 0, 1000);
    }

    private void loadIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no VIDEO_CLOSE_ACTION extra, the upper-cased close string is used.
            String closeText =
                    bundle.getString("VIDEO_CLOSE_ACTION", getString(R.string.button_close).toUpperCase());
            ((VideoPlayerBinding3) binding).closeButton.setText(closeText);

            videoUrl = bundle.getString("VIDEO_URL");
            // An empty URL closes the screen at once through onBackPressed.
            if (TextUtils.isEmpty(videoUrl)) {
                onClickedClose(((VideoPlayerBinding3) binding).closeButton);
                return;
            }
        }

        // With no extras videoUrl stays null, falls to the else branch, resolves to an empty
        // string, and the screen closes with a toast.
        if (videoUrl != null && videoUrl.contains("https://www.youtube.com/")) {
            startYoutubePlayback();
        } else {
            ((VideoPlayerBinding3) binding).loadingView.setVisibility(View.VISIBLE);
            ((VideoPlayerBinding3) binding).videoView.setVisibility(View.VISIBLE);
            ((VideoPlayerBinding3) binding).controlsOverlay.setVisibility(View.VISIBLE);
            ((VideoPlayerBinding3) binding).controlsOverlay.setEnabled(false);
            ((VideoPlayerBinding3) binding).controlsOverlay.setOnClickListener(v -> showControls(v));
            ((VideoPlayerBinding3) binding).seekBar.setOnSeekBarChangeListener(this);
            ((VideoPlayerBinding3) binding).fullscreenToggle.setOnCheckedChangeListener((buttonView, isChecked) -> onOrientationToggled(buttonView, isChecked));
            // The download check is scheduled unless VIDEO_NO_CACHE is present and true. Example:
            // no extras gives true; {VIDEO_NO_CACHE: true} gives false; {VIDEO_NO_CACHE: false}
            // gives true.
            videoUrl = resolveVideoSource(bundle == null || !bundle.containsKey("VIDEO_NO_CACHE") || !bundle.getBoolean("VIDEO_NO_CACHE"));
            if (!TextUtils.isEmpty(videoUrl)) {
                startLocalPlayback();
            } else {
                Toast.makeText(VideoActivity.this, getString(R.string.error_invalid_data), Toast.LENGTH_LONG).show();
                onClickedClose(((VideoPlayerBinding3) binding).closeButton);
            }
        }
    }

    /**
     * The checked value is ignored; the change always flips the current requested orientation.
     */
    private void onOrientationToggled(CompoundButton compoundButton, boolean checked) {
        toggleOrientation();
    }

    /**
     * Plays either the local path or the URL from resolveVideoSource and attaches the prepare and
     * error handlers.
     */
    private void startLocalPlayback() {
        ((VideoPlayerBinding3) binding).videoView.setVisibility(View.VISIBLE);
        ((VideoPlayerBinding3) binding).youtubePlayerView.setVisibility(View.GONE);
        ((VideoPlayerBinding3) binding).videoView.setVideoURI(Uri.parse(videoUrl));
        ((VideoPlayerBinding3) binding).videoView.start();
        ((VideoPlayerBinding3) binding).videoView.setOnPreparedListener(mp -> onVideoPrepared(mp));
        ((VideoPlayerBinding3) binding).videoView.setOnErrorListener(
                (mediaPlayer, what, extra) -> {
                    return onVideoError(mediaPlayer, what, extra);
                });
        // Kept in a field so onDestroy can cancel the first automatic hide.
        hideHandler = new Handler();
        hideHandler.postDelayed(hideControlsRunnable, hideDelayMillis);
        ((VideoPlayerBinding3) binding).playPauseButton.setOnVideoPlayPauseClickListener(this::togglePlayback);
    }

    private void startYoutubePlayback() {
        ((VideoPlayerBinding3) binding).youtubePlayerView.setVisibility(View.VISIBLE);
        ((VideoPlayerBinding3) binding).youtubePlayerView.initialize("YOUTUBE_API_KEY_PLACEHOLDER", VideoActivity.this);
        ((VideoPlayerBinding3) binding).videoView.setVisibility(View.INVISIBLE);
        Uri uri = Uri.parse(videoUrl);
        // With no id the player still initializes, but onInitializationSuccess loads nothing.
        if (TextUtils.isEmpty(youtubeVideoId = uri.getQueryParameter("v"))) {
            Toast.makeText(VideoActivity.this, "No video found!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Appends the URL to the shared list, creating the list when it is null; the only caller
     * reaches here only when the URL is not already listed.
     */
    private void addToCache() {
        List<String> cachedList = AppUtils.getCachedList();
        if (cachedList == null) {
            cachedList = new ArrayList<>();
        }
        cachedList.add(videoUrl);
        AppUtils.setCachedList(cachedList);
    }

    /**
     * ROLE depends on the login type; TAG and VIDEO_URL are copied from the intent extras when
     * they exist.
     */
    public Bundle buildAnalyticsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("ROLE", UserPreference.isLoginType() ? "RECRUITER" : "CANDIDATE");
        Bundle intentBundle = getIntent().getExtras();
        if (intentBundle != null) {
            bundle.putString("TAG", intentBundle.getString("ANALYTICS_TAG"));
            bundle.putString("VIDEO_URL", intentBundle.getString("VIDEO_URL"));
        }
        return bundle;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // The minimal style is used only on API level 26 exactly; every other level gets the
        // default style.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
        } else {
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        }
        if (!TextUtils.isEmpty(youtubeVideoId)) player.loadVideo(youtubeVideoId);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Seeking happens only for the first change after a touch starts, and once more when the
        // touch ends. The timer's setProgress calls arrive with userSeeking false, so they never
        // seek.
        if (userSeeking) {
            // Seeking applies only to VideoView playback.
            if (((VideoPlayerBinding3) binding).videoView.getVisibility() == View.VISIBLE) {
                ((VideoPlayerBinding3) binding).loadingView.setVisibility(View.VISIBLE);
                // While playing, it seeks and keeps playing; while paused, it stores the position
                // so the next resume starts there.
                if (((VideoPlayerBinding3) binding).videoView.isPlaying()) {
                    ((VideoPlayerBinding3) binding).videoView.seekTo(progress);
                    ((VideoPlayerBinding3) binding).videoView.start();
                } else {
                    savedPosition = progress;
                    ((VideoPlayerBinding3) binding).videoView.seekTo(progress);
                }
                ((VideoPlayerBinding3) binding).loadingView.setVisibility(View.GONE);
            }
            // Cleared so the timer's later setProgress calls do not seek.
            userSeeking = false;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The flag may already be cleared by the first change, so it is set again to force one
        // final seek to the released position.
        userSeeking = true;
        onProgressChanged(seekBar, seekBar.getProgress(), true);
    }

    /**
     * Callable from JavaScript. The text is parsed as a float and truncated, so "12.7" gives a
     * maximum of 12; values of zero or less are ignored, and unparsable text is only logged.
     */
    @JavascriptInterface
    public void getDuration(String duration) {
        ((VideoPlayerBinding3) binding).loadingView.setVisibility(View.GONE);
        try {
            float fDuration = Float.parseFloat(duration);
            int videoDuration = (int) fDuration;
            if (videoDuration > 0) {
                ((VideoPlayerBinding3) binding).seekBar.setMax(videoDuration);
                startProgressTimer();
            }
        } catch (NumberFormatException ex) {
            CrashLogger.logInfo(ex.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // When fullscreen is checked, back unchecks the toggle, which calls onOrientationToggled
        // and returns to portrait instead of leaving.
        if (((VideoPlayerBinding3) binding).fullscreenToggle.isChecked()) ((VideoPlayerBinding3) binding).fullscreenToggle.setChecked(false);
        else handleBackPress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base activity sees them during its own onCreate.
        this.screenName = "videoPlayer";
        this.useFlowPosition = true;
        initializeFields();
        super.onCreate(savedInstanceState);
        // The binding must exist before showCloseHint, which uses it and starts playback.
        inflateBinding(R.layout.activity_video, "app_content", "welcome_info");
        logEventWithExtras("educate", "start", this.buildAnalyticsBundle());
        Bundle extras = buildAnalyticsBundle();
        String action = AnalyticsTracker.buildFlowActionName("educate", "start");
        // The same bundle is passed in two argument positions.
        logConversionEvent(action, this.fromScreen, true, extras, extras, null);
        showCloseHint();
    }

    @Override
    public void onDestroy() {
        // Stops the timer and removes the pending download check and hide, so none of them runs
        // after destruction.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        if(downloadHandler != null && downloadRunnable != null) {
            downloadHandler.removeCallbacks(downloadRunnable);
        }
        if (hideHandler != null && hideControlsRunnable != null) {
            hideHandler.removeCallbacks(hideControlsRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only VideoView playback is paused; pausePlayback with true also sets the button mode,
        // and the position is read again after the pause.
        if (((VideoPlayerBinding3) binding).videoView.getVisibility() == View.VISIBLE) {
            pausePlayback(true);
            savedPosition = ((VideoPlayerBinding3) binding).videoView.getCurrentPosition();
        }
        // Stopped here; resumePlayback creates a new one.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first launch savedPosition is 0, so the video seeks to the start before playing.
        if (((VideoPlayerBinding3) binding).videoView.getVisibility() == View.VISIBLE) {
            resumePlayback(true);
        }
    }

    /**
     * Copies the given bundle into the extras; the keys read here are VIDEO_URL,
     * VIDEO_CLOSE_ACTION, VIDEO_NO_CACHE and ANALYTICS_TAG.
     */
    public static Intent createIntent(Context context, Bundle bundle) {
        return new Intent(context, VideoActivity.class).putExtras(bundle);
    }

    @Override
    protected YouTubePlayer.Provider getPlayerProvider() {
        return ((VideoPlayerBinding3) binding).youtubePlayerView;
    }

    /**
     * Goes through onBackPressed, so a close click while in fullscreen first leaves fullscreen.
     */
    public void onClickedClose(View view) {
        onBackPressed();
    }

}
