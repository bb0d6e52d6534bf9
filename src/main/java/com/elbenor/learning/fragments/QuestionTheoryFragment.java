/*
 * Shows one quiz question inside a parent TheoryQuizFragment and reports each answer back to it.
 * onCreateView reads a QuizBean from the "quizbean" argument and picks a layout by answer type:
 * "tf" shows true/false buttons, "arrange" lets the learner pick three options in order, and any
 * other type is a single choice over four options. Click handlers compare the pick with
 * getCorrectAnswer, ignoring case, and pass the answer and the result to quizFragment.showNext; an
 * arrange question reports only once its third pick is made. The play button either posts EventBus
 * speech events, when the bean has Chinese text, or plays sUrl through ExoPlayer.
 */
package com.elbenor.learning.fragments;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.Util;
import com.elbenor.learning.R;
import com.elbenor.learning.adapter.ImageOptionsAdapter;
import com.elbenor.learning.events.SpeechFinish;
import com.elbenor.learning.events.SpeechPause;
import com.elbenor.learning.events.SpeechPlay;
import com.elbenor.learning.interfaces.CompleteFragmentInterface;
import com.elbenor.learning.interfaces.QuestionFragmentInterface;
import com.elbenor.learning.models.QuizBean;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.ExoPlayer;
import com.elbenor.learning.utility.GlideApp;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens to the player so the play icon can be reset when playback ends, and implements the
 * question callbacks the parent uses.
 */
public class QuestionTheoryFragment extends Fragment implements QuestionFragmentInterface, Player.EventListener {

    private static final String TAG = QuestionTheoryFragment.class.getName();
    /**
     * Result of the last answer checked. Because it is static, every instance shares it and each
     * answer click overwrites it.
     */
    public static boolean isCorrect;
    /**
     * Static counters shared by every instance; total_count starts at 10 and the others start at
     * zero.
     */
    public static int correct_count, answered_count, total_count = 10, current_fragment;
    @BindView(R.id.text_question_number)
    TextView textQuestionNumber;
    @BindView(R.id.text_question_description)
    TextView textQuestionDescription;
    @BindView(R.id.text_your_answer)
    TextView textYourAnswer;
    @BindView(R.id.text_correct_answer)
    TextView textCorrectAnswer;
    @BindView(R.id.text_option1)
    TextView textOption1;
    @BindView(R.id.text_option_num1)
    TextView textOptionNum1;
    @BindView(R.id.text_option2)
    TextView textOption2;
    @BindView(R.id.text_option_num2)
    TextView textOptionNum2;
    @BindView(R.id.text_option3)
    TextView textOption3;
    @BindView(R.id.text_option_num3)
    TextView textOptionNum3;
    @BindView(R.id.text_option_num4)
    TextView textOptionNum4;
    @BindView(R.id.edit_selected_answer)
    EditText editSelectedAnswer;
    @BindView(R.id.image_status)
    ImageView imageStatus;
    @BindView(R.id.image_thumbnail)
    ImageView imageThumbnail;
    @BindView(R.id.image_play)
    ImageView imagePlay;
    @BindView(R.id.ll_question_text)
    LinearLayout llQuestionText;
    @BindView(R.id.text_chinee_english_4)
    TextView textChineeEnglish4;
    @BindView(R.id.tex_chinee_english1)
    TextView texChineeEnglish1;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.text_answer_option1)
    TextView textAnswerOption1;
    @BindView(R.id.text_chinee_english2)
    TextView textChineeEnglish2;
    @BindView(R.id.ll_text_options)
    LinearLayout llTextOptions;
    @BindView(R.id.ll_options)
    LinearLayout llOptions;
    @BindView(R.id.text_answer_option2)
    TextView textAnswerOption2;
    @BindView(R.id.text_answer_option3)
    TextView textAnswerOption3;
    @BindView(R.id.ll_ans_options)
    LinearLayout llAnsOptions;
    @BindView(R.id.view_ans)
    View viewAns;
    @BindView(R.id.text_chinee_english3)
    TextView textChineeEnglish3;
    @BindView(R.id.edit_ans_option_selected)
    EditText editAnsOptionSelected;
    @BindView(R.id.rr_option1)
    RelativeLayout rrOption1;
    @BindView(R.id.rr_option2)
    RelativeLayout rrOption2;
    @BindView(R.id.rr_option3)
    RelativeLayout rrOption3;
    @BindView(R.id.rr_option4)
    RelativeLayout rrOption4;
    @BindView(R.id.rv_options)
    RecyclerView rvOptions;
    @BindView(R.id.ll_dotted_options)
    LinearLayout llDottedOptions;
    @BindView(R.id.text_question_chine_desc)
    TextView textQuestionChineDesc;
    @BindView(R.id.text_question_chine_eng_decs)
    TextView textQuestionChineEngDecs;
    @BindView(R.id.rl_question)
    LinearLayout rlQuestion;
    @BindView(R.id.ll_true_false)
    LinearLayout llTrueFalse;
    @BindView(R.id.rv_op1)
    RelativeLayout rvOp1;
    @BindView(R.id.rv_op2)
    RelativeLayout rvOp2;
    @BindView(R.id.rv_op3)
    RelativeLayout rvOp3;
    @BindView(R.id.rv_op4)
    RelativeLayout rvOp4;
    @BindView(R.id.button_option_true)
    Button buttonOptionTrue;
    @BindView(R.id.button_option_false)
    Button buttonOptionFalse;
    @BindView(R.id.button_save_next)
    Button buttonSaveNext;
    @BindView(R.id.card_thumbnail)
    CardView cardThumbnail;
    /**
     * Value of the "type" argument, shown as the question number label; stays "" when there are no
     * arguments.
     */
    String type = "";
    /**
     * Static, so it holds whichever bean was last read by newInstance or onCreateView across all
     * instances; the click and audio handlers read their answer key and texts from it.
     */
    public static QuizBean optionModels;
    private View view;
    /**
     * Comma-joined option numbers in pick order, built by addOption on the third pick, e.g.
     * "2,1,3".
     */
    String answer = "";
    Context context;
    /**
     * Set in onCreateView for any non-"tf" type; decides whether a tap on rows A to C toggles an
     * ordered pick or makes a single choice.
     */
    public static boolean isArrange;
    // number of options picked so far in an "arrange" question
    int optionCount = 0;
    TheoryQuizFragment quizFragment;
    private ImageOptionsAdapter imageOptionsAdapter;
    /************
     * Exo player
     ******************/
    String sUrl = "http://media.example:8080/app_media/questions_images/WO34.mp3";
    private SimpleExoPlayer player;
    String userAgent;
    ExoPlayer exoPlayer;
    private MediaPlayer audioPlayer = null;

    @Inject
    LoginSessionManager sessionManager;
    /**
     * 1-based option numbers in pick order (A=1, B=2, C=3); an empty slot holds 0.
     */
    int options[] = new int[3];
    /**
     * Option texts in pick order; their concatenation is shown in editSelectedAnswer.
     */
    String[] showText = new String[3];
    /**
     * Whether option A, B or C is currently picked in arrange mode; decides whether the next tap
     * adds or removes it.
     */
    boolean[] optionSelected = new boolean[3];
    CompleteFragmentInterface completeFragmentInterface;

    public QuestionTheoryFragment() {
        // Required empty public constructor
    }

    /**
     * The Bundle is new and empty, so reading "quizbean" from it yields null and optionModels is
     * cleared here. The caller has to put "quizbean", and "type" if wanted, into the returned
     * fragment's arguments before its view is created, since onCreateView reads them from there.
     */
    public static QuestionTheoryFragment newInstance() {
        Bundle args = new Bundle();
        try {
            optionModels = (QuizBean) args.getSerializable("quizbean");
        } catch (Exception e) {
        }
        QuestionTheoryFragment fragment = new QuestionTheoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates and binds the layout, builds a player for this view, then sets up the question from
     * the bean. Views must be bound before any of them is touched, and the parent must already be
     * attached because it is fetched here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The container must be non-null here. The context is kept in a field and later used for
        // colors, Glide and playback.
        context = container.getContext();
        view = inflater.inflate(R.layout.fragment_question, container, false);
        // Fills the injected sessionManager, which the play and pause paths use to set the voice.
        AndroidSupportInjection.inject(this);
        ButterKnife.bind(this, view);
        userAgent = Util.getUserAgent(context, "Play Audio");
        exoPlayer = new ExoPlayer();
        // The player is null on a fresh view, because onDestroyView releases it and clears the
        // field. The listener lets onPlayerStateChanged reset the play icon when playback ends.
        player = exoPlayer.initExoPlayer(player, context);
        player.addListener(this);

        // The save/next button is dimmed, disabled and hidden; advancing is left to the parent
        // through showNext and removeNext.
        buttonSaveNext.setAlpha(0.5f);
        buttonSaveNext.setEnabled(false);
        buttonSaveNext.setVisibility(View.GONE);
        textYourAnswer.setVisibility(View.GONE);
        // Marks the first arrange slot as the next one to fill; addOption activates each following
        // slot as the previous one is filled.
        textOption1.setActivated(true);
        // Throws ClassCastException unless the parent is a TheoryQuizFragment; every answer is
        // reported through this reference.
        quizFragment = (TheoryQuizFragment) getParentFragment();
        // Clears the picked texts and the pick count so a recreated view starts with no arrange
        // picks.
        showText[0] = "";
        showText[1] = "";
        showText[2] = "";
        optionCount = 0;
        llDottedOptions.setVisibility(View.GONE);

        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // Any exception below, such as missing arguments or a null answer type, is swallowed, and
        // the views keep whatever state was set before it.
        try {
            optionModels = (QuizBean) getArguments().getSerializable("quizbean");
            textQuestionNumber.setText(type);

            // The play icon is shown whenever getQuestionAudio is non-null, even if it is empty;
            // an exception hides it.
            try {
                if (optionModels.getQuestionAudio() == null) {
                    imagePlay.setVisibility(View.GONE);
                } else {
                    imagePlay.setVisibility(View.VISIBLE);
                    sUrl = optionModels.getQuestionAudio();
                }
            } catch (Exception e) {
                imagePlay.setVisibility(View.GONE);
            }
            // The thumbnail and its card are shown only for a non-empty image URL, loaded by Glide
            // with a placeholder until it arrives.
            try {
                if (optionModels.getQuestionImage() == null || optionModels.getQuestionImage().isEmpty()) {
                    imageThumbnail.setVisibility(View.GONE);
                    cardThumbnail.setVisibility(View.GONE);
                } else {
                    imageThumbnail.setVisibility(View.VISIBLE);
                    cardThumbnail.setVisibility(View.VISIBLE);
                    GlideApp.with(context)
                            .load(optionModels.getQuestionImage())
                            .placeholder(R.drawable.place_holder)
                            .into(imageThumbnail);
                }
            } catch (Exception e) {
                imageThumbnail.setVisibility(View.GONE);
                cardThumbnail.setVisibility(View.GONE);
            }

            // Matched ignoring case, so "TF" also selects the true/false layout, which hides the
            // option list and all four option rows.
            if (optionModels.getAnswerType().equalsIgnoreCase("tf")) {
                llTrueFalse.setVisibility(View.VISIBLE);
                llOptions.setVisibility(View.GONE);
                rvOp1.setVisibility(View.GONE);
                rvOp2.setVisibility(View.GONE);
                rvOp3.setVisibility(View.GONE);
                rvOp4.setVisibility(View.GONE);
                textQuestionDescription.setText(optionModels.getQuestionText());
                // The secondary question text and pinyin are each shown only when non-empty,
                // otherwise hidden.
                if (optionModels.getQuestion() != null && !optionModels.getQuestion().isEmpty())
                    textQuestionChineDesc.setText(optionModels.getQuestion());
                else
                    textQuestionChineDesc.setVisibility(View.GONE);
                if (optionModels.getPinyinText() != null && !optionModels.getPinyinText().isEmpty())
                    textQuestionChineEngDecs.setText(optionModels.getPinyinText());
                else
                    textQuestionChineEngDecs.setVisibility(View.GONE);
            } else {
                // Arrange mode shows the dotted answer slots and hides the fourth row, since only
                // three options are ordered.
                if (optionModels.getAnswerType().equalsIgnoreCase("arrange")) {
                    llDottedOptions.setVisibility(View.VISIBLE);
                    rvOp4.setVisibility(View.GONE);
                    isArrange = true;
                } else {
                    // Single-choice mode; only here does the fourth option get its label.
                    textQuestionDescription.setText(optionModels.getQuestionText());
                    textChineeEnglish4.setText(optionModels.getAnswerOprion4());
                    isArrange = false;
                }
                // The description is overwritten by getQuestion when that is non-empty. Otherwise
                // it keeps the question text, and is hidden only when that is empty too.
                textQuestionDescription.setText(optionModels.getQuestionText());
                if (optionModels.getQuestion() != null && !optionModels.getQuestion().isEmpty())
                    textQuestionDescription.setText(optionModels.getQuestion());
                else if (optionModels.getQuestionText() == null || optionModels.getQuestionText().isEmpty())
                    textQuestionDescription.setVisibility(View.GONE);
                if (optionModels.getPinyinText() != null && !optionModels.getPinyinText().isEmpty())
                    textQuestionChineEngDecs.setText(optionModels.getPinyinText());
                else
                    textQuestionChineEngDecs.setVisibility(View.GONE);
                // The first three option labels are filled for both arrange and single-choice
                // questions.
                texChineeEnglish1.setText(optionModels.getAnswerOprion1());
                textChineeEnglish2.setText(optionModels.getAnswerOprion2());
                textChineeEnglish3.setText(optionModels.getAnswerOprion3());
            }
        } catch (Exception e) {

        }
        steOptions();

        return view;
    }

    private void steOptions() {
    }

    @Override
    public void update_answer(QuizBean optionModel) {
    }

    @Override
    public void hideNext() {

    }

    /**
     * Tells the parent to move on with an empty answer marked correct.
     */
    @Override
    public void showNext() {
        quizFragment.showNext("", true);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only the ended state clears the icon; buffering or ready states leave it as it is.
        if (playbackState == Player.STATE_ENDED) {
            imagePlay.setSelected(false);
        }
    }

    /**
     * Fills the arrange slot at position order (1 to 3, taken from optionCount) with option
     * option_btn (0 to 2). Example: picking B, then A, then C stores options [2,1,3] and slot
     * labels ".B", ".A", ".C"; the third pick builds "2,1,3" and compares it with
     * getCorrectAnswer. An order outside 1 to 3 throws ArrayIndexOutOfBoundsException at the first
     * array write.
     */
    @Override
    public void addOption(int option_btn, String optionText, int order) {
        showText[order - 1] = optionText;
        options[order - 1] = option_btn + 1;
        // Each filled slot turns solid blue and activates the next slot. The ".A", ".B" and ".C"
        // labels must match the text that onClick passes to removeOption, which finds a slot by
        // comparing its label.
        if (order == 1) {

            textOption1.setBackground(getResources().getDrawable(R.drawable.rounded_blue));
            textOption2.setActivated(true);
            if (option_btn == 0) {
                textOption1.setText(".A");
            } else if (option_btn == 1) {
                textOption1.setText(".B");
            } else if (option_btn == 2) {
                textOption1.setText(".C");
            }
            editSelectedAnswer.setText(showText[0] + showText[1] + showText[2]);
        } else if (order == 2) {
            textOption2.setBackground(getResources().getDrawable(R.drawable.rounded_blue));
            textOption3.setActivated(true);
            editSelectedAnswer.setText(showText[0] + showText[1] + showText[2]);
            if (option_btn == 0) {
                textOption2.setText(".A");
            } else if (option_btn == 1) {
                textOption2.setText(".B");
            } else if (option_btn == 2) {
                textOption2.setText(".C");
            }
        } else if (order == 3) {
            textOption3.setBackground(getResources().getDrawable(R.drawable.rounded_blue));
            editSelectedAnswer.setText(showText[0] + showText[1] + showText[2]);
            if (option_btn == 0) {
                textOption3.setText(".A");
            } else if (option_btn == 1) {
                textOption3.setText(".B");
            } else if (option_btn == 2) {
                textOption3.setText(".C");
            }
            // Only the third pick builds the answer and reports to the parent; the first two only
            // update the display.
            answer = options[0] + "," + options[1] + "," + options[2];
            if (answer.equalsIgnoreCase(optionModels.getCorrectAnswer())) {
                isCorrect = true;
            } else {
                isCorrect = false;
            }
            quizFragment.showNext(answer, isCorrect);
        }
    }

    /**
     * Called after optionCount has been decremented, so optionCount is the number of picks left.
     * The slot whose label equals text is removed and later slots shift left, then the last filled
     * slot goes back to dotted. Example: with A, B and C picked, removing B leaves optionCount at
     * 2; slot 2 takes ".C" and options goes from [1,2,3] to [1,3,0].
     */
    public void removeOption(int position, String optionText, String text) {
        // No picks remain, so every slot and both arrays are cleared.
        if (optionCount == 0) {
            showText[0] = "";
            showText[1] = "";
            showText[2] = "";
            options[0] = 0;
            options[1] = 0;
            options[2] = 0;
            // Tells the parent the answer is incomplete again; each branch does this, since any
            // removal leaves fewer than three picks.
            quizFragment.removeNext();
            textOption1.setBackground(getResources().getDrawable(R.drawable.rounded_dotted_blue));
            editSelectedAnswer.setText(showText[0] + showText[1] + showText[2]);
        } else if (optionCount == 1) {
            // One pick remains. If the first slot held the removed option, the second slot's
            // contents move into the first.
            if (textOption1.getText().toString().equalsIgnoreCase(text)) {
                textOption1.setText(textOption2.getText().toString());
                showText[0] = showText[1];
                showText[1] = "";
                showText[2] = "";
                options[0] = options[1];
                options[1] = 0;
                options[2] = 0;
            } else if (textOption2.getText().toString().equalsIgnoreCase(text)) {
                textOption1.setText(textOption1.getText().toString());
                showText[1] = "";
                showText[2] = "";
                options[1] = 0;
                options[2] = 0;
            }
            quizFragment.removeNext();
            textOption2.setBackground(getResources().getDrawable(R.drawable.rounded_dotted_blue));
            editSelectedAnswer.setText(showText[0] + showText[1] + showText[2]);
        } else if (optionCount == 2) {
            // Two picks remain; entries after the removed slot shift one place left and the third
            // slot is emptied.
            if (textOption1.getText().toString().equalsIgnoreCase(text)) {
                textOption1.setText(textOption2.getText().toString());
                textOption2.setText(textOption3.getText().toString());
                showText[0] = showText[1];
                showText[1] = showText[2];
                showText[2] = "";
                options[0] = options[1];
                options[1] = options[2];
                options[2] = 0;
            } else if (textOption2.getText().toString().equalsIgnoreCase(text)) {
                textOption1.setText(textOption1.getText().toString());
                textOption2.setText(textOption3.getText().toString());
                showText[1] = showText[2];
                showText[2] = "";
                options[1] = options[2];
                options[2] = 0;
            } else if (textOption3.getText().toString().equalsIgnoreCase(text)) {
                textOption1.setText(textOption1.getText().toString());
                textOption2.setText(textOption2.getText().toString());
                showText[2] = "";
                options[2] = 0;
            }
            quizFragment.removeNext();
            textOption3.setBackground(getResources().getDrawable(R.drawable.rounded_dotted_blue));
            editSelectedAnswer.setText(showText[0] + showText[1] + showText[2]);
        }

    }

    /**
     * Every branch marks the tapped view as selected, sets isCorrect by comparing a fixed key
     * ("true", "false", "option1" to "option4") with getCorrectAnswer ignoring case, and reports
     * to the parent; arrange taps instead go through addOption or removeOption.
     */
    @OnClick({R.id.rv_op1, R.id.rv_op2, R.id.rv_op3,
            R.id.rv_op4, R.id.button_option_true, R.id.button_option_false})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_option_false:
                // True and false are mutually exclusive, so choosing one clears the other's
                // selected state.
                buttonOptionFalse.setSelected(true);
                buttonOptionTrue.setSelected(false);
                if (optionModels.getCorrectAnswer().equalsIgnoreCase("false")) {
                    isCorrect = true;
                } else {
                    isCorrect = false;
                }
                quizFragment.showNext("false", isCorrect);
                break;
            case R.id.button_option_true:
                buttonOptionTrue.setSelected(true);
                buttonOptionFalse.setSelected(false);
                if (optionModels.getCorrectAnswer().equalsIgnoreCase("true")) {
                    isCorrect = true;
                } else {
                    isCorrect = false;
                }
                quizFragment.showNext("true", isCorrect);
                break;
            case R.id.rv_op1:
                // optionCount is raised before addOption so it gives the 1-based position of this
                // pick, and lowered before removeOption so it gives the number of picks left.
                if (isArrange) {
                    if (optionSelected[0] == false) {
                        optionSelected[0] = true;
                        optionCount += 1;
                        addOption(0, optionModels.getAnswerOprion1(), optionCount);
                        rvOp1.setSelected(true);
                        textOptionNum1.setTextColor(context.getResources().getColor(R.color.active_dot));
                    } else {
                        optionCount -= 1;
                        optionSelected[0] = false;
                        removeOption(0, optionModels.getAnswerOprion1(), ".A");
                        rvOp1.setSelected(false);
                        textOptionNum1.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    // Single choice: only the tapped row stays selected and only its number takes
                    // the active colour, so tapping another row simply replaces the answer.
                    rvOp1.setSelected(true);
                    rvOp2.setSelected(false);
                    rvOp3.setSelected(false);
                    rvOp4.setSelected(false);
                    textOptionNum1.setTextColor(context.getResources().getColor(R.color.active_dot));
                    textOptionNum2.setTextColor(context.getResources().getColor(R.color.search_color));
                    textOptionNum3.setTextColor(context.getResources().getColor(R.color.search_color));
                    textOptionNum4.setTextColor(context.getResources().getColor(R.color.search_color));
                    if (optionModels.getCorrectAnswer().equalsIgnoreCase("option1")) {
                        isCorrect = true;
                    } else {
                        isCorrect = false;
                    }
                    quizFragment.showNext("option1", isCorrect);
                }
                break;
            case R.id.rv_op2:
                if (isArrange) {
                    if (optionSelected[1] == false) {
                        optionCount += 1;
                        optionSelected[1] = true;
                        addOption(1, optionModels.getAnswerOprion2(), optionCount);
                        rvOp2.setSelected(true);
                        textOptionNum2.setTextColor(context.getResources().getColor(R.color.active_dot));
                    } else {
                        optionCount -= 1;
                        optionSelected[1] = false;
                        removeOption(1, optionModels.getAnswerOprion2(), ".B");
                        rvOp2.setSelected(false);
                        textOptionNum2.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    rvOp1.setSelected(false);
                    rvOp2.setSelected(true);
                    rvOp3.setSelected(false);
                    rvOp4.setSelected(false);
                    textOptionNum1.setTextColor(context.getResources().getColor(R.color.search_color));
                    textOptionNum2.setTextColor(context.getResources().getColor(R.color.active_dot));
                    textOptionNum3.setTextColor(context.getResources().getColor(R.color.search_color));
                    textOptionNum4.setTextColor(context.getResources().getColor(R.color.search_color));
                    if (optionModels.getCorrectAnswer().equalsIgnoreCase("option2")) {
                        isCorrect = true;
                    } else {
                        isCorrect = false;
                    }
                    quizFragment.showNext("option2", isCorrect);
                }
                break;
            case R.id.rv_op3:
                if (isArrange) {
                    if (optionSelected[2] == false) {
                        optionCount += 1;

                        optionSelected[2] = true;
                        addOption(2, optionModels.getAnswerOprion3(), optionCount);
                        rvOp3.setSelected(true);
                        textOptionNum3.setTextColor(context.getResources().getColor(R.color.active_dot));
                    } else {
                        optionCount -= 1;
                        optionSelected[2] = false;
                        removeOption(2, optionModels.getAnswerOprion3(), ".C");
                        rvOp3.setSelected(false);
                        textOptionNum3.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    rvOp1.setSelected(false);
                    rvOp2.setSelected(false);
                    rvOp3.setSelected(true);
                    rvOp4.setSelected(false);
                    textOptionNum1.setTextColor(context.getResources().getColor(R.color.search_color));
                    textOptionNum2.setTextColor(context.getResources().getColor(R.color.search_color));
                    textOptionNum3.setTextColor(context.getResources().getColor(R.color.active_dot));
                    textOptionNum4.setTextColor(context.getResources().getColor(R.color.search_color));
                    if (optionModels.getCorrectAnswer().equalsIgnoreCase("option3")) {
                        isCorrect = true;
                    } else {
                        isCorrect = false;
                    }
                    quizFragment.showNext("option3", isCorrect);
                }
                break;
            // This row has no arrange branch because onCreateView hides it in arrange mode.
            case R.id.rv_op4:
                rvOp1.setSelected(false);
                rvOp2.setSelected(false);
                rvOp3.setSelected(false);
                rvOp4.setSelected(true);
                textOptionNum1.setTextColor(context.getResources().getColor(R.color.search_color));
                textOptionNum2.setTextColor(context.getResources().getColor(R.color.search_color));
                textOptionNum3.setTextColor(context.getResources().getColor(R.color.search_color));
                textOptionNum4.setTextColor(context.getResources().getColor(R.color.active_dot));
                if (optionModels.getCorrectAnswer().equalsIgnoreCase("option4")) {
                    isCorrect = true;
                } else {
                    isCorrect = false;
                }
                quizFragment.showNext("option4", isCorrect);
                break;
            case R.id.text_option1:
                optionCount += 1;
                rvOp1.setSelected(true);
                textOptionNum1.setTextColor(context.getResources().getColor(R.color.black));
                textChineeEnglish2.setTextColor(context.getResources().getColor(R.color.black));
                break;
            case R.id.text_option2:
                optionCount += 1;
                rvOp2.setSelected(true);
                textOptionNum2.setTextColor(context.getResources().getColor(R.color.black));
                textChineeEnglish2.setTextColor(context.getResources().getColor(R.color.black));
                break;
            case R.id.text_option3:
                optionCount += 1;
                rvOp3.setSelected(true);
                textOptionNum3.setTextColor(context.getResources().getColor(R.color.black));
                textChineeEnglish3.setTextColor(context.getResources().getColor(R.color.black));
                break;
            default:
                break;
        }
    }

    /**
     * The icon's selected state stands for "playing", so each tap toggles between play and pause.
     */
    @OnClick(R.id.image_play)
    void playbutton() {
        if (imagePlay.isSelected())
            pauseAudio(sUrl);
        else
            playAudio(sUrl);
    }

    /**
     * With non-empty Chinese text, playback belongs to whichever component handles the speech
     * events, so only a SpeechPause event is posted after setting the voice; otherwise the
     * ExoPlayer is stopped.
     */
    public void pauseAudio(String url) {
        imagePlay.setSelected(false);
        if (optionModels.getChineseText() != null) {
            if (!optionModels.getChineseText().isEmpty()) {
                sessionManager.setVoice(optionModels.getVoiceType());
                SpeechPause speechPause = new SpeechPause();
                speechPause.setWord(optionModels.getChineseText());
                EventBus.getDefault().post(speechPause);
            } else {
                player.stop();
            }
        } else {
            player.stop();
        }
    }

    /**
     * Mirrors pauseAudio by posting SpeechPlay for non-empty Chinese text and otherwise playing
     * sUrl. The icon is cleared later by a SpeechFinish event or by the player reaching its ended
     * state.
     */
    public void playAudio(String url) {
        imagePlay.setSelected(true);
        if (optionModels.getChineseText() != null) {
            if (!optionModels.getChineseText().isEmpty()) {
                sessionManager.setVoice(optionModels.getVoiceType());
                SpeechPlay speechPlay = new SpeechPlay();
                speechPlay.setWord(optionModels.getChineseText());
                EventBus.getDefault().post(speechPlay);
            } else {
                exoPlayer.play(player, sUrl, userAgent, context);
            }
        } else {
            exoPlayer.play(player, sUrl, userAgent, context);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The listener is removed and the player released with the view, and the field is nulled
        // so the next onCreateView starts from a null player.
        if (player != null) {
            player.removeListener(this);
            player.release();
            player = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here pairs with the registration in onStart, so SpeechFinish events reach
        // this fragment only while it is started.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        // Registered before super.onStart so that the registration is in place as the fragment
        // starts.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    /**
     * Delivered on the main thread, so the icon can be changed directly when speech finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpeechFinish event) {
        imagePlay.setSelected(false);
    }
}
