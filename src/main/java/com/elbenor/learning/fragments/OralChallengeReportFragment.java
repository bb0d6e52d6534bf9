/*
 * Shows the summary screen after an oral challenge. It reads the host activity's list of speech
 * responses and counts hints used and attended sentences scoring at least 80 or below 80. The
 * counts are shown as two-digit strings, and the hint and needs-improvement panels are highlighted
 * when they apply. Clicks post OCEvent messages on the default EventBus and call back into the
 * HskCourseDetailView host to retake, review or finish. onCreateView must run the cast, inflation,
 * injection and view binding before initView, because setData writes into the bound views and
 * initView reads from mParent. A host flag of 4 hides the retake button and sends finish to the
 * onboarding alert instead of goSub.
 */
package com.elbenor.learning.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbenor.learning.R;
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.events.OCEvent;
import com.elbenor.learning.models.AudioViewBean;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OralChallengeReportFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set by setData to the last response in the list whose hint was used.
     */
    SpeechResponse ocSpeechResponse;
    @BindView(R.id.ll_hints_taken_bg)
    LinearLayout llHintsTakenBg;
    @BindView(R.id.text_hints_token)
    TextView textHintsToken;
    @BindView(R.id.text_feedback)
    TextView textFeedback;
    @BindView(R.id.image_hint)
    ImageView imageHint;
    @BindView(R.id.image_mic)
    ImageView imageMic;
    @BindView(R.id.ll_excellent_pron)
    LinearLayout llExcellentPron;
    @BindView(R.id.text_num_of_sentence_score_greater_than_80)
    TextView textNumOfSentenceScoreGreaterThan80;
    @BindView(R.id.ll_needs_improvement)
    LinearLayout llNeedsImprovement;
    @BindView(R.id.text_num_of_sentence_score_less_than_80)
    TextView textNumOfSentenceScoreLessThan80;
    @BindView(R.id.button_review_oc_performance)
    ImageButton buttonReviewOcPerformance;
    @BindView(R.id.ll_buttons)
    LinearLayout llButtons;
    @BindView(R.id.button_retake_oc)
    Button buttonRetakeOc;
    @BindView(R.id.button_finish)
    Button buttonFinish;
    /**
     * Kept only when the attached context is an Activity, otherwise stays null.
     */
    Context context;
    View view;
    private AudioViewBean audioViewBean;
    /**
     * The empty list is replaced by the host's list in initView before setData reads it.
     */
    List<SpeechResponse> speechResponses = new ArrayList<>();
    int hintsTaken = 0;
    int score = 0;
    private String mParam1;
    private String mParam2;
    private HskCourseDetailView mParent;
    /**
     * Both score counters start at zero and are only incremented by setData.
     */
    int scoreGreaterThan80 = 0;
    int scoreLessThan80 = 0;

    public OralChallengeReportFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = context;
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OralChallengeReportFragment.
     */
    public static OralChallengeReportFragment newInstance(String param1, String param2) {
        OralChallengeReportFragment fragment = new OralChallengeReportFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Any exception from the cast is caught, leaving mParent null, while initView and
            // onClick call methods on it.
            mParent = (HskCourseDetailView) getActivity();
        } catch (Exception e) {
        }
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_oral_challenge_report, container, false);
        // Views must be bound before initView, since setData calls setText and setSelected on the
        // bound fields.
        AndroidSupportInjection.inject(this);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }
    private void setData(){
        // Each response is checked for hints and for scoring separately. With three responses
        // (attended 90; attended 70 with a hint; unattended 85), hintsTaken is 1,
        // scoreGreaterThan80 is 1 and scoreLessThan80 is 1, and the unattended one adds to neither
        // score count.
        for(int i =0;i<speechResponses.size();i++){
            if(speechResponses.get(i).isHintUsed()){
                hintsTaken += 1;
                ocSpeechResponse =  speechResponses.get(i);
            }
            if(speechResponses.get(i).isOcAudioAttended()){
                // A score of exactly 80 counts toward the at-or-above-80 group, despite the field
                // names.
                if(speechResponses.get(i).getAudioScore()>= 80){
                    scoreGreaterThan80 +=1;
                }else{
                    scoreLessThan80 +=1;
                }
            }
        }
        String hintCount = checkDecimal(hintsTaken);
        textHintsToken.setText(hintCount);
        String score80 = checkDecimal(scoreGreaterThan80);
        String score80Less = checkDecimal(scoreLessThan80);
        textNumOfSentenceScoreGreaterThan80.setText(score80);
        textNumOfSentenceScoreLessThan80.setText(score80Less);
        // Selected state is only ever set to true here, so with no hints the panel, text and icon
        // keep their layout defaults.
        if(hintsTaken>0){
            llHintsTakenBg.setSelected(true);
            textFeedback.setSelected(true);
            imageHint.setSelected(true);
            textFeedback.setText(getString(R.string.you_missed_some));
        }
        // The needs-improvement panel is highlighted when at least one attended sentence scored
        // below 80.
        if(scoreLessThan80 > 0){
            llNeedsImprovement.setSelected(true);
        }
    }
    /**
     * Pads values under 10 with a leading zero so counts show as two digits: 7 gives "07", 0 gives
     * "00", 12 gives "12".
     */
    private String checkDecimal(int value){
        StringBuilder decimal = new StringBuilder()
                .append(value < 10?"0":"")
                .append(value);
        return String.valueOf(decimal);
    }
    private void initView() {
        // flag 4 marks the onboarding flow
        if (mParent.getFlag() == 4) {
            buttonRetakeOc.setVisibility(View.GONE);
        }
        // The bean and its list come from the host each time the view is created, so a retake that
        // rebuilds this view shows fresh counts.
        audioViewBean = mParent.getAudioBean();
        speechResponses = audioViewBean.getAudiolist();
        setData();

    }

    /**
     * Every branch posts an OCEvent tagged with the report screen's name; the two panel clicks
     * only post the event, while the three buttons also drive the host.
     */
    @OnClick({R.id.button_retake_oc, R.id.button_review_oc_performance, R.id.button_finish, R.id.ll_excellent_pron, R.id.ll_needs_improvement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_excellent_pron:
            EventBus.getDefault().post(new OCEvent("excellent pron", YichiAnalytics.ScreenName.ocreportscreen.name()));
            break;
            case R.id.ll_needs_improvement:
            EventBus.getDefault().post(new OCEvent("needs improv", YichiAnalytics.ScreenName.ocreportscreen.name()));
            break;
            case R.id.button_retake_oc:
                EventBus.getDefault().post(new OCEvent("retake OC", YichiAnalytics.ScreenName.ocreportscreen.name()));
                // Restarts the challenge with the same AudioViewBean that supplied this report.
                mParent.startOC(audioViewBean);
                break;
            case R.id.button_review_oc_performance:
                EventBus.getDefault().post(new OCEvent("review performance", YichiAnalytics.ScreenName.ocreportscreen.name()));
                mParent.openReviewAnalysisFragment();
                break;
            case R.id.button_finish:
                EventBus.getDefault().post(new OCEvent("finish OC", YichiAnalytics.ScreenName.ocreportscreen.name()));
                // Finish posts two events, one for the challenge and one for the sublesson, before
                // navigating.
                EventBus.getDefault().post(new OCEvent("finish sublesson", YichiAnalytics.ScreenName.ocreportscreen.name()));
                Log.d("checkfinish", "checkfinish");
                if (mParent.getFlag() == 4) {
                    // In the onboarding flow the screen state is recorded before the alert is
                    // shown.
                    mParent.setCurrentScreenState(HskCourseDetailView.ONBOARDING_STATES.OCREPORT);
                    mParent.showOnBoardingAlert(false);

                } else {
                    mParent.goSub(false);
                }
                break;
        }
    }
}
