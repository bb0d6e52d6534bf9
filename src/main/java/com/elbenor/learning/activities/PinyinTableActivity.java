/*
 * Shows the pinyin table, swapping an Initials fragment and a Finals fragment in one frame. It
 * plays tone audio through a single ExoPlayer instance created in onCreate and released in
 * onDestroy. presentFragment records which fragment is shown: tab clicks use it to skip re-showing
 * the current one, and the player's end-of-playback callback uses it to call setEnd on that
 * fragment. showInitials and showFinals each set that state and replace the frame with a new
 * fragment instance. Public methods expose playback (playAudio, playAudioAuto, isPlaying) and the
 * raw pinyin JSON text.
 */
package com.elbenor.learning.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.Util;
import com.elbenor.learning.R;
import com.elbenor.learning.fragments.FinalsFragment;
import com.elbenor.learning.fragments.IntialsFragment;
import com.elbenor.learning.models.PinyinTableBean;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.ExoPlayer;
import com.elbenor.learning.utils.YichiAnalytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

public class PinyinTableActivity extends BaseActivity implements Player.EventListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_settings)
    ImageView imageSettings;
    @BindView(R.id.image_overview)
    ImageView imageOverview;
    @BindView(R.id.ll_coin)
    LinearLayout llCoin;
    @BindView(R.id.image_coin)
    ImageView imageCoin;
    @BindView(R.id.text_coin)
    TextView textCoin;
    @BindView(R.id.rr_tab)
    RelativeLayout rrTab;
    @BindView(R.id.ll_double_tab)
    LinearLayout llDoubleTab;
    @BindView(R.id.text_initials)
    TextView textInitials;
    @BindView(R.id.text_finals)
    TextView textFinals;
    @BindView(R.id.ll_single_tab)
    LinearLayout llSingleTab;
    @BindView(R.id.text_initials_single)
    TextView textInitialsSingle;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.rlOverlay)
    RelativeLayout rlOverlay;

    private FinalsFragment finalsFragment;
    private IntialsFragment intialsFragment;
    Queue<String> pq;

    /**
     * Helper wrapper that builds the player and starts playback on it. player is the instance it
     * returns.
     */
    private ExoPlayer exoPlayer;
    private SimpleExoPlayer player;
    private String userAgent;
    private LoginSessionManager session;
    /**
     * Holds either "initials" or "finals" and is compared case-insensitively. It must be updated
     * in step with the fragment fields, because onPlayerStateChanged calls setEnd on the fragment
     * it names.
     */
    private String presentFragment = "initials";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinyin_table);
        ButterKnife.bind(this);


        session = new LoginSessionManager(this);
        // User-agent string passed to every play call.
        userAgent = Util.getUserAgent(this, "Play Audio");

        exoPlayer = new ExoPlayer();
        textCoin.setText(String.valueOf(session.getCoin()));

        // player is still null here, so the instance returned by initExoPlayer becomes the one
        // used for all playback. Adding this activity as listener is what makes
        // onPlayerStateChanged fire.
        player = exoPlayer.initExoPlayer(player, this);
        player.addListener(this);

        pq = new PriorityQueue<>();

        llDoubleTab.setVisibility(View.VISIBLE);
        llSingleTab.setVisibility(View.GONE);
        // Opens on Initials. This also sets presentFragment and intialsFragment before any
        // playback can end.
        showInitials();

    }


    /**
     * Reacts only to STATE_ENDED. Because showInitials and showFinals create new instances, the
     * fragment field named by presentFragment always points at the one most recently shown.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            if (presentFragment.equalsIgnoreCase("initials"))
                intialsFragment.setEnd();
            else
                finalsFragment.setEnd();
        }
    }

    @OnClick({R.id.image_back, R.id.text_initials, R.id.text_finals, R.id.ll_coin})
    public void onClick(View target) {
        switch (target.getId()) {
            case R.id.image_back:
                onBackPressed();
                break;
            case R.id.text_initials:
                // Re-tapping the active tab does nothing, so the current fragment is not replaced
                // with a new one or re-animated.
                if (!presentFragment.equalsIgnoreCase("initials"))
                    showInitials();
                break;

            case R.id.text_finals:
                if (!presentFragment.equalsIgnoreCase("finals"))
                    showFinals();
                break;

            // The coin area only logs an analytics event for this screen.
            case R.id.ll_coin:
                YichiAnalytics.getInstance(this).coinsClicked(YichiAnalytics.ScreenName.pinyintablescreen.name());
                break;


        }

    }

    /**
     * Sets presentFragment first, then recolours the tabs so Finals is red, then replaces the
     * frame's content with a new FinalsFragment under the shared tag "FRAGMENT".
     */
    private void showFinals() {
        presentFragment = "finals";
        textInitials.setTextColor(getResources().getColor(R.color.black));
        textFinals.setTextColor(getResources().getColor(R.color.red));
        textInitials.setBackgroundResource(R.drawable.rounded_grey_left);
        textFinals.setBackgroundResource(R.drawable.rounded_red_right);
        finalsFragment = new FinalsFragment();
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frame_layout, finalsFragment, "FRAGMENT").commit();
    }

    /**
     * Mirror of showFinals. Initials is highlighted and a new IntialsFragment replaces whatever
     * the frame holds.
     */
    private void showInitials() {
        presentFragment = "initials";
        intialsFragment = new IntialsFragment();
        textInitials.setTextColor(getResources().getColor(R.color.red));
        textFinals.setTextColor(getResources().getColor(R.color.black));
        textInitials.setBackgroundResource(R.drawable.rounded_red_left);
        textFinals.setBackgroundResource(R.drawable.rounded_grey_right);
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frame_layout, intialsFragment, "FRAGMENT").commit();
    }

    /**
     * After a 500 ms delay on the Timer's background thread, this cancels the Timer so its thread
     * ends. It then posts performClick to the UI thread, because views must be touched there, so
     * the container's own click handling runs as if tapped.
     */
    public void playAudioAuto(final View container) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
                           public void run() {
                               timer.cancel();
                               PinyinTableActivity.this
                                       .runOnUiThread(
                                               new Runnable() {
                                                   public void run() {
                                                       container
                                                               .performClick();
                                                   }
                                               });
                           }
                       }, 500
        );
    }

    /**
     * Logs the tone's alphabet, then plays the tone's endpoint through the shared player.
     */
    public void playAudio(PinyinTableBean.Tone tone) {
        YichiAnalytics.getInstance(this).pinyinTonePlayed(tone.getAlphabet());

        exoPlayer.play(player, tone.getEndPoint(), userAgent, this, null);
    }

    /**
     * Reads the raw pinyintable resource as UTF-8, line by line, and joins the lines without
     * separators. This is harmless for JSON, where line breaks are only whitespace. The stream is
     * closed in finally even when reading fails, and the IOException still reaches the caller.
     */
    public String readJSONDataFromFile() throws IOException {

        InputStream inputStream = null;
        StringBuilder builder = new StringBuilder();

        try {

            String jsonDataString = null;
            inputStream = getResources().openRawResource(R.raw.pinyintable);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

            while ((jsonDataString = bufferedReader.readLine()) != null) {
                builder.append(jsonDataString);
            }

        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }

        return new String(builder);
    }

    /**
     * Reports the shared player's state. It relies on onCreate having created the player.
     */
    public boolean isPlaying() {
        return player.isPlaying();
    }

    /**
     * Removes the listener before release so no state callback reaches the activity during
     * teardown.
     */
    @Override
    protected void onDestroy() {
        if (player != null) {
            player.removeListener(this);
            player.release();
        }
        super.onDestroy();
    }
}
