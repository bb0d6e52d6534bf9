/*
 * Shows one quiz question from a serialized QuizBean and records whether the learner's choice is
 * correct in static fields, then reports each completed answer to the parent LearnQuiz fragment
 * through showNext. onCreateView picks one of three layouts from the answer type. It can show
 * true/false buttons, a single choice among up to four option rows, or an "arrange" mode in which
 * three options are tapped in order and compared as a comma list. In arrange mode addOption and
 * removeOption keep the slot arrays, the slot letters and the answer field in step, and
 * removeOption makes the parent call removeNext. Question audio plays a URL through an ExoPlayer,
 * or, when Chinese text is present, goes out as SpeechPlay and SpeechPause EventBus events; a
 * SpeechFinish event or the end of playback resets the play icon. EventBus registration is tied to
 * onStart and onStop, and the player is released in onDestroyView.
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
import com.elbenor.learning.activities.HskCourseDetailView;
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
 * Implements QuestionFragmentInterface so the parent quiz fragment can drive it, and
 * Player.EventListener so the end of ExoPlayer playback can reset the play icon.
 */
public class QuestionFragment extends Fragment implements QuestionFragmentInterface, Player.EventListener {

    private static final String TAG = QuestionFragment.class.getName();
    @BindView(R.id.text_question_number)
    TextView textQuestionNumber;
    @BindView(R.id.text_question_description)
    TextView textQuestionDescription;
    @BindView(R.id.text_question_chine_desc)
    TextView textQuestionChineDesc;
    @BindView(R.id.tex_chinee_english1)
    TextView texChineeEnglish1;
    @BindView(R.id.text_chinee_english2)
    TextView textChineeEnglish2;
    @BindView(R.id.text_chinee_english3)
    TextView textChineeEnglish3;
    @BindView(R.id.text_chinee_english_4)
    TextView textChineeEnglish4;
    @BindView(R.id.text_question_chine_eng_decs)
    TextView textQuestionChineEngDecs;
    @BindView(R.id.ll_question_text)
    LinearLayout llQuestionText;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.rl_question)
    LinearLayout rlQuestion;
    @BindView(R.id.text_option1)
    TextView textOption1;
    @BindView(R.id.text_option2)
    TextView textOption2;
    @BindView(R.id.text_option3)
    TextView textOption3;
    @BindView(R.id.rv_options)
    RecyclerView rvOptions;
    @BindView(R.id.rv_op1)
    RelativeLayout rvOp1;
    @BindView(R.id.rv_op2)
    RelativeLayout rvOp2;
    @BindView(R.id.rv_op3)
    RelativeLayout rvOp3;
    @BindView(R.id.rv_op4)
    RelativeLayout rvOp4;
    @BindView(R.id.rr_option1)
    RelativeLayout rrOption1;
    @BindView(R.id.rr_option2)
    RelativeLayout rrOption2;
    @BindView(R.id.rr_option3)
    RelativeLayout rrOption3;
    @BindView(R.id.rr_option4)
    RelativeLayout rrOption4;
    @BindView(R.id.edit_selected_answer)
    EditText editSelectedAnswer;
    @BindView(R.id.button_save_next)
    Button buttonSaveNext;
    @BindView(R.id.text_option_num1)
    TextView textOptionNum1;
    @BindView(R.id.text_option_num2)
    TextView textOptionNum2;
    @BindView(R.id.text_option_num3)
    TextView textOptionNum3;
    @BindView(R.id.text_option_num4)
    TextView textOptionNum4;
    @BindView(R.id.image_status)
    ImageView imageStatus;
    @BindView(R.id.text_your_answer)
    TextView textYourAnswer;
    @BindView(R.id.text_correct_answer)
    TextView textCorrectAnswer;
    @BindView(R.id.text_answer_option1)
    TextView textAnswerOption1;
    @BindView(R.id.text_answer_option2)
    TextView textAnswerOption2;
    @BindView(R.id.text_answer_option3)
    TextView textAnswerOption3;
    @BindView(R.id.view_ans)
    View viewAns;
    @BindView(R.id.ll_ans_options)
    LinearLayout llAnsOptions;
    @BindView(R.id.ll_options)
    LinearLayout llOptions;
    @BindView(R.id.ll_true_false)
    LinearLayout llTrueFalse;
    @BindView(R.id.button_option_true)
    Button buttonOptionTrue;
    @BindView(R.id.button_option_false)
    Button buttonOptionFalse;
    @BindView(R.id.image_play)
    ImageView imagePlay;
    @BindView(R.id.ll_dotted_options)
    LinearLayout llDottedOptions;
    @BindView(R.id.edit_ans_option_selected)
    EditText editAnsOptionSelected;
    @BindView(R.id.ll_text_options)
    LinearLayout llTextOptions;


    private View view;
    /**
     * Static, so it holds the container context of whichever instance most recently created its
     * view; the click and audio code reads colors and resources through it.
     */
    public static Context context;
    /**
     * Static and overwritten on every onCreateView, so all handlers in this class read the bean of
     * the most recently created view.
     */
    public static QuizBean optionModels;
    LearnQuiz quizFragment;
    CompleteFragmentInterface completeFragmentInterface;
    /**
     * type is shown as the question header text; answer is built only in arrange mode once all
     * three slots are filled.
     */
    String type = "", answer = "";
    public static int correct_count, current_fragment;
    /**
     * Number of options currently picked in arrange mode, from 0 to 3. onClick increments it
     * before calling addOption, so the new value is also the 1-based slot being filled.
     */
    int selectedCount = 0;
    ExoPlayer exoPlayer;
    /**
     * Static results: isCorrect holds the outcome of the learner's last choice, and isArrange is
     * set in onCreateView to switch the option rows between ordering and single choice.
     */
    public static boolean isCorrect, isArrange;
    String userAgent;
    private SimpleExoPlayer player;
    public static int total_count = 10, answered_count;
    private ImageOptionsAdapter imageOptionsAdapter;
    /**
     * Replaced in onCreateView by the question's audio URL when the bean has one; playAudio plays
     * this field.
     */
    String sUrl = "http://media.example:8080/app_media/questions_images/WO34.mp3";
    private MediaPlayer audioPlayer = null;
    /**
     * Creates the fragment with a fresh arguments bundle; onCreateView reads its "type" and
     * "quizbean" entries.
     */
    public static QuestionFragment newInstance() {

        Bundle args = new Bundle();

                try {
                    optionModels = (QuizBean) args.getSerializable("quizbean");
                }catch (Exception e){

                }

        QuestionFragment fragment = new QuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken from the container, so this fragment must be inflated into a parent view; a null
        // container would throw here.
        context = container.getContext();
        view = inflater.inflate(R.layout.fragment_question, container, false);
        // Injection comes before any audio call because pauseAudio and playAudio use the injected
        // sessionManager; ButterKnife.bind must run before the first bound view is touched below.
        AndroidSupportInjection.inject(this);
        ButterKnife.bind(this, view);
        // The Next button stays hidden and disabled; progress is signalled to the parent through
        // showNext and removeNext instead.
        buttonSaveNext.setAlpha((float) 0.5);
        buttonSaveNext.setEnabled(false);
        buttonSaveNext.setVisibility(View.GONE);
        // Marks the first arrange slot as the one to be filled next; addOption moves this mark on
        // to slot two and then slot three.
        textOption1.setSelected(true);
        textYourAnswer.setVisibility(View.GONE);
        // Both casts throw ClassCastException unless the parent fragment is a LearnQuiz and the
        // host activity is an HskCourseDetailView.
        quizFragment = (LearnQuiz) getParentFragment();
        hskCourseDetailView = (HskCourseDetailView) getActivity();

        // The slot texts and pick count are fields that outlive a destroyed view, so they are
        // reset whenever the view is rebuilt.
        showText[0] = "";
        showText[1] = "";
        showText[2] = "";
        selectedCount = 0;
        llDottedOptions.setVisibility(View.GONE);
        // The user agent string is passed to every ExoPlayer.play call made by playAudio.
        userAgent = Util.getUserAgent(context, "Play Audio");
        exoPlayer = new ExoPlayer();
        // The helper returns the player instance. Registering this fragment as its listener lets
        // onPlayerStateChanged clear the play icon when a clip ends.
        player = exoPlayer.initExoPlayer(player, context);
        player.addListener(this);
        if (getArguments() != null) {
            type = getArguments().getString("type");

        }
        // Any exception while filling the views, such as missing arguments or a null answer type,
        // ends setup at that point and leaves the remaining views as inflated.
        try {
            optionModels = (QuizBean) getArguments().getSerializable("quizbean");
            textQuestionNumber.setText(type);
            try {
                // The play icon is shown only when the bean carries an audio URL, which then
                // becomes sUrl.
                if (optionModels.getQuestionAudio() == null) {
                    imagePlay.setVisibility(View.GONE);
                } else {
                    imagePlay.setVisibility(View.VISIBLE);
                    sUrl = optionModels.getQuestionAudio();
                }
            } catch (Exception e) {
                imagePlay.setVisibility(View.GONE);
            }
            textQuestionDescription.setText(optionModels.getQuestionText());
            try {
                // Without a question image, the true/false block gets full-size layout params
                // pushed down by a 150 dp top margin, and the thumbnail card is hidden.
                if (optionModels.getQuestionImage() == null || optionModels.getQuestionImage().isEmpty()) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    float d = getActivity().getBaseContext().getResources().getDisplayMetrics().density;
                    // Converts 150 dp to pixels with rounding: at density 2.0 this gives 150 * 2 +
                    // 0.5 = 300.5, truncated to 300 px; at density 1.5 it gives 225.5, so 225 px.
                    int marginInDp = (int) (150 * d + 0.5f);
                    lp.setMargins(0, marginInDp, 0, 0);
                    llTrueFalse.setLayoutParams(lp);
                    if (optionModels.getQuestionImage() == null || optionModels.getQuestionImage().isEmpty()) {
                        imageThumbnail.setVisibility(View.GONE);
                        cardThumbnail.setVisibility(View.GONE);
                    }
                } else {
                    imageThumbnail.setVisibility(View.VISIBLE);
                    cardThumbnail.setVisibility(View.VISIBLE);
                    // Loads the question image into the thumbnail, with a placeholder shown until
                    // it arrives.
                    GlideApp.with(context)
                            .load(optionModels.getQuestionImage())
                            .placeholder(R.drawable.place_holder)
                            .into(imageThumbnail);
                }
            } catch (Exception e) {
                imageThumbnail.setVisibility(View.GONE);
                cardThumbnail.setVisibility(View.GONE);
            }

            // The answer type is matched case-insensitively; "tf" shows the true/false buttons and
            // hides all four option rows, so only the true/false click cases can fire.
            if (optionModels.getAnswerType().equalsIgnoreCase("tf")) {
                llTrueFalse.setVisibility(View.VISIBLE);
                llOptions.setVisibility(View.GONE);
                rvOp1.setVisibility(View.GONE);
                rvOp2.setVisibility(View.GONE);
                rvOp3.setVisibility(View.GONE);
                rvOp4.setVisibility(View.GONE);
                if (optionModels.getQuestion() != null && !optionModels.getQuestion().isEmpty()) {
                    textQuestionChineDesc.setText(optionModels.getQuestion());
                } else {
                    textQuestionChineDesc.setVisibility(View.GONE);
                }
                if (optionModels.getPinyinText() != null && !optionModels.getPinyinText().isEmpty()) {
                    textQuestionChineEngDecs.setText(optionModels.getPinyinText());
                } else {
                    textQuestionChineEngDecs.setVisibility(View.GONE);
                }
            } else {
                // Arrange mode shows the dotted slots and the arrange background on three rows.
                // The fourth row is hidden because the ordering always uses exactly three options.
                if (optionModels.getAnswerType().equalsIgnoreCase("arrange")) {
                    llDottedOptions.setVisibility(View.VISIBLE);
                    rvOp1.setBackground(getResources().getDrawable(R.drawable.question_arrange_background));
                    rvOp2.setBackground(getResources().getDrawable(R.drawable.question_arrange_background));
                    rvOp3.setBackground(getResources().getDrawable(R.drawable.question_arrange_background));
                    rvOp4.setVisibility(View.GONE);
                    isArrange = true;
                } else {
                    // Any other answer type is treated as single choice over four rows, so only
                    // here does the fourth option get its text.
                    textChineeEnglish4.setText(optionModels.getAnswerOprion4());
                    isArrange = false;
                }
                if (optionModels.getQuestion() != null && !optionModels.getQuestion().isEmpty()) {
                    textQuestionChineDesc.setText(optionModels.getQuestion());
                } else {
                    textQuestionChineDesc.setVisibility(View.GONE);
                }
                if (optionModels.getPinyinText() != null && !optionModels.getPinyinText().isEmpty()) {
                    textQuestionChineEngDecs.setText(optionModels.getPinyinText());
                } else {
                    textQuestionChineEngDecs.setVisibility(View.GONE);
                }
                texChineeEnglish1.setText(optionModels.getAnswerOprion1());
                textChineeEnglish2.setText(optionModels.getAnswerOprion2());
                textChineeEnglish3.setText(optionModels.getAnswerOprion3());
            }
        } catch (Exception e) {

        }
        steOptions();
        return view;
    }


    @BindView(R.id.card_thumbnail)
    CardView cardThumbnail;
    @BindView(R.id.image_thumbnail)
    ImageView imageThumbnail;

    /**
     * options holds the 1-based number of the option in each slot (0 for empty), showText holds
     * each slot's option text, and optionSelected records which of the three option rows is
     * currently picked.
     */
    int[] options = new int[3];
    String[] showText = new String[3];
    boolean[] optionSelected = new boolean[3];
    MediaPlayer mp = new MediaPlayer();

    private void steOptions() {


    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Clearing the selected state when a clip ends makes the next tap on the icon play again
        // rather than pause.
        if (playbackState == Player.STATE_ENDED) {
            imagePlay.setSelected(false);
        }
    }

    @Override
    public void hideNext() {

    }

    @Override
    public void showNext() {

        // Passes the request straight to the parent quiz fragment.
        quizFragment.showNext();
    }

    @Override
    public void update_answer(QuizBean quizBean) {

    }

    /**
     * Fills arrange slot position (1 to 3) with option pos (0 to 2), labels the slot with that
     * option's letter and shows the joined slot texts. Filling slot 3 completes the answer.
     */
    @Override
    public void addOption(int pos, String text, int position) {

        // A position outside 1 to 3 would throw ArrayIndexOutOfBoundsException. onClick stays in
        // range because each option row can be picked at most once before it is released.
        showText[position - 1] = text;
        options[position - 1] = pos + 1;
        if (position == 1) {
            textOption1.setBackground(getResources().getDrawable(R.drawable.rounded_blue));
            textOption2.setSelected(true);
            if (pos == 0) {
                textOption1.setText("A");
            } else if (pos == 1) {
                textOption1.setText("B");
            } else if (pos == 2) {
                textOption1.setText("C");
            }
            // The answer field shows the slot texts joined with no separator, for example "X" +
            // "Y" + "" while only two slots are filled.
            editSelectedAnswer.setText(showText[0] + showText[1] + showText[2]);
        } else if (position == 2) {
            textOption2.setBackground(getResources().getDrawable(R.drawable.rounded_blue));
            textOption3.setSelected(true);
            editSelectedAnswer.setText(showText[0] + showText[1] + showText[2]);
            if (pos == 0) {
                textOption2.setText("A");
            } else if (pos == 1) {
                textOption2.setText("B");
            } else if (pos == 2) {
                textOption2.setText("C");
            }
        } else if (position == 3) {
            textOption3.setBackground(getResources().getDrawable(R.drawable.rounded_blue));
            editSelectedAnswer.setText(showText[0] + showText[1] + showText[2]);
            if (pos == 0) {
                textOption3.setText("A");
            } else if (pos == 1) {
                textOption3.setText("B");
            } else if (pos == 2) {
                textOption3.setText("C");
            }

            // the arranged order is compared as 1-based option numbers, e.g. "2,1,3"
            answer = options[0] + "," + options[1] + "," + options[2];
            // For example, tapping C, then A, then B leaves options as {3, 1, 2}, so answer is
            // "3,1,2", and it matches only a correct answer equal to that text apart from case.
            if (answer.equalsIgnoreCase(optionModels.getCorrectAnswer())) {
                isCorrect = true;
            } else {
                isCorrect = false;
            }
            // The parent is told an answer exists only after the third pick, not after the first
            // two.
            quizFragment.showNext();
        }

    }

    /**
     * Runs after onClick has already decremented selectedCount, so selectedCount here is the
     * number of picks that remain. The slot to drop is found by comparing each slot's letter with
     * showText1, and later slots shift left to close the gap.
     */
    public void removeOption(int pos, String text, String showText1) {
        // No picks remain: all slots and numbers are cleared, slot 1 becomes the blue dotted slot
        // to fill next, and the others turn grey.
        if (selectedCount == 0) {
            showText[0] = "";
            showText[1] = "";
            showText[2] = "";
            options[0] = 0;
            options[1] = 0;
            options[2] = 0;
            quizFragment.removeNext();
            textOption1.setBackground(getResources().getDrawable(R.drawable.rounded_dotted_blue));
            textOption2.setBackground(getResources().getDrawable(R.drawable.rounded_dotted_grey));
            textOption3.setBackground(getResources().getDrawable(R.drawable.rounded_dotted_grey));
            editSelectedAnswer.setText(showText[0] + showText[1] + showText[2]);
        } else if (selectedCount == 1) {
            // One pick remains out of two. If the released letter sat in slot 1, slot 2 moves up;
            // for example, slots A,B with A released become B with options {2, 0, 0}.
            if (textOption1.getText().toString().equalsIgnoreCase(showText1)) {
                textOption1.setText(textOption2.getText().toString());
                showText[0] = showText[1];
                showText[1] = "";
                showText[2] = "";
                options[0] = options[1];
                options[1] = 0;
                options[2] = 0;
            } else if (textOption2.getText().toString().equalsIgnoreCase(showText1)) {
                textOption1.setText(textOption1.getText().toString());
                showText[1] = "";
                showText[2] = "";
                options[1] = 0;
                options[2] = 0;
            }
            // Every removal notifies the parent through removeNext, whatever the remaining count.
            quizFragment.removeNext();
            // Slot 2 becomes the open slot to fill next, and slot 3 goes back to grey.
            textOption2.setBackground(getResources().getDrawable(R.drawable.rounded_dotted_blue));
            textOption3.setBackground(getResources().getDrawable(R.drawable.rounded_dotted_grey));
            editSelectedAnswer.setText(showText[0] + showText[1] + showText[2]);
        } else if (selectedCount == 2) {

            // Two picks remain out of a full answer. For example, slots C,A,B (options {3, 1, 2})
            // with A released match slot 2, so B moves into it, giving slots C,B and options {3,
            // 2, 0}.
            if (textOption1.getText().toString().equalsIgnoreCase(showText1)) {
                textOption1.setText(textOption2.getText().toString());
                textOption2.setText(textOption3.getText().toString());
                showText[0] = showText[1];
                showText[1] = showText[2];
                showText[2] = "";
                options[0] = options[1];
                options[1] = options[2];
                options[2] = 0;
            } else if (textOption2.getText().toString().equalsIgnoreCase(showText1)) {
                textOption1.setText(textOption1.getText().toString());
                textOption2.setText(textOption3.getText().toString());
                showText[1] = showText[2];
                showText[2] = "";
                options[1] = options[2];
                options[2] = 0;
            } else if (textOption3.getText().toString().equalsIgnoreCase(showText1)) {
                textOption1.setText(textOption1.getText().toString());
                textOption2.setText(textOption2.getText().toString());
                showText[2] = "";
                options[2] = 0;
            }
            quizFragment.removeNext();
            // Slot 3 becomes the open slot again; a new third pick rebuilds and rechecks the
            // answer in addOption.
            textOption3.setBackground(getResources().getDrawable(R.drawable.rounded_dotted_blue));
            editSelectedAnswer.setText(showText[0] + showText[1] + showText[2]);
        }


    }

    /**
     * One handler serves the option rows and the true/false buttons. In arrange mode rows 1 to 3
     * toggle in and out of the ordering; otherwise a row tap is a final single choice.
     */
    @OnClick({R.id.rv_op1, R.id.rv_op2, R.id.rv_op3, R.id.rv_op4, R.id.button_option_true, R.id.button_option_false})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rv_op1:
                // The first tap on a row adds it to the next slot, and a second tap releases it.
                // The count is raised before addOption so that it names the slot being filled.
                if (isArrange) {
                    if (!optionSelected[0]) {
                        optionSelected[0] = true;
                        selectedCount++;
                        addOption(0, optionModels.getAnswerOprion1(), selectedCount);
                        rvOp1.setSelected(true);
                        textOptionNum1.setTextColor(context.getResources().getColor(R.color.purchase));
                        texChineeEnglish1.setTextColor(context.getResources().getColor(R.color.purchase));
                    } else {
                        // The count is lowered before removeOption because that method reads it as
                        // the number of picks that remain.
                        selectedCount--;
                        optionSelected[0] = false;
                        removeOption(0, optionModels.getAnswerOprion1(), "A");
                        rvOp1.setSelected(false);
                        textOptionNum1.setTextColor(context.getResources().getColor(R.color.search_color));
                        texChineeEnglish1.setTextColor(context.getResources().getColor(R.color.black));
                    }
                } else {
                    // Single choice: only this row is highlighted, and the answer counts as
                    // correct when the bean's correct answer is "option1", ignoring case.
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
                    quizFragment.showNext();
                }
                break;
            case R.id.rv_op2:
                if (isArrange) {
                    if (!optionSelected[1]) {
                        selectedCount++;
                        optionSelected[1] = true;
                        addOption(1, optionModels.getAnswerOprion2(), selectedCount);
                        rvOp2.setSelected(true);
                        textOptionNum2.setTextColor(context.getResources().getColor(R.color.purchase));
                        textChineeEnglish2.setTextColor(context.getResources().getColor(R.color.purchase));
                    } else {
                        selectedCount--;
                        optionSelected[1] = false;
                        removeOption(1, optionModels.getAnswerOprion2(), "B");
                        rvOp2.setSelected(false);
                        textOptionNum2.setTextColor(context.getResources().getColor(R.color.search_color));
                        textChineeEnglish2.setTextColor(context.getResources().getColor(R.color.black));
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
                    quizFragment.showNext();
                }
                break;
            case R.id.rv_op3:
                if (isArrange) {
                    if (!optionSelected[2]) {
                        rvOp3.setPressed(true);
                        selectedCount++;
                        optionSelected[2] = true;
                        addOption(2, optionModels.getAnswerOprion3(), selectedCount);
                        rvOp3.setSelected(true);
                        textOptionNum3.setTextColor(context.getResources().getColor(R.color.purchase));
                        textChineeEnglish3.setTextColor(context.getResources().getColor(R.color.purchase));
                    } else {
                        rvOp3.setFocusable(true);
                        selectedCount--;
                        optionSelected[2] = false;
                        removeOption(2, optionModels.getAnswerOprion3(), "C");
                        rvOp3.setSelected(false);
                        textOptionNum3.setTextColor(context.getResources().getColor(R.color.search_color));
                        textChineeEnglish3.setTextColor(context.getResources().getColor(R.color.black));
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
                    quizFragment.showNext();
                }
                break;
            // Row 4 has no arrange branch, since onCreateView hides it in arrange mode.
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
                quizFragment.showNext();
                break;
            case R.id.text_option1:
                selectedCount++;
                rvOp1.setSelected(true);
                textOptionNum1.setTextColor(context.getResources().getColor(R.color.black));
                texChineeEnglish1.setTextColor(context.getResources().getColor(R.color.black));
                break;
            case R.id.text_option2:
                selectedCount++;
                rvOp2.setSelected(true);
                textOptionNum2.setTextColor(context.getResources().getColor(R.color.black));
                textChineeEnglish2.setTextColor(context.getResources().getColor(R.color.black));
                break;
            case R.id.text_option3:
                selectedCount++;
                rvOp3.setSelected(true);
                textOptionNum3.setTextColor(context.getResources().getColor(R.color.black));
                textChineeEnglish3.setTextColor(context.getResources().getColor(R.color.black));
                break;
            // The true/false buttons select one and deselect the other, then compare against
            // "true" or "false", ignoring case.
            case R.id.button_option_true:
                buttonOptionTrue.setSelected(true);
                buttonOptionFalse.setSelected(false);
                if (optionModels.getCorrectAnswer().equalsIgnoreCase("true")) {
                    isCorrect = true;
                } else {
                    isCorrect = false;
                }
                quizFragment.showNext();
                break;
            case R.id.button_option_false:
                buttonOptionFalse.setSelected(true);
                buttonOptionTrue.setSelected(false);
                if (optionModels.getCorrectAnswer().equalsIgnoreCase("false")) {
                    isCorrect = true;
                } else {
                    isCorrect = false;
                }
                quizFragment.showNext();
                break;
        }

    }

    /**
     * Host activity, cast and stored in onCreateView.
     */
    HskCourseDetailView hskCourseDetailView;
    /**
     * Supplied by Dagger during onCreateView; the voice type is stored through it before each
     * speech event is posted.
     */
    @Inject
    LoginSessionManager sessionManager;

    /**
     * The icon's selected state acts as the playing flag, so each tap toggles between pause and
     * play.
     */
    @OnClick(R.id.image_play)
    void playbutton() {

        if (imagePlay.isSelected()) {
            pauseAudio(sUrl);

        } else {
            playAudio(sUrl);
        }
    }

    /**
     * When the question has Chinese text, the pause goes out as a SpeechPause event carrying that
     * text, after the voice type is set; otherwise the ExoPlayer is stopped directly.
     */
    public void pauseAudio(String url) {
        imagePlay.setSelected(false);
        if (optionModels.getChineseText() != null && !optionModels.getChineseText().isEmpty()) {
            sessionManager.setVoice(optionModels.getVoiceType());
            SpeechPause speechPause = new SpeechPause();
            speechPause.setWord(optionModels.getChineseText());
            EventBus.getDefault().post(speechPause);
        } else {
            player.stop();
        }
    }

    /**
     * Mirrors pauseAudio: Chinese text is sent as a SpeechPlay event for speech output, and
     * without it the sUrl audio is played through the ExoPlayer.
     */
    public void playAudio(String url) {
        imagePlay.setSelected(true);

        if (optionModels.getChineseText() != null && !optionModels.getChineseText().isEmpty()) {
            sessionManager.setVoice(optionModels.getVoiceType());
            SpeechPlay speechPlay = new SpeechPlay();
            speechPlay.setWord(optionModels.getChineseText());
            EventBus.getDefault().post(speechPlay);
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

    /**
     * The listener is removed before release so the player cannot call back into a view being torn
     * down. Nulling the field means a rebuilt view gets a fresh player from onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        player.removeListener(this);
        player.release();
        player = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This MediaPlayer is tied to the fragment's whole lifetime, so it is released here rather
        // than with the view.
        mp.release();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with registration in onStart, so the fragment is registered once while started
        // and receives no SpeechFinish events while stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        // Registers before super.onStart; EventBus throws if the same subscriber is registered
        // twice, which the onStop pairing avoids.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    /**
     * Delivered on the main thread because the handler changes a view; a finished speech resets
     * the play icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpeechFinish speechFinish) {
        imagePlay.setSelected(false);
    }

}
