// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which can't be
// had here. It plays nothing: it shows an empty frame, reports success to the listener and keeps
// the video id it was asked to cue, so that a test can read it back.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private final Player player = new Player();
    private YouTubePlayer.OnInitializedListener listener;
    private boolean restored;

    /**
     * Keeps the listener; it is told of success once the fragment has its view (at once when it
     * already has one).
     */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.listener = listener;
        if (getView() != null) {
            reportInitialized();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        restored = savedInstanceState != null;
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reportInitialized();
    }

    private void reportInitialized() {
        YouTubePlayer.OnInitializedListener pending = listener;
        listener = null;
        if (pending != null) {
            pending.onInitializationSuccess(this, player, restored);
        }
    }

    /** The id last cued into this fragment's player, or null. */
    public String getVideoId() {
        return player.videoId;
    }

    private static final class Player implements YouTubePlayer {
        String videoId;
        boolean showFullscreenButton = true;
        PlayerStateChangeListener stateListener;

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            // Both callbacks run at once on the caller's thread; the real player reports them as
            // the video loads.
            if (stateListener != null) {
                stateListener.onLoading();
                stateListener.onLoaded(videoId);
            }
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
            showFullscreenButton = show;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }
    }
}
