// Part of the YouTube player stand-in: the player that the stand-in views and fragments hand out.
package com.google.android.youtube.player;

final class SimplePlayer implements YouTubePlayer {
    private String videoId;
    private boolean playing;
    private PlaybackEventListener playbackListener;

    @Override
    public void loadVideo(String videoId) {
        this.videoId = videoId;
        play();
    }

    @Override
    public void cueVideo(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void play() {
        if (videoId == null) return;
        playing = true;
        if (playbackListener != null) playbackListener.onPlaying();
    }

    @Override
    public void pause() {
        if (!playing) return;
        playing = false;
        if (playbackListener != null) playbackListener.onPaused();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getCurrentTimeMillis() {
        return 0;
    }

    @Override
    public int getDurationMillis() {
        return 0;
    }

    @Override
    public void setPlayerStyle(PlayerStyle style) {
    }

    @Override
    public void setOnFullscreenListener(OnFullscreenListener listener) {
    }

    @Override
    public void setPlaybackEventListener(PlaybackEventListener listener) {
        this.playbackListener = listener;
    }

    @Override
    public void release() {
        if (playing && playbackListener != null) playbackListener.onStopped();
        playing = false;
    }

    static void deliver(final YouTubePlayer.Provider provider, final YouTubePlayer.OnInitializedListener listener) {
        new android.os.Handler(android.os.Looper.getMainLooper())
                .post(() -> listener.onInitializationSuccess(provider, new SimplePlayer(), false));
    }
}
