/*
 * Lists each sentence of the last oral challenge in a vertical RecyclerView through
 * OCReviewAdapter, using the speech responses held by the host's AudioViewBean. onCreateView binds
 * the views, then initView loads the list, and only after that does initialiseRecycler build the
 * adapter over it. The single button either returns to the report in the onboarding flow (host
 * flag 4) or posts a retake OCEvent and restarts the challenge with the same bean.
 */
package com.elbenor.learning.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbenor.learning.R;
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.adapter.OCReviewAdapter;
import com.elbenor.learning.events.OCEvent;
import com.elbenor.learning.models.AudioViewBean;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OralChallengeReviewAnalysisFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rv_oc_review)
    RecyclerView rvOcReview;
    @BindView(R.id.button_retake_oc)
    Button buttonRetakeOc;
    View view;
    /**
     * Assigned only when the attached context is an Activity; the layout manager and adapter are
     * built with it.
     */
    Context mContext;
    /**
     * Replaced by the host's list in initView; the adapter receives whichever list is held when
     * initialiseRecycler runs.
     */
    List<SpeechResponse> ocAudioList = new ArrayList<>();
    OCReviewAdapter ocReviewAdapter;
    private String mParam1;
    private String mParam2;
    private HskCourseDetailView mParent;
    private LoginSessionManager sessionManager;
    AudioViewBean audioViewBean;
    private boolean isFromOnBoard;
    public OralChallengeReviewAnalysisFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.mContext = context;
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OralChallengeReviewAnalysisFragment.
     */
    public static OralChallengeReviewAnalysisFragment newInstance(String param1, String param2) {
        OralChallengeReviewAnalysisFragment fragment = new OralChallengeReviewAnalysisFragment();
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
            // Any exception from the cast is caught and mParent stays null, while initView,
            // initialiseRecycler and onClick all call it.
            mParent = (HskCourseDetailView) getActivity();
        } catch (Exception e) {
        }
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_oc_review, container, false);
        AndroidSupportInjection.inject(this);
        sessionManager = new LoginSessionManager(getContext());
        ButterKnife.bind(this, view);
        // initView must come before initialiseRecycler, or the adapter would be built over the
        // initial empty list.
        initView();
        initialiseRecycler();
        return view;
    }

    private void initialiseRecycler() {
        // flag 4 marks the onboarding flow
        if (mParent.getFlag() == 4) {
            // In onboarding the button is relabelled "go back", matching its onClick branch that
            // reopens the report.
            buttonRetakeOc.setText(getString(R.string.go_back));
        }
        // Vertical orientation, not reversed, so items appear in list order from the top.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager
                (mContext, LinearLayoutManager.VERTICAL, false);
        rvOcReview.setLayoutManager(layoutManager);

        ocReviewAdapter = new OCReviewAdapter(mContext, ocAudioList);
        rvOcReview.setAdapter(ocReviewAdapter);

    }

    private void initView() {
        audioViewBean = mParent.getAudioBean();
        ocAudioList = audioViewBean.getAudiolist();
    }

    @OnClick(R.id.button_retake_oc)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_retake_oc:
                // In onboarding no analytics event is posted; the button only navigates back to
                // the report.
                if (mParent.getFlag() == 4) {
                    mParent.openOralChallengeReport();
                } else {
                    EventBus.getDefault().post(new OCEvent("retake OC", YichiAnalytics.ScreenName.ocreviewscreen.name()));

                    // Restarts with the same bean whose responses fill this list.
                    mParent.startOC(audioViewBean);
                }
                break;
        }

    }
}
