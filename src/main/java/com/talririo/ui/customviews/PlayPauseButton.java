package com.talririo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The video player's play/pause button. Mode PLAYPAUSE shows the play icon (the video is
 * paused), PAUSEPLAY shows the pause icon (the video plays). A click flips the icon and is
 * passed on to the listener set with setOnVideoPlayPauseClickListener.
 */
public class PlayPauseButton extends AppCompatImageView {

    public enum Mode {
        PLAYPAUSE,
        PAUSEPLAY
    }

    private Mode mode = Mode.PLAYPAUSE;
    private View.OnClickListener videoListener;

    public PlayPauseButton(Context context) {
        this(context, null);
    }

    public PlayPauseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMode(Mode.PLAYPAUSE);
        super.setOnClickListener(v -> {
            setMode(mode == Mode.PLAYPAUSE ? Mode.PAUSEPLAY : Mode.PLAYPAUSE);
            if (videoListener != null) {
                videoListener.onClick(v);
            }
        });
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        setImageResource(mode == Mode.PLAYPAUSE ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
    }

    public Mode getMode() {
        return mode;
    }

    public void setOnVideoPlayPauseClickListener(View.OnClickListener listener) {
        this.videoListener = listener;
    }
}
