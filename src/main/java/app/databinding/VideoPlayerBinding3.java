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

/**
 * Base binding for a player layout that can hold a CustomVideoView or a YouTubePlayerView.
 */
public abstract class VideoPlayerBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton playButton;
    @NonNull
    public final PlayPauseButton playPauseButton;
    @NonNull
    public final AppCompatCheckBox autoplayCheck;
    public final ConstraintLayout playerContainer;
    @NonNull
    public final ProgressBar loadingBar;
    public final SeekBar seekBar;
    /**
     * Both players are annotated nullable, so test each one before use.
     */
    @Nullable
    public final CustomVideoView videoView;
    @Nullable
    public final YouTubePlayerView youtubePlayer;

    protected VideoPlayerBinding3(Object bindingComponent, View root, int localFieldCount, AppCompatButton playButton, PlayPauseButton playPauseButton, AppCompatCheckBox autoplayCheck, ConstraintLayout playerContainer, ProgressBar loadingBar, SeekBar seekBar, CustomVideoView videoView, YouTubePlayerView youtubePlayer) {
        super(bindingComponent, root, localFieldCount);
        this.playButton = playButton;
        this.playPauseButton = playPauseButton;
        this.autoplayCheck = autoplayCheck;
        this.playerContainer = playerContainer;
        this.loadingBar = loadingBar;
        this.seekBar = seekBar;
        this.videoView = videoView;
        this.youtubePlayer = youtubePlayer;
    }

}
