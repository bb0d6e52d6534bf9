/*
 * Shows a finished quiz's report for one sublesson and lets the learner step through each question
 * with the correct and given answers marked. onCreateView runs once per fragment instance: it
 * reads the sublesson id from the parent activity, starts the overview request through a view
 * model, and prepares an ExoPlayer. processOverViewApi counts the questions that have a result and
 * then shows either the question list with its buttons or the no-report panel. showQuizResult1
 * opens a dialog, and setData redraws it for the question at currentIndex, which the arrows and
 * the audio toggle also read. Question audio comes either from speech synthesis of the question's
 * Chinese text or from ExoPlayer, and both playback paths clear the volume icon's selected state
 * when playback ends or pauses.
 */
package com.elbenor.learning.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.OverViewActivity;
import com.elbenor.learning.adapter.OptionsDialogAdapter;
import com.elbenor.learning.adapter.QuizOverviewAdapter;
import com.elbenor.learning.events.Revisit;
import com.elbenor.learning.interfaces.SpeechInterface;
import com.elbenor.learning.models.OptionsModel;
import com.elbenor.learning.models.QuizBean;
import com.elbenor.learning.models.QuizOverViewModel;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.OverViewFactory;
import com.elbenor.learning.networkUtils.viewModels.OverViewModel;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.ExoPlayer;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utility.SpeechSynthesisUtility;
import com.elbenor.learning.utility.iflytek.Result;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the ExoPlayer event listener and the speech callback for audio, and as the review host
 * that the overview adapter is built with.
 */
public class QuizOverViewFragment extends Fragment implements Player.EventListener, SpeechInterface, QuizOverviewAdapter.ReviewHost {
    /**
     * These views come from the fragment's own layout and are filled by ButterKnife.bind in
     * onCreateView, so they are null before that call.
     */
    @BindView(R.id.button_revisit)
    Button buttonRevisit;
    @BindView(R.id.button_finish)
    Button buttonFinish;
    @BindView(R.id.button_start)
    Button buttonStart;
    @BindView(R.id.ll_buttons)
    LinearLayout llButtons;
    @BindView(R.id.rv_quiz_overview)
    RecyclerView rvQuizOverview;
    @BindView(R.id.text_no_report)
    TextView textNoReport;
    @BindView(R.id.ll_no_report)
    LinearLayout llNoReport;
    /**
     * Because this list is static, every instance of the fragment shares one list and it outlives
     * each of them.
     */
    public static ArrayList<OptionsModel> optionModels = new ArrayList<>();
    /**
     * These and the other unbound view fields below point into the question dialog.
     * showQuizResult1 reassigns them each time a dialog is inflated, so they always refer to the
     * most recently opened dialog.
     */
    ImageView ivVolume, ivThumbnail, ivClose, rightArrow, leftArrow;
    LinearLayout lldottedoptions, llAnsOptions;
    /**
     * Holds the root view so that a later onCreateView on the same instance returns it instead of
     * inflating again.
     */
    private View view;
    /**
     * Replaced by the server list on a successful response; playAudio and pauseAudio read the
     * question at currentIndex from this list.
     */
    ArrayList<QuizBean> quizBeans = new ArrayList<>();
    /**
     * Created once in onCreateView and released in onDestroy; pauseAudio stops it for questions
     * that have no Chinese text.
     */
    private SimpleExoPlayer player;
    String userAgent;
    ExoPlayer exoPlayer;
    /**
     * Built when the fragment is constructed and released in onDestroy along with the ExoPlayer.
     */
    MediaPlayer mp = new MediaPlayer();
    private OverViewActivity mParent;
    /**
     * The injected session manager is used for the speech voice setting and for initialising
     * speech, while session below is a separate instance built from the fragment context for the
     * access token and error handling.
     */
    @Inject
    LoginSessionManager sessionManager;
    @Inject
    ApiErrorHandler apiErrorHandler;
    private LoginSessionManager session;
    private String mAccessToken;
    private ArrayList<QuizOverViewModel> quizOverViewModels = new ArrayList<>();
    LinearLayout llDottedOptions;
    LinearLayout llQuestion, rlQuestion, llTextOptions, llImgOptions, llAptions;
    LinearLayout llQuestionText, ll_true_false;

    CardView cardThumbnail;
    /**
     * Stays empty until onCreateView copies the parent's sublesson id, which must happen before
     * callQuizApi puts it into the request body.
     */
    String sublessonId = "";
    /**
     * Counts questions whose hasResult is not "false"; zero decides whether the report list
     * appears at all.
     */
    int resultCount = 0;
    TextView tvQuestionNo, tvQuestionNumber, tvQuestionDescription, tvQuestionChineDesc,
            tvQuestionChineEngDecs, tvChinee, tvChineeEnglish1, tvChineeEnglish2, tvChineeEnglish3, tvChineeEnglish4;
    TextView tvOptionNum1, tvOptionNum2, tvOptionNum3, tvOptionNum4, tvOptionA, tvOptionB, tvOptionC, tvOptionD;
    ImageView ivStatusImage, ivStatusImage1, ivStatusImage2, ivStatusImage3, ivOptionA, ivOptionB, ivOptionC, ivOptionD;
    Button btn_option_true, btn_option_false, btnSaveNext;
    RecyclerView rvOptions;
    RelativeLayout rrOptionA, rrOptionB, rrOptionC, rrOptionD, rrOption1, rrOption2, rrOption3, rrOption4;
    TextView tvSelectedA, tvSelectedB, tvSelectedC, tvSelectedD, tvSelectedAnsA, tvSelectedAnsB, tvSelectedAnsC, tvSelectedAnsD, tvYourAnswe;
    EditText etOptionsSelected, etAnsOptionsSelected;
    private Context context;
    /**
     * Request body for the overview call, which is also handed to the error handler so it can
     * report what was sent.
     */
    JsonObject body = new JsonObject();
    private QuizOverviewAdapter adapter;
    private OptionsDialogAdapter optionsDialogAdapter;
    /**
     * These views belong to the arrange answer panel: the tvOption views label the given order,
     * and the tvAnsOption views label the correct order.
     */
    TextView tvCorrectAns, tvAnsOption1, tvAnsOption2, tvAnsOption3, tvOption1, tvOption2, tvOption3;
    /**
     * The question index shared by the dialog arrows, setData, and the audio methods;
     * showQuizResult1 seeds it from the tapped position.
     */
    int currentIndex;
    @Inject
    SpeechSynthesisUtility speechSynthesisUtility;
    @Inject
    OverViewFactory overViewFactory;

    OverViewModel overViewModel;
    RelativeLayout rvOp1, rvOp2, rvOp3, rvOp4;

    /**
     * The view == null guard makes injection, binding, the API call, and player setup run only
     * once per instance. Their order matters: injection supplies overViewFactory, and session and
     * sublessonId must be set before callQuizApi reads them. The context is taken from container,
     * so this expects a non-null container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = container.getContext();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_quiz_overview, container, false);
            AndroidSupportInjection.inject(this);
            ButterKnife.bind(this, view);
            session = new LoginSessionManager(getContext());
            mParent = (OverViewActivity) getActivity();
            sublessonId = mParent.getSubLesson();
            callQuizApi();
            // The user agent string is passed to every ExoPlayer play call made from playAudio.
            userAgent = Util.getUserAgent(context, "Play Audio");
            exoPlayer = new ExoPlayer();
            // The player that initExoPlayer returns is stored, and this fragment registers for its
            // state changes so onPlayerStateChanged can reset the volume icon when a clip ends.
            player = exoPlayer.initExoPlayer(player, context);
            player.addListener(this);

        }

        return view;
    }


    /**
     * Attaches a vertical list of the questions and passes this fragment as the adapter's host. If
     * the adapter reports no items, the no-report panel is shown instead.
     */
    private void initRecycler(ArrayList<QuizBean> quizBeans) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvQuizOverview.setLayoutManager(layoutManager);
        adapter = new QuizOverviewAdapter(quizBeans, context, this);
        rvQuizOverview.setAdapter(adapter);
        if (adapter.getItemCount() <= 0) {
            llNoReport.setVisibility(View.VISIBLE);
        } else {
            llNoReport.setVisibility(View.GONE);
        }
    }

    /**
     * Start and revisit share one branch. It posts a Revisit event tagged "quiz" on the default
     * EventBus before asking the parent activity to start the quiz, so subscribers see the event
     * first. Finish only returns to the sublesson through the parent.
     */
    @OnClick({R.id.button_revisit, R.id.button_finish, R.id.button_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_start:
            case R.id.button_revisit:
                Revisit revisit = new Revisit();
                revisit.setWhich("quiz");
                EventBus.getDefault().post(revisit);

                mParent.startQuiz("start_quiz");
                break;
            case R.id.button_finish:
                mParent.goToSublesson();
                break;
        }
    }

    /**
     * Builds a fresh dialog on each call and looks up all of its views into the fields, then wires
     * close, audio, and arrow handlers before the first setData. The quizBean list passed in is
     * the one the arrows page through, while the audio methods read the quizBeans field at the
     * same index.
     */
    public void showQuizResult1(int position, ArrayList<QuizBean> quizBean) {
        currentIndex = position;
        Rect displayRectangle = new Rect();
        Window window = mParent.getWindow();
        // Takes the visible frame of the activity window so the dialog can be sized against the
        // space that is actually free on screen.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.fragment_overview_question, null);
        // The minimum size is 90% of each dimension of the visible frame. For example, a 1080 by
        // 1920 frame gives a layout of at least 972 by 1728.
        alertLayout.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
        alertLayout.setMinimumHeight((int) (displayRectangle.height() * 0.9f));
        leftArrow = alertLayout.findViewById(R.id.left_arrow);
        rightArrow = alertLayout.findViewById(R.id.right_arrow);
        llQuestion = alertLayout.findViewById(R.id.ll_question);
        tvQuestionNo = alertLayout.findViewById(R.id.tv_question_no);
        ivClose = alertLayout.findViewById(R.id.iv_close);
        rlQuestion = alertLayout.findViewById(R.id.rl_question);
        tvQuestionNumber = alertLayout.findViewById(R.id.tv_question_number);
        tvQuestionDescription = alertLayout.findViewById(R.id.tv_question_description);
        tvChinee = alertLayout.findViewById(R.id.tv_chinee);
        ivVolume = alertLayout.findViewById(R.id.iv_volume);
        ivThumbnail = alertLayout.findViewById(R.id.iv_thumbnail);
        cardThumbnail = alertLayout.findViewById(R.id.card_thumbnail);
        llQuestionText = alertLayout.findViewById(R.id.ll_question_text);
        tvQuestionChineDesc = alertLayout.findViewById(R.id.tv_question_chine_desc);
        tvQuestionChineEngDecs = alertLayout.findViewById(R.id.tv_question_chine_eng_decs);
        rvOptions = alertLayout.findViewById(R.id.rv_options);
        llTextOptions = alertLayout.findViewById(R.id.ll_text_options);
        rvOp1 = alertLayout.findViewById(R.id.rv_op1);
        rrOption1 = alertLayout.findViewById(R.id.rr_option1);
        tvOptionNum1 = alertLayout.findViewById(R.id.tv_option_num1);
        tvChineeEnglish1 = alertLayout.findViewById(R.id.tv_chinee_english1);
        ivStatusImage1 = alertLayout.findViewById(R.id.iv_status_image1);
        rvOp2 = alertLayout.findViewById(R.id.rv_op2);
        rrOption2 = alertLayout.findViewById(R.id.rr_option2);
        tvOptionNum2 = alertLayout.findViewById(R.id.tv_option_num2);
        tvChineeEnglish2 = alertLayout.findViewById(R.id.tv_chinee_english2);
        ivStatusImage2 = alertLayout.findViewById(R.id.iv_status_image2);
        rvOp3 = alertLayout.findViewById(R.id.rv_op3);
        rrOption3 = alertLayout.findViewById(R.id.rr_option3);
        tvOptionNum3 = alertLayout.findViewById(R.id.tv_option_num3);
        tvChineeEnglish3 = alertLayout.findViewById(R.id.tv_chinee_english3);
        ivStatusImage3 = alertLayout.findViewById(R.id.iv_status_image3);
        rvOp4 = alertLayout.findViewById(R.id.rv_op4);
        rrOption4 = alertLayout.findViewById(R.id.rr_option4);
        tvOptionNum4 = alertLayout.findViewById(R.id.tv_option_num4);
        tvChineeEnglish4 = alertLayout.findViewById(R.id.tv_chinee_english_4);
        ivStatusImage = alertLayout.findViewById(R.id.iv_status_image);
        btnSaveNext = alertLayout.findViewById(R.id.btn_save_next);
        llImgOptions = alertLayout.findViewById(R.id.ll_img_options);
        rrOptionA = alertLayout.findViewById(R.id.rr_option_a);
        ivOptionA = alertLayout.findViewById(R.id.iv_option_a);
        tvSelectedA = alertLayout.findViewById(R.id.tv_selected_a);
        tvOptionA = alertLayout.findViewById(R.id.tv_option_a);
        rrOptionC = alertLayout.findViewById(R.id.rr_option_c);
        ivOptionC = alertLayout.findViewById(R.id.iv_option_c);
        tvSelectedC = alertLayout.findViewById(R.id.tv_selected_c);
        tvOptionC = alertLayout.findViewById(R.id.tv_option_c);
        rrOptionB = alertLayout.findViewById(R.id.rr_option_b);
        ivOptionB = alertLayout.findViewById(R.id.iv_option_b);
        tvSelectedB = alertLayout.findViewById(R.id.tv_selected_b);
        tvSelectedAnsA = alertLayout.findViewById(R.id.tv_ans_selected_a);
        tvSelectedAnsB = alertLayout.findViewById(R.id.tv_ans_selected_b);
        tvSelectedAnsC = alertLayout.findViewById(R.id.tv_ans_selected_c);
        tvSelectedAnsD = alertLayout.findViewById(R.id.tv_ans_selected_d);
        tvOptionB = alertLayout.findViewById(R.id.tv_option_b);
        rrOptionD = alertLayout.findViewById(R.id.rr_option_d);
        ivOptionD = alertLayout.findViewById(R.id.iv_option_d);
        tvSelectedD = alertLayout.findViewById(R.id.tv_selected_d);
        tvOptionD = alertLayout.findViewById(R.id.tv_option_d);
        btn_option_true = alertLayout.findViewById(R.id.btn_option_true);
        btn_option_false = alertLayout.findViewById(R.id.btn_option_false);
        lldottedoptions = alertLayout.findViewById(R.id.ll_dotted_options);
        ll_true_false = alertLayout.findViewById(R.id.ll_true_false);
        llAptions = alertLayout.findViewById(R.id.ll_options);
        tvYourAnswe = alertLayout.findViewById(R.id.text_your_answer);
        tvOption1 = alertLayout.findViewById(R.id.text_option1);
        tvOption2 = alertLayout.findViewById(R.id.text_option2);
        tvOption3 = alertLayout.findViewById(R.id.text_option3);
        etOptionsSelected = alertLayout.findViewById(R.id.edit_selected_answer);
        llAnsOptions = alertLayout.findViewById(R.id.ll_ans_options);
        tvCorrectAns = alertLayout.findViewById(R.id.text_correct_answer);
        tvAnsOption1 = alertLayout.findViewById(R.id.text_answer_option1);
        tvAnsOption2 = alertLayout.findViewById(R.id.text_answer_option2);
        tvAnsOption3 = alertLayout.findViewById(R.id.text_answer_option3);
        etAnsOptionsSelected = alertLayout.findViewById(R.id.edit_ans_option_selected);
        // The dialog is created first because getWindow is read from the created dialog. The
        // transparent background lets the layout's own shape show, and the content is set before
        // show.
        final AlertDialog dialog = alert.create();
        Window window1 = dialog.getWindow();
        window1.setBackgroundDrawableResource(android.R.color.transparent);
        window1.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window1.setGravity(Gravity.CENTER_VERTICAL);
        dialog.setView(alertLayout);
        dialog.show();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The icon's selected state acts as the play toggle: selected means audio is running, so a
        // tap pauses it, and otherwise a tap starts it. Both calls use currentIndex, so they act
        // on the question currently shown.
        ivVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ivVolume.isSelected()) {
                    pauseAudio(quizBean.get(currentIndex).getQuestionAudio(), ivVolume);
                } else {
                    playAudio(quizBean.get(currentIndex).getQuestionAudio(), ivVolume);
                }

            }
        });
        // setData hides this arrow on the last question, which keeps currentIndex below the list
        // size when moving with the arrows.
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentIndex++;
                setData(quizBean, currentIndex);
            }
        });
        // setData hides this arrow on the first question, so currentIndex does not go below zero
        // through this button.
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentIndex--;
                setData(quizBean, currentIndex);
            }
        });
        // Draws the question at the tapped position as soon as the dialog is visible.
        setData(quizBean, currentIndex);
    }

    /**
     * Redraws the reused dialog views for one question, so every state a question sets has to be
     * reset by the next one. The header shows the one-based number, so index 0 gives "Question No.
     * 1". The answer section is chosen by answer type: options, images, tf, or arrange.
     */
    private void setData(ArrayList<QuizBean> quizBean, int index) {
        tvQuestionNo.setText("Question No. " + (index + 1));
        // The thumbnail is hidden first so an image from the previous question does not stay on
        // screen. It is shown again only when the current question has an image.
        cardThumbnail.setVisibility(View.GONE);
        // With a single question, index 0 is also the last index, so both arrows are hidden.
        if (index == 0) {
            leftArrow.setVisibility(View.GONE);
        } else {
            leftArrow.setVisibility(View.VISIBLE);
        }
        if (index == quizBean.size() - 1) {
            rightArrow.setVisibility(View.GONE);
        } else {
            rightArrow.setVisibility(View.VISIBLE);
        }
        // Question text and pinyin are each shown only when present; a null or empty value hides
        // its line.
        if (quizBean.get(index).getQuestion() != null && !quizBean.get(index).getQuestion().isEmpty()) {
            tvQuestionChineDesc.setVisibility(View.VISIBLE);
            tvQuestionChineDesc.setText(quizBean.get(index).getQuestion());
        } else {
            tvQuestionChineDesc.setVisibility(View.GONE);
        }
        if (quizBean.get(index).getPinyinText() != null && !quizBean.get(index).getPinyinText().isEmpty()) {
            tvQuestionChineEngDecs.setVisibility(View.VISIBLE);
            tvQuestionChineEngDecs.setText(quizBean.get(index).getPinyinText());
        } else {
            tvQuestionChineEngDecs.setVisibility(View.GONE);
        }
        // The description, image, and audio icon are updated only for the types Text, Image,
        // Audio, or Image/Audio, matched without regard to case. For any other type, the
        // description text and the volume icon keep whatever the previous question left.
        if (quizBean.get(index).getQuestionType() != null && !quizBean.get(index).getQuestionType().isEmpty()
                && (quizBean.get(index).getQuestionType().equalsIgnoreCase("Text")
                || quizBeans.get(index).getQuestionType().equalsIgnoreCase("Image")
                || quizBean.get(index).getQuestionType().equalsIgnoreCase("Audio")
                || quizBean.get(index).getQuestionType().equalsIgnoreCase("Image/Audio"))) {
            tvQuestionDescription.setText(quizBean.get(index).getQuestionText());
            if (quizBean.get(index).getQuestionImage() != null && !quizBean.get(index).getQuestionImage().isEmpty()) {
                cardThumbnail.setVisibility(View.VISIBLE);
                ivThumbnail.setVisibility(View.VISIBLE);
                // When the question has an image, the dotted arrange area is hidden so the
                // thumbnail takes its place.
                lldottedoptions.setVisibility(View.GONE);
                // Glide shows the placeholder animation as a thumbnail while the question image
                // loads.
                GlideApp.with(context).load(quizBean.get(index).getQuestionImage())
                        .thumbnail(GlideApp.with(context).load(R.raw.placeholder_gif))
                        .into(ivThumbnail);

            } else {
                cardThumbnail.setVisibility(View.GONE);
                ivThumbnail.setVisibility(View.GONE);
            }
            if (quizBean.get(index).getQuestionAudio() != null && !quizBean.get(index).getQuestionAudio().isEmpty()) {
                ivVolume.setVisibility(View.VISIBLE);
            } else {
                ivVolume.setVisibility(View.GONE);
            }
        }
        // Any exception while drawing the answer section ends the drawing at that point and is
        // ignored, so the dialog stays open with whatever was already set.
        try {
            // The answer markup is drawn only when both the given answer and the correct answer
            // are non-empty.
            if (!quizBean.get(index).getAnsweredOption().isEmpty() && quizBean.get(index).getAnsweredOption() != null
                    && !quizBean.get(index).getCorrectAnswer().isEmpty() && quizBean.get(index).getCorrectAnswer() != null) {
                // The options type uses four text rows, and rows 3 and 4 are made visible again
                // because the arrange branch hides row 4.
                if (quizBean.get(index).getAnswerType().equalsIgnoreCase("options")) {
                    llImgOptions.setVisibility(View.GONE);
                    llTextOptions.setVisibility(View.VISIBLE);
                    ll_true_false.setVisibility(View.GONE);
                    lldottedoptions.setVisibility(View.GONE);
                    rvOp3.setVisibility(View.VISIBLE);
                    rvOp4.setVisibility(View.VISIBLE);
                    // A failure while setting the option texts is caught here, so the colouring
                    // below still runs.
                    try {
                        tvChineeEnglish1.setText(quizBean.get(index).getAnswerOprion1());
                        tvChineeEnglish2.setText(quizBean.get(index).getAnswerOprion2());
                        tvChineeEnglish3.setText(quizBean.get(index).getAnswerOprion3());
                        tvChineeEnglish4.setText(quizBean.get(index).getAnswerOprion4());
                    } catch (Exception e) {

                    }
                    // All four rows go back to the neutral background and colours before any
                    // highlight. Without this reset, a green or red row from the previous question
                    // would remain.
                    rvOp1.setBackground(context.getResources().getDrawable(R.drawable.question_option_background));
                    tvOptionNum1.setTextColor(context.getResources().getColor(R.color.search_color));
                    tvChineeEnglish1.setTextColor(context.getResources().getColor(R.color.chinese_text_color));

                    rvOp2.setBackground(context.getResources().getDrawable(R.drawable.question_option_background));
                    tvOptionNum2.setTextColor(context.getResources().getColor(R.color.search_color));
                    tvChineeEnglish2.setTextColor(context.getResources().getColor(R.color.chinese_text_color));

                    rvOp3.setBackground(context.getResources().getDrawable(R.drawable.question_option_background));
                    tvOptionNum3.setTextColor(context.getResources().getColor(R.color.search_color));
                    tvChineeEnglish3.setTextColor(context.getResources().getColor(R.color.chinese_text_color));

                    rvOp4.setBackground(context.getResources().getDrawable(R.drawable.question_option_background));
                    tvOptionNum4.setTextColor(context.getResources().getColor(R.color.search_color));
                    tvChineeEnglish4.setTextColor(context.getResources().getColor(R.color.chinese_text_color));

                    // Correct keys "optionN" or "textN", matched without regard to case, turn row
                    // N green with white text. For example, "Option3" highlights row 3. A key that
                    // matches none of these leaves all rows neutral.
                    if (quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("option1") ||
                            quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("text1")) {
                        rvOp1.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_green));
                        tvOptionNum1.setTextColor(context.getResources().getColor(R.color.white));
                        tvChineeEnglish1.setTextColor(context.getResources().getColor(R.color.white));

                    } else if (quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("option2") ||
                            quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("text2")) {
                        rvOp2.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_green));
                        tvOptionNum2.setTextColor(context.getResources().getColor(R.color.white));
                        tvChineeEnglish2.setTextColor(context.getResources().getColor(R.color.white));

                    } else if (quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("option3") ||
                            quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("text3")) {
                        rvOp3.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_green));
                        tvOptionNum3.setTextColor(context.getResources().getColor(R.color.white));
                        tvChineeEnglish3.setTextColor(context.getResources().getColor(R.color.white));

                    } else if (quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("option4") ||
                            quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("text4")) {
                        rvOp4.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_green));
                        tvOptionNum4.setTextColor(context.getResources().getColor(R.color.white));
                        tvChineeEnglish4.setTextColor(context.getResources().getColor(R.color.white));

                    }

                    // Red is added only when the given answer differs from the correct one, and it
                    // uses the same "optionN" or "textN" keys. When the answers are equal, only
                    // the green row shows.
                    if (!quizBean.get(index).getAnsweredOption().equals(quizBean.get(index).getCorrectAnswer())) {
                        if (quizBean.get(index).getAnsweredOption().equalsIgnoreCase("option1") ||
                                quizBean.get(index).getAnsweredOption().equalsIgnoreCase("text1")) {
                            rvOp1.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_red));
                            tvOptionNum1.setTextColor(context.getResources().getColor(R.color.white));
                            tvChineeEnglish1.setTextColor(context.getResources().getColor(R.color.white));

                        } else if (quizBean.get(index).getAnsweredOption().equalsIgnoreCase("option2") ||
                                quizBean.get(index).getAnsweredOption().equalsIgnoreCase("text2")) {
                            rvOp2.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_red));
                            tvOptionNum2.setTextColor(context.getResources().getColor(R.color.white));
                            tvChineeEnglish2.setTextColor(context.getResources().getColor(R.color.white));

                        } else if (quizBean.get(index).getAnsweredOption().equalsIgnoreCase("option3") ||
                                quizBean.get(index).getAnsweredOption().equalsIgnoreCase("text3")) {
                            rvOp3.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_red));
                            tvOptionNum3.setTextColor(context.getResources().getColor(R.color.white));
                            tvChineeEnglish3.setTextColor(context.getResources().getColor(R.color.white));

                        } else if (quizBean.get(index).getAnsweredOption().equalsIgnoreCase("option4") ||
                                quizBean.get(index).getAnsweredOption().equalsIgnoreCase("text4")) {
                            rvOp4.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_red));
                            tvOptionNum4.setTextColor(context.getResources().getColor(R.color.white));
                            tvChineeEnglish4.setTextColor(context.getResources().getColor(R.color.white));

                        }
                    }
                } else if (quizBean.get(index).getAnswerType().equalsIgnoreCase("images")) {
                    llImgOptions.setVisibility(View.VISIBLE);
                    llTextOptions.setVisibility(View.GONE);
                    ll_true_false.setVisibility(View.GONE);
                    lldottedoptions.setVisibility(View.GONE);
                    tvOptionA.setBackground(context.getResources().getDrawable(R.drawable.rounded_optios_selector));
                    tvOptionB.setBackground(context.getResources().getDrawable(R.drawable.rounded_optios_selector));
                    tvOptionC.setBackground(context.getResources().getDrawable(R.drawable.rounded_optios_selector));
                    tvOptionD.setBackground(context.getResources().getDrawable(R.drawable.rounded_optios_selector));

                    tvOptionA.setTextColor(context.getResources().getColor(R.color.privacy_policy));
                    tvOptionB.setTextColor(context.getResources().getColor(R.color.privacy_policy));
                    tvOptionC.setTextColor(context.getResources().getColor(R.color.privacy_policy));
                    tvOptionD.setTextColor(context.getResources().getColor(R.color.privacy_policy));
                    rrOptionA.setBackground(context.getResources().getDrawable(R.drawable.rounded_selector));
                    rrOptionB.setBackground(context.getResources().getDrawable(R.drawable.rounded_selector));
                    rrOptionC.setBackground(context.getResources().getDrawable(R.drawable.rounded_selector));
                    rrOptionD.setBackground(context.getResources().getDrawable(R.drawable.rounded_selector));
                    tvSelectedAnsA.setVisibility(View.GONE);
                    tvSelectedAnsB.setVisibility(View.GONE);
                    tvSelectedAnsC.setVisibility(View.GONE);
                    tvSelectedAnsD.setVisibility(View.GONE);
                    // Each picture loads with a placeholder. A failure here is caught so the
                    // correct and wrong marks still get drawn.
                    try {
                        GlideApp.with(context).load(quizBean.get(index).getAnswerOprion1()).placeholder(R.drawable.place_holder).into(ivOptionA);
                        GlideApp.with(context).load(quizBean.get(index).getAnswerOprion2()).placeholder(R.drawable.place_holder).into(ivOptionB);
                        GlideApp.with(context).load(quizBean.get(index).getAnswerOprion3()).placeholder(R.drawable.place_holder).into(ivOptionC);
                        GlideApp.with(context).load(quizBean.get(index).getAnswerOprion4()).placeholder(R.drawable.place_holder).into(ivOptionD);
                    } catch (Exception e) {

                    }

                    // The correct picture is chosen by "imageN", "textN", or "optionN". It gets a
                    // green side label, a correct frame, and a badge reading "Correct Answer".
                    if (quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("image1") ||
                            quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("text1") ||
                            quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("option1")) {
                        tvOptionA.setTextColor(context.getResources().getColor(R.color.white));
                        tvOptionA.setBackground(context.getResources().getDrawable(R.drawable.side_green));
                        rrOptionA.setBackground(context.getResources().getDrawable(R.drawable.rounded_frame_correct_ans));
                        tvSelectedAnsA.setVisibility(View.VISIBLE);
                        tvSelectedAnsA.setText("Correct Answer");
                        tvSelectedAnsA.setBackground(context.getResources().getDrawable(R.drawable.rounded_ans_correct_options));
                    } else if (quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("image2") ||
                            quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("text2") ||
                            quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("option2")) {
                        tvOptionB.setTextColor(context.getResources().getColor(R.color.white));
                        tvOptionB.setBackground(context.getResources().getDrawable(R.drawable.side_green));
                        rrOptionB.setBackground(context.getResources().getDrawable(R.drawable.rounded_frame_correct_ans));
                        tvSelectedAnsB.setVisibility(View.VISIBLE);
                        tvSelectedAnsB.setText("Correct Answer");
                        tvSelectedAnsB.setBackground(context.getResources().getDrawable(R.drawable.rounded_ans_correct_options));
                    } else if (quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("image3") ||
                            quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("text3") ||
                            quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("option3")) {
                        tvOptionC.setTextColor(context.getResources().getColor(R.color.white));
                        tvOptionC.setBackground(context.getResources().getDrawable(R.drawable.side_green));
                        rrOptionC.setBackground(context.getResources().getDrawable(R.drawable.rounded_frame_correct_ans));
                        tvSelectedAnsC.setVisibility(View.VISIBLE);
                        tvSelectedAnsC.setText("Correct Answer");
                        tvSelectedAnsC.setBackground(context.getResources().getDrawable(R.drawable.rounded_ans_correct_options));
                    } else if (quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("image4") ||
                            quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("text4") ||
                            quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("option4")) {
                        tvOptionD.setTextColor(context.getResources().getColor(R.color.white));
                        tvOptionD.setBackground(context.getResources().getDrawable(R.drawable.side_green));
                        rrOptionD.setBackground(context.getResources().getDrawable(R.drawable.rounded_frame_correct_ans));
                        tvSelectedAnsD.setVisibility(View.VISIBLE);
                        tvSelectedAnsD.setBackground(context.getResources().getDrawable(R.drawable.rounded_ans_correct_options));
                        tvSelectedAnsD.setText("Correct Answer");
                    }


                    // The given picture is marked only for "imageN" or "optionN". A differing
                    // given answer of "textN" gets no red mark. When a mark is drawn, its badge
                    // becomes "Your Answer" on a red background.
                    if (!quizBean.get(index).getAnsweredOption().equals(quizBean.get(index).getCorrectAnswer())) {
                        if (quizBean.get(index).getAnsweredOption().equalsIgnoreCase("image1") ||
                                quizBean.get(index).getAnsweredOption().equalsIgnoreCase("option1")) {
                            tvOptionA.setTextColor(context.getResources().getColor(R.color.white));
                            tvOptionA.setBackground(context.getResources().getDrawable(R.drawable.side_red));
                            rrOptionA.setBackground(context.getResources().getDrawable(R.drawable.rounded_red_overview_selector));
                            tvSelectedAnsA.setBackground(context.getResources().getDrawable(R.drawable.rounded_red));
                            tvSelectedAnsA.setVisibility(View.VISIBLE);
                            tvSelectedAnsA.setText("Your Answer");
                        } else if (quizBean.get(index).getAnsweredOption().equalsIgnoreCase("image2") ||
                                quizBean.get(index).getAnsweredOption().equalsIgnoreCase("option2")) {
                            tvOptionB.setTextColor(context.getResources().getColor(R.color.white));
                            tvOptionB.setBackground(context.getResources().getDrawable(R.drawable.side_red));
                            rrOptionB.setBackground(context.getResources().getDrawable(R.drawable.rounded_red_overview_selector));
                            tvSelectedAnsB.setVisibility(View.VISIBLE);
                            tvSelectedAnsB.setText("Your Answer");
                            tvSelectedAnsB.setBackground(context.getResources().getDrawable(R.drawable.rounded_red));
                        } else if (quizBean.get(index).getAnsweredOption().equalsIgnoreCase("image3") ||
                                quizBean.get(index).getAnsweredOption().equalsIgnoreCase("option3")) {
                            tvOptionC.setTextColor(context.getResources().getColor(R.color.white));
                            tvOptionC.setBackground(context.getResources().getDrawable(R.drawable.side_red));
                            rrOptionC.setBackground(context.getResources().getDrawable(R.drawable.rounded_red_overview_selector));
                            tvSelectedAnsC.setVisibility(View.VISIBLE);
                            tvSelectedAnsC.setText("Your Answer");
                            tvSelectedAnsC.setBackground(context.getResources().getDrawable(R.drawable.rounded_red));
                        } else if (quizBean.get(index).getAnsweredOption().equalsIgnoreCase("image4") ||
                                quizBean.get(index).getAnsweredOption().equalsIgnoreCase("option4")) {
                            tvOptionD.setTextColor(context.getResources().getColor(R.color.white));
                            tvOptionD.setBackground(context.getResources().getDrawable(R.drawable.side_red));
                            rrOptionD.setBackground(context.getResources().getDrawable(R.drawable.rounded_red_overview_selector));
                            tvSelectedAnsD.setText("Your Answer");
                            tvSelectedAnsD.setVisibility(View.VISIBLE);
                            tvSelectedAnsD.setBackground(context.getResources().getDrawable(R.drawable.rounded_red));
                        }
                    }
                } else if (quizBean.get(index).getAnswerType().equalsIgnoreCase("tf")) {
                    if ((!quizBean.get(index).getAnsweredOption().isEmpty() || quizBean.get(index).getAnsweredOption() == null)
                            && !quizBean.get(index).getCorrectAnswer().isEmpty() && quizBean.get(index).getCorrectAnswer() != null) {

                        ll_true_false.setVisibility(View.VISIBLE);
                        rvOp4.setVisibility(View.VISIBLE);
                        llTextOptions.setVisibility(View.GONE);
                        llImgOptions.setVisibility(View.GONE);
                        lldottedoptions.setVisibility(View.GONE);
                        btn_option_true.setTextColor(context.getResources().getColor(R.color.text_otp));
                        btn_option_true.setBackground(context.getResources().getDrawable(R.drawable.options_button_bg_right));
                        btn_option_false.setTextColor(context.getResources().getColor(R.color.text_otp));
                        btn_option_false.setBackground(context.getResources().getDrawable(R.drawable.options_button_bg_right));
                        // A match that ignores case turns only the correct button green, and any
                        // correct value other than "true" highlights the false button. On a
                        // mismatch the correct button turns green and the other turns red; for
                        // example, correct "true" with answer "false" gives green True and red
                        // False. A mismatched correct value that is neither "true" nor "false"
                        // marks nothing.
                        if (quizBean.get(index).getAnsweredOption().equalsIgnoreCase(quizBean.get(index).getCorrectAnswer())) {
                            if (quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("true")) {
                                btn_option_true.setTextColor(context.getResources().getColor(R.color.white));
                                btn_option_true.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_green));
                            } else {
                                btn_option_false.setTextColor(context.getResources().getColor(R.color.white));
                                btn_option_false.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_green));
                            }
                        } else {
                            if (quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("true")) {
                                btn_option_true.setTextColor(context.getResources().getColor(R.color.white));
                                btn_option_true.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_green));

                                btn_option_false.setTextColor(context.getResources().getColor(R.color.white));
                                btn_option_false.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_red));
                            } else if (quizBean.get(index).getCorrectAnswer().equalsIgnoreCase("false")) {
                                btn_option_false.setTextColor(context.getResources().getColor(R.color.white));
                                btn_option_false.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_green));

                                btn_option_true.setTextColor(context.getResources().getColor(R.color.white));
                                btn_option_true.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_red));

                            }
                        }
                    }
                } else if (quizBean.get(index).getAnswerType().equalsIgnoreCase("arrange")) {
                    rvOp1.setBackground(context.getResources().getDrawable(R.drawable.question_option_background));
                    tvOptionNum1.setTextColor(context.getResources().getColor(R.color.search_color));
                    tvChineeEnglish1.setTextColor(context.getResources().getColor(R.color.chinese_text_color));
                    rvOp2.setBackground(context.getResources().getDrawable(R.drawable.question_option_background));
                    tvOptionNum2.setTextColor(context.getResources().getColor(R.color.search_color));
                    tvChineeEnglish2.setTextColor(context.getResources().getColor(R.color.chinese_text_color));
                    rvOp3.setBackground(context.getResources().getDrawable(R.drawable.question_option_background));
                    tvOptionNum3.setTextColor(context.getResources().getColor(R.color.search_color));
                    tvChineeEnglish3.setTextColor(context.getResources().getColor(R.color.chinese_text_color));
                    lldottedoptions.setVisibility(View.VISIBLE);
                    ll_true_false.setVisibility(View.GONE);
                    llImgOptions.setVisibility(View.GONE);
                    llTextOptions.setVisibility(View.VISIBLE);
                    // These hold the given ordering and the three option texts. The switches below
                    // use them to build the ordered sentences.
                    String ansSelected = quizBean.get(index).getAnsweredOption();
                    String optionA = quizBean.get(index).getAnswerOprion1();
                    String optionB = quizBean.get(index).getAnswerOprion2();
                    String optionC = quizBean.get(index).getAnswerOprion3();
                    tvChineeEnglish1.setText(quizBean.get(index).getAnswerOprion1());
                    tvChineeEnglish2.setText(quizBean.get(index).getAnswerOprion2());
                    tvChineeEnglish3.setText(quizBean.get(index).getAnswerOprion3());
                    rvOp4.setVisibility(View.GONE);
                    // This correct ordering is what decides whether the given-answer panel appears
                    // and what the correct-answer field shows.
                    String ansCorrect = quizBeans.get(index).getCorrectAnswer();
                    llAnsOptions.setVisibility(View.VISIBLE);
                    // When the given order equals the correct one, ignoring case, only the correct
                    // panel is shown. Otherwise the given-answer field is tinted red and its panel
                    // is shown beside the correct one.
                    if (ansCorrect.equalsIgnoreCase(quizBeans.get(index).getAnsweredOption())) {
                        llAptions.setVisibility(View.GONE);

                    } else {
                        // SRC_ATOP tints the field's existing background drawable red while
                        // keeping its shape.
                        etOptionsSelected.getBackground().setColorFilter(getResources().getColor(R.color.red),
                                PorterDuff.Mode.SRC_ATOP);
                        llAptions.setVisibility(View.VISIBLE);
                    }

                    // Answers are comma separated orderings such as "2,1,3"
                    String[] ansSelect = quizBeans.get(index).getAnsweredOption().split(",");

                    String[] ansCor = quizBeans.get(index).getCorrectAnswer().split(",");
                    // The correct order's letter labels always use the plain correct style; only
                    // the given order's labels can turn red.
                    tvAnsOption1.setBackground(getResources().getDrawable(R.drawable.rounded_ans_correct_options));
                    tvAnsOption2.setBackground(getResources().getDrawable(R.drawable.rounded_ans_correct_options));
                    tvAnsOption3.setBackground(getResources().getDrawable(R.drawable.rounded_ans_correct_options));
                    if ((!quizBean.get(index).getAnsweredOption().isEmpty() || quizBean.get(index).getAnsweredOption() == null)
                            && !quizBean.get(index).getCorrectAnswer().isEmpty()
                            && quizBean.get(index).getCorrectAnswer() != null) {
                        // Positions are compared one by one. For example, correct "2,1,3" against
                        // given "2,3,1" leaves slot 1 plain and turns slots 2 and 3 red, because
                        // "1" differs from "3" and "3" differs from "1".
                        if (ansCor[0].equalsIgnoreCase(ansSelect[0])) {
                            tvOption1.setBackground(getResources().getDrawable(R.drawable.rounded_ans_correct_options));
                        } else {
                            tvOption1.setBackground(getResources().getDrawable(R.drawable.option_selected_bg_red));
                        }
                        if (ansCor[1].equalsIgnoreCase(ansSelect[1])) {
                            tvOption2.setBackground(getResources().getDrawable(R.drawable.rounded_ans_correct_options));
                        } else {
                            tvOption2.setBackground(getResources().getDrawable(R.drawable.option_selected_bg_red));
                        }
                        if (ansCor[2].equalsIgnoreCase(ansSelect[2])) {
                            tvOption3.setBackground(getResources().getDrawable(R.drawable.rounded_ans_correct_options));
                        } else {
                            tvOption3.setBackground(getResources().getDrawable(R.drawable.option_selected_bg_red));
                        }

                        // Each of the six orderings of 1, 2, and 3 joins the option texts in that
                        // order and sets matching letters. For example, "2,3,1" gives optionB +
                        // optionC + optionA with labels B., C., A. Any other string leaves the
                        // field and labels as the previous question set them.
                        if (ansCorrect.equalsIgnoreCase("1,2,3")) {
                            etAnsOptionsSelected.setText(optionA + optionB + optionC);
                            tvAnsOption1.setText("A.");
                            tvAnsOption2.setText("B.");
                            tvAnsOption3.setText("C.");
                        } else if (ansCorrect.equalsIgnoreCase("1,3,2")) {
                            etAnsOptionsSelected.setText(optionA + optionC + optionB);
                            tvAnsOption1.setText("A.");
                            tvAnsOption2.setText("C.");
                            tvAnsOption3.setText("B.");
                        } else if (ansCorrect.equalsIgnoreCase("2,1,3")) {
                            etAnsOptionsSelected.setText(optionB + optionA + optionC);
                            tvAnsOption1.setText("B.");
                            tvAnsOption2.setText("A.");
                            tvAnsOption3.setText("C.");
                        } else if (ansCorrect.equalsIgnoreCase("2,3,1")) {
                            etAnsOptionsSelected.setText(optionB + optionC + optionA);
                            tvAnsOption1.setText("B.");
                            tvAnsOption2.setText("C.");
                            tvAnsOption3.setText("A.");
                        } else if (ansCorrect.equalsIgnoreCase("3,2,1")) {
                            etAnsOptionsSelected.setText(optionC + optionB + optionA);
                            tvAnsOption1.setText("C.");
                            tvAnsOption2.setText("B.");
                            tvAnsOption3.setText("A.");
                        } else if (ansCorrect.equalsIgnoreCase("3,1,2")) {
                            etAnsOptionsSelected.setText(optionC + optionA + optionB);
                            tvAnsOption1.setText("C.");
                            tvAnsOption2.setText("A.");
                            tvAnsOption3.setText("B.");
                        }
                        // The given ordering is mapped the same way into the given-answer field
                        // and its labels. For example, "3,1,2" gives optionC + optionA + optionB
                        // with labels C., A., B.
                        if (ansSelected.equalsIgnoreCase("1,2,3")) {
                            etOptionsSelected.setText(optionA + optionB + optionC);
                            tvOption1.setText("A.");
                            tvOption2.setText("B.");
                            tvOption3.setText("C.");
                        } else if (ansSelected.equalsIgnoreCase("1,3,2")) {
                            etOptionsSelected.setText(optionA + optionC + optionB);
                            tvOption1.setText("A.");
                            tvOption2.setText("C.");
                            tvOption3.setText("B.");
                        } else if (ansSelected.equalsIgnoreCase("2,1,3")) {
                            etOptionsSelected.setText(optionB + optionA + optionC);
                            tvOption1.setText("B.");
                            tvOption2.setText("A.");
                            tvOption3.setText("C.");
                        } else if (ansSelected.equalsIgnoreCase("2,3,1")) {
                            etOptionsSelected.setText(optionB + optionC + optionA);
                            tvOption1.setText("B.");
                            tvOption2.setText("C.");
                            tvOption3.setText("A.");
                        } else if (ansSelected.equalsIgnoreCase("3,2,1")) {
                            etOptionsSelected.setText(optionC + optionB + optionA);
                            tvOption1.setText("C.");
                            tvOption2.setText("B.");
                            tvOption3.setText("A.");
                        } else if (ansSelected.equalsIgnoreCase("3,1,2")) {
                            etOptionsSelected.setText(optionC + optionA + optionB);
                            tvOption1.setText("C.");
                            tvOption2.setText("A.");
                            tvOption3.setText("B.");
                        }
                    }
                    // This sets the three row texts to the same values as above, after the
                    // ordering fields have been filled.
                    tvChineeEnglish1.setText(quizBean.get(index).getAnswerOprion1());
                    tvChineeEnglish2.setText(quizBean.get(index).getAnswerOprion2());
                    tvChineeEnglish3.setText(quizBean.get(index).getAnswerOprion3());
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Adds the sublesson id to the body and reads the access token from the session. It then gets
     * the view model scoped to this fragment from the injected factory, starts the call, and
     * observes the result list. Observing with the view lifecycle owner stops updates once the
     * view is destroyed, and LiveData delivers its current value on observe, so a state posted
     * before observation is not lost.
     */
    public void callQuizApi() {
        // Gson's addProperty replaces an existing key, so calling this again keeps a single
        // sublession_id entry.
        body.addProperty("sublession_id", sublessonId);
        mAccessToken = session.getdetails().getSkUserId();
        overViewModel = new ViewModelProvider(this, overViewFactory).get(OverViewModel.class);
        overViewModel.callQuizOvervieweApi(mAccessToken, body);
        overViewModel.getQuizOverViewList().observe(getViewLifecycleOwner(), response -> processOverViewApi(response));
    }

    /**
     * LOADING shows the parent's progress dialog, and SUCCESS and ERROR both dismiss it before
     * acting. SUCCESS decides between the report list and the no-report panel. ERROR serialises
     * the whole response to JSON and hands it, with the request body and the activity name, to the
     * API error handler.
     */
    private void processOverViewApi(ServerResponse<ArrayList<QuizBean>> response) {
        switch (response.statusType) {
            case LOADING:
                mParent.showProgressDialog(getActivity());
                break;
            case SUCCESS:
                mParent.dismissProgressDialog();
                quizBeans = response.getData();
                if (quizBeans != null) {
                    if (quizBeans != null) {
                        for (int i = 0; i < quizBeans.size(); i++) {
                            // Any value other than the exact string "false" counts as having a
                            // result, so ["true", "false", "true"] gives 2. A null hasResult
                            // throws here.
                            if (!quizBeans.get(i).getHasResult().equals("false")) {
                                resultCount++;
                            }
                        }
                    }
                    // With no results the buttons are hidden and the list is never built.
                    // Otherwise the buttons are shown and the list is attached; a null data list
                    // changes neither.
                    if (resultCount == 0) {
                        llButtons.setVisibility(View.GONE);
                        llNoReport.setVisibility(View.VISIBLE);
                    } else {
                        llNoReport.setVisibility(View.GONE);
                        llButtons.setVisibility(View.VISIBLE);
                        initRecycler(quizBeans);
                    }
                }
                break;
            case ERROR:
                mParent.dismissProgressDialog();
                Gson gson = new Gson();
                String json = gson.toJson(response);
                apiErrorHandler.apiError(mParent, session, mParent, response.getStatusMessage(),
                        body,  json, mParent.getLocalClassName());
                break;
            default:
                break;
        }
    }

    /**
     * When a clip ends, the selected state is cleared so the next tap on the volume icon plays
     * again instead of pausing.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            ivVolume.setSelected(false);
        }
    }

    /**
     * Marks the icon as playing before starting. If the current question has Chinese text, its
     * voice type is stored in the session and the text is synthesised, and the audio URL is
     * ignored. Otherwise ExoPlayer streams the URL.
     */
    public void playAudio(String audioURL, ImageView ivImage) {
        ivImage.setSelected(true);
        if (quizBeans.get(currentIndex).getChineseText() != null && !quizBeans.get(currentIndex).getChineseText().isEmpty()) {
            sessionManager.setVoice(quizBeans.get(currentIndex).getVoiceType());
            speechSynthesisUtility.playAudio(quizBeans.get(currentIndex).getChineseText());
        } else {
            exoPlayer.play(player, audioURL, userAgent, context);
        }
    }

    /**
     * Uses the same Chinese-text test as playAudio so it stops the engine that was started: speech
     * synthesis is paused, or ExoPlayer is stopped.
     */
    private void pauseAudio(String audioUrl, ImageView ivImage) {
        ivImage.setSelected(false);
        if (quizBeans.get(currentIndex).getChineseText() != null && !quizBeans.get(currentIndex).getChineseText().isEmpty()) {
            speechSynthesisUtility.pauseAudio(quizBeans.get(currentIndex).getChineseText());
        } else {
            player.stop();
        }
    }

    /**
     * Speech is initialised with the parent activity and this callback each time the fragment
     * resumes, before the superclass call.
     */
    @Override
    public void onResume() {
        speechSynthesisUtility.initAudio(mParent, this, sessionManager);
        super.onResume();
    }

    /**
     * The listener is removed before the player is released so no state callback reaches this
     * fragment during release; the MediaPlayer is released as well.
     */
    @Override
    public void onDestroy() {
        if (player != null) {
            player.removeListener(this);
            player.release();
        }
        mp.release();
        super.onDestroy();
    }

    /**
     * Of the callbacks from here to the end, only onSpeakPaused and playFinish change anything;
     * each of the others has an empty body.
     */
    @Override
    public void onVolumeChanged(int volume) {

    }

    @Override
    public void onSpeakBegin() {

    }

    /**
     * A paused speech clears the icon's selected state, so the next tap starts playback again.
     */
    @Override
    public void onSpeakPaused() {
        ivVolume.setSelected(false);
    }

    @Override
    public void onSpeakResumed() {

    }

    /**
     * When synthesised speech finishes, the icon resets just as it does when ExoPlayer reaches
     * STATE_ENDED.
     */
    @Override
    public void playFinish() {
        ivVolume.setSelected(false);
    }

    /**
     * Speech recognition results are not used on this screen.
     */
    @Override
    public void onSpeechResult(Result recognizerResult, String text, String sid) {

    }

    /**
     * Speech errors leave the volume icon's state unchanged.
     */
    @Override
    public void errorSpeech() {

    }

    @Override
    public void onEndOfSpeech() {

    }

    /**
     * Score updates have no effect in this overview.
     */
    @Override
    public void upadateScore(int score) {

    }

    /**
     * There is no timer in this screen, so this callback has no effect.
     */
    @Override
    public void timeUp() {

    }

    /**
     * Tab changes are not handled by this fragment.
     */
    @Override
    public void updateTab(int position) {

    }
}
