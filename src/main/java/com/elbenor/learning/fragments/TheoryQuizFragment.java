/*
 * Runs a quiz for one sub-lesson inside HskTheoryActivity, showing one question at a time in a
 * child fragment. On view creation it reads the sub-lesson and start-question ids from the parent,
 * requests the question list through QuizViewModel, and shows the first question or the requested
 * one. removeNext disables the save button each time a question is shown. showNext re-enables it
 * and stores the answer and whether it was correct. Each save sends that question's result to the
 * server as one TestquizList record. After the last result is stored, the sub-lesson is marked in
 * the session, the quiz rewinds to question 1 and OverViewActivity opens.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HskTheoryActivity;
import com.elbenor.learning.activities.OverViewActivity;
import com.elbenor.learning.models.DataSyncEvent;
import com.elbenor.learning.models.QuizBean;
import com.elbenor.learning.models.QuizBeanMain;
import com.elbenor.learning.models.QuizTestListBean;
import com.elbenor.learning.models.SubLessonBean;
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

public class TheoryQuizFragment extends Fragment {
    private static final String TAG = QuestionTheoryFragment.class.getName();
    @BindView(R.id.text_progress)
    TextView textProgress;
    @Inject
    QuizViewFactory quizViewFactory;
    @Inject
    ApiErrorHandler apiErrorHandler;
    @BindView(R.id.frame_layout_quiz)
    FrameLayout frame_layout_quiz;

    @BindView(R.id.pBar)
    ProgressBar pBar;
    @BindView(R.id.pBarGreen)
    ProgressBar pBarGreen;
    public static Button btnSave;
    @BindView(R.id.button_save_next)
    Button buttonSaveNext;
    private View view;
    QuizViewModel quizViewModel;
    /**
     * Zero-based index into quizBeans of the question on screen.
     */
    int i = 0;
    /**
     * One-based number shown in the progress text. It equals i + 1, except inside onClick, where
     * it is advanced before i.
     */
    int q = 1;
    /**
     * Last values passed to showNext. They are read when the save button is pressed.
     */
    String answer = "";
    boolean isCorrext = false;
    /**
     * Set when the final question's result is sent, so the next successful update response
     * finishes the quiz instead of only syncing.
     */
    boolean last = false;
    /**
     * Replaced by the server's list when the question request succeeds.
     */
    ArrayList<QuizBean> quizBeans = new ArrayList<>();
    /**
     * Every result record sent, in the order sent. It is only ever appended to.
     */
    ArrayList<QuizTestListBean.TestquizList> testquizLists = new ArrayList<>();
    String sublessonId = "";
    /**
     * Id of the question to start at. "0" means the first question.
     */
    String quizId = "0";
    /**
     * Request body of the most recent call. Each score update replaces the list request's body,
     * and both error paths pass the current body to the error handler.
     */
    JsonObject body = new JsonObject();
    private LoginSessionManager session;
    private String access_token;
    private String score;
    private static final int OVERVIEW_REQ_CODE = 105;
    private Context context;
    private HskTheoryActivity mParent;
    QuizTestListBean ocTestListBean;
    SubLessonBean.Subliessionlist subliessionlist;


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context=container.getContext();

        view = inflater.inflate(R.layout.fragment_quiz, container, false);
        // Injection must precede callQuizApi, which uses quizViewFactory and, on error,
        // apiErrorHandler.
        AndroidSupportInjection.inject(this);
        // Views are bound before removeNext touches buttonSaveNext.
        ButterKnife.bind(this, view);
        // The cast requires the host to be HskTheoryActivity. Any other host throws
        // ClassCastException.
        mParent = (HskTheoryActivity) getActivity();
        sublessonId = mParent.getSubLession();
        quizId = mParent.getquizid();
        session = new LoginSessionManager(getContext());
        removeNext();
        callQuizApi();
        return view;

    }

    /**
     * Shows question i and disables the button until showNext is called for it. For q = 3 of 10
     * the text reads "03/10" and the bar is at 30. At q = 10 the green bar replaces the plain one.
     * The questionType argument is not read.
     */
    private void initFragment(String questionType) {
        removeNext();
        String progressStr = String.format(Locale.US, "%02d", q) + "/" + String.format(Locale.US, "%02d", quizBeans.size());
        textProgress.setText(progressStr);
        // The float division keeps the fraction, so question 1 of 3 gives 33 rather than 0.
        pBar.setProgress((int) ((float) q / quizBeans.size() * 100f));
        textProgress.setText(progressStr);
        // the green bar marks the last question
        if (q != quizBeans.size()){
            pBar.setVisibility(View.VISIBLE);
            pBarGreen.setVisibility(View.GONE);
        }else{
          pBarGreen.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.GONE);
        }
        // An answer type of "images", compared ignoring case, selects the image-option fragment,
        // and any other value selects the text one. Both receive the display number with a
        // trailing dot, such as "3.", and the question bean.
        if (quizBeans.get(i).getAnswerType().equalsIgnoreCase("images")) {
            QuestionImageTheoryOptionsFragment questionImageTheoryOptionsFragment = new QuestionImageTheoryOptionsFragment();
            Bundle args = new Bundle();
            args.putString("type", q + ".");
            args.putSerializable("quizbean", quizBeans.get(i));
            questionImageTheoryOptionsFragment.setArguments(args);

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right);

            // Replacing under the tag FRAGMENT drops the previous question's fragment. Nothing is
            // added to the back stack, so Back does not return to an earlier question.
            ft.replace(R.id.frame_layout_quiz, questionImageTheoryOptionsFragment, "FRAGMENT").commit();

        } else {

            QuestionTheoryFragment questionTheoryFragment = new QuestionTheoryFragment();
            Bundle args = new Bundle();
            args.putString("type", q + ".");
            args.putSerializable("quizbean", quizBeans.get(i));
            questionTheoryFragment.setArguments(args);

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right);

            ft.replace(R.id.frame_layout_quiz, questionTheoryFragment, "FRAGMENT").commit();
        }
    }


    /**
     * Dims the save button to half opacity and disables it. initFragment calls this before each
     * question, so no result can be saved until showNext is called.
     */
    public void removeNext() {
        buttonSaveNext.setAlpha(0.5f);
        buttonSaveNext.setEnabled(false);
        buttonSaveNext.setClickable(false);
    }

    /**
     * Enables the save button and stores the answer and correctness to save for the current
     * question. A second call before the press overwrites the first.
     */
    public void showNext(String answer, boolean isCorrect) {
        buttonSaveNext.setAlpha(1f);
        buttonSaveNext.setEnabled(true);
        buttonSaveNext.setClickable(true);
        this.answer = answer;
        this.isCorrext = isCorrect;
    }


    /**
     * Saves the current result and advances to the next question. On the last question it sends
     * the final result and leaves the finishing work to processQuizUpdateApi.
     */
    @OnClick(R.id.button_save_next)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_save_next:
                Utility.preventTwoClick(view);
                // True when another question follows. With 5 questions and i = 3 (q = 4), 5 > 4,
                // so question 5 comes next; at i = 4 the else branch runs.
                if (quizBeans.size() > i+1) {
                    // q moves first, so below it already numbers the question about to be shown.
                    q = q + 1;
                    if (isCorrext)
                        score = "correct";
                    else
                        score = "incorrect";
                    if (quizBeans.size() != i){
                        // The record uses the id of question i, which is still the one just
                        // answered because i is advanced only afterwards.
                        QuizTestListBean.TestquizList testquizList = new QuizTestListBean.TestquizList(quizBeans.get(i).getSkQuizId(),score, answer);
                    testquizLists.add(testquizList);
                    callUpdateQuizScoreApi(testquizList);
                    }
                    // Labels the button for the coming question. Finish appears when it is the
                    // last, for example q = 5 of 5.
                    if (quizBeans.size()==q)
                        buttonSaveNext.setText(R.string.finish_quiz);
                    else
                        buttonSaveNext.setText(R.string.save_next);
                    i = i + 1;
                    if (quizBeans.size() > i)
                        initFragment(quizBeans.get(i).getQuestionType());
                    String progressStr = String.format(Locale.US, "%02d", q) + "/" + String.format(Locale.US, "%02d", quizBeans.size());
                    textProgress.setText(progressStr);
                } else {
                    // last question: submit and open the overview once the update succeeds
                    if (isCorrext)
                        score = "correct";
                    else
                        score = "incorrect";
                    // The overview opens only after the server confirms this final update.
                    last = true;
                    QuizTestListBean.TestquizList testquizList = new QuizTestListBean.TestquizList(quizBeans.get(i).getSkQuizId(),score, answer);
                    testquizLists.add(testquizList);
                    callUpdateQuizScoreApi(testquizList);
                }
                break;
        }
    }


    /**
     * Requests every question of the sub-lesson (mode All). The result is observed with the view's
     * lifecycle, so delivery stops once the view is destroyed.
     */
    public void callQuizApi() {
        body.addProperty("mode", "All");
        body.addProperty("sublession_id", sublessonId);
        // The session's user id is sent as the access token.
        access_token = session.getdetails().getSkUserId();
        // A ViewModelProvider scoped to this fragment returns the same QuizViewModel on every
        // call, including the one in callUpdateQuizScoreApi.
        quizViewModel = new ViewModelProvider(TheoryQuizFragment.this, quizViewFactory)
                .get(QuizViewModel.class);
        quizViewModel.callQuizViewApi(access_token,
                body);
        quizViewModel.getQuizList().observe(getViewLifecycleOwner(), this::processQuizApi);
    }

    private void processQuizApi(ServerResponse<QuizBeanMain> listServerResponse) {
        switch (listServerResponse.statusType) {
            case SUCCESS:

                mParent.dismissProgressDialog();
                quizBeans = listServerResponse.getData().getList();
                // For a null or empty list the dialog is still dismissed, but no question is shown
                // and the save button stays disabled.
                if (quizBeans == null || quizBeans.size() == 0)
                    return;
                // resume at the requested quiz, if any
                if (!quizId.equals("0")) {
                    for (int i = 0; i < quizBeans.size(); i++) {
                        if (quizId.equalsIgnoreCase(quizBeans.get(i).getSkQuizId())) {
                            // The field is named with this because the loop variable shadows it.
                            this.i = i;
                            q = i+1;
                            break;
                        }
                    }
                }

                // With a single question, or when resuming at the last one, the first label is
                // finish.
                buttonSaveNext.setText(quizBeans.size() == q ? R.string.finish_quiz : R.string.save_next);
                initFragment(quizBeans.get(i).getQuestionType());
                break;
            case LOADING:
                mParent.showProgressDialog(getActivity());
                break;
            case ERROR:
                mParent.dismissProgressDialog();
                apiErrorHandler.apiError(mParent,
                        session, mParent,
                        listServerResponse.getStatusMessage(),
                        body, listServerResponse.toString(), listServerResponse.toString());
                break;
        }
    }
    /**
     * Serialises the record with Gson and parses it back into the JsonObject body. It then shows
     * the progress dialog and posts the body through the shared QuizViewModel. The reply arrives
     * in processQuizUpdateApi.
     */
    public void callUpdateQuizScoreApi(QuizTestListBean.TestquizList testquizList) {
        String json = new Gson().toJson(testquizList);
        JsonParser parser = new JsonParser();
        body = parser.parse(json).getAsJsonObject();
        mParent.showProgressDialog(getContext());
        access_token = session.getdetails().getSkUserId();
        quizViewModel = new ViewModelProvider(TheoryQuizFragment.this, quizViewFactory)
                .get(QuizViewModel.class);
        quizViewModel.callQuizUpdateApi(access_token,
                body);
        quizViewModel.getUpdateQuizList().observe(getViewLifecycleOwner(), this::processQuizUpdateApi);
    }


    private void processQuizUpdateApi(ServerResponse<String> updateResponse) {
        switch (updateResponse.statusType) {
            case SUCCESS:
                mParent.dismissProgressDialog();
                // Sticky posting on the default EventBus keeps the event, so subscribers that
                // register later still receive it.
                EventBus.getDefault().postSticky(new DataSyncEvent("Sync SuccessFully"));
                if (last) {
                    // On completion the sub-lesson is marked in the session, the quiz rewinds to
                    // question 1 with the label that question needs, and the overview opens. The
                    // parent activity starts it, so the result for request code 105 goes to the
                    // activity.
                    session.setisDataExpand(sublessonId);
                    i = 0;
                    q = 1;
                    initFragment(quizBeans.get(0).getQuestionType());
                    last = false;
                    buttonSaveNext.setText(quizBeans.size() == 1 ? R.string.finish_quiz : R.string.save_next);
                    Intent intent = new Intent(mParent, OverViewActivity.class);
                    intent.putExtra("request_pojo", sublessonId);
                    intent.putExtra("DATA", mParent.getCourseList());
                    intent.putExtra("FLAG", 3);
                    intent.putExtra("Type", 1);
                    mParent.startActivityForResult(intent, OVERVIEW_REQ_CODE);
                }
                break;
            case LOADING:
                mParent.showProgressDialog(getActivity());
                break;
            // The current body goes to the error handler. last stays set, so pressing the button
            // again resends the final result and a later success still opens the overview.
            case ERROR:
                mParent.dismissProgressDialog();
                apiErrorHandler.apiError(mParent,
                        session, mParent,
                        updateResponse.getStatusMessage(),
                        body, updateResponse.toString(), updateResponse.toString());
                break;
        }
    }


}
