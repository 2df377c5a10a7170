/*
 * Holds the controls of a video player layout (close, play/pause, fullscreen toggle, overlay,
 * loading indicator and seek bar) and two player views for a subclass binding. The constructor
 * only stores the views and binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;
import com.talririo.ui.customviews.CustomVideoView;
import com.talririo.ui.customviews.PlayPauseButton;

public abstract class VideoPlayerBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton closeButton;
    @NonNull
    public final PlayPauseButton playPauseButton;
    @NonNull
    public final AppCompatCheckBox fullscreenToggle;
    /**
     * controlsOverlay and seekBar carry no nullness annotation, unlike the fields around them.
     */
    public final ConstraintLayout controlsOverlay;
    @NonNull
    public final ProgressBar loadingView;
    public final SeekBar seekBar;
    @Nullable
    public final CustomVideoView videoView;
    @Nullable
    public final YouTubePlayerView youtubePlayerView;

    protected VideoPlayerBinding3(Object bindingComponent, View root, int localFieldCount, AppCompatButton closeButton, PlayPauseButton playPauseButton, AppCompatCheckBox fullscreenToggle, ConstraintLayout controlsOverlay, ProgressBar loadingView, SeekBar seekBar, CustomVideoView videoView, YouTubePlayerView youtubePlayerView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.playPauseButton = playPauseButton;
        this.fullscreenToggle = fullscreenToggle;
        this.controlsOverlay = controlsOverlay;
        this.loadingView = loadingView;
        this.seekBar = seekBar;
        this.videoView = videoView;
        this.youtubePlayerView = youtubePlayerView;
    }

}
