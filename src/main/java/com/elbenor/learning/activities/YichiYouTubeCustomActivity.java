/*
 * Plays a single YouTube video given by the "videokey" intent extra, using an API key read from
 * the app manifest's meta-data. onCreate builds the player view and starts asynchronous
 * initialization. On success the video is cued, and once it has loaded onLoaded starts playback.
 * When the video ends, the event is logged and the activity closes.
 */
package com.elbenor.learning.activities;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAnalytics;

/*
 * Activity to play a YouTube video
 */
public class YichiYouTubeCustomActivity extends YouTubeBaseActivity implements YouTubePlayer
        .OnInitializedListener, YouTubePlayer.PlayerStateChangeListener {
    private YouTubePlayerView mPlayerView;
    private YouTubePlayer mYouTubePlayer;
    private String mVideoId;
    /**
     * Starts empty and stays empty if the package lookup fails, in which case initialize receives
     * an empty key.
     */
    private String mApiKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApiKey();
        // Without a video id there is nothing to play, so the activity closes before any player is
        // built.
        mVideoId = getIntent().getStringExtra("videokey");
        if(mVideoId == null) {
            finish();
            return;
        }
        mPlayerView = new YouTubePlayerView(this);
        // Initialization finishes later, in onInitializationSuccess or onInitializationFailure on
        // this activity.
        mPlayerView.initialize(mApiKey, this);
        addContentView(mPlayerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /*
     * Helper method to retrieve the Api key from manifest
     */
    private void getApiKey() {
        try {
            ApplicationInfo app = getPackageManager().getApplicationInfo(getPackageName(), PackageManager
                    .GET_META_DATA);
            Bundle bundle = app.metaData;
            // Reads the "youTubeApiKey" entry from this application's manifest meta-data.
            mApiKey = bundle.getString("youTubeApiKey");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        youTubePlayer.setPlayerStateChangeListener(this);
        mYouTubePlayer = youTubePlayer;
        // When the player restored its own state, cueing is skipped so the restored video is not
        // reloaded.
        if(!wasRestored) {
            // cueVideo loads the video without playing it. Playback begins in onLoaded.
            youTubePlayer.cueVideo(mVideoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        Toast.makeText(this,"Error While initializing",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoading() {
        // Nothing to do
    }

    @Override
    public void onLoaded(String s) {
        // Playback starts only if there is a video id, the activity is not closing, and the player
        // has been stored by onInitializationSuccess.
        if(!TextUtils.isEmpty(mVideoId) && !isFinishing() && mYouTubePlayer != null) {
            mYouTubePlayer.play();
        }
    }

    @Override
    public void onAdStarted() {
        // Nothing to do
    }

    @Override
    public void onVideoStarted() {
        // Nothing to do
    }

    @Override
    public void onVideoEnded() {
        YichiAnalytics.getInstance(this).videoEvent("video ended",mVideoId);
        YiChiLog.wtf("onVideoEnded","onVideoEnded : "+mVideoId,true);
        // Closes the player screen once the video has finished, after the analytics event and the
        // log entry.
        finish();
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
        // Errors are only logged by name; the activity stays open.
        YiChiLog.i("onError", "onError : " + errorReason.name());
    }
}
