/*
 * Lists the course's spoken-word results in three score-band tabs and hosts a detail fragment
 * where a word can be replayed, synthesized or evaluated again. onCreate injects dependencies,
 * binds views, reads the course id from the intent and calls callApi, whose LiveData observer
 * builds the ViewPager2 pages and tab titles on success. An AudioCard event lays
 * AudioOverViewFragment over the pager. closeFragement removes it, remembers the current tab and
 * fetches the overview again. SpeechInterface callbacks from the speech utilities are forwarded to
 * that fragment once one exists, and EventBus events become analytics calls or error logs while
 * the activity is started.
 */
package com.elbenor.learning.activities;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elbenor.learning.R;
import com.elbenor.learning.adapter.ProfileOverviewPlaceHolderRecylerView;
import com.elbenor.learning.customException.ChinesewordException;
import com.elbenor.learning.customException.SpeechEvaluationException;
import com.elbenor.learning.events.AudioCard;
import com.elbenor.learning.events.AudioRecorded;
import com.elbenor.learning.events.EvaluationError;
import com.elbenor.learning.events.ListenWord;
import com.elbenor.learning.events.ScoreGenerated;
import com.elbenor.learning.events.SpeechFinish;
import com.elbenor.learning.events.SynthesisError;
import com.elbenor.learning.fragments.AudioOverViewFragment;
import com.elbenor.learning.interfaces.SpeechInterface;
import com.elbenor.learning.models.AudioOverviewModel;
import com.elbenor.learning.models.AudioScoreModel;
import com.elbenor.learning.models.AudioViewBean;
import com.elbenor.learning.models.SubLessonBean;
import com.elbenor.learning.models.UpdateScoreBean;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;
import com.elbenor.learning.networkUtils.viewModels.ProfileViewModel;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.ExoPlayer;
import com.elbenor.learning.utility.SpeechEvalautionUtility;
import com.elbenor.learning.utility.SpeechSynthesisUtility;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utility.iflytek.Result;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;
import com.elbenor.learning.utils.PermissionsManager;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileOverviewActivity extends BaseActivity implements SpeechInterface  {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.constr_view)
    ConstraintLayout constrView;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.text_overview)
    TextView textOVerview;

    ArrayList<AudioScoreModel> audioScoreModel = new ArrayList<>();
    /**
     * Replaced by each successful response and scanned by getAudioOverview, so lookups always use
     * the most recent fetch.
     */
    ArrayList<AudioOverviewModel> audioOverviewModels = new ArrayList<>();
    /**
     * Caches the last match from getAudioOverview. When a later scan finds nothing, the earlier
     * match, or null before any match, is returned.
     */
    AudioOverviewModel audioOverviewModel;


    @Inject
    ProfileFactory profileFactory;

    ProfileViewModel profileViewModel;

    /**
     * Shared by every callApi call; addProperty overwrites the same key, so the body always
     * carries exactly the current courseId.
     */
    JsonObject body = new JsonObject();

    ExoPlayer exoPlayer;
    private SimpleExoPlayer player;
    String userAgent;

    ProfileOverviewPlaceHolderRecylerView profileOverviewPlaceHolderRecylerView;

    @Inject
    ApiErrorHandler apiErrorHandler;

    /**
     * Filled from the session's getSkUserId in onCreate and passed as the second argument of
     * callProfileOverview.
     */
    private String mAccessToken;
    private LoginSessionManager sessionManager;
    List<SpeechResponse> all_folder = new ArrayList<>();
    /**
     * The three ids default to "1" until an intent extra or an AudioCard event replaces them.
     */
    String courseId = "1";
    String audioId = "1";
    String sublessonId = "1";
    /**
     * Tab index saved by closeFragement and reapplied after the next successful load, because
     * setting a new adapter otherwise leaves the pager on the mediator's last tab.
     */
    int postion = 0;
    AudioOverViewFragment audioOverViewFragment;
    /**
     * Null until the first successful response, which is why the tab listener checks it before
     * indexing.
     */
    String[] tabTitles = null;

    //for speech
    @Inject
    SpeechSynthesisUtility speechSynthesisUtility;

    @Inject
    SpeechEvalautionUtility speechEvalautionUtility;

    private PermissionsManager permissionsManager;

    /**
     * Stores the card's word and sublesson, which getAudioId and getAudioOverview expose. Disables
     * the list behind it and the pager, then replaces whatever sits in frame_layout with a new
     * fragment under the tag "FRAGMENT".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AudioCard e) {
        audioId = e.getWord();
        sublessonId = e.getWhich();
        Utility.enableclickView(frameLayout, false);
        viewPager.setEnabled(false);
        audioOverViewFragment = new AudioOverViewFragment();
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frame_layout, audioOverViewFragment, "FRAGMENT").commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AudioRecorded e) {
        // Only the word and the screen name are real here; the four context strings are empty and
        // the score is -1.
        YichiAnalytics.getInstance(this).audioRecorded("", "", "", "", e.getWord(), -1, e.getScreenName().name());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreGenerated e) {
        YichiAnalytics.getInstance(this).scoreGenerated("", "", "", "", e.getWord(), e.getScore(), e.getScreenName().name());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListenWord e) {
        YichiAnalytics.getInstance(this).listenAudio("", "", "", "", e.getWord(), e.getScreenName().name());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EvaluationError e) {
        // Writes a log line and also records a SpeechEvaluationException carrying the same error
        // string.
        YiChiLog.wtf("Profile Overview", "   " + e.getWord() + " " + e.getErrorString(), true);
        YiChiLog.logException(new SpeechEvaluationException(e.getErrorString()), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynthesisError e) {
        YiChiLog.wtf("AudioFragment", "   " + e.getWord() + " " + e.getErrorString(), true);
        YiChiLog.logException(new ChinesewordException(e.getErrorString()), true);
    }


    /**
     * Order matters: the tab position is read before the fetch so that the SUCCESS branch can
     * restore it with setCurrentItem(postion).
     */
    public void closeFragement() {
        Utility.enableclickView(frameLayout, true);
        viewPager.setEnabled(true);
        postion = getTabPosition();
        getSupportFragmentManager().beginTransaction().remove(audioOverViewFragment).commit();
        callApi();
    }


    public int getTabPosition() {
        return viewPager.getCurrentItem();
    }

    public String getAudioId() {
        return audioId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_overview);
        // Must run before the ViewModelProvider call, which needs the injected profileFactory.
        AndroidInjection.inject(this);

        sessionManager = new LoginSessionManager(this);
        // Binding has to precede any use of viewPager, frameLayout or tabLayout below.
        ButterKnife.bind(this);

        mAccessToken = sessionManager.getUserDetails().getSkUserId();

        //getting bundle data
        if (getIntent().getExtras() != null) {
         // If the extras lack "DATA", getString returns null and courseId becomes null instead of
         // keeping "1".
         courseId= getIntent().getExtras().getString("DATA");
        }

        profileViewModel = new ViewModelProvider(this, profileFactory).get(ProfileViewModel.class);


        userAgent = Util.getUserAgent(this, "Play Audio");

        exoPlayer = new ExoPlayer();
        // The helper receives the still-null field and returns the player that playSound,
        // resetSound, ShowCoin and onDestroy use.
        player = exoPlayer.initExoPlayer(player, this);
        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        viewPager.setUserInputEnabled(false);

        callApi();

        //init speech synthesis
        speechSynthesisUtility.initAudio(this, this,sessionManager);

        //init evluation
        speechEvalautionUtility.initEval(this, this,sessionManager);
    }


    /**
     * Puts the current courseId into the shared body, starts the request, and observes the
     * ViewModel's LiveData with this activity as lifecycle owner.
     */
    private void callApi() {
        body.addProperty("fk_hsk_course_id", courseId);
        profileViewModel.callProfileOverview("application/json", mAccessToken, body);
        profileViewModel.getProfileOverviewData().observe(this, response -> {
            processProfileData(response);
        });
    }

    /**
     * LOADING shows the progress dialog. SUCCESS rebuilds adapter, tabs and saved position. ERROR
     * serializes the whole response with Gson and hands it to apiErrorHandler with the status
     * message and the class name.
     */
    private void processProfileData(ServerResponse<ArrayList<AudioOverviewModel>> response) {
        switch (response.statusType) {
            case LOADING:
                showProgressDialog(this);
                break;
            case SUCCESS:
                dismissProgressDialog();
                // Titles are indexed by page position 0 to 2, so the adapter must expose no more
                // than three pages or tabTitles[position] throws.
                tabTitles = new String[]{getString(R.string.below_50), getString(R.string.between_50_80), getString(R.string.above_80)};
                audioOverviewModels = response.getData();
                profileOverviewPlaceHolderRecylerView = new ProfileOverviewPlaceHolderRecylerView(this, response.getData(), this);
                viewPager.setAdapter(profileOverviewPlaceHolderRecylerView);
                viewPager.invalidate();

                // The configure callback also calls setCurrentItem for every tab it sets up, which
                // is why the saved position is applied only after attach.
                new TabLayoutMediator(tabLayout, viewPager, ((tab, position) -> {

                    tab.setText(tabTitles[position]);
                    viewPager.setCurrentItem(tab.getPosition(), true);
                })).attach();

                viewPager.setCurrentItem(postion);
                tabLayout.addOnTabSelectedListener(onTabSelectedListener);
                break;
            case ERROR:
                dismissProgressDialog();
                Gson gson = new Gson();
                String json = gson.toJson(response);
                apiErrorHandler.apiError(this, sessionManager, this, response.getStatusMessage(), null, json, getLocalClassName());
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the @Subscribe methods receive events only while
        // the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the player and nulls the field. The player methods dereference it without a
        // check, so they must not run after this.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    public void stopEval() {
        speechEvalautionUtility.webSocketClose();
    }


    /**
     * Always returns null here, so any caller must handle a missing course list; getCoarseList and
     * getSubLessionList behave the same way.
     */
    public CourseViewPojo.HskcourseList getCourseList() {
        return null;
    }


    @Override
    public void updateTab(int pos) {

    }

    /**
     * Always 1 for this screen.
     */
    public int getFlag() {
        return 1;
    }

    /**
     * The coin value is ignored; the method only stops playback that is in progress.
     */
    public void ShowCoin(Integer coin) {
        if (player.isPlaying())
            player.stop();
    }

    /**
     * Posts a ScoreGenerated event that this activity's own subscriber receives while started and
     * logs with the profileoverviewscreen name.
     */
    public void setUpdateScore(UpdateScoreBean upDateScoreBean, AudioOverviewModel.AudioList list) {
        ScoreGenerated audioRecorded = new ScoreGenerated();
        audioRecorded.setWord(list.getAudioChineEngText());
        audioRecorded.setScore(upDateScoreBean.getScore());
        audioRecorded.setScreenName(YichiAnalytics.ScreenName.profileoverviewscreen);
        EventBus.getDefault().post(audioRecorded);
    }

    public CourseViewPojo.HskcourseList getCoarseList() {
        return null;
    }

    public String getSubLession() {
        return "1";
    }

    public SubLessonBean.Subliessionlist getSubLessionList() {
        return null;
    }

    /**
     * Sets the session voice to "female" before each synthesis call. fromLearn is not used.
     */
    public void startPlay(String text, boolean fromLearn) {
        sessionManager.setVoice("female");
        speechSynthesisUtility.playAudio(text);
    }

    public void pausePlay(String text, boolean fromLearn) {
        speechSynthesisUtility.pauseAudio(text);
    }

    /**
     * Streams the url through the ExoPlayer helper, using the player and user agent set up in
     * onCreate.
     */
    public void playSound(String url) {
        exoPlayer.play(player, url, userAgent, this, null);
    }

    public void resetSound() {
        if (player.isPlaying())
            player.stop();
    }
    /**
     * With recording permissions, evaluation starts 600 ms later through a Handler on the calling
     * thread's looper. Without them, onEndOfSpeech resets the fragment's speech state and the
     * permission request starts.
     */
    public void startEval(String text, boolean fromLearn) {
        if (PermissionsManager.getInstance(this).allRecordPermissionsGranted()) {
            Handler ha = new Handler();
            ha.postDelayed(new Runnable() {

                @Override
                public void run() {
                    speechEvalautionUtility.startEvaluvate(text);
                }
            }, 600);
        } else {
            onEndOfSpeech();
            checkPermission();
        }
    }

    /**
     * Linear scan that compares sublessonId case-insensitively with each model's sublesson id and
     * keeps the first hit. For example, "12" matches a model whose id is "12" even if a later
     * model also has "12".
     */
    public AudioOverviewModel getAudioOverview() {
        for (int i = 0; i < audioOverviewModels.size(); i++) {
            if (sublessonId.equalsIgnoreCase(audioOverviewModels.get(i).getSkHskSublessonId())) {
                audioOverviewModel = audioOverviewModels.get(i);
                break;
            }
        }
        return audioOverviewModel;
    }

    public void startOC(AudioViewBean audioBean) {

    }

    @OnClick({R.id.image_back})
    public void onClick(View view) {
        // Only the back image is wired to this handler, by the view binding.
        switch (view.getId()) {
            case R.id.image_back:
                onBackPressed();
                break;
        }
    }

    //speech interface
    @Override
    public void upadateScore(int overallScore) {
        // Forwards the score only when a detail fragment has been opened; otherwise it is dropped.
        if (audioOverViewFragment != null) {
            audioOverViewFragment.updateScore(overallScore);
        }
    }

    @Override
    public void onSpeakBegin() {
        if (audioOverViewFragment != null) {
            audioOverViewFragment.onSpeakBegin();
        }
    }

    @Override
    public void playFinish() {
        // Posts a SpeechFinish with an empty word before telling the fragment, so subscribers hear
        // about it even when no fragment exists.
        SpeechFinish speechFinish = new SpeechFinish();
        speechFinish.setWord("");
        EventBus.getDefault().post(speechFinish);
        if (audioOverViewFragment != null)
            audioOverViewFragment.getPlay();
    }

    @Override
    public void onSpeakPaused() {

    }

    @Override
    public void onSpeakResumed() {

    }

    @Override
    public void onEndOfSpeech() {

        if (audioOverViewFragment != null) {
            audioOverViewFragment.speechEnd();
        }
    }

    @Override
    public void errorSpeech() {
        // Reinitializes the evaluation utility first, so the next startEval works on a fresh
        // engine even if no fragment is open.
        speechEvalautionUtility.init();

        if (audioOverViewFragment != null) {
            audioOverViewFragment.error();
        }

    }

    @Override
    public void onVolumeChanged(int volume) {
        if (audioOverViewFragment != null) {
            audioOverViewFragment.onVolumeChanged(volume);
        }
    }

    @Override
    public void onSpeechResult(Result result, String text, String sid) {

    }

    @Override
    public void timeUp() {

        // A timeout is handled exactly like the end of speech.
        onEndOfSpeech();
    }

    public void setAudioBean(AudioViewBean audioBean) {

    }


    public ArrayList<AudioViewBean> getAudioBean() {
        return null;
    }


    TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tabs can be selected before the first successful load, when tabTitles is still null.
            if (tabTitles != null)
                YichiAnalytics.getInstance(ProfileOverviewActivity.this).overviewTabClicked(tabTitles[tab.getPosition()]);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Requests storage and microphone permissions together. Only onPermissionsDisable acts: the
     * first time it merely sets the session flag, and later times it shows the permission-required
     * alert.
     */
    private void checkPermission() {
        List<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permission.add(Manifest.permission.RECORD_AUDIO);
        permissionsManager = new PermissionsManager(this, new PermissionsManager.PermissionsResultCallback() {
            @Override
            public void onPermissionsAvailable(List<String> candidates) {

                if (candidates.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && candidates.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    candidates.contains(Manifest.permission.RECORD_AUDIO);
                }

            }

            @Override
            public void onPermissionsGranted(List<String> candidates) {
                if (candidates.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && candidates.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (candidates.contains(Manifest.permission.RECORD_AUDIO)) {

                    }
                }
            }

            @Override
            public void onPermissionsDisable(List<String> candidates) {

                if (sessionManager.getFirstPermission()) {
                    permissionRequiredAlert(ProfileOverviewActivity.this);
                } else {
                    sessionManager.setisFirstPermisson(true);
                }

            }

            @Override
            public void onPermissionsDenied(List<String> candidates) {
            }
        });
        // The list is copied into a String array because requestPermissions takes an array.
        permissionsManager.requestPermissions(permission.toArray(new String[permission.size()]));
    }
}
