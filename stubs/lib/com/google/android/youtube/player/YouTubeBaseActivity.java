// Part of a plain stand-in for the YouTube player library for this app (see YouTubePlayerView).
package com.google.android.youtube.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity a YouTubePlayerView lives in. It releases its players when it is destroyed, so no
 * player state reaches a screen that is gone.
 */
public class YouTubeBaseActivity extends Activity {
    private final List<StandInPlayer> players = new ArrayList<>();

    void addPlayer(StandInPlayer player) {
        players.add(player);
    }

    @Override
    protected void onDestroy() {
        for (StandInPlayer player : players) {
            player.release();
        }
        players.clear();
        super.onDestroy();
    }
}
