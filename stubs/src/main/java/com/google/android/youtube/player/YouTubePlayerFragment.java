// Stand-in for the YouTube Android Player API's fragment (the API jar is on no Maven repository):
// a framework Fragment with an empty view that hands a stand-in player to its initialisation
// listener on the main thread.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
    public static YouTubePlayerFragment newInstance() {
        return new YouTubePlayerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new YouTubePlayerView(inflater.getContext());
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        SimplePlayer.deliver(this, listener);
    }
}
