/*
 * Hosts a learn fragment and a quiz fragment in one frame layout and switches between them from
 * two tabs or from intent extras. onCreate reads the "FLAG" extra to choose the source of the
 * sublesson: a course list's "next" fields for "1", or a SubLessonBean entry otherwise. It sets
 * the title and tab layout from the quiz count and opens the first fragment. The fragments call
 * back through TheoryInterface and the public getters, and audio runs through an ExoPlayer wrapper
 * and a speech-synthesis utility driven by EventBus events. Each onPause adds the elapsed time to
 * a stored total, updates the stored streak and posts it to the server.
 */
package com.elbenor.learning.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.elbenor.learning.R;
import com.elbenor.learning.events.LearnComplete;
import com.elbenor.learning.events.SpeechFinish;
import com.elbenor.learning.events.SpeechPause;
import com.elbenor.learning.events.SpeechPlay;
import com.elbenor.learning.events.SpeechResume;
import com.elbenor.learning.fragments.HskTheoryLearnFragment;
import com.elbenor.learning.fragments.TheoryQuizFragment;
import com.elbenor.learning.interfaces.SpeechInterface;
import com.elbenor.learning.interfaces.TheoryInterface;
import com.elbenor.learning.models.SubLessonBean;
import com.elbenor.learning.models.TheoryBean;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.AudioScreenFactory;
import com.elbenor.learning.networkUtils.factories.CourseViewFactory;
import com.elbenor.learning.networkUtils.viewModels.AudioScreenViewModel;
import com.elbenor.learning.networkUtils.viewModels.CourseViewViewModel;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.ExoPlayer;
import com.elbenor.learning.utility.SpeechSynthesisUtility;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utility.iflytek.Result;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.AndroidInjection;

import java.io.Serializable;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HskTheoryActivity extends BaseActivity implements TheoryInterface, Player.EventListener, SpeechInterface {
    /**
     * onActivityResult matches this request code, and a RESULT_OK reply for it switches to the
     * quiz tab.
     */
    private static final int OVERVIEW_REQ_CODE = 105;
    /**
     * Set only in the branch where FLAG is not "1"; it stays null when FLAG is "1", which is why
     * the LearnComplete handler checks it.
     */
    SubLessonBean.Subliessionlist subliessionlist;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.ll_icon)
    LinearLayout llIcon;
    @BindView(R.id.ll_single_tab)
    LinearLayout llSingleTab;
    @BindView(R.id.ll_double_tab)
    LinearLayout llDoubleTab;
    @BindView(R.id.image_icon)
    ImageView imageIcon;
    @BindView(R.id.text_coin)
    TextView textCoin;
    @BindView(R.id.text_single_learn)
    TextView textSingleLearn;
    @BindView(R.id.text_learn)
    TextView textLearn;
    @BindView(R.id.text_quiz)
    TextView textQuiz;
    /**
     * Holds "learn" or "quiz"; onPlayerStateChanged reads it so that only the learn fragment is
     * told when playback ends.
     */
    String presentFragment = "learn";
    TheoryInterface theoryInterface;
    ExoPlayer exoPlayer;
    /**
     * startTime is set in onCreate and onResume, endTime in onPause, and timeSpend is the stored
     * total plus the gap between them.
     */
    long timeSpend, startTime, endTime;
    private LoginSessionManager session;
    String mSubLessonId = "";
    /**
     * 1 when launched with FLAG "1", else 0; exposed through getFlag.
     */
    int flag = 0;
    /**
     * Stays "0" unless the course list supplies a non-null next quiz id.
     */
    String quizId = "0";
    int quizcount = 0;
    @BindView(R.id.image_settings)
    ImageView imageSettings;
    @Inject
    SpeechSynthesisUtility speechSynthesisUtility;
    @BindView(R.id.image_overview)
    ImageView imageOverview;
    @Inject
    CourseViewFactory courseViewFactory;
    @Inject
    ApiErrorHandler apiErrorHandler;
    @Inject
    AudioScreenFactory audioScreenFactory;
    CourseViewViewModel courseViewViewModel;
    /**
     * The quiz tab opens the quiz only while this is true; it is public, so code outside this
     * class can set it.
     */
    public boolean isQuizComplete = false;
    private CourseViewPojo.HskcourseList courseList;
    private SimpleExoPlayer player;
    String userAgent;
    /**
     * Most recent request body; the sublesson error path passes it to apiErrorHandler.
     */
    JsonObject body = new JsonObject();
    TheoryQuizFragment quizFragment;
    HskTheoryLearnFragment hskTheoryLearnFragment;
    AudioScreenViewModel audioScreenViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hsk_theory);
        AndroidInjection.inject(this);
        ButterKnife.bind(this);

        // Also reset in onResume, so every onPause measures from the last resume.
        startTime = System.currentTimeMillis();
        // playSound passes this user agent to every ExoPlayer play call.
        userAgent = Util.getUserAgent(this, "Play Audio");
        this.exoPlayer = new ExoPlayer();

        this.session = new LoginSessionManager(this);
        textCoin.setText(String.valueOf(session.getCoin()));
        // The activity listens to this player so that reaching STATE_ENDED can be forwarded to the
        // learn fragment.
        this.player = this.exoPlayer.initExoPlayer(this.player, getApplicationContext());
        this.player.addListener(this);

        theoryInterface = this;

        // Looked up once here so that every onPause reuses the same view model for the streak
        // call.
        audioScreenViewModel = new ViewModelProvider(this, audioScreenFactory).get(AudioScreenViewModel.class);

        // With no extras, no fragment is added and the title and tabs keep their layout defaults.
        if (getIntent().getExtras() != null) {
            Log.e("Flag", getIntent().getExtras().getString("FLAG"));
            if (getIntent().getExtras().getString("FLAG").equalsIgnoreCase("1")) {
                flag = 1;
                // In this branch the ids, the title and the quiz count all come from the course
                // list's "next" sublesson fields.
                courseList = (CourseViewPojo.HskcourseList) getIntent().getSerializableExtra("DATA");
                mSubLessonId = courseList.getNextSublessionId();
                if (courseList.getNextQuizId() != null) {
                    quizId = courseList.getNextQuizId();
                }
                quizcount = courseList.getQuizCount();
                textTitle.setText(courseList.getNextSublessionName());
                // A quiz count above zero shows the two-tab Learn/Quiz bar, for example 3 gives
                // two tabs; zero or less shows the single tab.
                if (courseList.getQuizCount() > 0) {
                    llDoubleTab.setVisibility(View.VISIBLE);
                    llSingleTab.setVisibility(View.GONE);
                } else {
                    llDoubleTab.setVisibility(View.GONE);
                    llSingleTab.setVisibility(View.VISIBLE);
                }

                // A non-null next quiz id opens the quiz first; otherwise a fresh learn fragment
                // is shown.
                if (courseList.getNextQuizId() != null) {
                    startQuizFragment();
                } else {
                    hskTheoryLearnFragment = new HskTheoryLearnFragment();
                    openLear();
                }
                // An optional "Type" extra then clicks a tab: "start_quiz" clicks the quiz tab,
                // which only acts if isQuizComplete is true, and any other value clicks the learn
                // tab.
                if (getIntent().getExtras().getString("Type") != null) {
                    if (getIntent().getExtras().getString("Type").equalsIgnoreCase("start_quiz")) {
                        textQuiz.callOnClick();
                    } else {
                        textLearn.callOnClick();
                    }
                }

            } else {
                flag = 0;
                courseList = (CourseViewPojo.HskcourseList) getIntent().getSerializableExtra("DATA");
                // The sublesson entry arrives under "request_pojo" and supplies the id, title and
                // quiz count.
                subliessionlist = (SubLessonBean.Subliessionlist) getIntent().getSerializableExtra("request_pojo");
                mSubLessonId = subliessionlist.getSkHskSublessonId();
                textTitle.setText(subliessionlist.getSublessonName());
                quizcount = subliessionlist.getQuizCount();
                if (subliessionlist.getQuizCount() > 0) {
                    llDoubleTab.setVisibility(View.VISIBLE);
                    llSingleTab.setVisibility(View.GONE);
                } else {
                    llDoubleTab.setVisibility(View.GONE);
                    llSingleTab.setVisibility(View.VISIBLE);
                }

                // "start_quiz" opens the quiz directly before clicking the quiz tab, so the quiz
                // shows even while isQuizComplete is false; any other value or no "Type" shows the
                // learn fragment.
                if (getIntent().getExtras().getString("Type") != null) {
                    if (getIntent().getExtras().getString("Type").equalsIgnoreCase("start_quiz")) {
                        startQuizFragment();
                        textQuiz.callOnClick();
                    } else {
                        hskTheoryLearnFragment = new HskTheoryLearnFragment();
                        openLear();
                        textLearn.callOnClick();
                    }
                } else {
                    hskTheoryLearnFragment = new HskTheoryLearnFragment();
                    openLear();
                    textLearn.callOnClick();
                }

            }
        }

        Gson gson = new Gson();
    }

    /**
     * Expects hskTheoryLearnFragment to be assigned already, and every caller creates a fresh one
     * first; the fragment gets the sublesson entry, null when FLAG was "1", under "request_pojo".
     */
    public void openLear() {
        Bundle args = new Bundle();
        args.putSerializable("request_pojo", subliessionlist);
        hskTheoryLearnFragment.setArguments(args);
        presentFragment = "learn";
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frame_layout, hskTheoryLearnFragment, "FRAGMENT").commit();
    }

    public CourseViewPojo.HskcourseList getCourseList() {
        return courseList;
    }

    /**
     * Returns the current sublesson id, which processSubLessonsApi moves forward as the user
     * advances.
     */
    public String getSubLession() {
        return mSubLessonId;
    }

    public String getquizid() {
        return quizId;
    }

    public int getFlag() {
        return flag;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only the end of playback is handled; every other state is ignored.
        switch (playbackState) {
            case Player.STATE_ENDED:
                if (presentFragment.equalsIgnoreCase("learn"))
                    hskTheoryLearnFragment.setEnd();
                break;
        }
    }

    @OnClick({R.id.image_back, R.id.ll_icon, R.id.text_learn, R.id.text_quiz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                onBackPressed();

                break;
            case R.id.ll_icon:
                // The coin area only logs an analytics event and changes no state.
                YichiAnalytics.getInstance(HskTheoryActivity.this).coinsClicked(YichiAnalytics.ScreenName.learnscreen.name());

                break;
            case R.id.text_learn:
                // A new learn fragment is created only when there is a quiz; with no quiz the
                // existing instance is shown again.
                if (quizcount > 0) {
                    hskTheoryLearnFragment = new HskTheoryLearnFragment();
                }
                textLearn.setTextColor(getResources().getColor(R.color.red));
                textQuiz.setTextColor(getResources().getColor(R.color.gray_text));
                textLearn.setBackgroundResource(R.drawable.rounded_red_left);
                textQuiz.setBackgroundResource(R.drawable.rounded_grey_right);

                // setArguments replaces the fragment's whole bundle, so after this tab click it
                // holds only "type" and not the "request_pojo" entry that openLear sets.
                Bundle args = new Bundle();
                args.putString("type", "question_type 3");
                hskTheoryLearnFragment.setArguments(args);

                presentFragment = "learn";
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frame_layout, hskTheoryLearnFragment, "FRAGMENT").commit();
                break;
            case R.id.text_quiz:
                // The quiz tab does nothing until isQuizComplete is true.
                if (isQuizComplete) {
                    startQuizFragment();
                }
                break;
        }
    }


    public void setTheoryBean(ArrayList<TheoryBean> theoryBean) {

    }

    @Override
    public void timeUp() {

    }

    @Override
    public void upadateScore(int score) {

    }

    @Override
    public void updateApi(SpeechResponse response) {

    }

    @Override
    public void updateTab(int position) {

    }

    /**
     * Always shows a new quiz fragment and sets presentFragment to "quiz", so a later end of
     * playback is no longer forwarded to the learn fragment.
     */
    @Override
    public void startQuizFragment() {
        textLearn.setTextColor(getResources().getColor(R.color.gray_text));
        textQuiz.setTextColor(getResources().getColor(R.color.red));
        textLearn.setBackgroundResource(R.drawable.rounded_grey_left);
        textQuiz.setBackgroundResource(R.drawable.rounded_red_right);
        quizFragment = new TheoryQuizFragment();
        presentFragment = "quiz";
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frame_layout, quizFragment, "FRAGMENT").commit();
    }

    /**
     * Fetches every sublesson of the lesson stored in the session; processSubLessonsApi then moves
     * to the entry after the current one.
     */
    @Override
    public void NextSublesson() {
        callSubLessonsApi(session.getlessonId());
    }

    @Override
    public void Next(int i) {
        if (subliessionlist.getQuizCount() > 0) {
        } else {
        }
    }

    @Override
    public void playSound(String audio) {
        // Any exception thrown while starting playback is caught and ignored, so the screen stays
        // as it is.
        try {
            exoPlayer.play(player, audio, userAgent, this, null);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the coin text shown on screen, which onCreate sets from the session.
     */
    public String getCoin() {
        return textCoin.getText().toString();
    }

    public SubLessonBean.Subliessionlist getSubLessionList() {
        return subliessionlist;
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing sublesson-list screen and clears those above
     * it; it gets FLAG "2" and the course list as "pojo", and this activity then finishes.
     * processSubLessonsApi also calls this after the last sublesson.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(HskTheoryActivity.this, NewHskSubLessionActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FLAG", "2");
        intent.putExtra("pojo", courseList);
        startActivity(intent);
        finish();
    }

    @Override
    public void errorSpeech() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
        // Speech audio is set up again on every resume.
        speechSynthesisUtility.initAudio(getApplicationContext(), this, session);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means the Subscribe handlers below receive
        // events only while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);


    }

    @Override
    public void onSpeakBegin() {
    }

    @Override
    public void onSpeakPaused() {
    }

    @Override
    public void onSpeakResumed() {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onVolumeChanged(int volume) {

    }

    @Override
    public void onSpeechResult(Result result, String text, String sid) {

    }

    public TheoryInterface getInterface() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the overview request code with RESULT_OK reacts, by clicking the quiz tab.
        if (requestCode == OVERVIEW_REQ_CODE) {
            if (resultCode == RESULT_OK) {
                textQuiz.callOnClick();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LearnComplete event) {
        // The analytics event is sent only when the screen opened from a sublesson entry, with
        // empty strings for the first two arguments.
        if (subliessionlist != null) {
            YichiAnalytics.getInstance(HskTheoryActivity.this).learnComplete("", "", subliessionlist.getSublessonName(), subliessionlist.getSublessionType());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpeechPlay event) {
        // Speech play, pause and resume events are each forwarded on the main thread to the speech
        // utility with the event's word.
        speechSynthesisUtility.playAudio(event.getWord());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpeechPause event) {
        speechSynthesisUtility.pauseAudio(event.getWord());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpeechResume event) {
        speechSynthesisUtility.resumeAudio(event.getWord());
    }

    public int getQuizCount() {
        return quizcount;
    }

    @Override
    public void playFinish() {
        // Tells subscribers that speech finished, using an empty word.
        SpeechFinish speechFinish = new SpeechFinish();
        speechFinish.setWord("");
        EventBus.getDefault().post(speechFinish);
    }


    @Override
    protected void onPause() {
        super.onPause();
        endTime = System.currentTimeMillis();
        // Example: a stored time of "120000" and a 30000 ms stay give 150000, which is saved under
        // the current course id and sent as the streak time; session.getTime() must parse as a
        // long.
        timeSpend = endTime - startTime + Long.parseLong(session.getTime());
        session.setCourseIDTime(session.getKeyCourseid(), String.valueOf(timeSpend));
        callUpdateStreaksAPI(timeSpend);
    }

    private void callUpdateStreaksAPI(long timeSpent) {

        // A last visit of "0" starts the streak at "0"; a visit yesterday adds one, for example
        // "4" becomes "5"; any other date keeps the streak value. Each case records today's date
        // and the time spent.
        if (session.getStreakse().getLastVisitedDate().equalsIgnoreCase("0")) {
            session.setStreaks("0", Utility.toDate(), String.valueOf(timeSpent));
        } else if (session.getStreakse().getLastVisitedDate().equalsIgnoreCase(Utility.getYesterdayDateString())) {
            int streak = Integer.parseInt(session.getStreakse().getStreak()) + 1;
            session.setStreaks(String.valueOf(streak), Utility.toDate(), String.valueOf(timeSpent));
        } else {
            session.setStreaks(session.getStreakse().getStreak(), Utility.toDate(), String.valueOf(timeSpent));
        }

        Gson gson = new Gson();
        // The session's streak object is turned into JSON text and parsed back into a JsonObject
        // to use as the request body.
        String prefJson = gson.toJson(session.getStreakse());
        JsonParser jsonParser = new JsonParser();
        audioScreenViewModel.callUpdateStreakApi(session.getdetails().getSkUserId(), jsonParser.parse(prefJson).getAsJsonObject());
        // Each response goes to processUpdateStreakApi, which drives the progress dialog.
        audioScreenViewModel.getStraek().observe(this, response -> processUpdateStreakApi(response));

    }

    private void processUpdateStreakApi(ServerResponse<String> response) {
        // LOADING shows the progress dialog, and both SUCCESS and ERROR dismiss it; an error is
        // reported with the serialised response and no request body.
        switch (response.statusType) {
            case LOADING:
                showProgressDialog(HskTheoryActivity.this);
                break;
            case SUCCESS:
                dismissProgressDialog();
                break;
            case ERROR:
                dismissProgressDialog();
                String stringJson = new Gson().toJson(response);
                apiErrorHandler.apiError(this, session, HskTheoryActivity.this, response.getStatusMessage(), null, stringJson, getLocalClassName());
                break;

        }
    }

    public void callSubLessonsApi(String lessionId) {
        // The body is kept in the field so that the error path can report what was sent.
        body = new JsonObject();
        body.addProperty("fk_hsk_lesson_Id", lessionId);

        courseViewViewModel = new ViewModelProvider(this, courseViewFactory).get(CourseViewViewModel.class);
        courseViewViewModel.callSubLessonApi(session.getdetails().getSkUserId(), body);
        courseViewViewModel.getSublessonList().observe(this, response -> processSubLessonsApi(response));

    }

    private void processSubLessonsApi(ServerResponse<SubLessonBean> response) {
        switch (response.statusType) {
            case LOADING:
                showProgressDialog(HskTheoryActivity.this);
                break;
            case SUCCESS:
                dismissProgressDialog();
                // Finds the current id in the returned list. For a list A, B, C with current A,
                // the current id becomes B; if no entry matches, only the dialog is dismissed.
                for (int j = 0; j < response.getData().getSubliessionlist().size(); j++) {
                    if (mSubLessonId.equalsIgnoreCase(response.getData().getSubliessionlist().get(j).getSkHskSublessonId())) {
                        if (j < (response.getData().getSubliessionlist().size() - 1)) {
                            mSubLessonId = response.getData().getSubliessionlist().get(j + 1).getSkHskSublessonId();
                            String sublesstion_type = response.getData().getSubliessionlist().get(j + 1).getSublessionType();
                            // A next entry whose type is not "theory" opens HskCourseDetailView
                            // with FLAG "0" and leaves this activity open; a "theory" entry
                            // reloads the learn fragment in place.
                            if (!sublesstion_type.equalsIgnoreCase("theory")) {
                                Intent intent = new Intent(HskTheoryActivity.this, HskCourseDetailView.class);
                                intent.putExtra("position", mSubLessonId);
                                intent.putExtra("FLAG", "0");
                                intent.putExtra("DATA", getCourseList());
                                intent.putExtra("request_pojo", (Serializable) response.getData().getSubliessionlist().get(j + 1));
                                startActivity(intent);
                            } else {
                                mSubLessonId = response.getData().getSubliessionlist().get(j + 1).getSkHskSublessonId();
                                body = new JsonObject();
                                // This body is not sent here; it replaces the stored body used by
                                // a later error report.
                                body.addProperty("fk_hsk_sublesson_Id", mSubLessonId);
                                hskTheoryLearnFragment = new HskTheoryLearnFragment();
                                openLear();
                            }

                        } else {
                            mSubLessonId = response.getData().getSubliessionlist().get(j).getSkHskSublessonId();
                            mSubLessonId = response.getData().getSubliessionlist().get(j).getSkHskSublessonId();
                            onBackPressed();

                        }
                        break;

                    }
                }
                break;
            case ERROR:
                dismissProgressDialog();
                String stringJson = new Gson().toJson(response);
                apiErrorHandler.apiError(this, session, HskTheoryActivity.this, response.getStatusMessage(), body, stringJson, getLocalClassName());
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fragment and speech references are dropped, and the player is detached from this
        // listener before it is released.
        if (hskTheoryLearnFragment != null) {
            hskTheoryLearnFragment = null;
        }
        if (quizFragment != null) {
            quizFragment = null;
        }
        speechSynthesisUtility = null;
        if (player != null) {
            player.removeListener(this);
            player.release();
        }
        EventBus.getDefault().unregister(this);
    }


}
