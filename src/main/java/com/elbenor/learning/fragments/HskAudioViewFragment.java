/*
 * Shows a lesson's audio items in a vertical RecyclerView, with a vertical ViewPager2 built over
 * the same list, and relays speech-evaluation events between those adapters and the host
 * HskCourseDetailView. onCreateView runs in a fixed order: inject, bind views, build both
 * adapters, then callAudioApi copies the host's audio list into the shared audiolists, picks the
 * start position from the host's flag and scrolls to it. Adapter callbacks through
 * StartOCInterface are mostly forwarded to the host activity. The host in turn calls onSpeakBegin,
 * onVolumeChanged, speechEnd, onSpeechResult, error and related methods, which show or hide the
 * waveform, start or stop the blink and lock or unlock the list.
 */
package com.elbenor.learning.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.activities.ProfileActivity;
import com.elbenor.learning.adapter.FirstViewRecylerview;
import com.elbenor.learning.adapter.SecondViewRecylerview;
import com.elbenor.learning.adapter.SpeakingIntroLearnAdapter;
import com.elbenor.learning.custom.WaveFormView;
import com.elbenor.learning.interfaces.StartOCInterface;
import com.elbenor.learning.models.AudioTopicModel;
import com.elbenor.learning.models.AudioViewBean;
import com.elbenor.learning.models.DataSyncEvent;
import com.elbenor.learning.models.SubLessonBean;
import com.elbenor.learning.models.UpdateScoreBean;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.AudioScreenFactory;
import com.elbenor.learning.networkUtils.viewModels.AudioScreenViewModel;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.sessionManagers.SettingsPojo;
import com.elbenor.learning.utility.BlinkAnimator;
import com.elbenor.learning.utility.SpeechSynthesisUtility;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAnalytics;
import com.elbenor.learning.utils.YichiTooltip;

import dagger.android.support.AndroidSupportInjection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Both adapters are handed this fragment as a constructor argument, and most interface overrides
 * below simply pass the call on to mParent.
 */
public class HskAudioViewFragment extends Fragment implements StartOCInterface {

    /**
     * These three waveform views are not inflated here; they arrive through waveObject and stay
     * null until then, which is why the speech callbacks null-check them or wrap them in try
     * blocks.
     */
    LinearLayout waveFormView;
    WaveFormView waveForm;
    TextView  textTap;
    private LoginSessionManager session;
    AudioViewBean audioViewBean;
    @Inject
    ApiErrorHandler apiErrorHandler;

    JsonObject body;
    private String access_token;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static String TAG = HskAudioViewFragment.class.getName();
    View view;

    @Inject
    AudioScreenFactory audioScreenFactory;
    AudioScreenViewModel audioScreenViewModel;
    FirstViewRecylerview first_view;

    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;
    /**
     * Index into audioViewBean's list used by processUpdateAudioApi; updateScore copies
     * first_view.visiblePos into it before the score is written.
     */
    int pagerPos = 0;
    float amp = 0;
    ArrayList<AudioTopicModel> audiotopicmodel = new ArrayList<>();
    int flag = 0;
    FragmentManager fragmentManager;
    String sublessonId = "";
    CourseViewPojo.HskcourseList courseList;
    SecondViewRecylerview secondView;
    /**
     * One list instance is given to both adapters, and callAudioApi clears and refills it in place
     * rather than reassigning it.
     */
    List<SpeechResponse> audiolists = new ArrayList<>();
    SubLessonBean.Subliessionlist subliessionlist;
    SettingsPojo settingsPojo;

    @BindView(R.id.view_pager1)
    RecyclerView viewPager1;


    @BindView(R.id.btn_start_oralChallenge)
    Button btnStartOralChallenge;
    SpeechSynthesisUtility speechSynthesisUtility;
    private String mParam1;
    private String mParam2;
    private HskCourseDetailView mParent;
    @BindView(R.id.ns_audio_list)
    NestedScrollView nestedScrollViewAudioList;
   SpeakingIntroLearnAdapter speakingIntroLearnAdapter;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.ll_audio)
    LinearLayout llAudio;
    private boolean isScroll = true;

    public HskAudioViewFragment() {
    }

    /**
     * Only param1 is read back in onCreate; the "request_pojo" entry that onCreate also reads is
     * not put here, so getSerializable returns null for fragments built only through this method.
     */
    public static HskAudioViewFragment newInstance(String param1, String param2) {
        HskAudioViewFragment fragment = new HskAudioViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mParent is set here only for a ProfileActivity host; onCreateView assigns it again from
        // getActivity() in every case.
        if(context instanceof ProfileActivity){
            mParent = (HskCourseDetailView) getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            if(getArguments()!=null){
                subliessionlist = (SubLessonBean.Subliessionlist) getArguments().getSerializable("request_pojo");
                Log.d("AudioFragment", "AudioFragment:" + new Gson().toJson(subliessionlist));
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // A failed cast is swallowed and mParent keeps its old value, yet the lines below
            // dereference mParent, so the host must be an HskCourseDetailView.
            mParent =   (HskCourseDetailView) getActivity();
        }catch (Exception ex){

        }
        view = inflater.inflate(R.layout.fragment_speaking_intro_learn, container, false);
        // Injection and ButterKnife binding must come before initializeRecyclerView, which uses
        // viewPager1 and viewPager2, and before anything uses the injected handler.
        AndroidSupportInjection.inject(this);
        ButterKnife.bind(this, view);

           // session has to exist before initializeRecyclerView, because the first adapter
           // receives it.
           session = new LoginSessionManager(getContext());
        sublessonId = mParent.getSubLession();
        settingsPojo = session.getSettings();
        // Stops any evaluation still running in the host before the list is rebuilt.
        mParent.stopEval();
        initializeRecyclerView();
        mParent.hideWhiteBackgraound();

        btnStartOralChallenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // flag 4 is the onboarding demo course
                if (mParent.getFlag() == 4) {
                    mParent.setCurrentScreenState(HskCourseDetailView.ONBOARDING_STATES.QUIZ);
                    mParent.showOnBoardingAlert(false);
                } else {
                    YichiAnalytics.getInstance(mParent).startQuiz(YichiAnalytics.ScreenName.learnscreen.name());
                    mParent.startQuiz();
                }
            }
        });

        // Runs last because it fills first_view and secondView, which initializeRecyclerView has
        // just created.
        callAudioApi();
        return view;
    }

    /**
     * Rules dialog whose only exit is its button, which dismisses the dialog and then asks the
     * host to start the quiz.
     */
    private void showStartQuizOnBoardingAlert() {
        YichiAnalytics.getInstance(mParent).finishQuiz(YichiAnalytics.ScreenName.quizscreen.name());
        View dialogView = getLayoutInflater().inflate(R.layout.fragment_new_instruction_onboarding, null);
        final AlertDialog oralChallengeRules = new AlertDialog.Builder(getContext(), R.style.DialogTheme).create();
        oralChallengeRules.setView(dialogView);
        Button letsGetStartedButton = dialogView.findViewById(R.id.button_lets_get_started);
        letsGetStartedButton.setText(getString(R.string.start_quiz_on_board));
        oralChallengeRules.setCanceledOnTouchOutside(false);

        letsGetStartedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oralChallengeRules.dismiss();
                mParent.startQuiz();
            }
        });

        oralChallengeRules.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the back key's ACTION_UP blocks the dialog's default back handling;
                // the ACTION_DOWN event still returns false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
        oralChallengeRules.show();
    }

    public void initializeRecyclerView() {
        audiotopicmodel = new ArrayList<>();
        // The first adapter gets the shared list, a start position of 0, the child
        // FragmentManager, this callback, the session and the host's flag.
        first_view = new FirstViewRecylerview(getContext(), audiolists, 0, getChildFragmentManager(), this,session,mParent.getFlag());
        viewPager1.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        viewPager1.setAdapter(first_view);
        viewPager1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state (dragging, settling, idle) dismisses an open tooltip.
                YichiTooltip.getInstance().dismissTooltip();
            }
        });

        secondView = new SecondViewRecylerview(getContext(), audiolists, 0 , this);
        viewPager2.setAdapter(secondView);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Input is disabled and the touch listener consumes every touch, so pages change only
        // through code such as setCurrentItem.
        viewPager2.setUserInputEnabled(false);
        viewPager2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

    }

    /**
     * Picks the first visible item from the host's flag, with case-insensitive id matching. Flag 1
     * matches the course's next audio id and flag 2 matches the host's audio id, both at index i.
     * Flag 0 and every other flag select the item after the last-played one: with ids A, B, C and
     * lastAudioId B, the match is at i=1, so visiblePos becomes 2. Those loops stop before the
     * last index, so i+1 stays in range, and a lastAudioId of C matches nothing and leaves
     * visiblePos unchanged.
     */
    public void callAudioApi()
    {
        audioViewBean = mParent.getAudioBean();
        try {
            // Any exception, such as a null audio bean or a null id, is swallowed and ends the
            // method, skipping the notify and scroll steps.
            audiolists.clear();
            audiolists.addAll(audioViewBean.getAudiolist());
            first_view.updateList(audiolists);
            courseList = mParent.getCourseList();
            if (mParent.getFlag() == 1) {
                for (int i = 0; i < audiolists.size(); i++) {
                    if (courseList.getNextAudioId().equalsIgnoreCase(audiolists.get(i).getSkHskAudioId())) {
                        first_view.setVisiblePos(i);
                        break;
                    }
                }

            } else if (mParent.getFlag() == 2) {
                for (int i = 0; i < audiolists.size(); i++) {
                    if (mParent.getAudioid().equalsIgnoreCase(audiolists.get(i).getSkHskAudioId())) {
                        first_view.setVisiblePos(i);
                        break;
                    }
                }
            }else  if(mParent.getFlag() == 0){
                for (int i = 0; i < audiolists.size()-1; i++) {
                    if (audioViewBean.getLastAudioId()!=null&&audioViewBean.getLastAudioId().equalsIgnoreCase(audiolists.get(i).getSkHskAudioId())) {
                        first_view.setVisiblePos(i +1);
                        break;
                    }
                }
            }else{
                for (int i = 0; i < audiolists.size()-1; i++) {
                    if (audioViewBean.getLastAudioId()!=null&&audioViewBean.getLastAudioId().equalsIgnoreCase(audiolists.get(i).getSkHskAudioId())) {
                        first_view.setVisiblePos(i +1);
                        break;
                    }
                }
            }
            // Both adapters are refreshed before scrollTo, whose delayed lookup needs the rows of
            // the new list.
            first_view.notifyDataSetChanged();
            secondView.notifyDataSetChanged();
            scrollTo(first_view.visiblePos);

        } catch (Exception e) {

        }
    }

    /**
     * On SUCCESS with data, shows coins when more than zero were earned, passes the returned user
     * audio file to the first adapter, pushes the score at pagerPos to the second adapter, stores
     * the file on that item, posts a sync event and writes the bean back to the host. On ERROR,
     * the whole response is serialized to JSON and handed to the error handler together with body.
     * Other status types do nothing.
     */
    private void processUpdateAudioApi(ServerResponse<UpdateScoreBean> response) {
        UpdateScoreBean updateScoreBean;
        switch (response.statusType) {
            case SUCCESS:
                updateScoreBean = response.getData();
                if (updateScoreBean != null) {
                    if (updateScoreBean.getEarnedCoins() > 0) {
                        mParent.ShowCoin(updateScoreBean.getEarnedCoins());

                    }
                    first_view.updateCoin(updateScoreBean.getUserAudioFile());
                    // pagerPos must already be set, which updateScore does, or the score goes to
                    // the wrong item.
                    secondView.updateScore(audioViewBean.getAudiolist().get(pagerPos).getAudioScore(), pagerPos);
                    audioViewBean.getAudiolist().get(pagerPos).setAudioFil(updateScoreBean.getUserAudioFile());
                    // Being sticky, the event also reaches subscribers that register after it is
                    // posted.
                    EventBus.getDefault().postSticky(new DataSyncEvent("Sync SuccessFully"));
                    final Handler handler = new Handler();
                    mParent.setAudioBean(audioViewBean);
                }
                break;
            case ERROR:
                String errorJson = new Gson().toJson(response);
                apiErrorHandler.apiError(mParent,session,mParent,response.getStatusMessage(),body,errorJson, mParent.getLocalClassName());
                break;
        }
    }

    @Override
    public void startOcFragment(int position) {
       mParent.startOC(audioViewBean);
    }

    @Override
    public void playAudio(String text,boolean fromLearn) {
        mParent.startPlay(text,fromLearn);
    }



    @Override
    public void updateApi(SpeechResponse speechResponse) {
    }
    /**
     * Returns false at the first item that has neither words (null or empty list) nor a recorded
     * file (null or empty). For example, items [words, no words but file, neither] return false at
     * index 2. An empty list returns true.
     */
    public boolean setButton(List<SpeechResponse> responses) {
        for (int i = 0; i <responses.size() ; i++) {
            if((responses.get(i).getWordList()==null||responses.get(i).getWordList().size()==0)&&(responses.get(i).getAudioFil()==null||TextUtils.isEmpty(responses.get(i).getAudioFil()))){
                 return false;
            }
        }
        return true;
    }

    @Override
    public void playSound(String uri) {
        mParent.playSound(uri);
    }

    @Override
    public void waveObject(WaveFormView waveFormView, TextView textTap,LinearLayout waveView) {
        waveForm = waveFormView;
        this.waveFormView = waveView;
        this.textTap = textTap;
    }


    @Override
    public void pauseAudio(String text,boolean fromLearn) {
        mParent.pausePlay(text,fromLearn);
    }

    /**
     * Opening the raw resource gives the URI for the start tone, which the host plays before the
     * data source is closed. Any failure here is ignored, so startEval still runs after the tone
     * attempt.
     */
    @Override
    public void playEvaluate(String text,boolean fromLearn) {
        // for playing the recording start tone
        try {
            DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.recording_start));
            RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(mParent);
            try {
                rawResourceDataSource.open(dataSpec);
            } catch (RawResourceDataSource.RawResourceDataSourceException e) {
                e.printStackTrace();
            }
            mParent.playSound(rawResourceDataSource.getUri().toString());
            rawResourceDataSource.close();
        } catch (Exception e) {
        }
        mParent.startEval(text,fromLearn);
    }


    public void getPlay() {
        // Passes the end of playback on to the first adapter.
        first_view.listenEnd();
    }

    @Override
    public void expandCard(int position) {
        scrollTo(position);
    }

    @Override
    public void fluencyPopup() {
        popFluency(view);
    }

    @Override
    public void alertAttempt() {
        mParent.twiceAlert();
    }

    @Override
    public void alertTones() {
        mParent.tonesAlert();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // The enabled state of the quiz button is recomputed on every resume, since recordings may
        // have changed while the fragment was paused.
        buttonVisibility();
        super.onResume();
        // The list is not refreshed on resume for flag 4.
        if (first_view != null && mParent.getFlag() != 4) {
            first_view.notifyDataSetChanged();
        }

    }

    /**
     * Hiding the wave and stopping the blink sit inside a try block, so a missing wave view is
     * logged instead of crashing. The progress indicator is then shown, and the list is unlocked
     * only after 500 ms.
     */
    public void speechEnd() {
        try {
            first_view.hideWave(false);
            waveFormView.setVisibility(View.GONE);
            BlinkAnimator.getInstance(mParent).stopBlink();
        }catch (Exception e){
            YiChiLog.logException(e,true);
        }

        first_view.show_progress(true);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scroll(true);
            }
        }, 500);

    }

    public void timeEnd() {
        changeTap();
    }

    private void changeTap() {
        // The tap hint blinks only while the waveform container is visible.
        if (waveFormView != null && waveFormView.getVisibility() == View.VISIBLE) {
            BlinkAnimator.getInstance(mParent).startBlink(textTap);
        }
    }

    /**
     * Unlocks the list, tells the user, hides the waveform and progress, and for flag 4 shows the
     * record direction bubble again.
     */
    public void error() {
        scroll(true);

        mParent.showAlertDialog(getContext(),"Error Evaluating please try again!");
        if (waveFormView != null)
            waveFormView.setVisibility(View.GONE);
        BlinkAnimator.getInstance(mParent).stopBlink();

        first_view.hideWave(true);
        first_view.show_progress(false);
        if (mParent.getFlag() == 4) {
            first_view.showRecordDirectionBubble();
        }

    }

    public void permissionDenied() {
        scroll(true);

            if (mParent.getFlag() == 4) {
                first_view.onPermissionDenied();
            }

    }

    public void noInternet() {
        scroll(true);

        mParent.showNoInternet(getContext());
        first_view.hideWave(true);
    }

    public void onVolumeChanged(int volume) {
        try {
            // The volume is scaled down by 20, so a volume of 10 becomes an amplitude of 0.5. The
            // exception raised while waveForm is still null is ignored.
            waveForm.updateAmplitude(volume / 20f, true);
        }catch (Exception e){

        }
    }

    public void onSpeakBegin() {
        // The list is locked while the user speaks, and the waveform appears only if the adapter
        // reports that it is showing.
        scroll(false);

        try {
            if (waveFormView != null && first_view.iswaveShowing)
                waveFormView.setVisibility(View.VISIBLE);
        }catch (Exception e){

        }
    }

    /**
     * Unlocks the list, hides the waveform, recomputes the quiz button from the updated list,
     * posts the sync event and, when a result exists, gives it to the adapter.
     */
    public void onSpeechResult(SpeechResponse speechResult) {
        scroll(true);

        waveFormView.setVisibility(View.GONE);
        buttonVisibility();
        EventBus.getDefault().postSticky(new DataSyncEvent("Sync SuccessFully"));
        if (speechResult != null) {
            first_view.scoreResult(speechResult);
        }
    }
    public void buttonVisibility(){
        // When the button is disabled it is also dimmed to half opacity.
        if (setButton(audiolists)) {
            btnStartOralChallenge.setEnabled(true);
            btnStartOralChallenge.setAlpha(1.0f);
        } else {
            btnStartOralChallenge.setEnabled(false);
            btnStartOralChallenge.setAlpha(0.5f);
        }
    }



    @Override
    public void openTeacherTip() {
        // Acts only when the visible item has teacher tips. An analytics event is sent according
        // to the flag, then the visible item is shown in a TeacherTipFragment dialog.
        if(!audioViewBean.getAudiolist().get(first_view.visiblePos).getTeachertipList().isEmpty())
        {
            if (mParent.getFlag() == 1) {
                courseList = mParent.getCoarseList();
                YichiAnalytics.getInstance(mParent).teacherTip(courseList.getCourseName(),courseList.getLastLessionName(),courseList.getLastLessionName(),courseList.getSublessionType(),audioViewBean.getAudiolist().get(first_view.visiblePos).getAudioChineEngText());
            } else if (mParent.getFlag() == 4) {
                subliessionlist = mParent.getSubLessionList();
                YichiAnalytics.getInstance(mParent).teacherTip("Demo","Demo","Greeting Words","practical","",YichiAnalytics.ScreenName.onboardingscreen.name());
            }else {
                subliessionlist = mParent.getSubLessionList();
                YichiAnalytics.getInstance(mParent).teacherTip("","",subliessionlist.getSublessonName(),subliessionlist.getSublessionType(),audioViewBean.getAudiolist().get(first_view.visiblePos).getAudioChineEngText());
            }
            fragmentManager = getChildFragmentManager();
            TeacherTipFragment teacherTipFragment = TeacherTipFragment.newInstance();
            Bundle args = new Bundle();
            // The item is passed as a Serializable, so the item class must implement Serializable
            // or this cast throws.
            args.putSerializable("DATA", (Serializable) audioViewBean.getAudiolist().get(first_view.visiblePos));
            args.putString("FLAG", audioViewBean.getAudiolist().get(first_view.visiblePos).getAudioChineseText());
            args.putString("header", audioViewBean.getAudiolist().get(first_view.visiblePos).getAudioChineEngText());
            args.putString("FLAG", audioViewBean.getAudiolist().get(first_view.visiblePos).getAudioEnglishText());
            args.putInt("onBoardingFlag",mParent.getFlag());
            Log.d("Teacher_tips","teacher tips:" + new Gson().toJson(audioViewBean.getAudiolist().get(first_view.visiblePos)));
            teacherTipFragment.setArguments(args);
            teacherTipFragment.show(fragmentManager, teacherTipFragment.getTag());
        }
    }

    @Override
    public void endEvaluation(int pos) {
        mParent.finishSpeech();
    }

    @Override
    public void showSettingsBubble() {
        mParent.showSettingsBubbleDirection();
    }

    @Override
    public void onStop() {
        super.onStop();
        mParent.stopEval();
    }

    public void scroll(boolean isEnabled) {
        // The flag is passed to Utility.enableclickView for llAudio, while the waveform container
        // is set enabled whichever way the flag goes.
        isScroll = isEnabled;
        Utility.enableclickView(llAudio, isEnabled);
        if (waveFormView != null)
            waveFormView.setEnabled(true);
    }


    /**
     * The 100 ms delay gives the list time to lay out after a refresh before the row is looked up.
     * The scroll target is the RecyclerView's Y plus the row's Y: a list at 200 and a row at 350
     * scroll to 550. If there is no child at that index, nothing scrolls. The host is told the
     * position at once, before the delay ends.
     */
    private void scrollTo(int position){
        final int pos = position;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                View v = viewPager1.getChildAt(pos);
                if (v!=null) {
                    float y = viewPager1.getY()+v.getY();
                    nestedScrollViewAudioList.smoothScrollTo(0,(int)y);
                }
            }
        },100);
        mParent.getPosition(pos);
    }
    public int getPosition(){
        // Returns the adapter's currently visible index, the same one that updateScore and
        // openTeacherTip use.
        return first_view.visiblePos;
    }

    /**
     * When a page is selected, it unlocks the list, stops any evaluation and sets the pager to
     * that page; any exception is swallowed.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            try {
                scroll(true);
                mParent.stopEval();
                viewPager2.setCurrentItem(position);
            }catch (Exception e){

            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);

        }
    };

    /**
     * Writes the score into the visible item in audioViewBean. updateApi has an empty body in this
     * class, so the change stays in that bean.
     */
    public void updateScore(int score) {
        scroll(true);
        pagerPos = first_view.visiblePos;
        audioViewBean.getAudiolist().get(pagerPos).setAudioScore(score);
        updateApi(audioViewBean.getAudiolist().get(pagerPos));
      }

    public void updateSettings() {
        // Passes changed settings on to the first adapter.
        first_view.updateSettings();
    }
    /**
     * Dialog with three HTML-formatted fluency texts, a transparent background, no dimming and top
     * gravity. The host shows a blur overlay once the dialog is up. Both the close button and any
     * key event dismiss the dialog and hide the overlay again, and the back key is consumed.
     */
    private void popFluency(View view) {
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(mParent);
        final ViewGroup nullParent = view.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(mParent).inflate(R.layout.popp_fluency, nullParent, false);
        ImageView close = dialogView.findViewById(R.id.close);
        TextView textWhatIsFluency = dialogView.findViewById(R.id.text_what_is_fluency);
        TextView textFluencyEffects = dialogView.findViewById(R.id.text_fluency_effects);
        TextView textImproveFluency = dialogView.findViewById(R.id.text_improve_fluency);
        textWhatIsFluency.setText(Html.fromHtml(getResources().getString(R.string.what_is_fluency)));
        textFluencyEffects.setText(Html.fromHtml(getResources().getString(R.string.fluency_effects)));
        textImproveFluency.setText(Html.fromHtml(getResources().getString(R.string.improve_fluency)));

        dialogBuilder.setView(dialogView);
        final android.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);

        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.getWindow().setGravity(Gravity.TOP);
        alertDialog.show();


        mParent.showBLurOverlay();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                mParent.hideBlurOverlay();
                alertDialog.dismiss();
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                mParent.hideBlurOverlay();
            }
        });
        alertDialog.show();
    }


    /**
     * The direction-bubble state lives in the first adapter; these methods let the host read it,
     * set it and ask the adapter to update it by index.
     */
    public FirstViewRecylerview.DIRECTION_BUBBLE getDirectionBubbleState() {
        return first_view.getCurrentBubbleStates();
    }

    public void setDirectionBubbleState(FirstViewRecylerview.DIRECTION_BUBBLE directionBubble) {
        first_view.setCurrentBubbleStates(directionBubble);
    }

    public void onAudioPlayCompleted() {
        // Passes the end of audio playback on to the first adapter.
        first_view.onAudioPlayingCompleted();
    }

    public boolean checkUpdateDirectionBubbleState(int index) {
        return first_view.updateDirectionBubbleStates(index);
    }


}
