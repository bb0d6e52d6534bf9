/*
 * Builds a SimpleExoPlayer and plays an audio URL on a player the caller passes in, reporting the
 * end of playback through an optional callback. Each play call detaches the listener left by the
 * previous play call on the same player. It then prepares a progressive source for the new URL,
 * starts playback and records the new listener in a weak-keyed map. Call initExoPlayer first and
 * pass its result to every play call.
 */
package com.elbenor.learning.utility;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.elbenor.learning.interfaces.ExoPlayerStateInterface;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Helper that keeps only the current completion listener of each player: the player is owned by
 * the caller and passed into every call, so one helper instance can serve any number of players.
 */
public class ExoPlayer {

    /**
     * Weak keys let an entry drop once nothing else holds the player; the listener refers only to
     * the callback and never to the player, so the value does not keep its key alive.
     */
    private final Map<SimpleExoPlayer, Player.EventListener> listeners = new WeakHashMap<>();

    /**
     * Returns a newly built player and overwrites the argument, so callers must keep the returned
     * value rather than the one they passed in.
     */
    public SimpleExoPlayer initExoPlayer(SimpleExoPlayer exoPlayer, Context context){
        TrackSelector trackSelector = new TrackSelector() {
            @Override
            public void onSelectionActivated(Object info) {
            }

            @Override
            public TrackSelectorResult selectTracks(RendererCapabilities[] rendererCapabilities, TrackGroupArray trackGroups, MediaSource.MediaPeriodId periodId, Timeline timeline) throws ExoPlaybackException {
                return null;
            }

        };
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
        exoPlayer = builder.build();
        return exoPlayer;
    }

    /**
     * Plays with no completion callback by passing null to the five-argument overload.
     */
    public void play(SimpleExoPlayer exoPlayer, String musicUrl, String userAgent, Context context){
        play(exoPlayer, musicUrl, userAgent, context, null);
    }
    public void play(SimpleExoPlayer exoPlayer, String musicUrl, String userAgent, Context context, ExoPlayerStateInterface exoPlayerStateInterface){

        // Without this detach, a second play on the same player would leave both listeners
        // attached, and the earlier callback would also fire when the new track ends.
        Player.EventListener previous = listeners.remove(exoPlayer);
        if (previous != null){
            exoPlayer.removeListener(previous);
        }

        // A progressive source reads one whole media file through the data source, which sends the
        // given user agent on network requests.
        MediaSource mediaSource =
                new ProgressiveMediaSource.Factory(
                        new DefaultDataSourceFactory(context, userAgent), new DefaultExtractorsFactory())
                        .createMediaSource(Uri.parse(musicUrl));
        exoPlayer.prepare(mediaSource);
        // Playback starts as soon as enough is buffered; the caller does not have to call play
        // separately.
        exoPlayer.setPlayWhenReady(true);

        Player.EventListener listener = new Player.EventListener(){
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int state){
                // Reacts only to the ended state while play-when-ready is still true; with a null
                // callback nothing happens.
                if (playWhenReady && state == Player.STATE_ENDED){
                    if (exoPlayerStateInterface!=null){
                        exoPlayerStateInterface.onAudioPlayCompleted();
                    }
                }
            }
        };
        exoPlayer.addListener(listener);
        listeners.put(exoPlayer, listener);

    }

    public void getState(){

    }

}
