/*
 * Displays a list of score entries for one sub-lesson fetched from the server, and turns those
 * scores into a coin total reported to the host activity. On the first view creation the fragment
 * injects its dependencies, binds its views, reads the sub-lesson id from the host and asks a
 * ViewModel to call the API. Later creations reuse the cached view without refetching. Status
 * updates observed from the ViewModel drive the screen: loading shows a progress dialog, success
 * fills the list or shows the empty state, and errors go to the injected handler.
 */
package com.elbenor.learning.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.OverViewActivity;
import com.elbenor.learning.adapter.LearnOverviewAdapter;
import com.elbenor.learning.models.GetAudioScoreBean;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.OverViewFactory;
import com.elbenor.learning.networkUtils.viewModels.OverViewModel;
import com.elbenor.learning.sessionManagers.LoginSessionManager;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */
public class LearnOverViewFragment extends Fragment {
    /**
     * Inflated once and cached. The null check in onCreateView on this field decides whether setup
     * and the API call run.
     */
    private View view;
    private OverViewActivity mParent;
    private String mSubLessonId, mAccessToken;
    /**
     * Replaced wholesale by each successful response rather than appended to.
     */
    private ArrayList<GetAudioScoreBean> learnOverviewModels = new ArrayList<>();
    private LearnOverviewAdapter learnOverviewAdapter;
    private Context context;
    @BindView(R.id.rv_learn_overview)
    RecyclerView rvLearnOverview;
    @BindView(R.id.button_finish)
    Button buttonFinish;
    @BindView(R.id.button_revisit)
    Button buttonRevisit;
    @BindView(R.id.button_start)
    Button buttonStart;
    @BindView(R.id.ll_buttons)
    LinearLayout llButtons;
    /**
     * Request body used by the API call. The same object is passed to the error handler, so the
     * handler sees exactly what was sent.
     */
    JsonObject body= new JsonObject();
    private LoginSessionManager session;
    @BindView(R.id.ll_no_report)
    LinearLayout llNoReport;
    @BindView(R.id.image_no_report)
    ImageView imageNoReport;
    @BindView(R.id.text_no_report)
    TextView textNoReport;
    @BindView(R.id.text_description)
    TextView textDescription;

    @Inject
    ApiErrorHandler apiErrorHandler;

    @Inject
    OverViewFactory overViewFactory;
    OverViewModel overViewModel;


    public LearnOverViewFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = container.getContext();
        // Setup happens only on the first inflation. When the view is requested again, the same
        // instance is returned with its bindings already in place.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_learn_over_view, container, false);
            // Injection has to come before callAudioOverApi, which builds the ViewModel from the
            // injected factory.
            AndroidSupportInjection.inject(this);
            // Binding has to come before the API call, because the response handler touches the
            // bound views.
            ButterKnife.bind(this, view);
            session = new LoginSessionManager(getContext());
            // Throws ClassCastException under any other host activity. Later steps rely on this
            // parent for the sub-lesson id, progress dialogs, coins and navigation.
            mParent = (OverViewActivity) getActivity();
            mSubLessonId = mParent.getSubLesson();
            callAudioOverApi();
        }
        return view;
    }

    private void initRecycler(ArrayList<GetAudioScoreBean> learnOverviewModels) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvLearnOverview.setLayoutManager(linearLayoutManager);
        learnOverviewAdapter = new LearnOverviewAdapter(learnOverviewModels, context);
        rvLearnOverview.setAdapter(learnOverviewAdapter);
        // Callers pass only a non-empty list, so in practice this hides the empty-state layout.
        // The check still covers an adapter that reports zero items.
        if (learnOverviewAdapter.getItemCount()<=0){
            llNoReport.setVisibility(View.VISIBLE);
        }else {
            llNoReport.setVisibility(View.GONE);
        }
    }

    public void callAudioOverApi() {
        // addProperty replaces any earlier value under the same key, so repeated calls don't pile
        // up entries.
        body.addProperty("sublession_id", mSubLessonId);
        mAccessToken = session.getdetails().getSkUserId();
        // With the fragment as owner, the ViewModel is kept across configuration changes, and the
        // injected factory is asked to create it only when none exists yet.
        overViewModel = new ViewModelProvider(this, overViewFactory).get(OverViewModel.class);
        overViewModel.callOverViewApi(mAccessToken, body);
        // Observing with the view lifecycle stops updates once the fragment's view is destroyed.
        // LiveData also hands a new active observer the latest value, so a status already set by
        // the call above is not missed.
        overViewModel.getLearnOverViewList().observe(getViewLifecycleOwner(), this::
                processOverViewApi);
    }


    private void processOverViewApi(ServerResponse<ArrayList<GetAudioScoreBean>> response) {
        switch (response.statusType) {
            case LOADING:
                mParent.showProgressDialog(getActivity());
                break;
            case SUCCESS:
                mParent.dismissProgressDialog();
                learnOverviewModels = response.getData();
                int coinCount = 0;
                // A null payload counts as nothing to show. The dialog is already dismissed, but
                // no views change and no coins are reported.
                if (learnOverviewModels!=null){
                    if(learnOverviewModels.size()!=0){
                        initRecycler(learnOverviewModels);
                        rvLearnOverview.setVisibility(View.VISIBLE);
                        llNoReport.setVisibility(View.GONE);
                        llButtons.setVisibility(View.VISIBLE);
                    }else {
                        llButtons.setVisibility(View.GONE);
                        llNoReport.setVisibility(View.VISIBLE);
                        rvLearnOverview.setVisibility(View.GONE);
                    }
                    // Coins earned per item depend on its score band
                    for (int i=0; i<learnOverviewModels.size(); i++){
                        // Example: scores 62, 75, 95 and 50 give 1 + 3 + 5 + 0 = 9 coins. Anything
                        // below 60 or above 100 earns none.
                        int score = learnOverviewModels.get(i).getScore();
                        if (score>=60&&score<65){
                            coinCount = coinCount+1;
                        }else if (score>=65&&score<70){
                            coinCount = coinCount+2;
                        }else if (score>=70&&score<80){
                            coinCount = coinCount+3;
                        }else if (score>=80&&score<90){
                            coinCount = coinCount+4;
                        }else if (score>=90&&score<=100){
                            coinCount = coinCount+5;
                        }
                    }
                    // Reported even when the total is zero, which includes an empty list.
                    mParent.updateCoin(coinCount);

                }
                break;
            case ERROR:
                mParent.dismissProgressDialog();
                // The whole response is serialized with Gson, so the handler gets a full dump
                // along with the status message and the request body.
                String responseString = new Gson().toJson(response);
                apiErrorHandler.apiError(mParent, session, mParent, response.getStatusMessage(), body,responseString, response.toString());
                break;
        }
    }

    @OnClick({R.id.button_finish, R.id.button_revisit, R.id.button_start})
    public void onClick(View view) {
        // Both quiz buttons pass this same mode string, so revisit and start lead to the same
        // startQuiz call.
        String mRevisit="start_learn";
        switch (view.getId()) {
            case R.id.button_finish:
                mParent.goToSublesson();
                break;
            case R.id.button_revisit:
                mParent.startQuiz(mRevisit);
                break;
            case R.id.button_start:
                mParent.startQuiz(mRevisit);
                break;
        }
    }
}
