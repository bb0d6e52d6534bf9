/*
 * Runs a quiz inside HskCourseDetailView, built from the parent's audio list through QuizUtility
 * and shown one question at a time in one of three panels: arrange, match, or a tone/option panel.
 * The option adapters call addReaarange and removeReaarange, which enable the check button once
 * the picked answers cover every option of the question. One button switches between checking
 * (grade, show a result card, count) and continuing (advance). At the end of a round, wrongly
 * answered questions are replayed until none remain, then a finish dialog or an onboarding state
 * follows. All audio goes through the parent activity.
 */
package com.elbenor.learning.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.adapter.QuizMtfAdapter;
import com.elbenor.learning.adapter.QuizReArrangeAdapter;
import com.elbenor.learning.adapter.QuizReArrangeAnswersAdapter;
import com.elbenor.learning.adapter.QuizToneAdapter;
import com.elbenor.learning.events.ListenWord;
import com.elbenor.learning.events.OCEvent;
import com.elbenor.learning.models.QuizBean;
import com.elbenor.learning.models.QuizTestListBean;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.QuizUtility;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utility.quizmaker.AnswerOption;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment state lives in plain fields reset by getAudioList and loadQuestion, so the methods
 * below rely on currentQuestionPosition always indexing a valid entry of quizBeans.
 */
public class LearnQuiz extends Fragment {
    private static final String TAG = QuestionFragment.class.getName();

    /**
     * Only assigned in showFinish from the finish dialog's layout, so it stays null until that
     * dialog exists; goback checks for null before hiding it.
     */
    RealtimeBlurView blurViewQuiz;

    private static final int OVERVIEW_REQ_CODE = 105;
    /**
     * currentQuestionPosition indexes quizBeans for the current round; progress counts correct
     * checks and feeds pBar; quizSize is fixed at the first round's size, so replayed questions
     * fill the bar toward 100% against the original total.
     */
    int currentQuestionPosition = 0, progress = 0, quizSize = 0;
    /**
     * Both counts are sent to analytics when the user leaves; inCorrectCount grows on every wrong
     * check, including replays, so it can exceed quizSize.
     */
    int correctCount = 0, inCorrectCount = 0;

    /**
     * The user's picks for the current arrange or match question, in tap order; cleared on each
     * loadQuestion, and its size is compared with the question's option count to enable the
     * button.
     */
    public ArrayList<AnswerOption> answerOptions = new ArrayList<>();
    /**
     * Taken from the parent's audio bean and handed to QuizUtility, which turns it into the
     * question list.
     */
    List<SpeechResponse> audiolists = new ArrayList<>();

    String quizId = "0";

    /**
     * The current round; after the first round it is replaced by a copy of incorrectAnswers, so it
     * holds only the questions still to be got right.
     */
    ArrayList<QuizBean> quizBeans = new ArrayList<>();
    /**
     * Collects the questions answered wrongly in the current round; emptied once they are copied
     * into the next round.
     */
    ArrayList<QuizBean> incorrectAnswers = new ArrayList<>();
    ArrayList<QuizTestListBean.TestquizList> testquizLists = new ArrayList<>();

    QuizTestListBean ocTestListBean;

    QuizUtility quizUtility;
    QuizReArrangeAdapter quizReArrangeAdapter;
    QuizMtfAdapter quizMtfAdapter;
    QuizToneAdapter quizToneAdapter;
    QuizReArrangeAnswersAdapter quizReArrangeAnswersAdapter;

    private Context context;

    @BindView(R.id.text_question_type)
    TextView textQuestionType;
    @BindView(R.id.text_question_type_tone)
    TextView textQuestionTypeTone;

    @BindView(R.id.constr_tone)
    ConstraintLayout constrTone;
    @BindView(R.id.constr_rearrange)
    ConstraintLayout constrRearrange;
    @BindView(R.id.constr_mtf)
    ConstraintLayout constrMtf;
    @BindView(R.id.image_listen_wrong)
    CardView imageListenWrong;

    @BindView(R.id.rv_mtf_questions)
    RecyclerView rvMtfQuestions;
    @BindView(R.id.rv_tone_options)
    RecyclerView rvToneOptions;

    @BindView(R.id.text_question_chinese)
    TextView textQuestionChinese;
    @BindView(R.id.text_question_chinese_tone)
    TextView textQuestionChineseTone;
    @BindView(R.id.text_question_pinyin)
    TextView textQuestionPinyin;
    @BindView(R.id.text_question_pinyin_tone)
    TextView textQuestionPinyinTone;

    @BindView(R.id.text_question_type_mtf)
    TextView textQuestionTypeMtf;

    @BindView(R.id.rv_reaarange)
    RecyclerView rvReaarange;
    @BindView(R.id.rv_reaarange_mtf)
    RecyclerView rvReaarangeMtf;
    @BindView(R.id.rv_reaarange_options)
    RecyclerView rvReaarangeOptions;

    @BindView(R.id.card_correct)
    CardView cardCorrect;
    @BindView(R.id.card_wrong)
    CardView cardWrong;

    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.ll_rv)
    LinearLayout llRv;

    @BindView(R.id.button_save_next)
    Button buttonSaveNext;
    @BindView(R.id.pBar)
    ProgressBar pBar;
    @BindView(R.id.pBarGreen)
    ProgressBar pBarGreen;
    @BindView(R.id.image_play)
    ImageView imagePlay;
    @BindView(R.id.text_wrong)
    TextView textWrong;
    private View view;
    private String score;
    private LoginSessionManager session;
    private HskCourseDetailView mParent;
    private String access_token;
    String sublessonId = "";

    /**
     * The host must be an HskCourseDetailView and container must be non-null, since both are used
     * directly; views are bound before any setup touches them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = container.getContext();
        view = inflater.inflate(R.layout.fragment_learn_quiz, container, false);
        // Binding must come before pBar, getAudioList and removeNext, which all use the bound
        // views.
        ButterKnife.bind(this, view);
        mParent = (HskCourseDetailView) getActivity();
        quizId = mParent.getquizid();
        sublessonId = mParent.getSubLession();
        session = new LoginSessionManager(getContext());
        pBar.setProgress(0);
        // Builds the questions and shows the first one; removeNext after it leaves the button
        // disabled until an answer is given.
        getAudioList();
        removeNext();
        return view;
    }

    /**
     * Restarts the quiz from the parent's current audio list, resetting the position and both
     * counters; if QuizUtility produces no questions, loadQuestion's get(0) throws
     * IndexOutOfBoundsException.
     */
    private void getAudioList() {
        quizBeans.clear();
        audiolists = mParent.getAudioBean().audiolist;
        quizUtility = new QuizUtility(audiolists);
        quizUtility.createQuizQuestions();
        quizBeans = quizUtility.getQuizQuestions();
        currentQuestionPosition = 0;
        // Recorded once here and not when a replay round shrinks quizBeans, so progress keeps the
        // full quiz as its denominator.
        quizSize = quizBeans.size();
        correctCount = 0;
        inCorrectCount = 0;
        loadQuestion();
    }

    /**
     * Resets the button to the check label, which onClick reads to know it is in checking mode,
     * clears the previous picks and hides all panels before one is chosen.
     */
    private void loadQuestion() {
        buttonSaveNext.setText(R.string.check);
        removeNext();
        answerOptions.clear();
        constrTone.setVisibility(View.GONE);
        constrRearrange.setVisibility(View.GONE);
        constrMtf.setVisibility(View.GONE);
        YiChiLog.logKeyValuePair(TAG, "ANSWER_TYPE", quizBeans.get(currentQuestionPosition).getAnswerType());
        // Answer types are compared case-insensitively with the enum names; any type other than
        // arrange or match, including option, gets the tone panel.
        if (quizBeans.get(currentQuestionPosition).getAnswerType().equalsIgnoreCase(QuizUtility.ANSWER_TYPE.arrange.name()))
            setReArrange();
        else if (quizBeans.get(currentQuestionPosition).getAnswerType().equalsIgnoreCase(QuizUtility.ANSWER_TYPE.match.name()))
            setMtf();
        else
            setTone();
    }

    /**
     * Match panel: the question's English text goes to QuizMtfAdapter as the items to fill, and
     * its answer options become chips in rvReaarangeMtf that the user taps to fill them.
     */
    private void setMtf() {
        // Clicks are re-enabled here because checking the previous match question disabled the
        // panel.
        Utility.enableclickView(constrMtf, true);
        constrMtf.setVisibility(View.VISIBLE);
        // The listen card is hidden for match questions, so only imagePlay can play audio here.
        imageListenWrong.setVisibility(View.GONE);

        textQuestionTypeMtf.setText(quizBeans.get(currentQuestionPosition).getQuestionText());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        quizMtfAdapter = new QuizMtfAdapter(quizBeans.get(currentQuestionPosition).getEnglishText(), context, this);
        rvMtfQuestions.setLayoutManager(linearLayoutManager);
        rvMtfQuestions.setAdapter(quizMtfAdapter);

        // Chips flow left to right and wrap at most 10 to a row, each centred in its row.
        final ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(mParent)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(10)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                })
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(false)
                .build();
        quizReArrangeAdapter = new QuizReArrangeAdapter(quizBeans.get(currentQuestionPosition).getAnswerOptions(), context, this);
        rvReaarangeMtf.setLayoutManager(chipsLayoutManager);
        rvReaarangeMtf.setAdapter(quizReArrangeAdapter);
    }


    /**
     * Tone panel: shows the question, Chinese text and English text, lists the answer options
     * through QuizToneAdapter, and starts the Chinese audio at once.
     */
    private void setTone() {
        Utility.enableclickView(constrTone, true);
        constrTone.setVisibility(View.VISIBLE);
        imageListenWrong.setVisibility(View.VISIBLE);
        textQuestionTypeTone.setText(quizBeans.get(currentQuestionPosition).getQuestionText());
        textQuestionChineseTone.setText(quizBeans.get(currentQuestionPosition).getChineseText());
        textQuestionPinyinTone.setText(quizBeans.get(currentQuestionPosition).getEnglishText());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        quizToneAdapter = new QuizToneAdapter(quizBeans.get(currentQuestionPosition).getAnswerOptions(), context, this, quizUtility);
        rvToneOptions.setLayoutManager(linearLayoutManager);
        rvToneOptions.setAdapter(quizToneAdapter);
        // Marked selected before playback so a tap on imagePlay while the audio runs pauses it;
        // playFinish clears the mark when playback ends.
        imagePlay.setSelected(true);
        playAudio(quizBeans.get(currentQuestionPosition).getChineseText());
    }

    /**
     * Arrange panel: the option pool goes to rvReaarangeOptions and the growing answer row to
     * rvReaarange, with both adapters calling back into this fragment.
     */
    private void setReArrange() {
        Utility.enableclickView(constrRearrange, true);
        YiChiLog.logKeyValuePair("setReArrange", "Answer Options", quizBeans.get(currentQuestionPosition).getPinyinText());
        constrRearrange.setVisibility(View.VISIBLE);
        imageListenWrong.setVisibility(View.VISIBLE);
        textQuestionType.setText(quizBeans.get(currentQuestionPosition).getQuestionText());
        textQuestionChinese.setText(quizBeans.get(currentQuestionPosition).getChineseText());
        textQuestionPinyin.setText(quizBeans.get(currentQuestionPosition).getEnglishText());
        quizReArrangeAdapter = new QuizReArrangeAdapter(quizBeans.get(currentQuestionPosition).getAnswerOptions(), context, this);
        // This adapter is built on answerOptions, and addReaarange pushes the updated list into it
        // after each pick.
        quizReArrangeAnswersAdapter = new QuizReArrangeAnswersAdapter(answerOptions, context, this);
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(mParent)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(10)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                })
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(false)
                .build();
        // A second, identical layout manager is built because a RecyclerView LayoutManager can be
        // attached to only one RecyclerView at a time.
        ChipsLayoutManager chipsLayoutManager1 = ChipsLayoutManager.newBuilder(mParent)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(10)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                })
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(false)
                .build();
        rvReaarangeOptions.setLayoutManager(chipsLayoutManager);
        rvReaarangeOptions.setAdapter(quizReArrangeAdapter);
        rvReaarange.setLayoutManager(chipsLayoutManager1);
        rvReaarange.setAdapter(quizReArrangeAnswersAdapter);
    }

    /**
     * Called from the adapters when an option is tapped; for arrange it appends to the answer row,
     * for match it hands the option to the match adapter first, and for any other type nothing is
     * recorded. Nothing here rejects the same option twice.
     */
    public void addReaarange(AnswerOption option) {
        if (quizBeans.get(currentQuestionPosition).getAnswerType().equalsIgnoreCase(QuizUtility.ANSWER_TYPE.arrange.name())) {
            answerOptions.add(option);
            quizReArrangeAnswersAdapter.updateList(answerOptions);
        } else if (quizBeans.get(currentQuestionPosition).getAnswerType().equalsIgnoreCase(QuizUtility.ANSWER_TYPE.match.name())) {
            quizMtfAdapter.updateList(option);
            answerOptions.add(option);
        }
        // Enables the button only when the pick count equals the option count; for example, with 4
        // options the fourth pick calls showNext, and earlier picks leave it disabled.
        if(answerOptions.size() == quizBeans.get(currentQuestionPosition).getAnswerOptions().length)
            showNext();

    }

    /**
     * Undoes a pick: List.remove drops the first equal entry, and the option is returned to the
     * pool adapter, which setMtf and setReArrange both assign.
     */
    public void removeReaarange(AnswerOption option) {
        answerOptions.remove(option);
        quizReArrangeAdapter.updateList(option);
        // Dropping below the full count disables the button again and hides any result card.
        if (answerOptions.size() < quizBeans.get(currentQuestionPosition).getAnswerOptions().length) {
            removeNext();
        }
    }


    /**
     * Greyed to 20% alpha and made non-clickable so Check cannot be pressed before the question is
     * fully answered.
     */
    public void removeNext() {
        buttonSaveNext.setAlpha(0.2f);
        buttonSaveNext.setEnabled(false);
        buttonSaveNext.setClickable(false);
        cardCorrect.setVisibility(View.GONE);
        cardWrong.setVisibility(View.GONE);
    }

    public void showNext() {
        buttonSaveNext.setAlpha(1.0f);
        buttonSaveNext.setEnabled(true);
        buttonSaveNext.setClickable(true);
    }


    /**
     * One handler for the two audio buttons and the check/continue button, told apart by view id.
     */
    @OnClick({R.id.image_play, R.id.image_listen_wrong, R.id.button_save_next})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.button_save_next) {
            if (id == R.id.image_listen_wrong) {
                // The selected state is the play/pause toggle: selected means audio is playing, so
                // a tap pauses it; otherwise a tap starts it.
                if (imageListenWrong.isSelected()) {
                    imageListenWrong.setSelected(false);
                    pauseAudio(quizBeans.get(currentQuestionPosition).getChineseText());

                } else {
                    imageListenWrong.setSelected(true);
                    playAudio(quizBeans.get(currentQuestionPosition).getChineseText());
                }


            } else if (id == R.id.image_play) {
                if (imagePlay.isSelected()) {
                    imagePlay.setSelected(false);
                    pauseAudio(quizBeans.get(currentQuestionPosition).getChineseText());

                } else {
                    imagePlay.setSelected(true);
                    playAudio(quizBeans.get(currentQuestionPosition).getChineseText());
                    // Only imagePlay posts a ListenWord event on EventBus, tagged with the quiz
                    // screen and the pinyin text; the listen card plays without posting.
                    ListenWord listenWord = new ListenWord();
                    listenWord.setScreenName(YichiAnalytics.ScreenName.quizscreen);
                    listenWord.setWord(quizBeans.get(currentQuestionPosition).getPinyinText());
                    EventBus.getDefault().post(listenWord);
                }

            }
        } else {
            // Guards against a double tap grading and advancing in one gesture.
            Utility.preventTwoClick(view);
            // The button label chooses the mode: the check label grades the current question, any
            // other label advances.
            if (buttonSaveNext.getText().equals(getString(R.string.check))) {
                // The label is switched before grading so the next tap takes the continue branch.
                buttonSaveNext.setText(getString(R.string.btn_continue));
                QuizUtility.CheckResponse checkResponse = null;
                if (quizBeans.get(currentQuestionPosition).getAnswerType().equalsIgnoreCase(QuizUtility.ANSWER_TYPE.arrange.name())) {
                    Utility.enableclickView(constrRearrange, false);
                    // The picks are passed in tap order as an array, together with the question,
                    // to QuizUtility.checkIfCorrect.
                    AnswerOption[] userAnswers = answerOptions.toArray(new AnswerOption[answerOptions.size()]);
                    checkResponse = quizUtility.checkIfCorrect(quizBeans.get(currentQuestionPosition), userAnswers);
                    quizReArrangeAnswersAdapter.onCheck(checkResponse.getUserAnswers());
                    if (checkResponse.isCorrect()) {
                        showRightMessage(true);
                    } else {
                        showWrongMessage(true);
                        textWrong.setText(Html.fromHtml(checkResponse.getCorrectAnswer()));
                    }
                } else if (quizBeans.get(currentQuestionPosition).getAnswerType().equalsIgnoreCase(QuizUtility.ANSWER_TYPE.option.name())) {
                    Utility.enableclickView(constrTone, false);
                    // The tone answer is the adapter's selected row position; the response's
                    // correct position is then fed back so the adapter can mark it.
                    int selected_option = quizToneAdapter.getSelectedPosition();
                    checkResponse = quizUtility.checkIfCorrect(quizBeans.get(currentQuestionPosition), selected_option, quizBeans.get(currentQuestionPosition).getAnswerOptions());
                    quizToneAdapter.onCheck(checkResponse.getCorrectPosition());
                    if (checkResponse.isCorrect()) {
                        showRightMessage(true);
                    } else {
                        showWrongMessage(true);
                        textWrong.setText(Html.fromHtml(checkResponse.getCorrectAnswer()));
                    }
                } else if (quizBeans.get(currentQuestionPosition).getAnswerType().equalsIgnoreCase(QuizUtility.ANSWER_TYPE.match.name())) {
                    Utility.enableclickView(constrMtf, false);
                    // Match answers come from the match adapter's own record rather than from
                    // answerOptions.
                    checkResponse = quizUtility.checkIfCorrect(quizBeans.get(currentQuestionPosition), quizMtfAdapter.getUserAnswers());
                    quizMtfAdapter.onCheck(checkResponse.getUserAnswers());
                    if (checkResponse.isCorrect()) {
                        showRightMessage(true);
                    } else {
                        showWrongMessage(true);
                        cardWrong.setVisibility(View.VISIBLE);
                        textWrong.setText(Html.fromHtml(checkResponse.getCorrectAnswer()));
                    }
                }

                // If the answer type matched none of the three branches, checkResponse stays null
                // and the question is counted correct.
                if (checkResponse != null && !checkResponse.isCorrect()) {
                    incorrectAnswers.add(quizBeans.get(currentQuestionPosition));
                    inCorrectCount++;
                } else {
                    correctCount++;
                    progress = progress + 1;
                    // The bar shows correct checks over the first round's size; for example
                    // progress 3 of quizSize 8 gives 0.375 × 100 = 37.5, cast to 37.
                    pBar.setProgress((int) ((progress / (float) quizSize) * 100));
                }

            } else {
                // Any exception while advancing is logged and swallowed, leaving the screen on the
                // current question.
                try {
                    // Audio for the question being left is paused before the index moves.
                    pauseAudio(quizBeans.get(currentQuestionPosition).getChineseText());
                    currentQuestionPosition++;
                    // Clears both result cards, including their kept animations, before the next
                    // question is drawn.
                    showWrongMessage(false);
                    showRightMessage(false);
                    // Reaching the end of quizBeans ends a round; a wrong answer starts another
                    // round, otherwise the quiz is over.
                    if (currentQuestionPosition >= quizBeans.size()) {
                        if (incorrectAnswers.size() > 0) {
                            // Replay the wrongly answered questions with their options reset
                            quizBeans.clear();
                            // The copy shares the same QuizBean objects but is a separate list, so
                            // clearing incorrectAnswers below leaves the new round intact.
                            quizBeans = new ArrayList<>(incorrectAnswers);

                            for (int i = 0; i < quizBeans.size(); i++) {
                                AnswerOption[] answerOptions = quizBeans.get(i).getAnswerOptions();
                                AnswerOption[] tempAns = quizUtility.resetAnswerOptions(answerOptions);
                                quizBeans.get(i).setAnswerOptions(tempAns);
                            }
                            // Emptied so the new round collects only the questions missed again.
                            incorrectAnswers.clear();
                            currentQuestionPosition = 0;
                            loadQuestion();
                        } else {

                            // When the parent's flag equals 4, the parent is switched to its OC
                            // onboarding state and shows its alert instead of this fragment's
                            // finish dialog.
                            if (mParent.getFlag() == 4) {
                                    mParent.setCurrentScreenState(HskCourseDetailView.ONBOARDING_STATES.OC);
                                    mParent.showOnBoardingAlert(false);

                            } else {
                                showFinish();
                            }
                        }
                    } else {
                        loadQuestion();
                    }
                } catch (Exception e) {
                    YiChiLog.logException(e, true);
                }
            }
        }
    }

    /**
     * Shows the correct card with a sound, sliding it up from one card height below to its place
     * over 500 ms, and reports the answer type to analytics; false hides it.
     */
    public void showRightMessage(boolean showMessage) {
        if (showMessage) {
            playCorrectSound();
            cardCorrect.setVisibility(View.VISIBLE);
            TranslateAnimation animate = new TranslateAnimation(
                    0,
                    0,
                    cardCorrect.getHeight(),
                    0);
            animate.setDuration(500);
            // fillAfter keeps the card at the end position after the animation finishes.
            animate.setFillAfter(true);
            cardCorrect.startAnimation(animate);
            YichiAnalytics.getInstance(mParent).correctAns(quizBeans.get(currentQuestionPosition).getAnswerType());
        } else {
            // a kept (fillAfter) animation would go on drawing the hidden card
            cardCorrect.clearAnimation();
            cardCorrect.setVisibility(View.GONE);
        }
    }

    /**
     * Same as showRightMessage for the wrong card and the wrong sound; the card's text is set by
     * onClick after this returns.
     */
    private void showWrongMessage(boolean showMessage) {
        if (showMessage) {
            playWrongSound();
            cardWrong.setVisibility(View.VISIBLE);
            TranslateAnimation animate = new TranslateAnimation(
                    0,
                    0,
                    cardWrong.getHeight(),
                    0);
            animate.setDuration(500);
            animate.setFillAfter(true);
            cardWrong.startAnimation(animate);
            YichiAnalytics.getInstance(mParent).incorrectAns(quizBeans.get(currentQuestionPosition).getAnswerType());
        } else {
            cardWrong.clearAnimation();
            cardWrong.setVisibility(View.GONE);
        }
    }

    /**
     * Asks whether to leave the quiz; opened by backPressed and by the back key on the finish
     * dialog.
     */
    private void goback() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context);
        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_go_back_quiz, viewGroup, false);
        Button btnLeave = dialogView.findViewById(R.id.btn_leave);
        Button btnContinue = dialogView.findViewById(R.id.btn_continue);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // The window background is made transparent and dimming is turned off, so the parent's
        // blur overlay shows behind the dialog.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.show();
        // Stops speech evaluation in the parent and shows its blur overlay while the dialog is up;
        // both buttons hide the overlay again.
        mParent.stopEval();
        mParent.showBLurOverlay();
        alertDialog.setCanceledOnTouchOutside(false);
        // The back key is consumed so the dialog can only close through one of its two buttons.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true; // swallow the back key
                } else
                    return false;
            }
        });

        // Staying closes the dialog and also hides the finish dialog's blur view if the finish
        // dialog was shown.
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                mParent.hideBlurOverlay();
                if (blurViewQuiz != null)
                    blurViewQuiz.setVisibility(View.GONE);
                YichiAnalytics.getInstance(mParent).stay(YichiAnalytics.ScreenName.quizscreen.name());
            }
        });

        btnLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                mParent.hideBlurOverlay();
                // Leaving reports the correct, incorrect and total counts before the parent moves
                // away with goSub(true).
                YichiAnalytics.getInstance(mParent).exitQuiz(correctCount, inCorrectCount, quizSize);
                mParent.goSub(true);
            }
        });

        alertDialog.show();
    }

    /**
     * Playback and pausing are done by the parent, with the question's Chinese text as the
     * argument.
     */
    public void playAudio(String
                                  url) {
        mParent.startPlay(url, false);
    }

    public void pauseAudio(String
                                   url) {
        mParent.pausePlay(url, false);
    }

    /**
     * Clears the selected state of both audio buttons so the next tap plays again rather than
     * pauses, and removes the listen card's elevation.
     */
    public void playFinish() {
        imagePlay.setSelected(false);
        if (imageListenWrong != null) {
            imageListenWrong.setSelected(false);
            imageListenWrong.setElevation(.0f);
        }
    }

    /**
     * Entry point for the back button, which always shows the leave dialog.
     */
    public void backPressed() {
        goback();
    }


    /**
     * Plays the end sound, logs completion and shows the finish dialog with three exits: close and
     * later both leave through goSub(true), and oral chat posts an OCEvent and starts oral chat
     * with the same audio bean.
     */
    public void showFinish() {
        playFinishSound();
        YichiAnalytics.getInstance(mParent).finishQuiz(YichiAnalytics.ScreenName.quizscreen.name());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_dialog_quiz_finish, null);
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.DialogTheme).create();
        dialog.setView(dialogView);
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        Button btnLater = dialogView.findViewById(R.id.btn_later);
        Button btnOralChat = dialogView.findViewById(R.id.btn_oral_chng);
        // Kept in a field so goback's Continue button can hide it again later.
        blurViewQuiz = dialogView.findViewById(R.id.blur_view_quiz);
        dialog.setCanceledOnTouchOutside(false);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                YichiAnalytics.getInstance(mParent).crossClicked(YichiAnalytics.ScreenName.quizscreen.name());
                mParent.goSub(true);
            }
        });

        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mParent.goSub(true);
                YichiAnalytics.getInstance(mParent).maybeLater(YichiAnalytics.ScreenName.quizscreen.name());
            }
        });

        btnOralChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                EventBus.getDefault().post(new OCEvent("start OC",YichiAnalytics.ScreenName.quizscreen.name()));
                mParent.startOC(mParent.getAudioBean());
            }
        });
        // The key listener sees both down and up events; acting only on ACTION_UP runs this once
        // per press. It shows the blur view and opens the leave dialog on top while the finish
        // dialog stays open.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    blurViewQuiz.setVisibility(View.VISIBLE);
                    goback();
                    return true;
                } else
                    return false;
            }
        });
        dialog.show();
    }


    /**
     * Builds a raw resource URI for the end sound and opens a RawResourceDataSource only to
     * resolve it into a URI string, which the parent then plays.
     */
    private void playFinishSound() {
        Uri uri = RawResourceDataSource.buildRawResourceUri(R.raw.end_of_quiz);
        final DataSpec dataSpec = new DataSpec(uri);
        final RawResourceDataSource dataSource = new RawResourceDataSource(mParent);
        try {
            // If opening fails, the exception is printed, no sound plays and close is skipped.
            dataSource.open(dataSpec);
            String media_PATH = dataSource.getUri().toString();
            mParent.playSound(media_PATH);
            dataSource.close();
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as playFinishSound, for the correct-answer sound.
     */
    private void playCorrectSound() {
        Uri uri = RawResourceDataSource.buildRawResourceUri(R.raw.correct_answer);
        final DataSpec dataSpec = new DataSpec(uri);
        final RawResourceDataSource dataSource = new RawResourceDataSource(mParent);
        try {
            dataSource.open(dataSpec);
            String media_PATH = dataSource.getUri().toString();
            mParent.playSound(media_PATH);
            dataSource.close();
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as playFinishSound, for the wrong-answer sound.
     */
    private void playWrongSound() {
        Uri uri = RawResourceDataSource.buildRawResourceUri(R.raw.wrong_answer);
        final DataSpec dataSpec = new DataSpec(uri);
        final RawResourceDataSource dataSource = new RawResourceDataSource(mParent);
        try {
            dataSource.open(dataSpec);
            String media_PATH = dataSource.getUri().toString();
            mParent.playSound(media_PATH);
            dataSource.close();
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
        }
    }

}
