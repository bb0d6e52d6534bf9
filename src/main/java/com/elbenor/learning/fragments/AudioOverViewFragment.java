/*
 * Shows one swipeable card for each audio item in the parent's overview whose score falls in the
 * band of the parent's selected tab, and passes play, record and teacher-tip actions from the
 * cards up to the parent activity. The view is built in onCreateView after injection and view
 * binding, and the filtered list audiolists then feeds the card adapter first_view. When recording
 * starts, onSpeakBegin locks swiping and stores the page in pagerPos; later results (updateScore,
 * processUpdateAudioApi, speechEnd, error, noInternet) update that card and unlock swiping. Page
 * changes and onStop stop evaluation in the parent, while errors and a lost connection show an
 * alert and hide the wave.
 */
package com.elbenor.learning.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.islamkhsh.CardSliderViewPager;
import com.github.islamkhsh.viewpager2.ViewPager2;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.ProfileActivity;
import com.elbenor.learning.activities.ProfileOverviewActivity;
import com.elbenor.learning.adapter.CardOverViewRecylerview;
import com.elbenor.learning.adapter.SpeakingIntroLearnAdapter;
import com.elbenor.learning.custom.WaveFormView;
import com.elbenor.learning.interfaces.StartOCInterface;
import com.elbenor.learning.models.AudioOverviewModel;
import com.elbenor.learning.models.AudioViewBean;
import com.elbenor.learning.models.DataSyncEvent;
import com.elbenor.learning.models.SubLessonBean;
import com.elbenor.learning.models.UpdateScoreBean;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.AudioScreenFactory;
import com.elbenor.learning.networkUtils.viewModels.AudioScreenViewModel;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.services.ConnectionStateMonitor;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.sessionManagers.SettingsPojo;
import com.elbenor.learning.utility.SpeechEvalautionUtility;
import com.elbenor.learning.utility.SpeechSynthesisUtility;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.support.AndroidSupportInjection;

import java.io.Serializable;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AudioOverViewFragment extends Fragment implements StartOCInterface {
    /**
     * Argument keys written by newInstance. onCreate reads back only ARG_PARAM1, plus a separate
     * "request_pojo" key that newInstance never writes, so subliessionlist stays null for
     * fragments built only through newInstance.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    ArrayList<AudioOverviewModel> audiotopicmodel = new ArrayList<>();
    AudioOverviewModel audioOverviewModel;
    CardOverViewRecylerview first_view;
    @BindView(R.id.viewPager)
    CardSliderViewPager viewPager1;
    @BindView(R.id.ll_audio)
    ConstraintLayout llAudio;
    @Inject
    AudioScreenFactory audioScreenFactory;
    AudioScreenViewModel audioScreenViewModel;
    AudioViewBean audioViewBean;
    @BindView(R.id.close)
    ImageView close;
    @Inject
    ApiErrorHandler apiErrorHandler;
    @Inject
    SpeechEvalautionUtility speechEvalautionUtility;
    @Inject
    SpeechSynthesisUtility speechSynthesisUtility;
    @BindView(R.id.waveview)
    WaveFormView waveview;
    /**
     * Page index stored in onSpeakBegin; score and coin updates use it to target the card where
     * recording began, even if the current item differs.
     */
    int pagerPos = 0;
    float amp = 0;
    FragmentManager fragmentManager;
    SpeakingIntroLearnAdapter speakingIntroLearnAdapter;
    View view;
    JsonObject body;
    SettingsPojo settingsPojo;
    int flag = 0;
    String sublessonId = "";
    /**
     * Filtered subset of audioOverviewModel's list that backs the adapter; its indices match pager
     * positions, not positions in the parent's full list.
     */
    ArrayList<AudioOverviewModel.AudioList> audiolists = new ArrayList<>();
    SubLessonBean.Subliessionlist subliessionlist;
    private CourseViewPojo.HskcourseList courseList;
    private ProfileOverviewActivity mParent;
    private boolean isScroll = true;
    private String mParam1;
    private String mParam2;
    private LoginSessionManager session;
    private String access_token;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Registered in initializeRecyclerView. On every page change it unlocks swiping, hides the
     * wave and stops any evaluation in the parent, so a recording never carries over to another
     * card; failures such as a null parent are swallowed.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            try {
                scroll(true);
                waveview.setVisibility(View.GONE);
                mParent.stopEval();
            } catch (Exception e) {

            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);

        }
    };

    public AudioOverViewFragment() {
    }

    /**
     * Writes the score into the card stored at onSpeakBegin (pagerPos) and has the adapter redraw
     * it, with the score going through a string round trip, e.g. 72 becomes "72" and back to 72.
     * The audio file is taken from the current item, which normally matches pagerPos because
     * swiping was locked in onSpeakBegin.
     */
    public void updateScore(int score) {
        scroll(true);
        audiolists.get(pagerPos).setScore(String.valueOf(score));
        first_view.updateScore(Integer.parseInt(audiolists.get(pagerPos).getScore()), pagerPos, 0, audiolists.get(viewPager1.getCurrentItem()).getAudioFil(), true);
    }

    public void updateSettings() {
        first_view.updateSettings();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreateView assigns mParent again in every case, so this assignment only matters before
        // the view exists.
        if (context instanceof ProfileActivity) {
            mParent = (ProfileOverviewActivity) getActivity();
        }
    }

    /**
     * Packs both strings into the arguments bundle so they survive fragment re-creation.
     */
    public static AudioOverViewFragment newInstance(String param1, String param2) {
        AudioOverViewFragment fragment = new AudioOverViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without setArguments; the fields then
        // keep their defaults.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            if (getArguments() != null) {
                subliessionlist = (SubLessonBean.Subliessionlist) getArguments().getSerializable("request_pojo");
                Log.d("AudioFragment", "AudioFragment:" + new Gson().toJson(subliessionlist));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // A failed cast is swallowed and leaves mParent as onAttach set it. Every later step
        // dereferences mParent, so the fragment has to be hosted by a ProfileOverviewActivity.
        try {
            mParent = (ProfileOverviewActivity) getActivity();
        } catch (Exception e) {

        }
        View mview = inflater.inflate(R.layout.fragement_audio_overview, container, false);
        view = mview;
        // Injection and binding must run before anything below: initializeRecyclerView uses
        // viewPager1, and waveview is touched right after it.
        AndroidSupportInjection.inject(this);
        ButterKnife.bind(this, view);
        session = new LoginSessionManager(getContext());
        // The parent must already hold the audio overview; its list is filtered below and its
        // sublesson id is kept here.
        audioOverviewModel = this.mParent.getAudioOverview();
        sublessonId = audioOverviewModel.getSkHskSublessonId();
        initializeRecyclerView();
        // Stops any evaluation still running in the parent and zeroes the wave before the first
        // card shows.
        mParent.stopEval();
        waveview.updateAmplitude(0, false);
        // Observed with the fragment's view as lifecycle owner. Only a loss of connection acts;
        // regaining it does nothing.
        new ConnectionStateMonitor(mParent)
                .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean hasInternet) {
                        if (!hasInternet) {
                            noInternet();
                        }
                    }
                });
        return mview;
    }

    // Shows only the cards whose score falls into the band of the selected tab
    // and starts on the card of the audio chosen in the parent.
    private void initializeRecyclerView() {
        // pos ends as the index of the parent's chosen audio within the filtered list, or 0 if
        // that audio is not kept; with several matches, the last one wins.
        int pos = 0;
        if (mParent.getTabPosition()==0) {
            int c = 0;
            for (int i = 0; i < audioOverviewModel.getAudioList().size(); i++) {
                // Scores are parsed as floats and truncated, so "49.9" becomes 49 and lands in tab
                // 0, while "80.5" becomes 80 and lands in tab 1; a non-numeric score throws
                // NumberFormatException.
                int score = (int) Float.parseFloat(audioOverviewModel.getAudioList().get(i).getScore());
                String audioId=this.mParent.getAudioId();
                if (score >= 0 && score < 50) {
                    audiolists.add(audioOverviewModel.getAudioList().get(i));
                    c++;
                    if(this.audioOverviewModel.getAudioList().get(i).getSkHskAudioId().equalsIgnoreCase(audioId)){
                        // c counts the items kept so far, so c-1 is the index the matched item got
                        // in audiolists. For example, scores 30, 60, 45 on tab 0 keep indices 0
                        // and 1, and a match on 45 gives pos 1.
                        pos=c-1;
                    }
                }
            }
        }
        else if (mParent.getTabPosition()==1) {

            // Tab 1 keeps 50 through 80 inclusive, and tab 0 stops below 50, so the bands do not
            // overlap.
            int c = 0;
            for (int i = 0; i < audioOverviewModel.getAudioList().size(); i++) {
                int score = (int) Float.parseFloat(audioOverviewModel.getAudioList().get(i).getScore());
                String audioId=this.mParent.getAudioId();
                if (score >= 50 && score <= 80) {
                    audiolists.add(audioOverviewModel.getAudioList().get(i));
                    c++;
                    if(this.audioOverviewModel.getAudioList().get(i).getSkHskAudioId().equalsIgnoreCase(audioId)){
                        pos=c-1;
                    }
                }
            }
        }
        else {
            // Any other tab keeps scores above 80; negative scores fall in no band and never
            // appear.
            int c = 0;
            for (int i = 0; i < audioOverviewModel.getAudioList().size(); i++) {
                int score = (int) Float.parseFloat(audioOverviewModel.getAudioList().get(i).getScore());
                String audioId=this.mParent.getAudioId();
                if (score > 80) {
                    audiolists.add(audioOverviewModel.getAudioList().get(i));
                    c++;
                    if(this.audioOverviewModel.getAudioList().get(i).getSkHskAudioId().equalsIgnoreCase(audioId)){
                        pos=c-1;
                    }
                }
            }
        }

        // The adapter receives this fragment as its StartOCInterface, so card actions come back
        // through the overrides below.
        CardOverViewRecylerview cardOverViewRecylerview = new CardOverViewRecylerview(getContext(), audiolists, 0, getChildFragmentManager(), this, session);
        first_view = cardOverViewRecylerview;
        viewPager1.setAdapter(cardOverViewRecylerview);
        // The callback is registered before setCurrentItem, so the jump to pos may already trigger
        // it and its stopEval.
        viewPager1.registerOnPageChangeCallback(pageChangeCallback);
        viewPager1.setAutoSlideTime(-1);
        viewPager1.setVerticalScrollBarEnabled(false);
        viewPager1.setCurrentItem(pos);
    }

    /**
     * On success, coins are shown only if the user is still on the card where recording began. The
     * adapter and the current list item take the new user audio file, a sticky DataSyncEvent is
     * posted so subscribers that register later still receive it, and the parent gets the bean and
     * the score. On error, the serialized response goes to the error handler; other status types
     * pass untouched.
     */
    private void processUpdateAudioApi(ServerResponse<UpdateScoreBean> response) {
        switch (response.statusType) {
            case SUCCESS:
                UpdateScoreBean updateScoreBean = response.getData();
                if (updateScoreBean != null) {
                    if (pagerPos == viewPager1.getCurrentItem() && updateScoreBean.getEarnedCoins() > 0) {
                        mParent.ShowCoin(updateScoreBean.getEarnedCoins());
                    }
                    first_view.updateCoin(updateScoreBean.getUserAudioFile());
                    audiolists.get(viewPager1.getCurrentItem()).setAudioFil(updateScoreBean.getUserAudioFile());
                    EventBus.getDefault().postSticky(new DataSyncEvent("Sync SuccessFully"));
                    mParent.setAudioBean(audioViewBean);
                    mParent.setUpdateScore(updateScoreBean, audiolists.get(viewPager1.getCurrentItem()));
                }
                break;
            case ERROR:
                String data = new Gson().toJson(response);
                apiErrorHandler.apiError(mParent, session, mParent, response.getStatusMessage(), body, data, mParent.getLocalClassName());
                break;
        }
    }

    private void updateAudioApi(AudioOverviewModel.AudioList audioList) {
    }

    /**
     * The card position is ignored; the parent starts with the whole audioViewBean.
     */
    @Override
    public void startOcFragment(int pos) {
        mParent.startOC(audioViewBean);
    }

    @Override
    public void playAudio(String text, boolean fromLearn) {
        mParent.startPlay(text, fromLearn);
    }

    @Override
    public void playSound(String soundFile) {
        mParent.playSound(soundFile);
    }

    /**
     * Pausing goes straight to the injected synthesis utility, whereas playAudio goes through the
     * parent.
     */
    @Override
    public void pauseAudio(String text, boolean fromLearn) {
        speechSynthesisUtility.pauseAudio(text);
    }

    /**
     * Plays the raw recording_start cue through the parent and then starts evaluation. The data
     * source is opened only to obtain the resource URI and is closed in finally. Any failure here,
     * including a failed open that leaves no URI, is swallowed, so startEval runs even when no cue
     * plays.
     */
    @Override
    public void playEvaluate(String text, boolean fromLearn) {
        try {
            DataSpec mDataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.recording_start));
            RawResourceDataSource mRawResourceDataSource = new RawResourceDataSource(mParent);
            try {
                mRawResourceDataSource.open(mDataSpec);
            } catch (RawResourceDataSource.RawResourceDataSourceException e) {
                e.printStackTrace();
            }
            try {
                mParent.playSound(mRawResourceDataSource.getUri().toString());
            } finally {
                mRawResourceDataSource.close();
            }
        } catch (Exception e) {

        }
        mParent.startEval(text, fromLearn);
    }

    public void getPlay() {
        first_view.chageListe();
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
    public void expandCard(int position) {

    }

    @Override
    public void alertTones() {

    }

    @Override
    public void alertAttempt() {

    }

    @Override
    public void showSettingsBubble() {

    }

    @Override
    public void fluencyPopup() {

    }

    @Override
    public void updateApi(SpeechResponse speechResponse) {
    }

    @Override
    public void waveObject(WaveFormView wave, TextView amp, LinearLayout seeklayout) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Only reveals the wave; levels are drawn through onVolumeChanged.
     */
    public void udpateAmplitude(int amplitude) {
        waveview.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the wave both on the card and here, then stops recording, logging any failure. Swiping
     * stays locked until updateScore, error or noInternet unlocks it.
     */
    public void speechEnd() {
        try {
            first_view.hideWave(false);
            waveview.setVisibility(View.GONE);
            speechEvalautionUtility.stopRecording();
        } catch (Exception e) {
            YiChiLog.logException(e, true);
        }
    }

    /**
     * Unlocks swiping and resets the wave after a failed evaluation, leaving the user on the same
     * card to retry.
     */
    public void error() {
        scroll(true);
        mParent.showAlertDialog(getContext(), "Error Evaluating please try again!");
        waveview.setVisibility(View.GONE);
        first_view.hideWave(true);

    }

    /**
     * Called by the connection observer when the connection is lost; performs the same reset as
     * error but with a connection message.
     */
    public void noInternet() {
        scroll(true);
        mParent.showAlertDialog(getContext(), "You need an Internet connection for this.");
        waveview.setVisibility(View.GONE);
        first_view.hideWave(true);
    }

    /**
     * Scales the volume by 1/20 in float arithmetic, e.g. 10 gives 0.5 where integer division
     * would give 0. Exceptions, such as a call while waveview is null, are ignored.
     */
    public void onVolumeChanged(int volume) {
        try {
            float amplitude = volume / 20f;
            waveview.updateAmplitude(amplitude, true);
        } catch (Exception e) {

        }
    }


    /**
     * Locks swiping and stores the current page in pagerPos before the wave shows, so later
     * results land on this card.
     */
    public void onSpeakBegin() {
        scroll(false);
        pagerPos = viewPager1.getCurrentItem();
        try {
            if (waveview != null)
                waveview.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }


    /**
     * Does nothing when the current item has no tips. Otherwise it logs an analytics event, using
     * the course list when the parent's flag is 1 (with the last lesson name in both lesson slots)
     * or else the sublesson with blank course and lesson names. It then shows TeacherTipFragment
     * as a child dialog, with the item in the "DATA" argument. The item is looked up by pager
     * position in audioViewBean's list, not in audiolists.
     */
    @Override
    public void openTeacherTip() {
        if (!audioViewBean.getAudiolist().get(viewPager1.getCurrentItem()).getTeachertipList().isEmpty()) {
            if (mParent.getFlag() == 1) {
                courseList = mParent.getCoarseList();
                YichiAnalytics.getInstance(mParent).teacherTip(courseList.getCourseName(),
                        courseList.getLastLessionName(),
                        courseList.getLastLessionName(),
                        courseList.getSublessionType(),
                        audioViewBean.getAudiolist().get(viewPager1.getCurrentItem()).getAudioChineEngText());

            } else {
                subliessionlist = mParent.getSubLessionList();
                YichiAnalytics.getInstance(mParent).teacherTip("", "",
                        subliessionlist.getSublessonName(),
                        subliessionlist.getSublessionType(),
                        audioViewBean.getAudiolist().get(viewPager1.getCurrentItem()).getAudioChineEngText());
            }
            fragmentManager = getChildFragmentManager();
            TeacherTipFragment fragment = TeacherTipFragment.newInstance();
            Bundle args = new Bundle();
            // The cast throws ClassCastException at runtime if the item's type does not implement
            // Serializable.
            args.putSerializable("DATA", (Serializable) audioViewBean.getAudiolist().get(viewPager1.getCurrentItem()));
            Log.d("Teacher_tips", "teacher tips:" + new Gson().toJson(audioViewBean.getAudiolist().get(viewPager1.getCurrentItem())));
            fragment.setArguments(args);
            fragment.show(fragmentManager, fragment.getTag());
        }
    }

    /**
     * The position is ignored; the utility sends whatever recording it holds.
     */
    @Override
    public void endEvaluation(int position) {
        speechEvalautionUtility.sendEval();
    }

    /**
     * Stops evaluation so a recording does not keep running once the fragment is no longer
     * visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        mParent.stopEval();
    }


    /**
     * Stores the flag and toggles user swiping only; setCurrentItem still moves the pager while
     * swiping is locked.
     */
    public void scroll(boolean flag) {
        isScroll = flag;
        viewPager1.setUserInputEnabled(flag);

    }

    /**
     * The close button asks the parent to remove this fragment.
     */
    @OnClick(R.id.close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                mParent.closeFragement();
                break;
        }
    }
}
