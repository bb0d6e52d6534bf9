/*
 * Hosts one sub-lesson's speaking practice: a learn screen, an oral challenge, a quiz, and the
 * oral challenge report and review. They are swapped in and out of a single frame_layout. The FLAG
 * extra sets an entry mode in flag. The audio list is then loaded either from the server through
 * AudioScreenViewModel or, in the onboarding demo (flag 4), from a bundled JSON asset, and
 * processResponse passes it to initialize, which picks the first screen. Speech synthesis and
 * evaluation utilities call back through SpeechInterface, and each callback is forwarded to
 * whichever fragment presentFragment names. EventBus events are turned into analytics calls, and
 * onPause stores time spent, the streak and the onboarding state in the session.
 */
package com.elbenor.learning.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jaygoo.widget.RangeSeekBar;
import com.warkiz.widget.IndicatorSeekBar;
import com.elbenor.learning.R;
import com.elbenor.learning.adapter.FirstViewRecylerview;
import com.elbenor.learning.customException.ChinesewordException;
import com.elbenor.learning.customException.SpeechEvaluationException;
import com.elbenor.learning.events.AskPermissions;
import com.elbenor.learning.events.AudioRecorded;
import com.elbenor.learning.events.EvaluationError;
import com.elbenor.learning.events.HintClicked;
import com.elbenor.learning.events.LearnComplete;
import com.elbenor.learning.events.ListenWord;
import com.elbenor.learning.events.OCEvent;
import com.elbenor.learning.events.Revisit;
import com.elbenor.learning.events.ScoreGenerated;
import com.elbenor.learning.events.SpeechFinish;
import com.elbenor.learning.events.SpeechPause;
import com.elbenor.learning.events.SpeechPlay;
import com.elbenor.learning.events.SpeechResume;
import com.elbenor.learning.events.SynthesisError;
import com.elbenor.learning.fragments.HskAudioViewFragment;
import com.elbenor.learning.fragments.LearnQuiz;
import com.elbenor.learning.fragments.OralChallengeFragment;
import com.elbenor.learning.fragments.OralChallengeReportFragment;
import com.elbenor.learning.fragments.OralChallengeReviewAnalysisFragment;
import com.elbenor.learning.interfaces.ExoPlayerStateInterface;
import com.elbenor.learning.interfaces.SpeechInterface;
import com.elbenor.learning.models.AudioViewBean;
import com.elbenor.learning.models.SubLessonBean;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.AudioScreenFactory;
import com.elbenor.learning.networkUtils.factories.CourseViewFactory;
import com.elbenor.learning.networkUtils.viewModels.AudioScreenViewModel;
import com.elbenor.learning.networkUtils.viewModels.CourseViewViewModel;
import com.elbenor.learning.receivers.NoInternetReceiver;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.services.ConnectionStateMonitor;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.sessionManagers.SettingsPojo;
import com.elbenor.learning.utility.ExoPlayer;
import com.elbenor.learning.utility.SpeechEvalautionUtility;
import com.elbenor.learning.utility.SpeechSynthesisUtility;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utility.iflytek.Result;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechDataHandler;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechEvaluationFactory;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechEvaluationViewModel;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;
import com.elbenor.learning.utils.PermissionsManager;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAnalytics;
import com.elbenor.learning.utils.YichiTooltip;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SpeechInterface so the injected synthesis and evaluation utilities, and the
 * evaluation view model, report back here. Most callbacks are relayed to the learn or oral
 * challenge fragment chosen by presentFragment.
 */
public class HskCourseDetailView extends BaseActivity implements SpeechInterface {

    @Inject
    AudioScreenFactory audioScreenFactory;
    /**
     * Created only in callApi, which the flag 4 path never calls. The streak update in onPause
     * (skipped for flag 4) and the next-sub-lesson load in processSubLessonsApi both reuse this
     * instance.
     */
    AudioScreenViewModel audioScreenViewModel;
    @Inject
    CourseViewFactory courseViewFactory;
    /**
     * Created lazily in callSubLessonsApi, the first time the next sub-lesson is looked up.
     */
    CourseViewViewModel courseViewViewModel;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.image_overview)
    ImageView imageOverview;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_settings)
    ImageView imageSettings;
    @BindView(R.id.text_oc)
    TextView textOc;
    @BindView(R.id.text_learn)
    TextView textLearn;
    @BindView(R.id.text_quiz)
    TextView textQuiz;
    @BindView(R.id.view_oc)
    View viewOc;
    @BindView(R.id.view_learn)
    View viewLearn;
    @BindView(R.id.text_speak)
    TextView textSpeak;
    @BindView(R.id.text_listen)
    TextView textListen;
    @BindView(R.id.text_next)
    TextView textNext;
    @BindView(R.id.text_skip)
    TextView textSkip;
    @BindView(R.id.text_learning)
    TextView textLearning;
    @BindView(R.id.text_learn_guide)
    TextView textLearnGuide;
    @BindView(R.id.image_icon)
    ImageView imageIcon;
    @BindView(R.id.ll_step_1)
    LinearLayout llStep1;
    @BindView(R.id.ll_step_2)
    LinearLayout llStep2;
    @BindView(R.id.ll_step_3)
    LinearLayout llStep3;
    @BindView(R.id.ll_total_listen)
    LinearLayout llTotalListen;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.image_record)
    ImageView imageRecord;
    @BindView(R.id.image_score)
    ImageView imageScore;
    @BindView(R.id.rlOverlay)
    RelativeLayout rlOverlay;
    @BindView(R.id.text_progress_score)
    TextView textProgressScore;
    @BindView(R.id.text_score)
    TextView textScore;
    public static String TAG = HskCourseDetailView.class.getCanonicalName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_gained_coins)
    TextView textGainedCoins;
    @BindView(R.id.ll_coin)
    LinearLayout llCoin;
    @BindView(R.id.ll_white_overlay)
    LinearLayout llWhiteOverlay;
    @BindView(R.id.ll_dialogOverlay)
    LinearLayout llDialogOverlay;
    @BindView(R.id.circularProgressbar)
    ProgressBar circularProgressbar;
    @BindView(R.id.text_chines_overlay)
    TextView textChinesOverlay;
    @BindView(R.id.text_go_it)
    TextView textGoIt;
    @BindView(R.id.ll_playbutton)
    LinearLayout llPlaybutton;
    @BindView(R.id.image_volume)
    ImageView imageVolume;
    @BindView(R.id.rl_volume)
    RelativeLayout rlVolume;
    @BindView(R.id.image_back_quiz)
    ImageView imageBackQuiz;
    @BindView(R.id.text_title_quiz)
    TextView textTitleQuiz;
    @BindView(R.id.rr_learn_toolbar)
    RelativeLayout rrLearnToolbar;
    @BindView(R.id.rr_quiz_toolbar)
    RelativeLayout rrQuizToolbar;
    @BindView(R.id.image_score_view)
    ImageView imageScoreView;
    private AudioRecord audio;
    private LoginSessionManager sessionManager;
    /**
     * Names the screen now in frame_layout: "learn", "oral", "quiz", "ocreport" or "ocreview".
     * Speech callbacks compare it case-insensitively, and only "learn" and "oral" receive them.
     * Until a screen opens it holds "nothing", so early callbacks go nowhere.
     */
    private String presentFragment = "nothing";
    /**
     * Filled in initialize from AudioRecord.getMinBufferSize for sampleRate, mono, 16-bit PCM.
     */
    private int bufferSize;
    /**
     * Sample rate in Hz used only for the minimum buffer size query.
     */
    private static final int sampleRate = 8000;
    String listen = "";
    /**
     * Public and replaced by a new instance in startLearn and in several initialize branches. The
     * learn-side callbacks and settings code call it directly, so it is created up front in
     * onCreate.
     */
    public HskAudioViewFragment hskAudioViewFragment;
    @Inject
    SpeechEvalautionUtility speechEvalautionUtility;
    @Inject
    SpeechSynthesisUtility speechSynthesisUtility;
    @Inject
    SpeechEvaluationFactory speechEvaluationFactory;
    SpeechEvaluationViewModel speechEvaluationViewModel;
    /**
     * fromLearn is static and is set by startPlay, pausePlay and startEval; playFinish and
     * upadateScore use it to pick the learn or oral side. fromOC stops a FLAG 3 entry from opening
     * the oral challenge again, and every onResume clears it.
     */
    public static boolean fromLearn, fromOC;
    public static boolean isSelected;
    private NoInternetReceiver noInternetReceiver = null;
    private String mSubLessonId = "";
    /**
     * These three record which tab asked the oral challenge to close. quizclick is set before
     * oralChallengeFragment.backPressed() and learnclick before onBackPressed(). startQuiz and
     * startLearn reset them.
     */
    public boolean oralclick = true;
    public boolean quizclick = false;
    public boolean learnclick = false;
    /**
     * Last breakdown item built in the oral branch of onSpeechResult. The text_oc tab passes it to
     * the new OralChallengeFragment under "DATA".
     */
    SpeechResponse ocSpeechResponse;
    /**
     * Static working copies of the settings checkboxes. selectSettings reloads them from
     * SettingsPojo each time it opens, and Save writes them back with setSetting.
     */
    public static boolean isCheckChar;
    public static boolean isCheckEng;
    private SubLessonBean.Subliessionlist subliessionlist;
    private CourseViewPojo.HskcourseList courseList;
    /**
     * Written through getPosition. showSettingsBubbleDirection shows the settings tooltip only
     * when it is 0.
     */
    int position;
    /**
     * Last learn-screen evaluation result. It is only reassigned when the spoken word is found in
     * the audio list, so onSpeechResult forwards whatever value it already holds otherwise.
     */
    SpeechResponse speechResponse;
    OralChallengeFragment oralChallengeFragment;
    LearnQuiz quizFragment;
    @Inject
    ApiErrorHandler apiErrorHandler;
    /**
     * Stays "0" unless a FLAG 1 entry supplies a non-null next quiz id; returned by getquizid.
     */
    String quizId = "0";
    int coin;
    private SimpleExoPlayer player;
    /**
     * Lets setAudioBean write the coin counter from the server total only on its first call. Later
     * coin text comes from onSpeechResult.
     */
    private boolean isFirstTime = true;
    /**
     * The tutorial steps shown by text_next, consumed in order: step 1, step 2, step 3, total
     * listen, score, then the overlay closes.
     */
    private boolean isFirstStepVisible = true, issecondStep = true, isThirdstep = true, isListen = true, isScore = true, QuizFirstTime = false;
    /**
     * True when every audio item has a non-zero score (see setAudioBean), or when a quiz entry
     * forces it. The oral challenge tab and the quiz tab open only while it is true.
     */
    boolean isAudioComplete = false;
    ExoPlayer exoPlayer;
    String userAgent;
    /**
     * Audio items for the oral challenge. startOC and processResponse fill it with a new
     * ArrayList, but the list holds the same SpeechResponse objects as audioViewBean. Once an oral
     * result arrives, onSpeechResult points it at audioViewBean's own list.
     */
    List<SpeechResponse> ocAudioList = new ArrayList<>();
    AudioViewBean audioViewBean;
    OralChallengeReportFragment oralChallengeReportFragment;
    OralChallengeReviewAnalysisFragment oralChallengeReviewFragment;
    @BindView(R.id.text_coin)
    TextView textCoin;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.image_top_icon)
    ImageView imageTopIcon;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    String audioId = "0";
    @BindView(R.id.rr_icon)
    LinearLayout rrIcon;
    @BindView(R.id.blur_view)
    RealtimeBlurView blurView;
    /**
     * Used for the toolbar title and as labels in analytics calls. processResponse and
     * processSubLessonsApi refresh them from server data.
     */
    String subLessonName, sublessonType;
    /**
     * startTime is reset in onCreate and in every onResume. onPause adds endTime minus startTime
     * to the stored course time to get timeSpend.
     */
    long endTime;
    long startTime;
    long timeSpend;
    /**
     * Request body of the latest sub-lesson or lesson call. The error handlers pass it along with
     * the serialized failed response.
     */
    JsonObject body = new JsonObject();
    private PermissionsManager permissionsManager;
    /**
     * flag records the entry mode chosen in onCreate: 0 for FLAG "0" or "3", 1, 2 (any other FLAG
     * value), 4 for the onboarding demo, and 5. seekvalue is the speech speed that the settings
     * dialog last saved.
     */
    int flag = 0, seekvalue = 1;
    /**
     * Request code for OverViewActivity; onActivityResult reacts only to this code with RESULT_OK.
     */
    private static final int OVERVIEW_REQ_CODE = 105;
    /**
     * For a FLAG 5 entry the extra "subLesson_ids" replaces this list, and its first element
     * becomes mSubLessonId.
     */
    private ArrayList<String> sublessonIds;
    public static boolean isRoleA = true;

    /**
     * Onboarding progress. onPause saves its name in the session, and checkForOnBoardScreenState
     * reads it back to decide what the demo shows next.
     */
    public enum ONBOARDING_STATES {
        LEARN,
        OC,
        QUIZ,
        OCREPORT,
        OCREVIEW
    }

    /**
     * Starts at LEARN and is changed by checkForOnBoardScreenState or setCurrentScreenState.
     * onPause stores it on every pause, whatever the entry mode.
     */
    private ONBOARDING_STATES currentScreenState = ONBOARDING_STATES.LEARN;

    /**
     * Stores the position rather than returning it; showSettingsBubbleDirection reads it.
     */
    public void getPosition(int position) {
        this.position = position;
    }

    public void setCurrentScreenState(ONBOARDING_STATES currentScreenState) {
        this.currentScreenState = currentScreenState;
    }

    /**
     * Sizes a buffer with available(), fills it with one read and decodes it as UTF-8. Returns
     * null when opening or reading throws an IOException.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("audio_response.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the @BindView fields would find no
        // views.
        setContentView(R.layout.activity_hsk_course_detail);

        // Fills the @Inject factories and utilities. The view model set-up and callApi below
        // depend on them.
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
        sessionManager = new LoginSessionManager(this);
        startTime = System.currentTimeMillis();
        noInternetReceiver = new NoInternetReceiver();
        sublessonIds = new ArrayList<>();
        sessionManager.setFirstTime();

        // The fragments are created up front so the isVisible checks in onBackPressed and the
        // learn callbacks have an instance before any screen is opened.
        oralChallengeReviewFragment = new OralChallengeReviewAnalysisFragment();
        oralChallengeReportFragment = new OralChallengeReportFragment();
        hskAudioViewFragment = new HskAudioViewFragment();

        if (getIntent().getExtras() != null) {
            courseList = (CourseViewPojo.HskcourseList) getIntent().getSerializableExtra("DATA");
        }

        rrQuizToolbar.setVisibility(View.GONE);
        rrLearnToolbar.setVisibility(View.VISIBLE);

        // Reading the FLAG extra assumes it is present. For "1" the ids and names come from
        // courseList, so the "DATA" extra must have held a HskcourseList.
        if (getIntent().getExtras().getString("FLAG").equalsIgnoreCase("1")) {
            flag = 1;
            mSubLessonId = courseList.getNextSublessionId();

            if (courseList.getNextQuizId() != null) {
                quizId = courseList.getNextQuizId();
            }

            mSubLessonId = courseList.getNextSublessionId();
            subLessonName = courseList.getLastLessionName();
            sublessonType = courseList.getSublessionType();

        } else if (getIntent().getExtras().getString("FLAG").equalsIgnoreCase("0") || getIntent().getExtras().getString("FLAG").equalsIgnoreCase("3")) {
            // FLAG "0" and "3" both take the sub-lesson from the "request_pojo" extra; "3" also
            // makes initialize open the oral challenge first.
            flag = 0;
            subliessionlist = (SubLessonBean.Subliessionlist) getIntent().getSerializableExtra("request_pojo");
            mSubLessonId = subliessionlist.getSkHskSublessonId();
            subLessonName = subliessionlist.getSublessonName();
            sublessonType = subliessionlist.getSublessionType();
            audioId = subliessionlist.getFkHskAudioId();

        } else if (getIntent().getExtras().getString("FLAG").equalsIgnoreCase("4")) {
            // Onboarding demo: only the title comes from the extras. The audio list is read from
            // the asset further down, and no sub-lesson id is set.
            subLessonName = getIntent().getExtras().getString("sublesson_name");
            flag = 4;
        } else if (getIntent().getExtras().getString("FLAG").equalsIgnoreCase("5")) {
            // FLAG 5 keeps the passed sub-lesson and starts from the first id in "subLesson_ids".
            flag = 5;
            subliessionlist = (SubLessonBean.Subliessionlist) getIntent().getSerializableExtra("request_pojo");
            sublessonIds = getIntent().getStringArrayListExtra("subLesson_ids");
            mSubLessonId = sublessonIds.get(0);
        } else {
            // Any other FLAG value is itself the sub-lesson id and the interim title. Here "DATA"
            // is read as a String audio id, not as the course list.
            flag = 2;
            mSubLessonId = getIntent().getExtras().getString("FLAG");
            subLessonName = getIntent().getExtras().getString("FLAG");
            sublessonType = getIntent().getExtras().getString("Type");
            audioId = getIntent().getExtras().getString("DATA");
        }

        // The title set here is interim; processResponse replaces it with the sub-lesson name from
        // the loaded data.
        if (subLessonName != null) {
            textTitle.setText(subLessonName);
        }

        // ViewModelProvider returns the same instance for this activity each time, so
        // processResponse's second get and init work on this object.
        speechEvaluationViewModel = new ViewModelProvider(this, speechEvaluationFactory).get(SpeechEvaluationViewModel.class);
        speechEvaluationViewModel.init(this, speechEvalautionUtility, speechSynthesisUtility, sessionManager, this);
        // The monitor is tied to this activity's lifecycle. Each report of lost connectivity
        // resets evaluation and informs the active screen through noInternet.
        ConnectionStateMonitor connectionStateMonitor = new ConnectionStateMonitor(this);
        connectionStateMonitor.observe(this, isConnected -> {
            if (!isConnected)
                noInternet();
        });


        // The demo needs no network: it hides the back buttons, parses the bundled list and
        // resumes at the saved onboarding step. Every other mode fetches the list through callApi.
        if (getIntent().getExtras().getString("FLAG").equalsIgnoreCase("4")) {
            hideBackButtons();
            setStaticAudioList();
            checkForOnBoardScreenState();
        } else {
            callApi();
        }


        init();
    }

    /**
     * The settings tooltip is shown only when the stored position is 0; otherwise nothing happens.
     */
    public void showSettingsBubbleDirection() {
        if (position == 0) {
            String tip = getString(R.string.tooltip_settings);
            YichiTooltip.getInstance().tooTip(this, imageSettings, tip, Gravity.BOTTOM, true, true);
        }
    }

    /**
     * Example: a saved "QUIZ" sets QUIZ and shows the welcome-back dialog with the quiz button.
     * "OCREVIEW" is folded into OCREPORT. With nothing saved, the demo opens the learn screen.
     */
    private void checkForOnBoardScreenState() {
        String onBoardingState = ONBOARDING_STATES.LEARN.toString();
        if (sessionManager.getOnBoardingState() != null && !sessionManager.getOnBoardingState().isEmpty())
            onBoardingState = sessionManager.getOnBoardingState();
        if (onBoardingState.equalsIgnoreCase(ONBOARDING_STATES.LEARN.toString())) {
            currentScreenState = ONBOARDING_STATES.LEARN;
            openLear();
        } else if (onBoardingState.equalsIgnoreCase(ONBOARDING_STATES.OC.toString())) {
            currentScreenState = ONBOARDING_STATES.OC;
            showOnBoardingAlert(true);
        } else if (onBoardingState.equalsIgnoreCase(ONBOARDING_STATES.QUIZ.toString())) {
            currentScreenState = ONBOARDING_STATES.QUIZ;
            showOnBoardingAlert(true);
        } else if (onBoardingState.equalsIgnoreCase(ONBOARDING_STATES.OCREPORT.toString()) || onBoardingState.equalsIgnoreCase(ONBOARDING_STATES.OCREVIEW.toString())) {
            currentScreenState = ONBOARDING_STATES.OCREPORT;
            showOnBoardingAlert(false);
        }
    }

    /**
     * Title, text and button label come from currentScreenState. The click handler then chooses
     * its action by comparing the button label with the same string resources, so the label
     * written here decides whether the tap starts the quiz, starts the oral challenge or goes to
     * signup.
     */
    public void showOnBoardingAlert(boolean showWelcomeBack) {
        View dialogView = getLayoutInflater().inflate(R.layout.fragment_new_instruction_onboarding, null);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.DialogTheme).create();
        dialog.setView(dialogView);
        final Button buttonLetsGetStarted = dialogView.findViewById(R.id.button_lets_get_started);
        final TextView titleTV = dialogView.findViewById(R.id.tv_instruction_title);
        final TextView desReportTV = dialogView.findViewById(R.id.tv_instruction_description);
        // In the LEARN state the dialog offers the quiz, so finishing the learn part leads
        // straight to the quiz.
        if (currentScreenState == ONBOARDING_STATES.LEARN) {
            buttonLetsGetStarted.setText(getString(R.string.start_quiz_on_board));
            titleTV.setText(R.string.well_done);
            desReportTV.setText(R.string.start_quiz_text);
        } else if (currentScreenState == ONBOARDING_STATES.OC) {
            if (showWelcomeBack) titleTV.setText(R.string.welcome_back);
            else titleTV.setText(R.string.well_done);
            buttonLetsGetStarted.setText(getString(R.string.start_oral_challenge));
            desReportTV.setText(R.string.start_oc_text);
        } else if (currentScreenState == ONBOARDING_STATES.QUIZ) {
            if (showWelcomeBack) titleTV.setText(R.string.welcome_back);
            else titleTV.setText(R.string.well_done);
            buttonLetsGetStarted.setText(getString(R.string.start_quiz_on_board));
            desReportTV.setText(R.string.start_quiz_text);
        } else if (currentScreenState == ONBOARDING_STATES.OCREPORT) {
            buttonLetsGetStarted.setText(getString(R.string.btn_continue));
            titleTV.setText(R.string.practice_makes);
            desReportTV.setText(R.string.keep_retaking);
            buttonLetsGetStarted.setText(getString(R.string.btn_continue));
        }
        // Touches outside do not close the dialog, so the user must use its button or back.
        dialog.setCanceledOnTouchOutside(false);
        buttonLetsGetStarted.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is dismissed first. The next screen then replaces frame_layout with no
            // dialog left over it.
            if (buttonLetsGetStarted.getText().toString().equalsIgnoreCase(getString(R.string.start_quiz_on_board))) {
                YichiAnalytics.getInstance(HskCourseDetailView.this).startQuiz("Demo", "Demo", "Greeting Words", "practical", YichiAnalytics.ScreenName.onboardingscreen.name());
                startQuiz();
            } else if (buttonLetsGetStarted.getText().toString().equalsIgnoreCase(getString(R.string.start_oral_challenge))) {
                YichiAnalytics.getInstance(HskCourseDetailView.this).ocEvent("start OC", "Demo", "Demo", "Greeting Words", "practical", YichiAnalytics.ScreenName.onboardingscreen.name());
                // In the demo, startOC keeps the list from processResponse, so audio items are not
                // copied or reset here.
                startOC(audioViewBean);
            } else if (buttonLetsGetStarted.getText().toString().equalsIgnoreCase(getString(R.string.btn_continue))) {
                YichiAnalytics.getInstance(HskCourseDetailView.this).continueClicked(YichiAnalytics.ScreenName.onboardingscreen.name());
                // Records that the demo audios were attended before leaving for signup.
                sessionManager.createDemoAudiosAttendedStatus();
                openSignupScreen();
            }

        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Reacting only on ACTION_UP means one back press finishes the activity once
                // rather than twice.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    finish();
                    return true;
                }
                return false;
            }
        });
        dialog.show();
    }

    private void hideBackButtons() {
        imageBack.setVisibility(View.GONE);
        imageOverview.setVisibility(View.GONE);
        imageBackQuiz.setVisibility(View.GONE);
    }

    /**
     * Finishing keeps a back press on the signup screen from returning to the demo.
     */
    private void openSignupScreen() {
        startActivity(new Intent(HskCourseDetailView.this, NewSignupActivity.class));
        finish();
    }

    /**
     * The asset text goes through JSONObject and back to a string, then Gson reads it with a
     * TypeToken because ServerResponse is generic. A JSONException is only printed, and no screen
     * opens in that case.
     */
    private void setStaticAudioList() {
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            ServerResponse<AudioViewBean> response = new Gson().fromJson(obj.toString(), new TypeToken<ServerResponse<AudioViewBean>>() {
            }.getType());
            processResponse(response.getData());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A fresh body is built for each call, so the error handler reports this sub-lesson id.
     * Results arrive on the observer as LOADING, SUCCESS or ERROR.
     */
    private void callApi() {
        body = new JsonObject();
        YiChiLog.logKeyValuePair("hsk_sublesson_id", mSubLessonId);
        body.addProperty("fk_hsk_sublesson_Id", mSubLessonId);
        audioScreenViewModel = new ViewModelProvider(HskCourseDetailView.this, audioScreenFactory).get(AudioScreenViewModel.class);
        audioScreenViewModel.callAudioViewApi(sessionManager.getdetails().getSkUserId(), body);
        audioScreenViewModel.getAudioViewList().observe(this, this::processAudioViewApi);
    }

    /**
     * LOADING shows the progress dialog, and both SUCCESS and ERROR dismiss it. On error the
     * handler gets the request body and the whole response serialized as JSON.
     */
    private void processAudioViewApi(ServerResponse<AudioViewBean> response) {
        switch (response.statusType) {
            case ERROR:
                dismissProgressDialog();
                String errorString = new Gson().toJson(response);
                apiErrorHandler.apiError(this, sessionManager, HskCourseDetailView.this, response.getStatusMessage(), body, errorString, getLocalClassName());
                break;
            case LOADING:
                showProgressDialog(this);
                break;
            case SUCCESS:
                dismissProgressDialog();
                processResponse(response.getData());
                break;
        }
    }

    /**
     * Null data is ignored. Otherwise the order matters: ocAudioList is refilled, initialize picks
     * the first screen, and then setAudioBean recomputes isAudioComplete from the scores, which
     * overrides any value initialize forced. The same path runs again when processSubLessonsApi
     * loads the next sub-lesson here.
     */
    private void processResponse(AudioViewBean data) {
        audioViewBean = data;
        if (audioViewBean != null) {
            ocAudioList = new ArrayList<>(audioViewBean.getAudiolist());
            initialize();
            setAudioBean(audioViewBean);
            subLessonName = audioViewBean.getSublesson_name();
            textTitle.setText(subLessonName);
            // Re-initialises the existing view model now that the audio data is in place.
            speechEvaluationViewModel = new ViewModelProvider(this, speechEvaluationFactory).get(SpeechEvaluationViewModel.class);
            speechEvaluationViewModel.init(this, speechEvalautionUtility, speechSynthesisUtility, sessionManager, this);
        }
    }

    private void processResult(ServerResponse<SpeechResponse> response) {

        switch (response.statusType) {

            case ERROR:
                break;
            case LOADING:
                Log.d("response_score", "Loading");
                break;
            case SUCCESS:
                break;
        }
    }

    /**
     * Picks the first screen from the FLAG and Type extras, sets up the first-run tutorial
     * overlay, builds a new player, initialises both speech utilities and queries the recording
     * buffer size.
     */
    private void initialize() {


        if (getIntent().getExtras() != null) {
            // With a next quiz id the quiz opens with completion forced true; otherwise the learn
            // screen opens. A Type extra then clicks the quiz or learn tab.
            if (getIntent().getExtras().getString("FLAG").equalsIgnoreCase("1")) {
                if (courseList.getNextQuizId() != null) {
                    isAudioComplete = true;
                    startQuiz();
                } else {
                    hskAudioViewFragment = new HskAudioViewFragment();
                    openLear();
                }

                if (getIntent().getExtras().getString("Type") != null) {
                    if (getIntent().getExtras().getString("Type").equalsIgnoreCase("start_quiz")) {
                        isAudioComplete = true;
                        textQuiz.callOnClick();
                    } else {
                        textLearn.callOnClick();
                    }
                }
            } else if (getIntent().getExtras().getString("FLAG").equalsIgnoreCase("3")) {
                // Opens the oral challenge only once until onResume clears fromOC again; after
                // that this entry shows the learn screen.
                if (!fromOC) {
                    fromOC = true;
                    startOC(audioViewBean);
                } else {
                    hskAudioViewFragment = new HskAudioViewFragment();
                    openLear();
                }
            } else if (getIntent().getExtras().getString("Type") != null && getIntent().getExtras().getString("Type").equalsIgnoreCase("start_quiz")) {
                // A "start_quiz" Type without FLAG "1" or "3" also goes straight to the quiz.
                startQuiz();
                isAudioComplete = true;
                textQuiz.callOnClick();
            } else {
                // Default: a fresh learn fragment, then a learn tab click to set the tab state.
                hskAudioViewFragment = new HskAudioViewFragment();
                openLear();
                textLearn.callOnClick();
            }
        }
        userAgent = Util.getUserAgent(this, "Play Audio");
        // On the first run the tutorial overlay covers the screen, and the toolbar icons and
        // llMain stay disabled until text_next reaches the last step or text_skip is tapped.
        if (sessionManager.checkIsFirstTime()) {
            llStep1.setVisibility(View.VISIBLE);
            imageOverview.setEnabled(false);
            imageSettings.setEnabled(false);
            Utility.enableclickView(llMain, false);
            rlOverlay.setVisibility(View.VISIBLE);
        } else {
            rlOverlay.setVisibility(View.GONE);
            QuizFirstTime = false;
            imageOverview.setEnabled(true);
            imageSettings.setEnabled(true);
            Utility.enableclickView(llMain, true);
        }
        llWhiteOverlay.setVisibility(View.GONE);
        initExoplayer();

        speechSynthesisUtility.initAudio(getApplicationContext(), this, sessionManager);
        speechEvalautionUtility.initEval(this, this, sessionManager);
        // Returning true consumes every touch, so nothing under the tutorial overlay reacts while
        // it is shown.
        rlOverlay.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Same for the volume hint: touches stop at rlVolume until text_go_it hides it.
        rlVolume.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // getMinBufferSize reports an unsupported configuration with a negative error code rather
        // than an exception. Any exception thrown is logged as non-fatal.
        try {
            bufferSize = AudioRecord.getMinBufferSize(sampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        } catch (Exception e) {
            YiChiLog.logException(e, false);
        }

    }

    /**
     * Releases any earlier player before building a new one, because initialize, and so this
     * method, runs again when another sub-lesson loads here.
     */
    private void initExoplayer() {
        exoPlayer = new ExoPlayer();
        if (player != null)
            player.release();
        player = exoPlayer.initExoPlayer(player, this);
    }

    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Passes the sub-lesson from the extras (null for entries that did not supply one) and swaps
     * the learn fragment into frame_layout under the tag "FRAGMENT". No back stack entry is added,
     * so back presses rely on the isVisible checks in onBackPressed.
     */
    public void openLear() {
        YiChiLog.i("AudioFragment", "AudioActivity:" + new Gson().toJson(subliessionlist));
        Bundle bundle = new Bundle();
        bundle.putSerializable("request_pojo", subliessionlist);
        hskAudioViewFragment.setArguments(bundle);
        presentFragment = "learn";
        rrQuizToolbar.setVisibility(View.GONE);
        rrLearnToolbar.setVisibility(View.VISIBLE);
        textTitle.setText(subLessonName);
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frame_layout, hskAudioViewFragment, "FRAGMENT").commit();
    }

    /**
     * One ButterKnife handler for the toolbar, the tab buttons and the tutorial controls.
     * updateTab and onActivityResult reuse it through performClick and callOnClick.
     */
    @OnClick({R.id.image_back, R.id.image_overview, R.id.image_settings, R.id.ll_step_1, R.id.ll_step_2, R.id.ll_step_3, R.id.ll_total_listen, R.id.ll_score, R.id.text_skip, R.id.text_oc, R.id.text_go_it, R.id.text_learn, R.id.text_next, R.id.text_quiz, R.id.rr_icon, R.id.image_back_quiz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
            case R.id.image_back_quiz:
                this.onBackPressed();
                break;
            case R.id.image_overview:
                // Flag 1 takes the analytics labels from courseList, other modes from
                // subliessionlist, whichever was filled in onCreate.
                if (flag == 1) {
                    YichiAnalytics.getInstance(HskCourseDetailView.this).reportViewed("", "", courseList.getLastLessionName(), courseList.getSublessionType(), YichiAnalytics.ScreenName.learnscreen.name());
                } else
                    YichiAnalytics.getInstance(HskCourseDetailView.this).reportViewed("", "", subliessionlist.getSublessonName(), subliessionlist.getSublessionType(), YichiAnalytics.ScreenName.learnscreen.name());

                // The result is handled in onActivityResult with OVERVIEW_REQ_CODE.
                Intent intent = new Intent(HskCourseDetailView.this, OverViewActivity.class);
                intent.putExtra("request_pojo", mSubLessonId);
                intent.putExtra("DATA", courseList);
                intent.putExtra("FLAG", 1);
                intent.putExtra("Type", 1);
                startActivityForResult(intent, OVERVIEW_REQ_CODE);
                break;
            case R.id.image_settings:
                YichiAnalytics.getInstance(HskCourseDetailView.this).settingsClicked();
                // The learn fragment gets the tap first for its direction bubble; the settings
                // dialog opens only when it returns false.
                if (!hskAudioViewFragment.checkUpdateDirectionBubbleState(R.id.image_settings))
                    selectSettings(view);
                break;
            case R.id.rr_icon:
                YichiAnalytics.getInstance(HskCourseDetailView.this).coinsClicked(YichiAnalytics.ScreenName.learnscreen.name());
                break;

            case R.id.text_oc:
                Utility.preventTwoClick(view);
                // Nothing happens while the oral challenge is already visible or while some audio
                // item is still unscored.
                if (oralChallengeFragment != null && oralChallengeFragment.isVisible()) {
                    // already showing the oral challenge
                } else if (isAudioComplete) {

                    // A new evaluation utility is built for each oral challenge start and must be
                    // initialised before it is handed to the view model.
                    speechEvalautionUtility = new SpeechEvalautionUtility();
                    speechEvalautionUtility.initEval(this, this, sessionManager);
                    // the recordings start through the view model, so it takes the new one too
                    speechEvaluationViewModel.init(this, speechEvalautionUtility, speechSynthesisUtility, sessionManager, this);
                    oralclick = true;
                    textLearn.setTextColor(getResources().getColor(R.color.gray));
                    textOc.setTextColor(getResources().getColor(R.color.red));
                    textQuiz.setTextColor(getResources().getColor(R.color.chinese_grey));
                    textLearn.setBackgroundResource(R.drawable.rounded_grey_left);
                    textOc.setBackgroundResource(R.drawable.rounded_red_center);
                    textQuiz.setBackgroundResource(R.drawable.rounded_grey_right);
                    // Unlike startOC, this path passes the current ocAudioList and the last oral
                    // breakdown to the fragment as arguments.
                    oralChallengeFragment = new OralChallengeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("request_pojo", (Serializable) ocAudioList);
                    bundle.putSerializable("DATA", ocSpeechResponse);
                    oralChallengeFragment.setArguments(bundle);
                    viewLearn.setVisibility(View.GONE);
                    viewOc.setVisibility(View.GONE);
                    presentFragment = "oral";
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frame_layout, oralChallengeFragment, "FRAGMENT").commit();
                }
                break;
            case R.id.text_learn:
                Utility.preventTwoClick(view);
                Utility.preventTwoClick(view);
                // When the oral challenge is visible, learnclick is set and the back press asks
                // that fragment to close rather than replacing it directly.
                if (hskAudioViewFragment != null && hskAudioViewFragment.isVisible()) {
                    // already showing the learn screen
                } else if (oralChallengeFragment != null && oralChallengeFragment.isVisible()) {
                    learnclick = true;
                    onBackPressed();
                } else {
                    startLearn();
                }
                break;
            case R.id.text_quiz:
                Utility.preventTwoClick(view);
                // While the oral challenge shows, a quiz tap asks it to back out first and sets
                // quizclick. Otherwise the quiz opens only when all audio is complete.
                if (quizFragment != null && quizFragment.isVisible()) {
                    // already showing the quiz
                } else if (oralChallengeFragment != null && oralChallengeFragment.isVisible() && oralclick) {
                    quizclick = true;
                    oralChallengeFragment.backPressed();
                } else {
                    if (isAudioComplete) {
                        startQuiz();
                        quizclick = false;
                        if (QuizFirstTime) {
                            Utility.enableclickView(llMain, false);
                            rlVolume.setVisibility(View.VISIBLE);
                            QuizFirstTime = false;
                        }

                    }
                }
                break;
            case R.id.text_next:
                // Each tap advances one step. The first tap swaps step 1 for step 2, the fourth
                // shows the score step, and the fifth hides the overlay and re-enables the toolbar
                // and llMain. Later taps do nothing.
                if (isFirstStepVisible) {
                    llStep2.setVisibility(View.VISIBLE);
                    llStep1.setVisibility(View.GONE);
                    isFirstStepVisible = false;
                } else if (issecondStep) {
                    llStep3.setVisibility(View.VISIBLE);
                    llStep2.setVisibility(View.GONE);
                    issecondStep = false;
                } else if (isThirdstep) {
                    llTotalListen.setVisibility(View.VISIBLE);
                    llStep3.setVisibility(View.GONE);
                    isThirdstep = false;
                } else if (isListen) {
                    llScore.setVisibility(View.VISIBLE);
                    llTotalListen.setVisibility(View.GONE);
                    isListen = false;
                } else if (isScore) {
                    rlOverlay.setVisibility(View.GONE);
                    isScore = false;
                    imageOverview.setEnabled(true);
                    imageSettings.setEnabled(true);
                    Utility.enableclickView(llMain, true);
                }
                break;
            case R.id.text_skip:
                // Skip closes the tutorial at any step without advancing the step flags.
                YichiAnalytics.getInstance(this).skipTutorial(YichiAnalytics.ScreenName.learnscreen);
                rlOverlay.setVisibility(View.GONE);
                Utility.enableclickView(llMain, true);
                imageOverview.setEnabled(true);
                imageSettings.setEnabled(true);
                break;
            case R.id.text_go_it:
                // Closes the volume hint and re-enables the screen that showed it.
                rlVolume.setVisibility(View.GONE);
                Utility.enableclickView(llMain, true);
                imageOverview.setEnabled(true);
                imageSettings.setEnabled(true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored. A "start_quiz" FLAG opens the quiz tab, and any other value
        // opens the learn tab.
        if (requestCode == OVERVIEW_REQ_CODE && resultCode == RESULT_OK) {
            if (data.getExtras().getString("FLAG").equals("start_quiz")) {
                textQuiz.callOnClick();
            } else
                textLearn.callOnClick();
        }

    }

    /**
     * Loads the saved settings into the dialog. The checkbox rows toggle the static flags, and
     * Save converts the seek bar position back into a speed value before storing it.
     */
    private void selectSettings(View view) {
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(this);
        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_setting_alert, viewGroup, false);
        SettingsPojo settingsPojo = sessionManager.getSettings();
        isCheckChar = settingsPojo.getIsChar();
        isCheckEng = settingsPojo.getIsEng();
        LinearLayout ll_meaning = dialogView.findViewById(R.id.ll_meaning);
        LinearLayout ll_charcter = dialogView.findViewById(R.id.ll_charcter);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        Button btn_save = dialogView.findViewById(R.id.btn_save);
        CheckBox check_char = dialogView.findViewById(R.id.check_char);
        CheckBox check_eng = dialogView.findViewById(R.id.check_eng);
        IndicatorSeekBar seekbar = dialogView.findViewById(R.id.seekbar);
        RangeSeekBar sb_steps_6 = dialogView.findViewById(R.id.sb_steps_6);
        dialogBuilder.setView(dialogView);
        int speed = settingsPojo.getSpeed();
        sb_steps_6.setProgress(settingsPojo.getSpeed());
        android.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();

        // Stored speed to seek bar position: 12→0, 25→17, 38→33, 50→50, 67→67, 75→83, 100→100. Any
        // other stored value leaves the seek bar where the layout put it.
        if (speed == 12) {
            seekbar.setProgress(0);
        } else if (speed == 25) {
            seekbar.setProgress(17);
        } else if (speed == 38) {
            seekbar.setProgress(33);
        } else if (speed == 50) {
            seekbar.setProgress(50);
        } else if (speed == 67) {
            seekbar.setProgress(67);
        } else if (speed == 75) {
            seekbar.setProgress(83);
        } else if (speed == 100) {
            seekbar.setProgress(100);
        }

        Log.d("seekbarstart", String.valueOf(seekbar.getIndicator()));

        if (isCheckChar) {
            check_char.setChecked(true);
        }
        if (isCheckEng) {
            check_eng.setChecked(true);
        }

        // Tapping the row toggles both the checkbox and the static flag, so they stay in step.
        ll_charcter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckChar) {
                    check_char.setChecked(true);
                    isCheckChar = true;
                } else {
                    check_char.setChecked(false);
                    isCheckChar = false;
                }
            }
        });
        ll_meaning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckEng) {
                    check_eng.setChecked(true);
                    check_eng.setHighlightColor(getResources().getColor(R.color.profile_header));
                    isCheckEng = true;
                } else {
                    check_eng.setChecked(false);
                    isCheckEng = false;
                }

            }
        });

        // Cancel does not save. The toggled flags stay in the static fields, but the next
        // selectSettings reloads them from the session.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Closing the dialog either way moves the learn fragment's direction bubble from
                // SETTINGS to RECORD.
                if (hskAudioViewFragment.getDirectionBubbleState() == FirstViewRecylerview.DIRECTION_BUBBLE.SETTINGS)
                    hskAudioViewFragment.setDirectionBubbleState(FirstViewRecylerview.DIRECTION_BUBBLE.RECORD);
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("seekbarselect", String.valueOf(seekbar.getProgress()));
                // Each range maps to the lowest speed of its band. For example, progress 40 gives
                // 38, 90 gives 75, and only exactly 100 gives 100. A value outside 0..100 keeps
                // the previous seekvalue.
                if (seekbar.getProgress() >= 0 && seekbar.getProgress() < 17) {
                    seekvalue = 12;
                } else if (seekbar.getProgress() >= 17 && seekbar.getProgress() < 33) {
                    seekvalue = 25;
                } else if (seekbar.getProgress() >= 33 && seekbar.getProgress() < 50) {
                    seekvalue = 38;
                } else if (seekbar.getProgress() >= 50 && seekbar.getProgress() < 67) {
                    seekvalue = 50;
                } else if (seekbar.getProgress() >= 67 && seekbar.getProgress() < 83) {
                    seekvalue = 67;
                } else if (seekbar.getProgress() >= 83 && seekbar.getProgress() < 100) {
                    seekvalue = 75;
                } else if (seekbar.getProgress() == 100) {
                    seekvalue = 100;
                }

                // Saved first so updateSettings and the fragments read the new values from the
                // session.
                sessionManager.setSetting(isCheckChar, isCheckEng, seekvalue);
                updateSettings();
                if (hskAudioViewFragment.getDirectionBubbleState() == FirstViewRecylerview.DIRECTION_BUBBLE.SETTINGS)
                    hskAudioViewFragment.setDirectionBubbleState(FirstViewRecylerview.DIRECTION_BUBBLE.RECORD);
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Outside the demo, the order is: pop any back stack entry, let a visible oral challenge or
     * quiz handle back itself, go from review to report, and from the report or anything else
     * return to the sub-lesson list. In the demo the tooltip is dismissed and the normal back
     * behaviour runs when the stack is empty.
     */
    public void onBackPressed() {
        if (flag != 4) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else if (oralChallengeFragment != null && oralChallengeFragment.isVisible()) {
                oralChallengeFragment.backPressed();
            } else if (quizFragment != null && quizFragment.isVisible()) {
                quizFragment.backPressed();
            } else if (oralChallengeReviewFragment != null && oralChallengeReviewFragment.isVisible()) {
                YichiAnalytics.getInstance(HskCourseDetailView.this).backClicked(YichiAnalytics.ScreenName.ocreviewscreen);
                openOralChallengeReport();

            } else if (oralChallengeReportFragment != null && oralChallengeReportFragment.isVisible()) {
                YichiAnalytics.getInstance(HskCourseDetailView.this).backClicked(YichiAnalytics.ScreenName.ocreportscreen);
                openSublesson();

            } else {
                openSublesson();
            }
        } else {
            YichiTooltip.getInstance().dismissTooltip();
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * SINGLE_TOP with CLEAR_TOP brings an existing sub-lesson list forward instead of stacking a
     * new one, and finish removes this screen.
     */
    private void openSublesson() {
        Intent intent = new Intent(HskCourseDetailView.this, NewHskSubLessionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("KEY_CCP", coin);
        intent.putExtra("FLAG", "2");
        intent.putExtra("pojo", courseList);
        startActivity(intent);
        finish();
    }

    /**
     * Clears hint use, attendance, score and word breakdown in place. The list passed in holds the
     * same SpeechResponse objects as audioViewBean's list, so those items are cleared there too.
     */
    private void resetAudioList(List<SpeechResponse> audioList) {
        for (int i = 0; i < audioList.size(); i++) {
            audioList.get(i).setHintUsed(false);
            audioList.get(i).setOcAudioAttended(false);
            audioList.get(i).setAudioScore(0);
            audioList.get(i).setWordList(null);
        }
    }

    /**
     * Outside the demo the list is copied from the data and cleared. The new fragment gets no
     * arguments here, unlike the text_oc tab path.
     */
    public void startOC(AudioViewBean data) {

        if (flag != 4) {
            ocAudioList = new ArrayList<>(data.getAudiolist());
            resetAudioList(ocAudioList);
        }
        rrQuizToolbar.setVisibility(View.VISIBLE);
        rrLearnToolbar.setVisibility(View.GONE);

        textTitleQuiz.setText("Oral Challenge");
        audioViewBean = data;
        textLearn.setTextColor(getResources().getColor(R.color.gray_text));
        textOc.setTextColor(getResources().getColor(R.color.red));
        textQuiz.setTextColor(getResources().getColor(R.color.gray_text));
        textLearn.setBackgroundResource(R.drawable.rounded_grey_left);
        textOc.setBackgroundResource(R.drawable.rounded_red_center);
        textQuiz.setBackgroundResource(R.drawable.rounded_grey_right);
        oralChallengeFragment = new OralChallengeFragment();
        viewOc.setVisibility(View.GONE);
        viewLearn.setVisibility(View.GONE);
        presentFragment = "oral";
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frame_layout, oralChallengeFragment, "FRAGMENT").commit();


    }

    public void startPlay(String word, boolean fromLearn) {
        // The voice is set to female before every synthesis. fromLearn records which screen asked,
        // so playFinish can route the end of playback.
        sessionManager.setVoice("female");
        speechSynthesisUtility.playAudio(word);
        HskCourseDetailView.fromLearn = fromLearn;
    }

    public void pausePlay(String word, boolean fromLearn) {
        // Stops the synthesis audio and any ExoPlayer playback together.
        speechSynthesisUtility.pauseAudio(word);
        resetSound();
        HskCourseDetailView.fromLearn = fromLearn;
    }

    public void startEval(final String word, boolean fromLearn) {
        HskCourseDetailView.fromLearn = fromLearn;
        // With the recording permissions granted, evaluation starts 600 ms later on this thread's
        // looper. Otherwise the active learn or oral fragment is told the permission was denied,
        // and the permissions are requested.
        if (PermissionsManager.getInstance(this).allRecordPermissionsGranted()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    speechEvaluationViewModel.evaluate(word);
                }
            }, 600);
        } else {
            if (presentFragment.equalsIgnoreCase("learn")) {
                hskAudioViewFragment.permissionDenied();
            } else if (presentFragment.equalsIgnoreCase("oral")) {
                oralChallengeFragment.permissionDenied();
            }
            checkPermission();
        }
    }

    /**
     * Asks for storage read and write and audio recording. On the first refusal only a session
     * flag is set; later refusals show the required-permission alert.
     */
    public void checkPermission() {
        List<String> permissionsList = new ArrayList<>();
        permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionsList.add(Manifest.permission.RECORD_AUDIO);
        permissionsManager = new PermissionsManager(HskCourseDetailView.this,
                new PermissionsManager.PermissionsResultCallback() {
                    @Override
                    public void onPermissionsDisable(List<String> deniedPermissions) {
                        if (sessionManager.getFirstPermission()) {
                            permissionRequiredAlert(HskCourseDetailView.this);
                        } else {
                            sessionManager.setisFirstPermisson(true);
                        }
                    }

                    @Override
                    public void onPermissionsAvailable(final List<String> availablePermissions) {
                    }

                    @Override
                    public void onPermissionsGranted(List<String> permissions) {
                    }

                    @Override
                    public void onPermissionsDenied(List<String> denied) {

                    }
                });
        permissionsManager.requestPermissions(permissionsList.toArray(new String[permissionsList.size()]));
    }

    public AudioViewBean getAudioBean() {
        return audioViewBean;
    }

    public List<SpeechResponse> getOcAudioList() {
        return ocAudioList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and drops references to the fragments and utilities; only the
        // synthesis utility is cleaned before release.
        if (player != null) {
            player.release();
            player = null;
        }
        if (hskAudioViewFragment != null) {
            hskAudioViewFragment = null;
        }
        if (quizFragment != null) {
            quizFragment = null;
        }
        if (oralChallengeFragment != null) {
            oralChallengeFragment = null;
        }
        if (speechEvalautionUtility != null) {
            speechEvalautionUtility = null;
        }
        if (speechSynthesisUtility != null) {
            speechSynthesisUtility.clean();
            speechSynthesisUtility = null;
        }

    }

    /**
     * Scores go only to the oral challenge; learn-screen evaluations set fromLearn and are
     * skipped.
     */
    @Override
    public void upadateScore(int score) {
        YiChiLog.i(TAG, "upadateScore");
        if (!fromLearn)
            oralChallengeFragment.updateScore(score);
    }

    /**
     * Posts a SpeechFinish with an empty word first, then informs one screen. The learn screen
     * gets it when fromLearn is set. Otherwise the oral challenge gets it whenever one has ever
     * been created, and the quiz only when none has.
     */
    @Override
    public void playFinish() {
        YiChiLog.i(TAG, "playFinish");
        SpeechFinish finish = new SpeechFinish();
        finish.setWord("");
        EventBus.getDefault().post(finish);
        if (fromLearn) {
            hskAudioViewFragment.getPlay();
        } else {
            if (oralChallengeFragment != null) {
                oralChallengeFragment.getPlay();
            } else if (quizFragment != null) {
                quizFragment.playFinish();
            }
        }

    }

    @Override
    public void onSpeakBegin() {
        YiChiLog.i(TAG, "onSpeakBegin");
        if (presentFragment.equalsIgnoreCase("learn")) {
            hskAudioViewFragment.onSpeakBegin();
        } else if (presentFragment.equalsIgnoreCase("oral")) {
            oralChallengeFragment.onSpeakBegin();
        }

    }

    @Override
    public void onSpeakPaused() {

    }

    @Override
    public void onSpeakResumed() {

    }

    @Override
    public void onEndOfSpeech() {
        YiChiLog.i(TAG, "onEndOfSpeech");
        if (presentFragment.equalsIgnoreCase("learn")) {
            hskAudioViewFragment.speechEnd();
        } else if (presentFragment.equalsIgnoreCase("oral")) {
            oralChallengeFragment.speechEnd();
        }

    }

    /**
     * The evaluation utility is reset before the active screen is told, so the next attempt starts
     * from a fresh state.
     */
    @Override
    public void errorSpeech() {
        YiChiLog.i(TAG, "errorSpeech");
        speechEvalautionUtility.init();
        if (presentFragment.equalsIgnoreCase("learn")) {
            hskAudioViewFragment.error();
        } else if (presentFragment.equalsIgnoreCase("oral")) {
            oralChallengeFragment.error();
        }

    }

    @Override
    public void onVolumeChanged(int volumeData) {
        if (presentFragment.equalsIgnoreCase("learn")) {
            if (hskAudioViewFragment != null)
                hskAudioViewFragment.onVolumeChanged(volumeData);
        } else if (presentFragment.equalsIgnoreCase("oral")) {
            if (oralChallengeFragment != null)
                oralChallengeFragment.onVolumeChanged(volumeData);
        }
    }

    @Override
    public void updateTab(int position) {
        switch (position) {
            case 1:
                textLearn.performClick();
                break;
            case 2:
                textOc.performClick();
                break;

            case 3:
                textQuiz.performClick();
                break;

        }
    }

    @Override
    public void onSpeechResult(final Result result, final String word, final String sid) {
        YiChiLog.i(TAG, "onSpeechResult");
        if (presentFragment.equalsIgnoreCase("learn")) {
            SpeechResponse myObject = new SpeechResponse();
            myObject.setAudioChineseText(word);
            YiChiLog.i("chineseText", word);
            // indexOf uses SpeechResponse equality, so a match depends on how that type compares
            // the Chinese text. -1 means no update below.
            final int index = audioViewBean.getAudiolist().indexOf(myObject);

            // The demo builds the breakdown locally from the result, with no server update and no
            // coins.
            if (flag == 4) {
                if (index >= 0) {
                    speechResponse = SpeechDataHandler.addBreakdownDataToAudioListItem(this, result, audioViewBean.getAudiolist().get(index), sid);
                }
            } else {
                if (index >= 0) {
                    // setResult returns the item at once, and the server's updated item arrives
                    // later through the observer below.
                    speechResponse = speechEvaluationViewModel.setResult(getApplicationContext(), result, audioViewBean.getAudiolist().get(index), sid);
                    speechEvaluationViewModel.getUpdate().observe(this, new Observer<ServerResponse<SpeechResponse>>() {
                        @Override
                        public void onChanged(ServerResponse<SpeechResponse> response) {
                            // weighted score: 40% fluency, 60% average of phone and tone
                            float totalScore = (float) (result.fluency_score * 0.4 + (result.phone_score + result.tone_score) / 2f * 0.6);
                            // On success the server item replaces the list entry but keeps the old
                            // teacher tips, and setAudioBean then recomputes completion.
                            if (response.statusType == ServerResponse.StatusType.SUCCESS) {
                                List<SpeechResponse.TeachertipList> tempList = audioViewBean.getAudiolist().get(index).getTeachertipList();
                                audioViewBean.getAudiolist().set(index, response.getData());
                                audioViewBean.getAudiolist().get(index).setTeachertipList(tempList);
                                setAudioBean(audioViewBean);
                                // Coins show only when the item earned some and the weighted score
                                // passes 59. Example: fluency 80, phone 60 and tone 70 give 32 +
                                // 39 = 71.
                                if (audioViewBean.getAudiolist().get(index).getEarnedCoins() > 0 && totalScore > 59)
                                    ShowCoin(audioViewBean.getAudiolist().get(index).getEarnedCoins());

                                // Denominator is five per audio item. With 10 items and 23 coins
                                // the counter reads "23/50".
                                textCoin.setText(audioViewBean.getAudiolist().get(index).getTotalAudioCoins() + "/" + audioViewBean.getAudiolist().size() * 5);
                            }
                        }
                    });
                }
            }
            // Forwarded at once, before the server update above arrives.
            hskAudioViewFragment.onSpeechResult(speechResponse);
            if (speechResponse != null) {
                YiChiLog.i("speechResponse", String.valueOf(speechResponse.getTotalScore()));
                ScoreGenerated scoreGenerated = new ScoreGenerated();
                scoreGenerated.setWord(speechResponse.getAudioChineEngText());
                scoreGenerated.setScore(String.valueOf(speechResponse.getTotalScore()));
                scoreGenerated.setScreenName(YichiAnalytics.ScreenName.learnscreen);
                EventBus.getDefault().post(scoreGenerated);
            }

        } else if (presentFragment.equalsIgnoreCase("oral")) {
            // Same weighting as the learn path, truncated to an int for analytics; 71.9 is
            // reported as 71.
            int weightedScore = (int) (result.fluency_score * 0.4 + (result.phone_score + result.tone_score) / 2f * 0.6);
            ScoreGenerated scoreGenerated = new ScoreGenerated();
            scoreGenerated.setWord(word);
            scoreGenerated.setScore(String.valueOf(weightedScore));
            scoreGenerated.setScreenName(YichiAnalytics.ScreenName.ocscreen);
            EventBus.getDefault().post(scoreGenerated);
            SpeechResponse newLearnWord = new SpeechResponse();
            newLearnWord.setAudioChineseText(word);
            // From here ocAudioList is audioViewBean's own list, not the copy startOC made, so
            // oral updates also change the learn data.
            if (ocAudioList != null) {
                ocAudioList = audioViewBean.getAudiolist();
            }
            // A found entry is marked attended with the raw total score and then replaced by the
            // breakdown item.
            int index = ocAudioList.indexOf(newLearnWord);
            if (index >= 0) {
                ocSpeechResponse = SpeechDataHandler.addBreakdownDataToAudioListItem(this, result, ocAudioList.get(index), sid);
                ocAudioList.get(index).setAudioScore((int) result.total_score);
                ocAudioList.get(index).setOcAudioAttended(true);
                ocAudioList.set(index, ocSpeechResponse);
            }

        }
    }

    @Override
    public void timeUp() {
        if (presentFragment.equalsIgnoreCase("learn")) {
            if (hskAudioViewFragment != null)
                hskAudioViewFragment.timeEnd();
        } else if (presentFragment.equalsIgnoreCase("oral")) {
            if (oralChallengeFragment != null)
                oralChallengeFragment.timeEnd();
        }
    }

    public String getSubLession() {
        return mSubLessonId;
    }

    public CourseViewPojo.HskcourseList getCoarseList() {
        return courseList;
    }

    public void setIsRoleA(boolean flag) {
        isRoleA = flag;
    }

    /**
     * Returns the same id as getSubLession.
     */
    public String get() {
        return mSubLessonId;
    }

    /**
     * Swaps in the quiz toolbar and tab colours and replaces frame_layout with a new LearnQuiz.
     * presentFragment becomes "quiz", so the speech callbacks that check it skip this screen.
     */
    public void startQuiz() {

        rrQuizToolbar.setVisibility(View.VISIBLE);
        rrLearnToolbar.setVisibility(View.GONE);

        // The demo also hides the back buttons here, because the quiz can open straight from the
        // onboarding dialog.
        if (flag == 4) {
            hideBackButtons();
        }
        quizclick = false;
        oralclick = true;
        textLearn.setTextColor(getResources().getColor(R.color.gray));
        textOc.setTextColor(getResources().getColor(R.color.gray));
        textQuiz.setTextColor(getResources().getColor(R.color.red));
        textLearn.setBackgroundResource(R.drawable.rounded_grey_left);
        textOc.setBackgroundResource(R.drawable.rounded_grey_bg);
        textQuiz.setBackgroundResource(R.drawable.rounded_red_right);
        viewOc.setVisibility(View.GONE);
        viewLearn.setVisibility(View.VISIBLE);
        quizFragment = new LearnQuiz();
        presentFragment = "quiz";
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frame_layout, quizFragment, "FRAGMENT").commit();
        if (QuizFirstTime) {
            Utility.enableclickView(llMain, false);
            rlVolume.setVisibility(View.VISIBLE);
            QuizFirstTime = false;
        }
    }

    /**
     * Counts items with a zero score; completion needs a count of 0. Scores [80, 0, 65] leave it
     * false, and an empty list makes it true.
     */
    public void setAudioBean(AudioViewBean data) {
        audioViewBean = data;
        if (isFirstTime) {
            isFirstTime = false;
            // Only the first call sets the counter from the server total, for example 40 with 12
            // items gives "40/60".
            textCoin.setText(data.getTotalPoints() + "/" + data.getAudiolist().size() * 5);
        }

        int scoreInt = 0;

        for (int i = 0; i < data.getAudiolist().size(); i++) {
            if (data.getAudiolist().get(i).getAudioScore() == 0) {
                scoreInt += 1;
            }
        }
        if (scoreInt == 0) {
            isAudioComplete = true;
        } else {
            isAudioComplete = false;
        }

    }

    public void updateSettings() {
        // Applies the saved speed to synthesis, then lets the learn or oral screen refresh its own
        // display.
        speechSynthesisUtility.changeSpeed(HskCourseDetailView.this);
        if (presentFragment.equalsIgnoreCase("learn")) {
            hskAudioViewFragment.updateSettings();

        } else if (presentFragment.equalsIgnoreCase("oral")) {
            oralChallengeFragment.updateSettings();
        }
    }

    public CourseViewPojo.HskcourseList getCourseList() {
        return courseList;
    }

    public int getFlag() {
        return flag;
    }

    public SubLessonBean.Subliessionlist getSubLessionList() {
        return subliessionlist;
    }

    public String getCoin() {
        return textCoin.getText().toString();
    }

    public void ShowCoin(int coin) {
        // Any playing audio is stopped so the coin sound plays alone.
        if (player.isPlaying())
            player.stop();
        // Plays the bundled coin sound through the shared player with no completion callback.
        exoPlayer.play(player, RawResourceDataSource.buildRawResourceUri(R.raw.coin).toString(), userAgent, HskCourseDetailView.this, null);
        llCoin.setVisibility(View.VISIBLE);
        textGainedCoins.setText(String.valueOf(coin));
        // The coin badge shows the amount during the move animation and hides when it ends.
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.move);
        llCoin.startAnimation(myAnim);
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llCoin.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Time is measured per visible period, so the pause after this resume adds only the time
        // since now.
        startTime = System.currentTimeMillis();
        // Registered here and unregistered in onPause, so the receiver listens only while resumed.
        registerReceiver(noInternetReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Both speech utilities are re-initialised on every resume.
        speechSynthesisUtility.initAudio(getApplicationContext(), this, sessionManager);
        speechEvalautionUtility.initEval(getApplicationContext(), this, sessionManager);
        fromOC = false;
    }

    @Override
    protected void onPause() {
        Log.e("presentFragment.", presentFragment);
        super.onPause();
        if (flag != 4) {
            endTime = System.currentTimeMillis();
            // The elapsed time is added to the stored course time, which must parse as a long.
            // Example: stored "120000" plus a 30000 ms visit gives 150000.
            timeSpend = endTime - startTime + Long.parseLong(sessionManager.getTime());
            sessionManager.setCourseIDTime(sessionManager.getKeyCourseid(), String.valueOf(timeSpend));
            callUpdateStreaksAPI(timeSpend);
            // Stops synthesis, recording and player audio so nothing keeps playing or recording
            // after the pause.
            if (speechSynthesisUtility != null) {
                speechSynthesisUtility.pauseAudio("");
            }
            if (speechEvalautionUtility != null) {
                speechEvalautionUtility.stopRecording();
            }
            resetSound();
        }
        unregisterReceiver(noInternetReceiver);
        // Saved on every pause, including non-demo entries, so the demo resumes at the same step.
        sessionManager.setOnBoardingState(currentScreenState.toString());
    }

    /**
     * A last visit of "0" starts a streak of "0". A last visit of yesterday adds one, for example
     * "4" becomes "5". Any other date keeps the count. The date and time are updated each time,
     * and the whole streak record is sent as JSON.
     */
    private void callUpdateStreaksAPI(long timeSpend) {
        // Streaks
        if (sessionManager.getStreakse().getLastVisitedDate().equalsIgnoreCase("0")) {
            sessionManager.setStreaks("0", Utility.toDate(), String.valueOf(timeSpend));
        } else {
            if (sessionManager.getStreakse().getLastVisitedDate().equalsIgnoreCase(Utility.getYesterdayDateString())) {
                int streak = Integer.parseInt(sessionManager.getStreakse().getStreak()) + 1;
                sessionManager.setStreaks(String.valueOf(streak), Utility.toDate(), String.valueOf(timeSpend));
            } else {
                sessionManager.setStreaks(sessionManager.getStreakse().getStreak(), Utility.toDate(), String.valueOf(timeSpend));
            }
        }
        Gson gson = new Gson();
        String jsonString = gson.toJson(sessionManager.getStreakse());
        audioScreenViewModel.callUpdateStreakApi(sessionManager.getdetails().getSkUserId(), new JsonParser().parse(jsonString).getAsJsonObject());
        audioScreenViewModel.getStraek().observe(this, this::processUpdateStreakApi);
    }

    /**
     * There is no LOADING case, so no progress dialog appears for this call. Errors are reported
     * with the last sub-lesson body rather than the streak JSON.
     */
    private void processUpdateStreakApi(ServerResponse<String> response) {
        switch (response.statusType) {
            case ERROR:
                dismissProgressDialog();
                String errorString = new Gson().toJson(response);
                apiErrorHandler.apiError(this, sessionManager, HskCourseDetailView.this, response.getStatusMessage(), body, errorString, getLocalClassName());
                break;
            case SUCCESS:
                dismissProgressDialog();
                break;
        }
    }

    /**
     * Only the learn screen is told when playback of the URL completes.
     */
    public void playSound(String url) {
        ExoPlayerStateInterface exoPlayerStateInterface = new ExoPlayerStateInterface() {
            @Override
            public void onAudioPlayCompleted() {
                if (presentFragment.equalsIgnoreCase("learn")) {
                    hskAudioViewFragment.onAudioPlayCompleted();
                }
            }
        };
        exoPlayer.play(player, url, userAgent, HskCourseDetailView.this, exoPlayerStateInterface);
    }

    public void resetSound() {
        if (player != null && player.isPlaying())
            player.stop();
    }

    public String getquizid() {
        return quizId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LearnComplete event) {
        YichiAnalytics.getInstance(HskCourseDetailView.this).learnComplete("", "", subLessonName, sublessonType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OCEvent event) {
        if (flag == 4) {
            YichiAnalytics.getInstance(HskCourseDetailView.this).ocEvent(event.getEvent(), "Demo", "Demo", "Greeting Words", "practical", YichiAnalytics.ScreenName.onboardingscreen.name());
        } else
            YichiAnalytics.getInstance(HskCourseDetailView.this).ocEvent(event.getEvent(), "", "", subLessonName, sublessonType, event.getScreenName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AskPermissions event) {
        checkPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AudioRecorded event) {
        if (flag == 4) {
            YichiAnalytics.getInstance(HskCourseDetailView.this).audioRecorded("Demo", "Demo", "Greeting Words", "", event.getWord(), event.getHint(), YichiAnalytics.ScreenName.onboardingscreen.name());
        } else
            YichiAnalytics.getInstance(HskCourseDetailView.this).audioRecorded("", "", subLessonName, sublessonType, event.getWord(), event.getHint(), event.getScreenName().name());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreGenerated event) {
        if (flag == 4) {
            YichiAnalytics.getInstance(HskCourseDetailView.this).scoreGenerated("Demo", "Demo", "Greeting Words", "", event.getWord(), event.getScore(), YichiAnalytics.ScreenName.onboardingscreen.name());
        } else
            YichiAnalytics.getInstance(HskCourseDetailView.this).scoreGenerated("", "", subLessonName, sublessonType, event.getWord(), event.getScore(), event.getScreenName().name());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HintClicked event) {
        YichiAnalytics.getInstance(HskCourseDetailView.this).hintClicked("", "", subLessonName, event.getWord(), event.getScreenName().name());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListenWord event) {
        YichiAnalytics.getInstance(HskCourseDetailView.this).listenAudio("", "", subLessonName, sublessonType, event.getWord(), event.getScreenName().name());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EvaluationError event) {
        YiChiLog.wtf("AudioFragment", " " + subLessonName + " " + sublessonType + " " + event.getWord() + " " + event.getErrorString(), true);
        YiChiLog.logException(new SpeechEvaluationException(event.getErrorString()), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynthesisError event) {
        YiChiLog.wtf("AudioFragment", " " + subLessonName + " " + sublessonType + " " + event.getWord() + " " + event.getErrorString(), true);
        YiChiLog.logException(new ChinesewordException(event.getErrorString()), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Revisit event) {
        if (event.getWhich().equalsIgnoreCase("oc")) {
            YichiAnalytics.getInstance(HskCourseDetailView.this).ocRevist("", "", subLessonName, sublessonType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpeechPlay event) {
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

    /**
     * Resets both click flags and always builds a new learn fragment. It passes a type argument,
     * unlike openLear, which passes the sub-lesson.
     */
    public void startLearn() {
        oralclick = true;
        learnclick = false;

        rrQuizToolbar.setVisibility(View.GONE);
        rrLearnToolbar.setVisibility(View.VISIBLE);

        hskAudioViewFragment = new HskAudioViewFragment();
        textLearn.setTextColor(getResources().getColor(R.color.red));
        textOc.setTextColor(getResources().getColor(R.color.gray_text));
        textQuiz.setTextColor(getResources().getColor(R.color.gray_text));
        presentFragment = "learn";
        textLearn.setBackgroundResource(R.drawable.rounded_red_left);
        textOc.setBackgroundResource(R.drawable.rounded_grey_bg);
        textQuiz.setBackgroundResource(R.drawable.rounded_grey_right);
        viewOc.setVisibility(View.VISIBLE);
        viewLearn.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        bundle.putString("type", "question_type 3");
        hskAudioViewFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frame_layout, hskAudioViewFragment, "FRAGMENT").commit();
    }

    public void showDialogOverlay() {
        llDialogOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * The white overlay also disables llMain until hideWhiteBackgraound re-enables it.
     */
    public void showWhiteBackgraound() {
        llWhiteOverlay.setVisibility(View.VISIBLE);
        Utility.enableclickView(llMain, false);
    }

    public void showBLurOverlay() {
        blurView.setVisibility(View.VISIBLE);
    }

    public void hideBlurOverlay() {
        blurView.setVisibility(View.GONE);
    }

    public void hideWhiteBackgraound() {
        Utility.enableclickView(llMain, true);
        llWhiteOverlay.setVisibility(View.GONE);
    }

    public void hideDialogOverlay() {
        llDialogOverlay.setVisibility(View.GONE);
    }

    public void hidellDialogOverlay() {

        llDialogOverlay.setVisibility(View.GONE);
    }

    public void stopEval() {
        speechEvalautionUtility.webSocketClose();
    }

    /**
     * true returns to the sub-lesson list; false fetches the lesson's sub-lessons so
     * processSubLessonsApi can move on to the next one.
     */
    public void goSub(boolean b) {
        if (b) {
            Intent intent = new Intent(HskCourseDetailView.this, NewHskSubLessionActivity.class);
            intent.putExtra("KEY_CCP", coin);
            intent.putExtra("FLAG", "2");
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("pojo", courseList);
            startActivity(intent);
            finish();
        } else {
            callSubLessonsApi(sessionManager.getlessonId());
        }
    }

    /**
     * Resets evaluation first, then lets the active learn or oral screen show its offline state.
     */
    public void noInternet() {
        speechEvalautionUtility.init();
        if (presentFragment.equalsIgnoreCase("learn")) {
            if (hskAudioViewFragment != null) {
                hskAudioViewFragment.noInternet();
            }
        } else if (presentFragment.equalsIgnoreCase("oral")) {
            if (oralChallengeFragment != null)
                oralChallengeFragment.noInternet();
        }
    }

    public String getAudioid() {
        return audioId;
    }

    /**
     * The blur view is shown and the dialog's dim is cleared so the blur shows behind it. Back is
     * swallowed, so only the two buttons close it, and each hides the blur again. Leave opens the
     * subscription screen.
     */
    public void twiceAlert() {
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(this);
        blurView.setVisibility(View.VISIBLE);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_recorded_twice, viewGroup, false);
        Button btn_leave = dialogView.findViewById(R.id.btn_leave);
        Button btn_continue = dialogView.findViewById(R.id.btn_continue);
        dialogBuilder.setView(dialogView);
        final android.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.show();
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                blurView.setVisibility(View.GONE);
                YichiAnalytics.getInstance(HskCourseDetailView.this).noUpgradeClicked("record popup");

            }
        });
        btn_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YichiAnalytics.getInstance(HskCourseDetailView.this).upgradeClicked("record popup");
                Intent intent = new Intent(HskCourseDetailView.this, MySubScriptionActivity.class);
                startActivity(intent);
                alertDialog.dismiss();
                blurView.setVisibility(View.GONE);
            }
        });
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        alertDialog.show();
    }

    /**
     * Same pattern as twiceAlert, with different analytics labels for the breakdown popup.
     */
    public void tonesAlert() {
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(this);
        blurView.setVisibility(View.VISIBLE);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_initial_final_alert, viewGroup, false);
        Button btn_leave = dialogView.findViewById(R.id.btn_leave);
        Button btn_continue = dialogView.findViewById(R.id.btn_continue);
        dialogBuilder.setView(dialogView);
        final android.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCanceledOnTouchOutside(false);

        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.show();
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YichiAnalytics.getInstance(HskCourseDetailView.this).noUpgradeClicked("breakdown popup");
                alertDialog.dismiss();
                blurView.setVisibility(View.GONE);
            }
        });
        btn_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YichiAnalytics.getInstance(HskCourseDetailView.this).upgradeClicked("breakdown popup");
                Intent intent = new Intent(HskCourseDetailView.this, MySubScriptionActivity.class);
                startActivity(intent);
                alertDialog.dismiss();
                blurView.setVisibility(View.GONE);
            }
        });
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        alertDialog.show();
    }

    /**
     * Fetches all sub-lessons of the lesson; processSubLessonsApi then finds the current id in the
     * result.
     */
    public void callSubLessonsApi(String lessionID) {
        body = new JsonObject();
        body.addProperty("fk_hsk_lesson_Id", lessionID);
        courseViewViewModel = new ViewModelProvider(HskCourseDetailView.this, courseViewFactory).get(CourseViewViewModel.class);
        courseViewViewModel.callSubLessonApi(sessionManager.getdetails().getSkUserId(), body);
        courseViewViewModel.getSublessonList().observe(this, this::processSubLessonsApi);
    }

    private void processSubLessonsApi(ServerResponse<SubLessonBean> response) {
        switch (response.statusType) {
            case ERROR:
                dismissProgressDialog();
                String errorString = new Gson().toJson(response);
                apiErrorHandler.apiError(this, sessionManager, HskCourseDetailView.this, response.getStatusMessage(), body, errorString, getLocalClassName());
                break;
            case LOADING:
                showProgressDialog(this);
                break;
            case SUCCESS:
                dismissProgressDialog();

                // Example: with ids [a, b, c] and current b, c becomes current. With current c,
                // the sub-lesson list opens. An id not in the list changes nothing.
                for (int j = 0; j < response.getData().getSubliessionlist().size(); j++) {
                    if (mSubLessonId.equalsIgnoreCase(response.getData().getSubliessionlist().get(j).getSkHskSublessonId())) {
                        if (j < response.getData().getSubliessionlist().size() - 1) {
                            int nextIndex = j + 1;
                            mSubLessonId = response.getData().getSubliessionlist().get(nextIndex).getSkHskSublessonId();
                            // A theory sub-lesson opens its own activity on top of this one, while
                            // mSubLessonId already points to it.
                            if (response.getData().getSubliessionlist().get(nextIndex).getSublessionType().equalsIgnoreCase("theory")) {
                                Intent intent1 = new Intent(HskCourseDetailView.this, HskTheoryActivity.class);
                                intent1.putExtra("position", mSubLessonId);
                                intent1.putExtra("FLAG", "0");
                                intent1.putExtra("DATA", getCourseList());
                                intent1.putExtra("request_pojo", (Serializable) response.getData().getSubliessionlist().get(nextIndex));
                                startActivity(intent1);

                            } else {
                                // Other types load in place: the audio request goes back through
                                // processAudioViewApi and processResponse, which re-runs
                                // initialize for the new sub-lesson.
                                mSubLessonId = response.getData().getSubliessionlist().get(nextIndex).getSkHskSublessonId();
                                subLessonName = response.getData().getSubliessionlist().get(nextIndex).getSublessonName();
                                sublessonType = response.getData().getSubliessionlist().get(nextIndex).getSublessionType();
                                audioId = response.getData().getSubliessionlist().get(nextIndex).getFkHskAudioId();
                                body = new JsonObject();
                                body.addProperty("fk_hsk_sublesson_Id", mSubLessonId);
                                audioScreenViewModel.callAudioViewApi(sessionManager.getdetails().getSkUserId(), body);
                                audioScreenViewModel.getAudioViewList().observe(this, this::processAudioViewApi);
                            }
                            break;

                        } else {
                            // The current sub-lesson is the last one, so the user returns to the
                            // sub-lesson list and this screen closes.
                            mSubLessonId = response.getData().getSubliessionlist().get(j).getSkHskSublessonId();

                            Intent intent = new Intent(HskCourseDetailView.this, NewHskSubLessionActivity.class);
                            intent.putExtra("KEY_CCP", coin);
                            intent.putExtra("FLAG", "2");
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("pojo", courseList);
                            startActivity(intent);
                            finish();
                            break;
                        }

                    }
                }
                break;
        }
    }

    public void finishSpeech() {
        speechEvalautionUtility.sendEval();
    }

    /**
     * Marks the demo audios as attended and shows a new report fragment with the quiz-style
     * toolbar.
     */
    public void openOralChallengeReport() {
        YichiAnalytics.getInstance(HskCourseDetailView.this).ocEvent("show OC Report", "Demo", "Demo", "Greeting Words", "practical", YichiAnalytics.ScreenName.onboardingscreen.name());
        sessionManager.createDemoAudiosAttendedStatus();
        oralChallengeReportFragment = new OralChallengeReportFragment();
        rrQuizToolbar.setVisibility(View.VISIBLE);
        rrLearnToolbar.setVisibility(View.GONE);
        textTitleQuiz.setText(getString(R.string.oral_challenge_report));
        presentFragment = "ocreport";
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frame_layout, oralChallengeReportFragment, "FRAGMENT").commit();
    }


    /**
     * Always builds a new review fragment with an empty arguments bundle.
     */
    public void openReviewAnalysisFragment() {
        oralChallengeReviewFragment = new OralChallengeReviewAnalysisFragment();
        rrQuizToolbar.setVisibility(View.VISIBLE);
        rrLearnToolbar.setVisibility(View.GONE);
        textTitleQuiz.setText(getString(R.string.oral_challenge_review));
        presentFragment = "ocreview";
        Bundle bundle = new Bundle();
        oralChallengeReviewFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right).replace(R.id.frame_layout, oralChallengeReviewFragment, "FRAGMENT").commit();
    }

    private void init() {

    }

    /**
     * Only the learn screen has a direction bubble; on other screens the call does nothing.
     */
    public void updateDirectionBubbleState(FirstViewRecylerview.DIRECTION_BUBBLE state) {
        if (presentFragment.equalsIgnoreCase("learn")) {
            hskAudioViewFragment.setDirectionBubbleState(state);
        }
    }
}
