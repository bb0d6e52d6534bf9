/*
 * Runs a timed speaking exercise over the sentence list held in the parent activity's audio bean.
 * The learner records each sentence, and the parent's player and speech evaluator report back
 * through callbacks such as speechEnd, updateScore and updateApi. A start dialog chooses the
 * layout: when hasRole is "0" each ViewPager2 page holds one sentence; otherwise each page pairs
 * two dialogue lines, the learner speaks role A (even indexes) or role B (odd indexes), and the
 * partner's lines play automatically. After a four-second countdown, currentState tracks playing,
 * recording, waiting and scored steps, each with a paused twin. Accepted scores collect in ocLists
 * until startOcFragment submits them.
 */
package com.elbenor.learning.fragments;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agrawalsuneet.dotsloader.loaders.LazyLoader;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.adapter.OralChallengeAdapter;
import com.elbenor.learning.adapter.OralTypeFirstRecylerview;
import com.elbenor.learning.adapter.OralTypeSecondRecylerview;
import com.elbenor.learning.custom.FadeTranstion;
import com.elbenor.learning.custom.WaveFormView;
import com.elbenor.learning.events.AskPermissions;
import com.elbenor.learning.events.AudioRecorded;
import com.elbenor.learning.events.HintClicked;
import com.elbenor.learning.events.OCEvent;
import com.elbenor.learning.interfaces.StartOCInterface;
import com.elbenor.learning.models.AudioViewBean;
import com.elbenor.learning.models.OCTestListBean;
import com.elbenor.learning.models.Oralbean;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.AudioScreenFactory;
import com.elbenor.learning.networkUtils.viewModels.AudioScreenViewModel;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.BlinkAnimator;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;
import com.elbenor.learning.utils.PermissionsManager;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OralChallengeFragment extends Fragment implements StartOCInterface {


    /**
     * Static, so the chosen role outlives this instance; isRoleA defaults to true and is
     * overwritten by the role dialog, and isSelected gates that dialog's start button.
     */
    public static boolean isSelected = false, isRoleA = true;
    @BindView(R.id.lazy_loader)
    LazyLoader lazyLoader;
    @BindView(R.id.image_pay_pause)
    ImageView imagePayPause;
    @BindView(R.id.ll_lessons)
    LinearLayout llLessons;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.text_tap)
    TextView textTap;
    @BindView(R.id.ll_start_quiz)
    LinearLayout llStartQuiz;
    @BindView(R.id.rr_countdown_timer)
    RelativeLayout rrCountdownTimer;
    @BindView(R.id.image_counter)
    ImageView imageCounter;
    @BindView(R.id.pBar)
    ProgressBar progressBar;
    @BindView(R.id.pBarGreen)
    ProgressBar progressbarGreen;
    @BindView(R.id.rr_record)
    LinearLayout rrRecord;
    @BindView(R.id.ll_buttons)
    LinearLayout llButtons;
    @BindView(R.id.button_revisit)
    Button buttonRevisit;
    @BindView(R.id.button_finish)
    Button buttonFinish;
    @BindView(R.id.image_hint)
    ImageView imageHint;
    @BindView(R.id.text_error_message)
    TextView textErrorMessage;
    @BindView(R.id.waveform)
    WaveFormView waveform;
    @BindView(R.id.waveview)
    LinearLayout waveview;
    /**
     * The adapter fields below (oralTypeFirst for role mode, oralTypeSecond for single mode) are
     * the only ones the rest of the class reads; which one is non-null depends on hasRole.
     */
    OralChallengeAdapter oralChallengeAdapter;
    OCTestListBean.TestOcList ocList;
    SpeechResponse ocSpeechResponse;
    OralTypeFirstRecylerview oralTypeFirst;
    OralTypeSecondRecylerview oralTypeSecond;
    AnimationDrawable animationDrawable;
    Unbinder unbinder;
    Context context;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private ArrayList<Oralbean> projectlist = new ArrayList<>();
    boolean isStart = false, isScroll = true;
    public boolean isPause = false;
    private String mSubLessonId = "";
    /**
     * currentItem is a 1-based page counter, so the pager shows page currentItem - 1; size is the
     * page count in role mode only, the dialogue length divided by two and rounded up; score holds
     * the last score passed to updateScore.
     */
    public int currentItem = 1, size = 0, score = 0, eval_code = 0;
    /**
     * Replaced by the parent's list in callAudioApi, so eval codes and hint flags set here are
     * written onto the bean's own items.
     */
    List<SpeechResponse> audiolists = new ArrayList<>();
    OCTestListBean ocTestListBean;
    /**
     * Grows by one entry for each score accepted in updateApi, and is sent as a whole by
     * callUpdateOCScoreApi.
     */
    ArrayList<OCTestListBean.TestOcList> ocLists = new ArrayList<>();
    private String mAccessToken;
    private LoginSessionManager session;
    public boolean isHint = false;
    private HskCourseDetailView mParent;
    private AudioViewBean audioViewBean;
    /**
     * Kept as a field so the error branch of processUpdateOcApi can hand the same request body to
     * the error handler.
     */
    JsonObject body;
    PowerManager powerManager=null;
    PowerManager.WakeLock wakeLock=null;
    @Inject
    ApiErrorHandler apiErrorHandler;
    @Inject
    AudioScreenFactory audioScreenFactory;
    AudioScreenViewModel audioScreenViewModel;
    View view;
    List<SpeechResponse> ocAudioList = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    int hintClickedCount = 0;
    /**
     * Reports the hint toggle, which the hint button sets and scroll() clears on each new page.
     */
    public boolean getHint(){
        return isHint;
    }



    /**
     * Only blinks the tap prompt when the waveform panel is showing, that is, while a recording is
     * in progress.
     */
    public void timeEnd(){
        changeTap();
    }

    private void changeTap() {
        if (waveview != null){
            if (waveview.getVisibility() == View.VISIBLE){
                BlinkAnimator.getInstance(mParent).startBlink(textTap);
            }
        }
    }

    /**
     * The context is kept only when it is an Activity, because the dialogs built later need an
     * activity context; the power manager is fetched here for the wake lock taken in onResume.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            Activity activity=(Activity) context;
            this.context = activity;
        }
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    public OralChallengeFragment() {
        // Required empty public constructor
    }


    /**
     * Each active step has a paused twin with a P_ prefix; pauseOC maps an active state to its
     * twin and starAgain maps it back and resumes the matching work.
     */
    enum OC_STATES{
        NO_STATE,
        AUDIO_PLAYING,
        RECORDING,
        WAITING_FOR_SCORE,
        ON_SCORE_GENERATED,
        P_AUDIO_PLAYING,
        P_RECORDING,
        P_WAITING_FOR_SCORE,
        P_ON_SCORE_GENERATED
    }

    /**
     * Starts in a paused state, so playAudio ignores every call until ready() resets the state to
     * NO_STATE after the countdown.
     */
    private OC_STATES currentState = OC_STATES.P_RECORDING;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OralChallengeFragment.
     */
    public static OralChallengeFragment newInstance(String param1, String param2) {
        OralChallengeFragment fragment = new OralChallengeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            mParent = (HskCourseDetailView) getActivity();
        } catch (Exception e) {

        }
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_oral_challenge, container, false);
        // Injection has to come before binding and before any network call so apiErrorHandler and
        // audioScreenFactory are set; ButterKnife then fills every @BindView field the rest of the
        // class touches.
        AndroidSupportInjection.inject(this);
        ButterKnife.bind(this, view);
        session = new LoginSessionManager(getContext());
        waveform.updateAmplitude(0.0f,false);
        // The pause button stays disabled until the countdown in load() finishes, because before
        // then there is nothing to pause.
        imagePayPause.setEnabled(false);


        mSubLessonId = mParent.getSubLession();

        // Opens the mode dialog; nothing plays or records until the learner presses start in it.
        callAudioApi();
        // Swiping is turned off so pages advance only through scroll(), keeping currentItem and
        // the pager in step.
        viewPager.setUserInputEnabled(false);
        mParent.stopEval();

        return view;
    }

    /**
     * Shows the frames 3, 2, 1 and go for 1000 ms each, 4000 ms in total, then hides the overlay
     * at 4100 ms so the last frame is fully seen. The isStart check makes ready() run at most
     * once, even if load() runs again.
     */
    private void load() {
        mParent.showWhiteBackgraound();
        rrCountdownTimer.setVisibility(View.VISIBLE);
        animationDrawable = new AnimationDrawable();
        animationDrawable.addFrame(context.getResources().getDrawable(R.drawable.ic_3), 1000);
        animationDrawable.addFrame(context.getResources().getDrawable(R.drawable.ic_2), 1000);
        animationDrawable.addFrame(context.getResources().getDrawable(R.drawable.ic_1), 1000);
        animationDrawable.addFrame(context.getResources().getDrawable(R.drawable.ic_go), 1000);
        animationDrawable.setOneShot(true);
        imageCounter.setImageDrawable(animationDrawable);
        animationDrawable.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rrCountdownTimer.setVisibility(View.GONE);
                mParent.hideWhiteBackgraound();
                if (!isStart) {
                    isStart = true;
                    imagePayPause.setEnabled(true);
                    ready();
                }
            }
        }, 4100);
    }

    /**
     * Leaves at once when the start screen is visible or the challenge has reached its end;
     * otherwise it asks first through goback(), which pauses the exercise. The destination follows
     * the parent's flags, with the quiz checked before learn.
     */
    public void backPressed() {
        if (llStartQuiz.getVisibility()==View.VISIBLE||currentItem>=audioViewBean.getAudiolist().size()) {
            llLessons.setVisibility(View.GONE);
            mParent.oralclick=false;
            if (mParent.quizclick) {
                mParent.startQuiz();
            } else if (mParent.learnclick) {
                mParent.startLearn();
            }else {
                mParent.goSub(true);
            }
        } else {
            goback();
        }
    }

    /**
     * Every item's eval code is cleared for a fresh run. In role mode as role B the partner speaks
     * first, so the A line of the current page (index page * 2, for example 0 on the first page)
     * starts playing straight away; in every other case the screen waits in NO_STATE for a tap on
     * record.
     */
    public void ready() {
        currentState = OC_STATES.NO_STATE;
        for (int i = 0; i < audiolists.size(); i++) {
            audiolists.get(i).setEvalCode(0);
        }
        if (audioViewBean.getHasRole().equalsIgnoreCase("0")) {
            currentState = OC_STATES.NO_STATE;
        } else {
            eval_code = 0;
            if (isRoleA) {
                currentState = OC_STATES.NO_STATE;
            } else {
                currentState = OC_STATES.AUDIO_PLAYING;
                playAudio(audiolists.get(viewPager.getCurrentItem() * 2).getAudioChineseText(),false);
            }
        }
    }

    public void init(){
        if (mParent !=null){
            audioViewBean = mParent.getAudioBean();
        }
    }



    /**
     * Sets the first progress value and opens the matching start dialog. For example, 5 sentences
     * in single mode give 1 / 5 = 20%; the same 5 lines in role mode give size = ceil(2.5) = 3
     * pages and 1 / 3 = 33%.
     */
    private void initializeRecyclerView(List<SpeechResponse> data) {
        if (audioViewBean.getHasRole().equalsIgnoreCase("0")) {
            progressBar.setProgress((int) (((float) currentItem / (float) (data.size())) * 100f));
            readyForOCAlert(view,data);
        } else {
            size = (int) Math.ceil((audioViewBean.getAudiolist().size()) / 2.0);
            progressBar.setProgress((int) (((float) currentItem / (float) (size)) * 100f));
            selectRoleAlert(view,data);
        }
    }

    public void showWave(boolean show){
        waveview.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.button_finish, R.id.button_revisit, R.id.image_hint, R.id.image_record, R.id.image_pay_pause,R.id.waveview})
    public void onClick(View view) {
        // Handles every bound control, and several branches resolve the current sentence from the
        // page index first.
        switch (view.getId()) {
            case R.id.button_finish:
                // Posts an analytics event before leaving for the sub-lesson screen.
                EventBus.getDefault().post(new OCEvent("finish OC", YichiAnalytics.ScreenName.ocscreen.name()));
                Log.d("checkfinish","checkfinish");
                mParent.goSub(false);
                break;
            case R.id.button_revisit:
                EventBus.getDefault().post(new OCEvent("retake OC", YichiAnalytics.ScreenName.ocscreen.name()));
                restartOC();
                break;
            case R.id.image_hint:
                // Tapping again turns the hint off without any event; only turning it on posts
                // HintClicked.
                if (imageHint.isSelected()) {
                    isHint = false;
                    imageHint.setSelected(false);
                } else {
                    isHint = true;
                    imageHint.setSelected(true);
                    // isHintUsed is cleared in scroll(), so the hint is recorded on the item at
                    // most once per page however often it is toggled.
                    if (!isHintUsed){
                        isHintUsed = true;
                        updateHintsCount(true);
                    }
                    HintClicked hintClicked = new HintClicked();
                    if (audioViewBean.getHasRole().equalsIgnoreCase("0")) {
                        // The event carries the sentence's character count as text, not the
                        // sentence itself.
                        hintClicked.setWord(String.valueOf(audiolists.get(viewPager.getCurrentItem()).getAudioChineseText().length()));
                    } else {
                        if (isRoleA) {
                            hintClicked.setWord(String.valueOf(audiolists.get(viewPager.getCurrentItem() * 2).getAudioChineseText().length()));
                        } else if (currentItem == size && audioViewBean.getAudiolist().size() % 2 != 0) {
                            // the last turn of an odd-length dialogue has no second line
                        } else {
                            hintClicked.setWord(String.valueOf(audiolists.get(viewPager.getCurrentItem() * 2 + 1).getAudioChineseText().length()));
                        }
                    }
                    hintClicked.setScreenName(YichiAnalytics.ScreenName.ocscreen);
                    EventBus.getDefault().post(hintClicked);
                }
                // The adapter is told in both directions so the page can show or hide the hint.
                if (audioViewBean.getHasRole().equalsIgnoreCase("0")){
                    oralTypeSecond.hintNotify();
                }else{
                    oralTypeFirst.hintNotify();
                }
                break;
            case R.id.image_record:
                // Without the recording permissions nothing changes state; an AskPermissions event
                // is posted instead.
                if (PermissionsManager.getInstance(context).allRecordPermissionsGranted()) {
                    textTap.setTextColor(getResources().getColor(R.color.progress_no));
                    currentState = OC_STATES.RECORDING;
                    AudioRecorded event = new AudioRecorded();
                    // The sentence to record is chosen by mode and role: single mode uses the page
                    // index, role A uses page * 2 and role B uses page * 2 + 1. For example, on
                    // page 2 role B records index 5.
                    if (audioViewBean.getHasRole().equalsIgnoreCase("0")) {
                        event.setWord(audiolists.get(viewPager.getCurrentItem()).getAudioChineseText());
                        playEvaluate(audiolists.get(viewPager.getCurrentItem()).getAudioChineseText(),false);
                    } else {
                        if (isRoleA) {
                            event.setWord(audiolists.get(viewPager.getCurrentItem() * 2).getAudioChineseText());
                            playEvaluate(audiolists.get(viewPager.getCurrentItem() * 2).getAudioChineseText(),false);
                        } else {
                            event.setWord(audiolists.get(viewPager.getCurrentItem() * 2 + 1).getAudioChineseText());
                            playEvaluate(audiolists.get(viewPager.getCurrentItem() * 2 + 1).getAudioChineseText(),false);
                        }
                    }
                    if (isHint) {
                        event.setHint(1);
                    }else {
                        event.setHint(0);
                    }
                    event.setScreenName(YichiAnalytics.ScreenName.ocscreen);
                    EventBus.getDefault().post(event);

                }else {
                    EventBus.getDefault().post(new AskPermissions());
                }
                break;
            case R.id.image_pay_pause:
                // Guards against a double tap, which would pause and resume in one gesture.
                Utility.preventTwoClick(view);
                // Paused states resume and active states pause; scored states ignore the tap, and
                // so does NO_STATE because no case matches it.
                switch (currentState) {
                    case P_AUDIO_PLAYING:
                    case P_RECORDING:
                    case P_WAITING_FOR_SCORE:
                        starAgain();
                        break;
                    case AUDIO_PLAYING:
                    case RECORDING:
                    case WAITING_FOR_SCORE:
                        pauseOC();
                        break;
                    case ON_SCORE_GENERATED:
                    case P_ON_SCORE_GENERATED:
                        break;
                }
                break;
            case R.id.waveview:
                // A tap on the waveform ends the recording early through the parent.
                mParent.finishSpeech();
                break;

        }
    }

    boolean isHintUsed = false;
    /**
     * In role B the current page may have no B line: with 5 lines, page 2 gives 2 * 2 + 1 = 5,
     * equal to the list size, so the hint is marked on index 4, the A line, instead of index 5.
     */
    private void updateHintsCount(boolean hintUsed) {
        if (audioViewBean.getHasRole().equalsIgnoreCase("0")) {
            audiolists.get(viewPager.getCurrentItem()).setHintUsed(hintUsed);
        } else {
            if (isRoleA) {
                audiolists.get(viewPager.getCurrentItem() * 2).setHintUsed(hintUsed);
            } else if (!(audiolists.size() % 2 != 0 && (viewPager.getCurrentItem() * 2) + 1 == audiolists.size())) {
                audiolists.get(viewPager.getCurrentItem() * 2 + 1).setHintUsed(hintUsed);
            } else if (audiolists.size() % 2 != 0 && viewPager.getCurrentItem() * 2 + 1 == audiolists.size()) {
                audiolists.get(viewPager.getCurrentItem() * 2).setHintUsed(hintUsed);
            }
        }
    }

    /**
     * Resumes from a paused state. The pause button's selection and any evaluation still running
     * are reset first, and each paused step then picks up where it stopped.
     */
    private void starAgain() {
        waveview.setVisibility(View.GONE);
        lazyLoader.setVisibility(View.GONE);
        imagePayPause.setSelected(false);
        mParent.stopEval();
        switch (currentState) {
            case P_AUDIO_PLAYING:
                // The state must be active again before the call, otherwise playAudio's guard
                // would drop the request. The partner line is replayed: index page * 2 + 1 for
                // role A, page * 2 for role B.
                currentState = OC_STATES.AUDIO_PLAYING;
                if (isRoleA) {
                    playAudio(audiolists.get((viewPager.getCurrentItem() * 2) + 1).getAudioChineseText(),false);

                } else {
                    playAudio(audiolists.get(viewPager.getCurrentItem() * 2).getAudioChineseText(),false);
                }
                break;
            case P_RECORDING:
                {
                    String content;
                    if (audioViewBean.getHasRole().equalsIgnoreCase("0")) {
                        content = audiolists.get(viewPager.getCurrentItem()).getAudioChineseText();
                    } else {
                        if (isRoleA) {
                            content = audiolists.get((viewPager.getCurrentItem() * 2)).getAudioChineseText();
                        } else {
                            content = audiolists.get(viewPager.getCurrentItem() * 2 + 1).getAudioChineseText();

                        }
                    }
                    // The delay is 400 ms per character, so a 6-character sentence waits 2400 ms
                    // before the record button returns and the adapter is reset for that index.
                    int charLength = content.length();
                    // wait in proportion to the sentence length before allowing a new recording
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lazyLoader.setVisibility(View.GONE);
                            rrRecord.setVisibility(View.VISIBLE);
                            currentState = OC_STATES.NO_STATE;
                            if (audioViewBean.getHasRole().equalsIgnoreCase("0")) {
                                oralTypeSecond.restart(score, viewPager.getCurrentItem());
                            } else {
                                if (isRoleA) {
                                    oralTypeFirst.restart(score, viewPager.getCurrentItem() * 2);
                                } else {
                                    oralTypeFirst.restart(score, viewPager.getCurrentItem() * 2 + 1);
                                }
                            }
                        }
                    },charLength*400);
                }
                break;
            case P_WAITING_FOR_SCORE:
                // No delay here: the record button returns at once and the adapter shows the page
                // again with the last score.
                currentState = OC_STATES.NO_STATE;
                rrRecord.setVisibility(View.VISIBLE);
                if (audioViewBean.getHasRole().equalsIgnoreCase("0")) {
                    oralTypeSecond.restart(score, viewPager.getCurrentItem());
                } else {
                    if (isRoleA) {
                        oralTypeFirst.restart(score, viewPager.getCurrentItem());
                    } else {
                        oralTypeFirst.restart(score, viewPager.getCurrentItem());
                    }
                }
                break;
            case P_ON_SCORE_GENERATED:
                // A score had already arrived before the pause, so resuming moves on to the next
                // page.
                currentState = OC_STATES.NO_STATE;
                scroll();
                break;
            case RECORDING:
            case WAITING_FOR_SCORE:
            case ON_SCORE_GENERATED:
            case AUDIO_PLAYING:
                break;
        }
    }

    /**
     * Pauses playback first in every case, then moves the state to its paused twin. Recording and
     * waiting also stop the evaluator, so a score for a cancelled attempt cannot arrive; a state
     * that is already paused stays as it is.
     */
    private void pauseOC() {
        mParent.pausePlay("",false);
        waveview.setVisibility(View.GONE);
        lazyLoader.setVisibility(View.GONE);
        imagePayPause.setSelected(true);
        switch (currentState) {
            case AUDIO_PLAYING:
                currentState = OC_STATES.P_AUDIO_PLAYING;
                mParent.pausePlay("",false);
                break;
            case RECORDING:
                currentState = OC_STATES.P_RECORDING;
                mParent.stopEval();
                break;
            case WAITING_FOR_SCORE:
                currentState = OC_STATES.P_WAITING_FOR_SCORE;
                mParent.stopEval();
                break;
            case ON_SCORE_GENERATED:
                currentState = OC_STATES.P_ON_SCORE_GENERATED;
                break;
            case P_AUDIO_PLAYING:
            case P_RECORDING:
            case P_WAITING_FOR_SCORE:
            case P_ON_SCORE_GENERATED:
                break;

        }
    }

    /**
     * Role-choice dialog. The start button is drawn at half opacity and ignores taps until a role
     * is picked, and both the back key and outside taps are blocked. Starting clears isSelected
     * for the next showing, builds the role adapter through initializeFirst and tells the parent
     * which role was chosen.
     */
    private void selectRoleAlert(View warnview, List<SpeechResponse> data) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        ViewGroup viewGroup = warnview.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_choose_role_alert, viewGroup, false);
        ImageView imageRole1=dialogView.findViewById(R.id.image_role1);
        ImageView imageRole2=dialogView.findViewById(R.id.image_role2);
        Button start = dialogView.findViewById(R.id.button_start);
        LinearLayout llRole1 = dialogView.findViewById(R.id.ll_role1);
        LinearLayout llRole2 = dialogView.findViewById(R.id.ll_role2);
        TextView textRole1=dialogView.findViewById(R.id.text_role1);
        TextView textRole2=dialogView.findViewById(R.id.text_role2);
        alert.setView(dialogView);
        AlertDialog alertDialog = alert.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.show();
        mParent.showDialogOverlay();
        imageRole1.setSelected(false);
        imageRole2.setSelected(false);
        start.setAlpha((float) 0.5);

        llRole1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageRole1.setSelected(true);
                imageRole2.setSelected(false);
                // Swaps the selected and unselected styles between the two role cards.
                llRole1.setBackground(getResources().getDrawable(R.drawable.rounded_red_selector));
                llRole2.setBackground(getResources().getDrawable(R.drawable.rounded_frame_grey));
                textRole1.setTextColor(getResources().getColor(R.color.red));
                textRole2.setTextColor(getResources().getColor(R.color.gray));
                start.setAlpha((float) 1);
                isSelected = true;
                isRoleA = true;
            }
        });

        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true; // <- this will disallow the dismissal of dialog
                }
                return false;
            }
        });

        llRole2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageRole1.setSelected(false);
                imageRole2.setSelected(true);
                llRole1.setBackground(getResources().getDrawable(R.drawable.rounded_frame_grey));
                llRole2.setBackground(getResources().getDrawable(R.drawable.rounded_red_selector));
                textRole2.setTextColor(getResources().getColor(R.color.red));
                textRole1.setTextColor(getResources().getColor(R.color.gray));
                start.setAlpha((float) 1);
                isSelected = true;
                isRoleA = false;
            }
        });

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelected) {
                    isSelected = false;
                    alertDialog.dismiss();
                    mParent.hideDialogOverlay();
                    initializeFirst(data);
                    mParent.setIsRoleA(isRoleA);
                }
            }
        });
    }

    /**
     * Start dialog for single mode, with the same back-key and outside-tap blocking; start builds
     * the single-sentence adapter through initializeSecond, which begins the countdown.
     */
    private void readyForOCAlert(View warnview, List<SpeechResponse> data) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        ViewGroup viewGroup = warnview.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_choose_oc_alert, viewGroup, false);
        Button start = dialogView.findViewById(R.id.button_start);
        alert.setView(dialogView);
        AlertDialog alertDialog = alert.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.show();
        mParent.showDialogOverlay();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true; // <- this will disallow the dismissal of dialog
                }
                return false;
            }
        });

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initializeSecond(data);
                mParent.hideDialogOverlay();
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * The exercise is paused before the dialog opens, so "stay" can resume it through starAgain
     * from the matching paused state.
     */
    private void goback() {
        pauseOC();
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_go_back_alert, viewGroup, false);
        Button leave = dialogView.findViewById(R.id.btn_leave);
        Button stay = dialogView.findViewById(R.id.btn_continue);
        alert.setView(dialogView);
        AlertDialog alertDialog = alert.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.show();
        mParent.stopEval();
        mParent.showDialogOverlay();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true; // <- this will disallow the dismissal of dialog
                }
                return false;
            }
        });
        stay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                mParent.hideDialogOverlay();
                // Clears any pending switch to quiz or learn, so a later back press does not take
                // the learner there.
                mParent.quizclick=false;
                mParent.learnclick=false;
                lazyLoader.setVisibility(View.GONE);
                starAgain();
            }
        });
        leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                mParent.hideDialogOverlay();
                mParent.stopEval();
                // Learn is checked before quiz here, the reverse of the order in backPressed.
                if (mParent.learnclick) {
                    mParent.startLearn();
                } else if (mParent.quizclick) {
                    mParent.startQuiz();
                } else {
                    mParent.goSub(true);
                }
            }
        });
        alertDialog.show();
    }


    /**
     * Both builders attach their adapter with a fade page transformer and then start the
     * countdown; ready() runs only after it ends.
     */
    public void initializeSecond(List<SpeechResponse> data) {
        oralTypeSecond = new OralTypeSecondRecylerview(getContext(), data, 0, getChildFragmentManager(),this,this,session);
        viewPager.setAdapter(oralTypeSecond);
        viewPager.setPageTransformer(new FadeTranstion());
        load();
    }

    private void initializeFirst(List<SpeechResponse> data) {
        oralTypeFirst = new OralTypeFirstRecylerview(getContext(), data, isRoleA, getChildFragmentManager(),this,this,session);
        viewPager.setAdapter(oralTypeFirst);
        viewPager.setPageTransformer(new FadeTranstion());
        load();
    }

    /**
     * Stops the evaluator at each teardown step so recognition does not keep running once the
     * screen is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mParent.stopEval();
    }

    @Override
    public void onStop() {
        super.onStop();
        mParent.stopEval();
    }

    @Override
    public void onDetach() {
        // The context is cleared before super.onDetach(), so any later dialog code that needs it
        // would find it null.
        context = null;
        super.onDetach();
        mParent.stopEval();
    }

    /**
     * Reads the sentence list from the parent's bean rather than over the network, shares that
     * list object as audiolists, and opens the start dialog.
     */
    public void callAudioApi() {
        audioViewBean = mParent.getAudioBean();
        List<SpeechResponse> data = audioViewBean.getAudiolist();
        this.audiolists = data;
        initializeRecyclerView(data);
    }

    @Override
    public void pauseAudio(String text,boolean fromLearn) {

    }
    /**
     * Ignored while playback, recording or waiting is paused, so a queued partner line cannot
     * start over a pause. Otherwise the item at the bare page index is marked with eval code 2 and
     * the parent plays the text.
     */
    @Override
    public void playAudio(String text,boolean fromLearn) {
        if (!(currentState.equals(OC_STATES.P_RECORDING) || currentState.equals(OC_STATES.P_WAITING_FOR_SCORE) || currentState.equals(OC_STATES.P_AUDIO_PLAYING))) {
            currentState = OC_STATES.AUDIO_PLAYING;
            audiolists.get(viewPager.getCurrentItem()).setEvalCode(2);
            mParent.startPlay(text,fromLearn);
        }

    }
    @Override
    public void playEvaluate(String text,boolean fromLearn) {
        // In role mode the partner audio may still be playing, so it is paused before the
        // microphone opens.
        if (audioViewBean.getHasRole().equalsIgnoreCase("1")) {
            mParent.pausePlay("",false);
        }
        rrRecord.setVisibility(View.GONE);
        // Any earlier evaluation is stopped first so only one runs at a time.
        mParent.stopEval();
        audiolists.get(viewPager.getCurrentItem()).setEvalCode(0);
        // The raw data source is opened only to resolve the URI of the recording_start cue, which
        // the parent plays just before it starts evaluating.
        DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.recording_start));
        RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(mParent);

        try {
            rawResourceDataSource.open(dataSpec);
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
        }
        String uri = rawResourceDataSource.getUri().toString();
        try {
            rawResourceDataSource.close();
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
        }
        mParent.playSound(uri);
        mParent.startEval(text,fromLearn);
        currentState = OC_STATES.RECORDING;
    }

    /**
     * Acts only in WAITING_FOR_SCORE or ON_SCORE_GENERATED; in any other state, paused ones
     * included, the response is dropped and no score is stored.
     */
    @Override
    public void updateApi(SpeechResponse speechResponse) {
        mParent.stopEval();
        switch (currentState) {
            case WAITING_FOR_SCORE:
            case ON_SCORE_GENERATED:
                currentState = OC_STATES.NO_STATE;
                if (audioViewBean.getHasRole().equalsIgnoreCase("0")) {
                    // In single mode currentItem counts sentences, so reaching the list size means
                    // the last one was scored and the report opens.
                    if (currentItem >= audioViewBean.getAudiolist().size()) {
                        viewPager.setVisibility(View.GONE);
                        imagePayPause.setVisibility(View.GONE);
                        mParent.openOralChallengeReport();
                        llLessons.setVisibility(View.GONE);
                        imageHint.setVisibility(View.GONE);
                    } else {
                        scroll();
                    }
                } else {
                    if (isRoleA) {
                        // For role A on the last page of an odd-length dialogue there is no B line
                        // to play, so the report opens. For example, with 5 lines and size 3, page
                        // 3 ends here; on other pages the partner's B line at page * 2 + 1 plays
                        // next.
                        if (currentItem == size && audioViewBean.getAudiolist().size() % 2 != 0) {
                            imagePayPause.setVisibility(View.GONE);
                            mParent.openOralChallengeReport();
                            llLessons.setVisibility(View.GONE);
                            viewPager.setVisibility(View.GONE);
                            imageHint.setVisibility(View.GONE);
                        } else {
                            playAudio(audiolists.get(viewPager.getCurrentItem() * 2 + 1).getAudioChineseText(),false);
                        }
                    } else {
                        if (currentItem >= size) {
                            viewPager.setVisibility(View.GONE);
                            imageHint.setVisibility(View.GONE);
                            imagePayPause.setVisibility(View.GONE);
                            mParent.openOralChallengeReport();
                            llLessons.setVisibility(View.GONE);
                        } else {
                            scroll();
                        }
                    }
                }
                // One entry per accepted score, holding the audio id and the score as text.
                ocList = new OCTestListBean.TestOcList(speechResponse.getSkHskAudioId(), String.valueOf(speechResponse.getAudioScore()));
                ocLists.add(ocList);
                break;
            case P_WAITING_FOR_SCORE:
            case P_ON_SCORE_GENERATED:
                break;
            case NO_STATE:
            case RECORDING:
            case AUDIO_PLAYING:
                break;
        }
    }

    /**
     * The collected entries are wrapped, turned into JSON with Gson and parsed back into a
     * JsonObject for the view model call. The view model is scoped to this fragment through the
     * injected factory, and its result is observed with the view's lifecycle so updates stop when
     * the view is destroyed.
     */
    public void callUpdateOCScoreApi(ArrayList<OCTestListBean.TestOcList> ocList) {
        ocTestListBean = new OCTestListBean(ocList);
        mAccessToken =session.getdetails().getSkUserId();
        Gson gson = new Gson();
        String requestBody = gson.toJson(ocTestListBean);
        JsonParser  parser = new JsonParser();
        body = parser.parse(requestBody).getAsJsonObject();
        audioScreenViewModel= new ViewModelProvider(this,audioScreenFactory).get(AudioScreenViewModel.class);
        audioScreenViewModel.callUpdateOcApi(mAccessToken,body);
        audioScreenViewModel.getOCList().observe(getViewLifecycleOwner(),this::processUpdateOcApi);
    }

    /**
     * Drives the progress dialog from the response status; a success moves the parent to the quiz,
     * and an error passes the whole response serialised as JSON to the error handler.
     */
    private void processUpdateOcApi(ServerResponse<String> response) {
        switch (response.statusType) {
            case LOADING:
                mParent.showProgressDialog(getActivity());
                break;
            case SUCCESS:
                mParent.dismissProgressDialog();
                mParent.startQuiz();
                break;
            case ERROR:
                mParent.dismissProgressDialog();
                String errorMessage = new Gson().toJson(response);
                apiErrorHandler.apiError(mParent,session,mParent,response.getStatusMessage(),body,errorMessage,mParent.getLocalClassName());
                break;
        }
    }



    /**
     * These StartOCInterface callbacks have no effect on this screen.
     */
    @Override
    public void fluencyPopup() {

    }

    @Override
    public void openTeacherTip() {

    }

    @Override
    public void waveObject(WaveFormView waveform, TextView tapText, LinearLayout waveview) {

    }

    @Override
    public void alertTones() {

    }

    @Override
    public void endEvaluation(int position) {

    }

    @Override
    public void showSettingsBubble() {

    }

    @Override
    public void alertAttempt() {

    }

    @Override
    public void expandCard(int position) {

    }

    @Override
    public void playSound(String mLinks) {

    }

    /**
     * The size argument is not read; every score gathered so far is submitted.
     */
    @Override
    public void startOcFragment(int size) {
        callUpdateOCScoreApi(ocLists);
    }

    /**
     * Moves to ON_SCORE_GENERATED and shows the score on the current page, so a later updateApi in
     * that state advances the flow.
     */
    public void updateScore(int score) {
        mParent.stopEval();
        this.score = score;
        hideLoader();
        currentState = OC_STATES.ON_SCORE_GENERATED;
        if (audioViewBean.getHasRole().equalsIgnoreCase("0")) {
            oralTypeSecond.updateScore(score,viewPager.getCurrentItem());
        } else {
            oralTypeFirst.updateScore(score,viewPager.getCurrentItem());
        }
    }

    /**
     * Called after a line is finished. Role A advances while currentItem is below size and shows
     * the report otherwise. In the other cases the report opens only on the last page of an
     * odd-length dialogue; size is assigned only in the role branch of initializeRecyclerView.
     */
    public void getPlay() {
        currentState = OC_STATES.RECORDING;
        lazyLoader.setVisibility(View.GONE);
        if (audioViewBean.getHasRole().equalsIgnoreCase("0")) {
            oralTypeSecond.updateScore(score, viewPager.getCurrentItem());
        } else {
            if (isRoleA) {
                oralTypeFirst.updateScore(score,viewPager.getCurrentItem());
            }
        }
        if (audioViewBean.getHasRole().equalsIgnoreCase("1") && isRoleA) {
            if (currentItem < size) {
                scroll();
            } else {
                waveview.setVisibility(View.GONE);
                lazyLoader.setVisibility(View.GONE);
                mParent.openOralChallengeReport();
                llLessons.setVisibility(View.GONE);
                imagePayPause.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                imageHint.setVisibility(View.GONE);
                rrRecord.setVisibility(View.GONE);
            }
        } else if (currentItem == size && audioViewBean.getAudiolist().size() % 2 != 0) {
            mParent.openOralChallengeReport();
            llLessons.setVisibility(View.GONE);
            waveview.setVisibility(View.GONE);
            lazyLoader.setVisibility(View.GONE);
            imagePayPause.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            imageHint.setVisibility(View.GONE);
            rrRecord.setVisibility(View.GONE);
        }

    }

    public void hideTop(){
        imagePayPause.setVisibility(View.GONE);
    }

    public void updateSettings(){
        if (audioViewBean.getHasRole().equalsIgnoreCase("0")) {
            oralTypeSecond.updateSettings();
        } else {
            oralTypeFirst.updateSettings();
        }
    }

    /**
     * Restarts the whole challenge through the parent with the same audio bean.
     */
    public void restartOC(){
        mParent.startOC(audioViewBean);
    }

    /**
     * The microphone has stopped, so the waveform gives way to the loader and the item gets eval
     * code 1 while the score is pending. Failures in these view updates are swallowed so the state
     * step below still runs: RECORDING becomes WAITING_FOR_SCORE and P_RECORDING becomes
     * P_WAITING_FOR_SCORE.
     */
    public void speechEnd() {
        try {
            BlinkAnimator.getInstance(mParent).stopBlink();
            waveview.setVisibility(View.GONE);
            lazyLoader.setVisibility(View.VISIBLE);
            audiolists.get(viewPager.getCurrentItem()).setEvalCode(1);
            eval_code = 1;
        } catch (Exception e) {

        }
        switch (currentState) {
            case P_RECORDING:
                currentState = OC_STATES.P_WAITING_FOR_SCORE;
                break;
            case P_AUDIO_PLAYING:
            case P_WAITING_FOR_SCORE:
            case P_ON_SCORE_GENERATED:
                break;
            case ON_SCORE_GENERATED:
            case NO_STATE:
            case AUDIO_PLAYING:
                break;
            case RECORDING:
                currentState = OC_STATES.WAITING_FOR_SCORE;
                break;
            case WAITING_FOR_SCORE:
                break;
        }
    }


    /**
     * Shows the recognition error text, fading it in over 1500 ms; when the fade ends the text is
     * hidden and the record button returns so the learner can try again. currentState is left
     * unchanged.
     */
    public void error() {
        BlinkAnimator.getInstance(mParent).stopBlink();
        hideLoader();
        textErrorMessage.setVisibility(View.VISIBLE);
        textErrorMessage.setText(R.string.iflytek_error_message);
        textErrorMessage.animate().alpha(1f).setDuration(1500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rrRecord.setVisibility(View.VISIBLE);
                textErrorMessage.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * The raw volume is divided by 20 for the waveform, so a volume of 10 draws an amplitude of
     * 0.5; update failures are ignored.
     */
    public void onVolumeChanged(int volume) {
        try {
            waveform.updateAmplitude((float) volume / 20,true);
        } catch (Exception e) {

        }
    }

    /**
     * The waveform panel appears only once the countdown has finished.
     */
    public void onSpeakBegin() {
        if (isStart) {
            showWave(true);
        }
    }



    /**
     * Moves to the next page and resets the per-page hint flags, the record controls and the
     * state. It does nothing before the countdown ends, because isStart is still false then.
     */
    public void scroll() {
        isHintUsed = false;
        waveview.setVisibility(View.GONE);
        lazyLoader.setVisibility(View.GONE);
        rrRecord.setVisibility(View.VISIBLE);
        currentState=OC_STATES.NO_STATE;
        textTap.setTextColor(getResources().getColor(R.color.progress_no));
        if (isStart){
            if (audioViewBean.getHasRole().equalsIgnoreCase("0")) {
                // For example, with 5 sentences, moving from currentItem 2 to 3 sets progress to
                // 60% and shows pager page 2, because currentItem is 1-based.
                currentItem++;
                progressBar.setProgress((int) (((float) (currentItem) / (float) (audioViewBean.getAudiolist().size())) * 100f));
                if (currentItem == audioViewBean.getAudiolist().size()) {
                    waveview.setVisibility(View.GONE);
                    lazyLoader.setVisibility(View.GONE);
                }
                eval_code = 0;
                mParent.stopEval();
                viewPager.setCurrentItem(currentItem - 1);
                isHint = false;
                imageHint.setSelected(false);
                if (viewPager.getCurrentItem()>=audioViewBean.getAudiolist().size()){
                    hideTop();
                }
            } else {
                if (isRoleA) {
                    // Role A moves on and waits for the learner to record the new A line.
                    currentItem++;
                    progressBar.setProgress((int) (((float) (currentItem) / (float) (size)) * 100f));
                    if (currentItem != size) {
                        progressBar.setProgress((int) (((float) (currentItem) / (float) (size)) * 100f));
                    } else {
                        waveview.setVisibility(View.GONE);
                        lazyLoader.setVisibility(View.GONE);
                        rrRecord.setVisibility(View.VISIBLE);
                    }
                    if (currentItem != audioViewBean.getAudiolist().size()) {
                        eval_code = 0;
                    }
                    isHint = false;
                    imageHint.setSelected(false);
                    viewPager.setCurrentItem(currentItem - 1);
                } else {
                    // Role B moves on and immediately plays the partner's A line at page * 2. For
                    // example, with 5 lines and size 3, the last page plays index 4 and hides the
                    // record button, because there is no index 5 for B to speak.
                    currentItem++;
                    eval_code = 0;
                    viewPager.setCurrentItem(currentItem - 1);
                    isHint = false;
                    imageHint.setSelected(false);
                    progressBar.setProgress((int) (((float) (currentItem) / (float) (size)) * 100f));
                    if (currentItem == size) {
                        waveview.setVisibility(View.GONE);
                        lazyLoader.setVisibility(View.GONE);
                        rrRecord.setVisibility(View.VISIBLE);
                    }
                    if (currentItem == size && audioViewBean.getAudiolist().size() % 2 != 0) {
                        rrRecord.setVisibility(View.GONE);
                    }
                    playAudio(audiolists.get(viewPager.getCurrentItem() * 2).getAudioChineseText(),false);


                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A partial wake lock keeps the CPU running while the screen is in front; it is taken on
        // each resume and released on the matching pause.
        wakeLock=powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"myapp:myappwakelock");
        wakeLock.acquire();
    }

    @Override
    public void onPause() {
        super.onPause();
        wakeLock.release();
    }

    /**
     * Returns the zero-based pager page, which is currentItem - 1 after any scroll.
     */
    public int getPosition(){
        return viewPager.getCurrentItem();
    }


    public void noInternet() {
        // This simulates a tap on the pause/play button, only in an active state, where it pauses.
        // A paused state stays paused.
        if (currentState == OC_STATES.AUDIO_PLAYING || currentState == OC_STATES.RECORDING || currentState == OC_STATES.WAITING_FOR_SCORE) {
            imagePayPause.performClick();
        }
        mParent.showNoInternet(getContext());
    }

    /**
     * Hides both the waveform and the loading dots, which happens once a score or an error ends
     * the wait.
     */
    public void hideLoader() {
        waveview.setVisibility(View.GONE);
        lazyLoader.setVisibility(View.GONE);
    }

    /**
     * From RECORDING this moves to P_RECORDING and stops the evaluator; from a paused state it
     * resumes through starAgain; from NO_STATE or a scored state nothing changes.
     */
    public void permissionDenied() {
        // This simulates a tap on the pause/play button, through its state switch.
        imagePayPause.performClick();
    }
}
