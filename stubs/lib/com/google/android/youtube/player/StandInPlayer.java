// Part of a plain stand-in for the YouTube player library for this app (see YouTubePlayerView).
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * The player the stand-in view hands out. A cued video is loaded on the next turn of the main
 * thread; once played, it ends after a set time (system property learning.youtube.videoMs, in
 * milliseconds).
 */
class StandInPlayer implements YouTubePlayer {
    static final long VIDEO_MS = Long.getLong("learning.youtube.videoMs", 3000L);

    private final Handler handler;
    private final TextView status;
    private PlayerStateChangeListener listener;
    private String loadedVideoId;

    StandInPlayer(Handler handler, TextView status) {
        this.handler = handler;
        this.status = status;
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void cueVideo(final String videoId) {
        handler.removeCallbacksAndMessages(this);
        loadedVideoId = null;
        status.setText("Loading " + videoId);
        if (listener != null) {
            listener.onLoading();
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(videoId)) {
                    status.setText("Video not playable");
                    if (listener != null) {
                        listener.onError(ErrorReason.NOT_PLAYABLE);
                    }
                    return;
                }
                loadedVideoId = videoId;
                status.setText("Ready: " + videoId);
                if (listener != null) {
                    listener.onLoaded(videoId);
                }
            }
        }, 0);
    }

    /**
     * Plays the loaded video from the start; does nothing before a video has loaded.
     */
    @Override
    public void play() {
        if (loadedVideoId == null) {
            return;
        }
        handler.removeCallbacksAndMessages(this);
        status.setText("Playing " + loadedVideoId);
        if (listener != null) {
            listener.onVideoStarted();
        }
        post(new Runnable() {
            @Override
            public void run() {
                status.setText("Ended: " + loadedVideoId);
                if (listener != null) {
                    listener.onVideoEnded();
                }
            }
        }, VIDEO_MS);
    }

    /**
     * Drops what is pending and stops telling the listener anything.
     */
    void release() {
        handler.removeCallbacksAndMessages(this);
        listener = null;
    }

    // Tagged with this player, so its pending steps can be dropped without touching others'.
    private void post(Runnable step, long delayMs) {
        handler.postAtTime(step, this, SystemClock.uptimeMillis() + delayMs);
    }
}
