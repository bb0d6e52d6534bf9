// Part of a plain stand-in for the YouTube player library for this app (see YouTubePlayerView).
package com.google.android.youtube.player;

/**
 * Why a player could not be made.
 */
public enum YouTubeInitializationResult {
    /** The developer key is missing or empty. */
    DEVELOPER_KEY_INVALID
}
