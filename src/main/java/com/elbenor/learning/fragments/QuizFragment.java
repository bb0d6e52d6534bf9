/*
 * Runs a sublesson's quiz one question at a time and sends each answer to the server as it is
 * submitted. onCreateView reads the quiz id and sublesson id from the hosting HskCourseDetailView,
 * and callQuizApi fetches the question list through QuizViewModel. processQuizApi stores the list,
 * jumps to the question whose id matches quizId if there is one, and initFragment places a
 * question fragment in the frame. showNext enables the button and records the answer; onClick
 * turns it into a TestquizList entry, posts it with callUpdateQuizScoreApi and advances. When the
 * final answer is saved, processQuizUpdateApi rewinds to question one and opens OverViewActivity.
 */
package com.elbenor.learning.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.activities.OverViewActivity;
import com.elbenor.learning.models.DataSyncEvent;
import com.elbenor.learning.models.QuizBean;
import com.elbenor.learning.models.QuizBeanMain;
import com.elbenor.learning.models.QuizTestListBean;
import com.elbenor.learning.models.SubLessonBean;
import com.elbenor.learning.networkUtils.Api;
import com.elbenor.learning.networkUtils.ApiClient;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.QuizViewFactory;
import com.elbenor.learning.networkUtils.viewModels.QuizViewModel;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.Utility;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class QuizFragment extends Fragment {

    @Inject
    ApiErrorHandler apiErrorHandler;

    private static final String TAG = QuestionFragment.class.getName();

    @Inject
    QuizViewFactory quizViewFactory;
    QuizViewModel quizViewModel;


    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.text_progress)
    TextView textProgress;
    @BindView(R.id.pBar)
    ProgressBar pBar;
    @BindView(R.id.pBarGreen)
    ProgressBar pBarGreen;
    @BindView(R.id.frame_layout_quiz)
    FrameLayout frameLayoutQuiz;

    @BindView(R.id.button_save_next)
    Button buttonSaveNext;
    public static Button btnSave;

    QuizTestListBean ocTestListBean;
    private Context context;
    private String access_token;
    private LoginSessionManager session;
    private View view;
    private HskCourseDetailView mParent;
    /**
     * i is the zero-based index into quizBeans of the question on screen, and q is its one-based
     * number shown to the user; both onClick and processQuizApi keep q equal to i + 1.
     */
    int i = 0;
    int q = 1;
    /**
     * answer and isCorrext hold the values from the latest showNext call, and onClick reads them
     * when it builds the score entry.
     */
    String answer = "";
    boolean isCorrext = false;
    /**
     * Set only when the final answer is submitted, so that the next successful update ends the
     * quiz instead of just saving.
     */
    boolean last = false;
    /**
     * "0" means no question to resume at, so the quiz starts at the first question.
     */
    String quizId = "0";

    ArrayList<QuizBean> quizBeans = new ArrayList<>();
    /**
     * Each submitted answer is appended here in the order the questions were answered.
     */
    ArrayList<QuizTestListBean.TestquizList> testquizLists = new ArrayList<>();
    String sublessonId = "";
    /**
     * Holds the most recent request body, whether from the list fetch or the latest score update;
     * both ERROR branches pass it to apiErrorHandler.
     */
    JsonObject body;
    private String score;
    private static final int OVERVIEW_REQ_CODE = 105;
    SubLessonBean.Subliessionlist subliessionlist;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = container.getContext();
        view = inflater.inflate(R.layout.fragment_quiz, container, false);
        // Injection has to come before callQuizApi, which uses quizViewFactory, and binding has to
        // come before removeNext, which touches buttonSaveNext.
        AndroidSupportInjection.inject(this);
        ButterKnife.bind(this, view);

        // The host must be an HskCourseDetailView, or this cast throws ClassCastException.
        mParent = ((HskCourseDetailView) getActivity());

        quizId = mParent.getquizid();
        sublessonId = mParent.getSubLession();
        session = new LoginSessionManager(getContext());


        // The button stays disabled until showNext reports an answer for the current question.
        removeNext();
        callQuizApi();
        return view;
    }

    private void initFragment(String type) {

        removeNext();
        // With q = 3 and 12 questions, both numbers are zero-padded to give "03/12".
        textProgress.setText(String.format(Locale.US, "%02d", q) + "/" + String.format(Locale.US, "%02d", quizBeans.size()));
        // The float division gives 3 / 12 * 100 = 25; integer division would give 0 for every
        // question except the last.
        pBar.setProgress((int) (((float) q / (float) quizBeans.size()) * 100));

        // On the last question the green bar replaces the normal one.
        if (q != quizBeans.size()) {
            pBar.setVisibility(View.VISIBLE);
            pBarGreen.setVisibility(View.GONE);
        } else {
            pBarGreen.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.GONE);
        }

        // An answer type of "images", in any letter case, selects the image-option fragment; every
        // other value uses QuestionFragment.
        if (quizBeans.get(i).getAnswerType().equalsIgnoreCase("images")) {
            QuestionImageOptionsFragment questionFragment = new QuestionImageOptionsFragment();
            Bundle bundle = new Bundle();
            // "type" carries the question number followed by a dot, for example "3.".
            bundle.putString("type", q + ".");
            bundle.putSerializable("quizbean", quizBeans.get(i));
            questionFragment.setArguments(bundle);
            try {
                // replace drops the previous question fragment, so the frame holds only one
                // question at a time.
                getChildFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                        .replace(R.id.frame_layout_quiz, questionFragment, "FRAGMENT")
                        .commit();
            } catch (Exception e) {
            }
        } else {
            QuestionFragment questionFragment = new QuestionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", q + ".");
            bundle.putSerializable("quizbean", quizBeans.get(i));
            questionFragment.setArguments(bundle);
            try {
                getChildFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                        .replace(R.id.frame_layout_quiz, questionFragment, "FRAGMENT")
                        .commit();
            } catch (Exception e) {
            }
        }

    }


    /**
     * Dims the button to half opacity and disables it. initFragment calls this for every new
     * question.
     */
    public void removeNext() {
        buttonSaveNext.setAlpha(0.5f);
        buttonSaveNext.setEnabled(false);
        buttonSaveNext.setClickable(false);
    }

    public void showNext(String answer, boolean isCorrect) {
        buttonSaveNext.setAlpha(1);
        buttonSaveNext.setEnabled(true);
        buttonSaveNext.setClickable(true);
        this.answer = answer;
        isCorrext = isCorrect;
    }

    /**
     * With 5 questions and i = 2, a click saves the answer to question 3, sets q = 4 and i = 3,
     * and shows question 4. The click that reaches q = 5 switches the label to finish. On question
     * 5, 5 > i + 1 is false, so the else branch submits without advancing.
     */
    @OnClick(R.id.button_save_next)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_save_next:
                Utility.preventTwoClick(view);
                if (quizBeans.size() > i + 1) {
                    q++;

                    if (isCorrext) {
                        score = "correct";
                    } else {
                        score = "incorrect";
                    }

                    if (quizBeans.size() != i) {

                        // The entry uses the id of the question being left, because i is
                        // incremented only after this.
                        QuizTestListBean.TestquizList testquizList = new QuizTestListBean.TestquizList(quizBeans.get(i).getSkQuizId(), score, answer);
                        testquizLists.add(testquizList);
                        callUpdateQuizScoreApi(testquizList);
                    }
                    // The label changes to finish once the question about to be shown is the last
                    // one.
                    if (quizBeans.size() == q) {
                        buttonSaveNext.setText(R.string.finish_quiz);
                    } else {
                        buttonSaveNext.setText(R.string.save_next);
                    }


                    i++;
                    if (quizBeans.size() > i) {
                        initFragment(quizBeans.get(i).getQuestionType());
                    }
                    String progress = String.format(Locale.US, "%02d", q) + "/" + String.format(Locale.US, "%02d", quizBeans.size());
                    textProgress.setText(progress);

                } else {
                    if (isCorrext) {
                        score = "correct";
                    } else {
                        score = "incorrect";
                    }
                    // Marks this submission so that processQuizUpdateApi knows the quiz is
                    // complete when it succeeds.
                    last = true;
                    QuizTestListBean.TestquizList testquizList = new QuizTestListBean.TestquizList(quizBeans.get(i).getSkQuizId(), score, answer);
                    testquizLists.add(testquizList);
                    callUpdateQuizScoreApi(testquizList);
                }

                break;
        }
    }


    public void callQuizApi() {
        Api apiService = ApiClient.getClientView().create(Api.class);
        body = new JsonObject();
        // The request asks for mode "All" for the current sublesson id.
        body.addProperty("mode", "All");
        body.addProperty("sublession_id", sublessonId);

        // The user id stored in the session is what gets sent as the access token.
        access_token = session.getdetails().getSkUserId();
        // ViewModelProvider keeps one QuizViewModel per owner, so this fragment reuses the same
        // instance on every call.
        quizViewModel = new ViewModelProvider(QuizFragment.this, quizViewFactory).get(QuizViewModel.class);
        quizViewModel.callQuizViewApi(access_token, body);
        // The observer is bound to the view lifecycle, so updates stop once the view is destroyed.
        quizViewModel.getQuizList().observe(getViewLifecycleOwner(), resource -> {
            processQuizApi(resource);
        });


    }

    private void processQuizApi(ServerResponse<QuizBeanMain> resource) {
        switch (resource.statusType) {
            case LOADING:
                mParent.showProgressDialog(getActivity());
                break;
            case SUCCESS:
                mParent.dismissProgressDialog();
                quizBeans = resource.getData().getList();

                // A null or empty list shows no question and leaves the button disabled.
                if (quizBeans != null && quizBeans.size() != 0) {

                    // resume at the quiz the parent asked for, if any
                    if (!quizId.equals("0")) {
                        // The loop variable hides the field, so this.i is needed to set the field.
                        // If quizId matches the third entry, i becomes 2 and q becomes 3; with no
                        // match, the quiz starts at index 0.
                        for (int i = 0; i < quizBeans.size(); i++) {
                            if (quizId.equalsIgnoreCase(quizBeans.get(i).getSkQuizId())) {
                                this.i = i;
                                q = i + 1;
                                // When resuming at the last question, the button must already say
                                // finish.
                                if (q == quizBeans.size()) {
                                    buttonSaveNext.setText(R.string.finish_quiz);
                                }
                                break;
                            }
                        }
                    }

                    initFragment(quizBeans.get(i).getQuestionType());
                }


                break;
            case ERROR:

                mParent.dismissProgressDialog();
                // The whole response is serialized to JSON so the error handler gets it together
                // with the request body and the activity's class name.
                String exceptionString = new Gson().toJson(resource);
                apiErrorHandler.apiError(mParent, session, mParent, resource.getStatusMessage(), body, exceptionString, mParent.getLocalClassName());
                break;
        }
    }


    public void callUpdateQuizScoreApi(QuizTestListBean.TestquizList testquizList) {
        Api apiService = ApiClient.getClientTran().create(Api.class);
        Gson gson = new Gson();
        String json = gson.toJson(testquizList);
        // The entry is converted to JSON through Gson and parsed back into a JsonObject to use as
        // the request body.
        body = new JsonParser().parse(json).getAsJsonObject();
        mParent.showProgressDialog(getContext());

        access_token = session.getdetails().getSkUserId();
        quizViewModel =
                new ViewModelProvider(QuizFragment.this, quizViewFactory).get(QuizViewModel.class);
        quizViewModel.callQuizUpdateApi(access_token, body);
        quizViewModel.getUpdateQuizList().observe(getViewLifecycleOwner(), resource -> {
            processQuizUpdateApi(resource);
        });
    }



    private void processQuizUpdateApi(ServerResponse<String> resource) {
        switch (resource.statusType) {
            case LOADING:
                mParent.showProgressDialog(getActivity());
                break;
            case SUCCESS:
                mParent.dismissProgressDialog();
                // Sticky posting keeps this event available to subscribers that register later. It
                // is posted after every successful save, not only the last one.
                EventBus.getDefault().postSticky(new DataSyncEvent("Sync SuccessFully"));
                if (last) {
                    session.setisDataExpand(sublessonId);
                    // Rewinding to the first question means the quiz starts over if the user comes
                    // back to this screen.
                    i = 0;
                    q = 1;
                    initFragment(quizBeans.get(i).getQuestionType());
                    last = false;
                    buttonSaveNext.setText(R.string.save_next);
                    Intent intent = new Intent(mParent, OverViewActivity.class);
                    intent.putExtra("request_pojo", sublessonId);
                    intent.putExtra("DATA", mParent.getCourseList());
                    intent.putExtra("FLAG", 1);
                    intent.putExtra("Type", 1);
                    // The parent activity starts OverViewActivity, so result 105 comes back to the
                    // activity, not to this fragment.
                    mParent.startActivityForResult(intent, OVERVIEW_REQ_CODE);

                }
                break;
            case ERROR:
                mParent.dismissProgressDialog();
                String exceptionString = new Gson().toJson(resource);
                apiErrorHandler.apiError(mParent, session, mParent, resource.getStatusMessage(), body, exceptionString,mParent.getLocalClassName());
                break;
        }
    }

}
