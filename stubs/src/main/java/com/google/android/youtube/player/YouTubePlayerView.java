// Stand-in for the YouTube Android Player API's view (the API jar is on no Maven repository): an
// empty view that hands a stand-in player to its initialisation listener on the main thread.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class YouTubePlayerView extends ViewGroup implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        SimplePlayer.deliver(this, listener);
    }
}
