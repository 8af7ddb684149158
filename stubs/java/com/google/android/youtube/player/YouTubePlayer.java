// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which can't be
// had here. Only the members the app calls.
package com.google.android.youtube.player;

/**
 * A player handed to {@link OnInitializedListener#onInitializationSuccess}.
 */
public interface YouTubePlayer {

    void cueVideo(String videoId);

    void setShowFullscreenButton(boolean show);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    /** Something that can be initialized into a player, such as the player fragment. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    enum ErrorReason {
        UNKNOWN
    }
}
