// Part of a plain stand-in for the YouTube player library for this app (see YouTubePlayerView).
package com.google.android.youtube.player;

/**
 * A player that takes a video key, plays it and reports its state changes.
 */
public interface YouTubePlayer {

    /**
     * Loads the video without starting it; the listener hears onLoaded once it is ready.
     */
    void cueVideo(String videoId);

    void play();

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    /**
     * Something that can make a player, given the developer key.
     */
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
        /** The video can't be played, such as when its key is empty. */
        NOT_PLAYABLE
    }
}
