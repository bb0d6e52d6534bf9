/*
 * Shows the results of a finished quiz for the sublesson named by the host OverViewActivity and
 * lets the learner review each question. onCreateView starts callQuizApi, whose LiveData result
 * reaches processOverViewApi and then initRecycler. showQuizResult1 opens a review dialog at one
 * position, and setData repaints it, marking the correct choice green and a differing answer red.
 * The field i is the shared cursor: the dialog arrows move it and the audio handlers read it.
 * Those handlers toggle speech or an ExoPlayer clip through the volume icon's selected state.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
 * Implements Player.EventListener so the end of an ExoPlayer clip can reset the volume icon. It
 * implements SpeechInterface so speech-synthesis callbacks reach it once onResume registers it. It
 * implements QuizOverviewAdapter.ReviewHost because initRecycler hands this fragment to the
 * adapter.
 */
public class ProfileOverViewFragment extends Fragment implements Player.EventListener, SpeechInterface, QuizOverviewAdapter.ReviewHost {
    public static ArrayList<OptionsModel> optionModels = new ArrayList<>();
    /**
     * These dialog view fields are not bound by ButterKnife. showQuizResult1 looks each of them up
     * again in every newly inflated dialog, so they point at the views of the dialog opened last,
     * and the player and speech callbacks change that dialog's volume icon.
     */
    TextView tvQuestionNumber, tvQuestionDescription, tvQuestionChineDesc, tvQuestionChineEngDecs;
    TextView tvQuestionNo, tvChineeEnglish1, tvOptionNum1, tvChineeEnglish2, tvOptionNum2, tvChineeEnglish3, tvOptionNum3,
            tvChineeEnglish4, tvOptionNum4, tvOptionA, tvOptionB, tvOptionC, tvOptionD, tvChinee, tvSelectedA, tvSelectedB,
            tvSelectedC, tvSelectedD, tvSelectedAnsA, tvSelectedAnsB, tvSelectedAnsC, tvSelectedAnsD, tvOption1,
            tvAnsOption1, tvOption2, tvAnsOption2, tvOption3, tvAnsOption3, tvYourAnswer, tvCorrectAns;
    ImageView ivClose, ivStatusImage, ivOptionA, ivOptionB, ivOptionC, ivOptionD, ivThumbnail, ivStatusImage1, ivStatusImage2,
            ivStatusImage3, ivVolume, leftArrow, rightArrow;
    LinearLayout rlQuestion, llTextOptions, ll_true_false, llImgOptions, llQuestion, llQuestionText, lldottedoptions,
            llAnsOptions, llAptions;
    CardView cardThumbnail;
    RelativeLayout rvOp1, rvOp2, rvOp3, rvOp4, rrOption1, rrOption2, rrOption3, rrOption4, rrOptionA, rrOptionB, rrOptionC, rrOptionD;
    RecyclerView rvOptions;
    Button btn_option_true, btn_option_false, btnSaveNext;
    EditText etAnsOptionsSelected, etOptionsSelected;
    /**
     * This injected manager is used only to set the voice in playAudio and to initialise the
     * speech utility in onResume. The user id sent with requests comes from the separately built
     * session field instead.
     */
    @Inject
    LoginSessionManager sessionManager;
    /**
     * Index of the question shown in the review dialog. showQuizResult1 sets it, the arrow
     * listeners step it, and playAudio and pauseAudio read it, so audio lookups follow the index
     * on screen.
     */
    int i;
    @Inject
    ApiErrorHandler apiErrorHandler;
    ExoPlayer exoPlayer;
    @BindView(R.id.rv_quiz_overview)
    RecyclerView rvQuizOverview;
    @BindView(R.id.button_start)
    Button buttonStart;
    @BindView(R.id.button_revisit)
    Button buttonRevisit;
    @BindView(R.id.button_finish)
    Button buttonFinish;
    @BindView(R.id.ll_buttons)
    LinearLayout llButtons;
    @BindView(R.id.ll_no_report)
    LinearLayout llNoReport;
    @BindView(R.id.text_no_report)
    TextView textNoReport;
    @Inject
    OverViewFactory overViewFactory;
    OverViewModel overViewModel;
    /**
     * Starts empty and is replaced by the list from each successful response. The audio handlers
     * look up the current question here using i, while setData works on the list passed into
     * showQuizResult1.
     */
    ArrayList<QuizBean> quizBeans = new ArrayList<>();
    MediaPlayer mp = new MediaPlayer();
    /**
     * Built once in onCreateView and handed to every ExoPlayer play call for question audio.
     */
    String userAgent;
    @Inject
    SpeechSynthesisUtility speechSynthesisUtility;
    private Context context;
    /**
     * Kept across view re-creation. onCreateView inflates and runs setup only while this is null,
     * so a later call returns the same hierarchy without injecting, binding or calling the API
     * again.
     */
    private View view;
    private QuizOverviewAdapter adapter;
    /**
     * Created through the ExoPlayer helper in onCreateView. onDestroy releases it and sets it back
     * to null.
     */
    private SimpleExoPlayer player;
    /**
     * Built directly from the context in onCreateView rather than injected. It supplies the user
     * id sent with the overview request and is passed to the API error handler.
     */
    private LoginSessionManager session;
    private OverViewActivity mParent;
    private OptionsDialogAdapter optionsDialogAdapter;
    private ArrayList<QuizOverViewModel> quizOverViewModels = new ArrayList<>();
    private String mAccessToken;
    /**
     * Empty until onCreateView reads it from the parent activity. callQuizApi copies it into the
     * request body, so it has to be read first.
     */
    String sublessonId = "";
    /**
     * Number of returned questions whose hasResult value is anything other than "false".
     * processOverViewApi treats zero as "nothing to report".
     */
    int k=0;
    /**
     * Request body filled in callQuizApi. processOverViewApi passes this same object to the error
     * handler, so a failure is reported together with the request that produced it.
     */
    JsonObject body = new JsonObject();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The context is taken from the container, so the container must not be null here. Glide,
        // the layout manager, the player helper and the dialog builder all reuse it later.
        context = container.getContext();
        // Setup runs only on the first inflation. With a cached view the method just returns it,
        // so the request and player creation are not repeated.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_quiz_overview, container, false);
            // Injection has to come before callQuizApi, which needs overViewFactory. It is also
            // needed before any request error, which uses apiErrorHandler.
            AndroidSupportInjection.inject(this);
            ButterKnife.bind(this, view);
            session = new LoginSessionManager(getContext());
            // The host must be an OverViewActivity or this cast fails. The parent supplies the
            // sublesson id, the progress dialog and the navigation targets used by onClick.
            mParent = (OverViewActivity) getActivity();
            sublessonId = mParent.getSubLesson();
            // callQuizApi depends on session and sublessonId set just above, so it cannot move
            // earlier.
            callQuizApi();
            userAgent = Util.getUserAgent(context, "Play Audio");
            exoPlayer = new ExoPlayer();
            // initExoPlayer receives the current player field, null on this first pass, and its
            // return value becomes the player. Registering this fragment as listener is what lets
            // onPlayerStateChanged clear the volume icon when a clip ends.
            player = exoPlayer.initExoPlayer(player, context);
            player.addListener(this);
        }
        return view;
    }


    /**
     * Shows one row per entry of the list; an empty list shows the no-report panel.
     */
    private void initRecycler(ArrayList<QuizBean> quizBean) {

        // A new vertical layout manager and adapter are built on each call, and this fragment is
        // handed to the adapter as its ReviewHost.
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvQuizOverview.setLayoutManager(llm);
        adapter = new QuizOverviewAdapter(quizBean, context, this);
        rvQuizOverview.setAdapter(adapter);

        // The check reads the adapter's own count, so the panel follows whatever the adapter
        // reports. processOverViewApi calls this only when at least one question has a result.
        if (adapter.getItemCount() <= 0) {
            llNoReport.setVisibility(View.VISIBLE);
        } else {
            llNoReport.setVisibility(View.GONE);
        }
    }

    /**
     * Start and revisit behave the same: each posts a Revisit event tagged "quiz" on the default
     * EventBus, then asks the parent to start the quiz with "start_quiz". Finish hands control to
     * the parent's goToSublesson.
     */
    @OnClick({R.id.button_start, R.id.button_revisit, R.id.button_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_start:
                Revisit revisit = new Revisit();
                revisit.setWhich("quiz");
                EventBus.getDefault().post(revisit);
                mParent.startQuiz("start_quiz");
                break;
            case R.id.button_revisit:
                revisit = new Revisit();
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
     * Opens a review dialog for one question and wires its navigation. Each call inflates a fresh
     * layout, rebinds every dialog view field, stores position in i and paints it with setData.
     * The arrow and volume listeners use the quizBeans parameter, which hides the field of the
     * same name, while playAudio and pauseAudio read the field list.
     */
    public void showQuizResult1(int position, ArrayList<QuizBean> quizBeans) {
        i = position;
        /*set dialog full width and height*/
        Rect displayRectangle = new Rect();
        Window window = mParent.getWindow();
        // The visible display frame of the activity window sets a minimum dialog size of 90% in
        // each direction. For a 1080 by 1920 frame, the view gets at least 972 by 1728 pixels.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with no parent because the dialog, not an existing view group, hosts it. Every
        // lookup below targets this new view.
        View dialogView = getLayoutInflater().inflate(R.layout.fragment_overview_question, null);
        dialogView.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
        dialogView.setMinimumHeight((int) (displayRectangle.height() * 0.9f));
        leftArrow = dialogView.findViewById(R.id.left_arrow);
        rightArrow = dialogView.findViewById(R.id.right_arrow);
        llQuestion=dialogView.findViewById(R.id.ll_question);
        /*overview views details*/
        tvQuestionNo=dialogView.findViewById(R.id.tv_question_no);
        ivClose = dialogView.findViewById(R.id.iv_close);
        rlQuestion = dialogView.findViewById(R.id.rl_question);
        tvQuestionNumber = dialogView.findViewById(R.id.tv_question_number);
        tvQuestionDescription = dialogView.findViewById(R.id.tv_question_description);
        tvChinee = dialogView.findViewById(R.id.tv_chinee);
        ivVolume = dialogView.findViewById(R.id.iv_volume);
        ivThumbnail = dialogView.findViewById(R.id.iv_thumbnail);
        cardThumbnail = dialogView.findViewById(R.id.card_thumbnail);
        llQuestionText=dialogView.findViewById(R.id.ll_question_text);
        tvQuestionChineDesc=dialogView.findViewById(R.id.tv_question_chine_desc);
        tvQuestionChineEngDecs=dialogView.findViewById(R.id.tv_question_chine_eng_decs);
        rvOptions = dialogView.findViewById(R.id.rv_options);
        //For the Text type question option visibility
        llTextOptions = dialogView.findViewById(R.id.ll_text_options);
        rvOp1 = dialogView.findViewById(R.id.rv_op1);
        rrOption1 = dialogView.findViewById(R.id.rr_option1);
        tvOptionNum1 = dialogView.findViewById(R.id.tv_option_num1);
        tvChineeEnglish1 = dialogView.findViewById(R.id.tv_chinee_english1);
        ivStatusImage1 = dialogView.findViewById(R.id.iv_status_image1);
        rvOp2 = dialogView.findViewById(R.id.rv_op2);
        rrOption2 = dialogView.findViewById(R.id.rr_option2);
        tvOptionNum2 = dialogView.findViewById(R.id.tv_option_num2);
        tvChineeEnglish2 = dialogView.findViewById(R.id.tv_chinee_english2);
        ivStatusImage2 = dialogView.findViewById(R.id.iv_status_image2);
        rvOp3 = dialogView.findViewById(R.id.rv_op3);
        rrOption3 = dialogView.findViewById(R.id.rr_option3);
        tvOptionNum3 = dialogView.findViewById(R.id.tv_option_num3);
        tvChineeEnglish3 = dialogView.findViewById(R.id.tv_chinee_english3);
        ivStatusImage3 = dialogView.findViewById(R.id.iv_status_image3);
        rvOp4 = dialogView.findViewById(R.id.rv_op4);
        rrOption4 = dialogView.findViewById(R.id.rr_option4);
        tvOptionNum4 = dialogView.findViewById(R.id.tv_option_num4);
        tvChineeEnglish4 = dialogView.findViewById(R.id.tv_chinee_english_4);
        ivStatusImage = dialogView.findViewById(R.id.iv_status_image);
        btnSaveNext = dialogView.findViewById(R.id.btn_save_next);
        //For the image type question options visibility
        llImgOptions = dialogView.findViewById(R.id.ll_img_options);
        rrOptionA = dialogView.findViewById(R.id.rr_option_a);
        ivOptionA = dialogView.findViewById(R.id.iv_option_a);
        tvSelectedA = dialogView.findViewById(R.id.tv_selected_a);
        tvOptionA = dialogView.findViewById(R.id.tv_option_a);
        rrOptionC = dialogView.findViewById(R.id.rr_option_c);
        ivOptionC = dialogView.findViewById(R.id.iv_option_c);
        tvSelectedC = dialogView.findViewById(R.id.tv_selected_c);
        tvOptionC = dialogView.findViewById(R.id.tv_option_c);
        rrOptionB = dialogView.findViewById(R.id.rr_option_b);
        ivOptionB = dialogView.findViewById(R.id.iv_option_b);
        tvSelectedB = dialogView.findViewById(R.id.tv_selected_b);

        tvSelectedAnsA = dialogView.findViewById(R.id.tv_ans_selected_a);
        tvSelectedAnsB = dialogView.findViewById(R.id.tv_ans_selected_b);
        tvSelectedAnsC = dialogView.findViewById(R.id.tv_ans_selected_c);
        tvSelectedAnsD = dialogView.findViewById(R.id.tv_ans_selected_d);

        tvOptionB = dialogView.findViewById(R.id.tv_option_b);
        rrOptionD = dialogView.findViewById(R.id.rr_option_d);
        ivOptionD = dialogView.findViewById(R.id.iv_option_d);
        tvSelectedD = dialogView.findViewById(R.id.tv_selected_d);
        tvOptionD = dialogView.findViewById(R.id.tv_option_d);
        //for the false and true visibility option
        btn_option_true = dialogView.findViewById(R.id.btn_option_true);
        btn_option_false = dialogView.findViewById(R.id.btn_option_false);
        lldottedoptions = dialogView.findViewById(R.id.ll_dotted_options);
        ll_true_false = dialogView.findViewById(R.id.ll_true_false);

        //For Arrange question Type
        llAptions = dialogView.findViewById(R.id.ll_options);
        tvYourAnswer = dialogView.findViewById(R.id.text_your_answer);
        tvOption1 = dialogView.findViewById(R.id.text_option1);
        tvOption2 = dialogView.findViewById(R.id.text_option2);
        tvOption3 = dialogView.findViewById(R.id.text_option3);
        etOptionsSelected = dialogView.findViewById(R.id.edit_selected_answer);

        llAnsOptions = dialogView.findViewById(R.id.ll_ans_options);
        tvCorrectAns = dialogView.findViewById(R.id.text_correct_answer);
        tvAnsOption1 = dialogView.findViewById(R.id.text_answer_option1);
        tvAnsOption2 = dialogView.findViewById(R.id.text_answer_option2);
        tvAnsOption3 = dialogView.findViewById(R.id.text_answer_option3);
        etAnsOptionsSelected = dialogView.findViewById(R.id.edit_ans_option_selected);

        // The window gets a transparent background, wrap-content size and vertical centering
        // before show. That way the layout's own background and the minimum size set above decide
        // how the dialog looks.
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window1 = dialog.getWindow();
        window1.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window1.setGravity(Gravity.CENTER_VERTICAL);
        dialog.setView(dialogView);
        dialog.show();

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The volume icon's selected flag is the toggle. Selected means audio is playing, so a tap
        // pauses it; otherwise a tap plays the current question. onPlayerStateChanged, playFinish
        // and onSpeakPaused clear the flag when playback ends or pauses.
        ivVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ivVolume.isSelected()) {
                    pauseAudio(quizBeans.get(i).getQuestionAudio(), ivVolume);
                } else {
                    playAudio(quizBeans.get(i).getQuestionAudio(), ivVolume);
                }
            }
        });


        // The range is kept by setData, which hides the right arrow on the last index and the left
        // arrow on index 0. Taps therefore move i only within the list.
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                i++;
                setData(quizBeans, i);
            }
        });

        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                i--;
                setData(quizBeans, i);
            }
        });
        setData(quizBeans, i);
    }

    /**
     * Repaints the dialog for index i of the given list. The views are shared between questions,
     * so each answer branch first resets backgrounds, colours and panel visibility before marking
     * answers. A branch that is skipped leaves whatever the previous question set. Both callers
     * pass the field i as the argument.
     */
    private void setData(ArrayList<QuizBean> quizBeans, int i) {

        // The label is one-based, so index 0 reads "Question No. 1".
        tvQuestionNo.setText("Question No. "+(i+1));
        // Hidden first so a question without an image does not keep the previous thumbnail. The
        // type branch below shows it again when an image URL exists.
        cardThumbnail.setVisibility(View.GONE);

        // Index 0 hides the left arrow and the last index hides the right one. A list of one
        // question hides both.
        if (i == 0) {
            leftArrow.setVisibility(View.GONE);
        } else {
            leftArrow.setVisibility(View.VISIBLE);
        }

        if (i == (quizBeans.size() - 1)) {
            rightArrow.setVisibility(View.GONE);
        } else {
            rightArrow.setVisibility(View.VISIBLE);
        }

        // The question line and its pinyin line are each shown only when non-null and non-empty.
        // Missing text collapses the row instead of leaving a blank line.
        if (quizBeans.get(i).getQuestion()!=null&&!quizBeans.get(i).getQuestion().isEmpty()){
            tvQuestionChineDesc.setVisibility(View.VISIBLE);

            tvQuestionChineDesc.setText(quizBeans.get(i).getQuestion());
        }else {
            tvQuestionChineDesc.setVisibility(View.GONE);

        }
        if (quizBeans.get(i).getPinyinText()!=null&&!quizBeans.get(i).getPinyinText().isEmpty()){
            tvQuestionChineEngDecs.setVisibility(View.VISIBLE);

            tvQuestionChineEngDecs.setText(quizBeans.get(i).getPinyinText());
        }else {
            tvQuestionChineEngDecs.setVisibility(View.GONE);
        }

        // Description, thumbnail and volume icon are refreshed only for the Text, Image, Audio and
        // Image/Audio types, compared ignoring case. Any other type keeps those views as the
        // previous question left them, apart from the thumbnail card hidden above.
        if (quizBeans.get(i).getQuestionType() != null && !quizBeans.get(i).getQuestionType().isEmpty()) {
            if (quizBeans.get(i).getQuestionType().equalsIgnoreCase("Text") || this.quizBeans.get(i).getQuestionType().equalsIgnoreCase("Image")
                    || quizBeans.get(i).getQuestionType().equalsIgnoreCase("Audio") || quizBeans.get(i).getQuestionType().equalsIgnoreCase("Image/Audio")) {

                tvQuestionDescription.setText(quizBeans.get(i).getQuestionText());
                // An image hides the dotted arrange panel and loads the picture with the
                // placeholder GIF as a thumbnail request, so something shows while the real image
                // downloads.
                if (quizBeans.get(i).getQuestionImage() != null && !quizBeans.get(i).getQuestionImage().isEmpty()) {
                    cardThumbnail.setVisibility(View.VISIBLE);
                    ivThumbnail.setVisibility(View.VISIBLE);
                    lldottedoptions.setVisibility(View.GONE);
                    GlideApp.with(context).load(quizBeans.get(i).getQuestionImage())
                            .thumbnail(GlideApp.with(context).load(R.raw.placeholder_gif))
                            .into(ivThumbnail);
                } else {
                    cardThumbnail.setVisibility(View.GONE);
                    ivThumbnail.setVisibility(View.GONE);
                }

                // The volume icon appears only when the question has an audio URL, which keeps the
                // volume listener off screen for silent questions.
                if (quizBeans.get(i).getQuestionAudio() != null && !quizBeans.get(i).getQuestionAudio().isEmpty()) {
                    ivVolume.setVisibility(View.VISIBLE);
                } else {
                    ivVolume.setVisibility(View.GONE);
                }

            }

        }

        // Any exception in the answer styling is caught and ignored, and painting stops at that
        // point. For example, a null answered or correct answer fails on isEmpty before the null
        // test, and the answer panels keep their earlier state.
        try {
            if (!quizBeans.get(i).getAnsweredOption().isEmpty() && quizBeans.get(i).getAnsweredOption() != null) {
                if (!quizBeans.get(i).getCorrectAnswer().isEmpty() && quizBeans.get(i).getCorrectAnswer() != null) {
                // "options" shows the four text rows. Each row is first reset to the neutral
                // background and colours, because the previous question may have painted any of
                // them. The correct answer then turns one row green with white text: "optionN" or
                // "textN" selects row N, ignoring case. A value matching none of rows 1 to 4
                // leaves every row neutral.
                if (quizBeans.get(i).getAnswerType().equalsIgnoreCase("options")) {
                    llImgOptions.setVisibility(View.GONE);
                    llTextOptions.setVisibility(View.VISIBLE);
                    ll_true_false.setVisibility(View.GONE);
                    lldottedoptions.setVisibility(View.GONE);
                    rvOp3.setVisibility(View.VISIBLE);
                    rvOp4.setVisibility(View.VISIBLE);

                    // The option texts sit in their own try, so a failure here does not skip the
                    // colouring that follows.
                    try {
                        tvChineeEnglish1.setText(quizBeans.get(i).getAnswerOprion1());
                        tvChineeEnglish2.setText(quizBeans.get(i).getAnswerOprion2());
                        tvChineeEnglish3.setText(quizBeans.get(i).getAnswerOprion3());
                        tvChineeEnglish4.setText(quizBeans.get(i).getAnswerOprion4());
                    } catch (Exception e) {
                    }

                    //to give the default background to all options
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

                    //to set the background correct answer option
                    if (quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("option1") || quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("text1")) {
                        rvOp1.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_green));
                        tvOptionNum1.setTextColor(context.getResources().getColor(R.color.white));
                        tvChineeEnglish1.setTextColor(context.getResources().getColor(R.color.white));

                    } else if (quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("option2") || quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("text2")) {
                        rvOp2.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_green));
                        tvOptionNum2.setTextColor(context.getResources().getColor(R.color.white));
                        tvChineeEnglish2.setTextColor(context.getResources().getColor(R.color.white));

                    } else if (quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("option3") || quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("text3")) {
                        rvOp3.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_green));
                        tvOptionNum3.setTextColor(context.getResources().getColor(R.color.white));
                        tvChineeEnglish3.setTextColor(context.getResources().getColor(R.color.white));

                    } else if (quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("option4") || quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("text4")) {
                        rvOp4.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_green));
                        tvOptionNum4.setTextColor(context.getResources().getColor(R.color.white));
                        tvChineeEnglish4.setTextColor(context.getResources().getColor(R.color.white));

                    }

                    //to set the background selected answer option
                    if (!quizBeans.get(i).getAnsweredOption().equals(quizBeans.get(i).getCorrectAnswer())) {
                        // A differing answer is painted red after the green pass, comparing the
                        // two strings exactly. For correct "option2" and answered "option4", row 2
                        // ends green and row 4 red. When the strings are equal, only the green row
                        // shows.
                        if (quizBeans.get(i).getAnsweredOption().equalsIgnoreCase("option1") || quizBeans.get(i).getAnsweredOption().equalsIgnoreCase("text1")) {
                            rvOp1.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_red));
                            tvOptionNum1.setTextColor(context.getResources().getColor(R.color.white));
                            tvChineeEnglish1.setTextColor(context.getResources().getColor(R.color.white));

                        } else if (quizBeans.get(i).getAnsweredOption().equalsIgnoreCase("option2") || quizBeans.get(i).getAnsweredOption().equalsIgnoreCase("text2")) {
                            rvOp2.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_red));
                            tvOptionNum2.setTextColor(context.getResources().getColor(R.color.white));
                            tvChineeEnglish2.setTextColor(context.getResources().getColor(R.color.white));

                        } else if (quizBeans.get(i).getAnsweredOption().equalsIgnoreCase("option3") || quizBeans.get(i).getAnsweredOption().equalsIgnoreCase("text3")) {
                            rvOp3.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_red));
                            tvOptionNum3.setTextColor(context.getResources().getColor(R.color.white));
                            tvChineeEnglish3.setTextColor(context.getResources().getColor(R.color.white));

                        } else if (quizBeans.get(i).getAnsweredOption().equalsIgnoreCase("option4") || quizBeans.get(i).getAnsweredOption().equalsIgnoreCase("text4")) {
                            rvOp4.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_red));
                            tvOptionNum4.setTextColor(context.getResources().getColor(R.color.white));
                            tvChineeEnglish4.setTextColor(context.getResources().getColor(R.color.white));

                        }
                    }

                } else if (quizBeans.get(i).getAnswerType().equalsIgnoreCase("images")) {
                    // "images" shows the picture grid. All four captions and frames return to
                    // their neutral style and every answer label is hidden, so only the labels set
                    // below reappear.
                    llImgOptions.setVisibility(View.VISIBLE);
                    llTextOptions.setVisibility(View.GONE);
                    ll_true_false.setVisibility(View.GONE);
                    lldottedoptions.setVisibility(View.GONE);
                    //to give the default background to all options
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
                    // Each option value is loaded as an image source with a placeholder.
                    // Exceptions from these loads are swallowed, so the marking below still runs.
                    try {
                        GlideApp.with(context).load(quizBeans.get(i).getAnswerOprion1()).placeholder(R.drawable.place_holder).into(ivOptionA);
                        GlideApp.with(context).load(quizBeans.get(i).getAnswerOprion2()).placeholder(R.drawable.place_holder).into(ivOptionB);
                        GlideApp.with(context).load(quizBeans.get(i).getAnswerOprion3()).placeholder(R.drawable.place_holder).into(ivOptionC);
                        GlideApp.with(context).load(quizBeans.get(i).getAnswerOprion4()).placeholder(R.drawable.place_holder).into(ivOptionD);
                    } catch (Exception e) {
                    }
                    //to set the background correct answer option
                    if (quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("image1") || quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("text1") ||
                            quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("option1")) {
                        // The correct choice gets white caption text on a green side, a
                        // correct-answer frame and a visible "Correct Answer" label. Codes ending
                        // in 1, such as image1, text1 or option1, select A, and codes ending in 2,
                        // 3 or 4 select B, C or D as listed in each condition.
                        tvOptionA.setTextColor(context.getResources().getColor(R.color.white));
                        tvOptionA.setBackground(context.getResources().getDrawable(R.drawable.side_green));
                        rrOptionA.setBackground(context.getResources().getDrawable(R.drawable.rounded_frame_correct_ans));
                        tvSelectedAnsA.setVisibility(View.VISIBLE);
                        tvSelectedAnsA.setText("Correct Answer");
                        tvSelectedAnsA.setBackground(context.getResources().getDrawable(R.drawable.rounded_ans_correct_options));

                    } else if (quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("image2") || quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("text2") ||
                            quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("option2")) {
                        tvOptionB.setTextColor(context.getResources().getColor(R.color.white));
                        tvOptionB.setBackground(context.getResources().getDrawable(R.drawable.side_green));
                        rrOptionB.setBackground(context.getResources().getDrawable(R.drawable.rounded_frame_correct_ans));
                        tvSelectedAnsB.setVisibility(View.VISIBLE);
                        tvSelectedAnsB.setText("Correct Answer");
                        tvSelectedAnsB.setBackground(context.getResources().getDrawable(R.drawable.rounded_ans_correct_options));

                    } else if (quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("image3") || quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("text3") ||
                            quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("option3")) {
                        tvOptionC.setTextColor(context.getResources().getColor(R.color.white));
                        tvOptionC.setBackground(context.getResources().getDrawable(R.drawable.side_green));
                        rrOptionC.setBackground(context.getResources().getDrawable(R.drawable.rounded_frame_correct_ans));
                        tvSelectedAnsC.setVisibility(View.VISIBLE);
                        tvSelectedAnsC.setText("Correct Answer");
                        tvSelectedAnsC.setBackground(context.getResources().getDrawable(R.drawable.rounded_ans_correct_options));

                    } else if (quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("image4") || quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("option4")) {
                        tvOptionD.setTextColor(context.getResources().getColor(R.color.white));
                        tvOptionD.setBackground(context.getResources().getDrawable(R.drawable.side_green));
                        rrOptionD.setBackground(context.getResources().getDrawable(R.drawable.rounded_frame_correct_ans));
                        tvSelectedAnsD.setVisibility(View.VISIBLE);
                        tvSelectedAnsD.setBackground(context.getResources().getDrawable(R.drawable.rounded_ans_correct_options));
                        tvSelectedAnsD.setText("Correct Answer");
                    }

                    //to set the background selected answer option
                    if (!quizBeans.get(i).getAnsweredOption().equals(quizBeans.get(i).getCorrectAnswer())) {
                        // When the answer string differs from the correct one, the answered choice
                        // gets a red caption, a red frame and a "Your Answer" label. Only image
                        // and option codes are matched here.
                        if (quizBeans.get(i).getAnsweredOption().equalsIgnoreCase("image1") || quizBeans.get(i).getAnsweredOption().equalsIgnoreCase("option1")) {
                            tvOptionA.setTextColor(context.getResources().getColor(R.color.white));
                            tvOptionA.setBackground(context.getResources().getDrawable(R.drawable.side_red));
                            rrOptionA.setBackground(context.getResources().getDrawable(R.drawable.rounded_red_overview_selector));
                            tvSelectedAnsA.setBackground(context.getResources().getDrawable(R.drawable.rounded_red));
                            tvSelectedAnsA.setVisibility(View.VISIBLE);
                            tvSelectedAnsA.setText("Your Answer");

                        } else if (quizBeans.get(i).getAnsweredOption().equalsIgnoreCase("image2") || quizBeans.get(i).getAnsweredOption().equalsIgnoreCase("option2")) {
                            tvOptionB.setTextColor(context.getResources().getColor(R.color.white));
                            tvOptionB.setBackground(context.getResources().getDrawable(R.drawable.side_red));
                            rrOptionB.setBackground(context.getResources().getDrawable(R.drawable.rounded_red_overview_selector));
                            tvSelectedAnsB.setVisibility(View.VISIBLE);
                            tvSelectedAnsB.setText("Your Answer");
                            tvSelectedAnsB.setBackground(context.getResources().getDrawable(R.drawable.rounded_red));

                        } else if (quizBeans.get(i).getAnsweredOption().equalsIgnoreCase("image3") || quizBeans.get(i).getAnsweredOption().equalsIgnoreCase("option3")) {
                            tvOptionC.setTextColor(context.getResources().getColor(R.color.white));
                            tvOptionC.setBackground(context.getResources().getDrawable(R.drawable.side_red));
                            rrOptionC.setBackground(context.getResources().getDrawable(R.drawable.rounded_red_overview_selector));
                            tvSelectedAnsC.setVisibility(View.VISIBLE);
                            tvSelectedAnsC.setText("Your Answer");
                            tvSelectedAnsC.setBackground(context.getResources().getDrawable(R.drawable.rounded_red));

                        } else if (quizBeans.get(i).getAnsweredOption().equalsIgnoreCase("image4") || quizBeans.get(i).getAnsweredOption().equalsIgnoreCase("option4")) {
                            tvOptionD.setTextColor(context.getResources().getColor(R.color.white));
                            tvOptionD.setBackground(context.getResources().getDrawable(R.drawable.side_red));
                            rrOptionD.setBackground(context.getResources().getDrawable(R.drawable.rounded_red_overview_selector));
                            tvSelectedAnsD.setText("Your Answer");
                            tvSelectedAnsD.setVisibility(View.VISIBLE);
                            tvSelectedAnsD.setBackground(context.getResources().getDrawable(R.drawable.rounded_red));
                        }
                    }
                } else if (quizBeans.get(i).getAnswerType().equalsIgnoreCase("tf")) {
                    // "tf" shows only the true/false panel, with row 4 made visible. Both buttons
                    // then return to the neutral style before marking.
                    if (!quizBeans.get(i).getAnsweredOption().isEmpty() || quizBeans.get(i).getAnsweredOption() != null) {
                        if (!quizBeans.get(i).getCorrectAnswer().isEmpty() && quizBeans.get(i).getCorrectAnswer() != null) {

                            ll_true_false.setVisibility(View.VISIBLE);
                            rvOp4.setVisibility(View.VISIBLE);
                            llTextOptions.setVisibility(View.GONE);
                            llImgOptions.setVisibility(View.GONE);
                            lldottedoptions.setVisibility(View.GONE);

                            //to give the default background to all options
                            btn_option_true.setTextColor(context.getResources().getColor(R.color.text_otp));
                            btn_option_true.setBackground(context.getResources().getDrawable(R.drawable.options_button_bg_right));
                            btn_option_false.setTextColor(context.getResources().getColor(R.color.text_otp));
                            btn_option_false.setBackground(context.getResources().getDrawable(R.drawable.options_button_bg_right));

                            // When the answer equals the correct value ignoring case, only the
                            // correct button turns green. True is chosen when the value is "true";
                            // any other value marks False.
                            if (quizBeans.get(i).getAnsweredOption().equalsIgnoreCase(quizBeans.get(i).getCorrectAnswer())) {
                                if (quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("true")) {
                                    btn_option_true.setTextColor(context.getResources().getColor(R.color.white));
                                    btn_option_true.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_green));
                                } else {
                                    btn_option_false.setTextColor(context.getResources().getColor(R.color.white));
                                    btn_option_false.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_green));

                                }
                            } else {
                                // On a mismatch, both buttons are coloured. For correct "false"
                                // and answered "true", False turns green and True red. A correct
                                // value other than "true" or "false" leaves both neutral.
                                if (quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("true")) {
                                    btn_option_true.setTextColor(context.getResources().getColor(R.color.white));
                                    btn_option_true.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_green));
                                    btn_option_false.setTextColor(context.getResources().getColor(R.color.white));
                                    btn_option_false.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_red));
                                } else if (quizBeans.get(i).getCorrectAnswer().equalsIgnoreCase("false")) {
                                    btn_option_false.setTextColor(context.getResources().getColor(R.color.white));
                                    btn_option_false.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_green));
                                    btn_option_true.setTextColor(context.getResources().getColor(R.color.white));
                                    btn_option_true.setBackground(context.getResources().getDrawable(R.drawable.option_selected_bg_red));
                                }
                            }
                        }
                    }
                } else if (quizBeans.get(i).getAnswerType().equalsIgnoreCase("arrange")) {
                    // Arrange questions reuse the first three text rows to list the pieces, hide
                    // row 4, and show the dotted panel plus the correct-order row. Both the answer
                    // and the correct answer are comma-separated orders of 1, 2 and 3.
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
                    // By what they hold, correct_ans is the learner's answered order and
                    // selected_ans is the correct order. The blocks below fill the correct-order
                    // row from selected_ans and the your-answer row from correct_ans.
                    String correct_ans = quizBeans.get(i).getAnsweredOption();
                    String option1 = quizBeans.get(i).getAnswerOprion1();
                    String option2 = quizBeans.get(i).getAnswerOprion2();
                    String option3 = quizBeans.get(i).getAnswerOprion3();
                    tvChineeEnglish1.setText(quizBeans.get(i).getAnswerOprion1());
                    tvChineeEnglish2.setText(quizBeans.get(i).getAnswerOprion2());
                    tvChineeEnglish3.setText(quizBeans.get(i).getAnswerOprion3());
                    rvOp4.setVisibility(View.GONE);
                    String selected_ans = this.quizBeans.get(i).getCorrectAnswer();
                    // The correct-order row is always shown. A matching order, compared ignoring
                    // case, hides the your-answer row; a different one tints that row's input red
                    // and shows it.
                    llAnsOptions.setVisibility(View.VISIBLE);
                    //for set correct or wrong drawable
                    if (selected_ans.equalsIgnoreCase(this.quizBeans.get(i).getAnsweredOption())) {
                        llAptions.setVisibility(View.GONE);
                    } else {
                        etOptionsSelected.getBackground()
                                .setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
                        llAptions.setVisibility(View.VISIBLE);
                    }

                    // Both orders are split on commas and compared position by position. Each of
                    // tvOption1 to tvOption3 turns red where the answer differs. For correct
                    // "2,1,3" and answer "2,3,1", slot 1 keeps the correct style and slots 2 and 3
                    // turn red. Fewer than three parts throws, and the outer catch absorbs it.
                    String[] subStr = this.quizBeans.get(i).getAnsweredOption().split(",");
                    String[] substrCorrect = this.quizBeans.get(i).getCorrectAnswer().split(",");

                    // The correct-order slot labels take the correct style unconditionally; only
                    // the your-answer slots change colour per position.
                    tvAnsOption1.setBackground(getResources().getDrawable(R.drawable.rounded_ans_correct_options));
                    tvAnsOption2.setBackground(getResources().getDrawable(R.drawable.rounded_ans_correct_options));
                    tvAnsOption3.setBackground(getResources().getDrawable(R.drawable.rounded_ans_correct_options));

                    if (!quizBeans.get(i).getAnsweredOption().isEmpty() || quizBeans.get(i).getAnsweredOption() != null) {
                        if (!quizBeans.get(i).getCorrectAnswer().isEmpty() && quizBeans.get(i).getCorrectAnswer() != null) {
                            if (substrCorrect[0].equalsIgnoreCase(subStr[0])) {
                                tvOption1.setBackground(getResources().getDrawable(R.drawable.rounded_ans_correct_options));
                            } else {
                                tvOption1.setBackground(getResources().getDrawable(R.drawable.option_selected_bg_red));
                            }
                            if (substrCorrect[1].equalsIgnoreCase(subStr[1])) {
                                tvOption2.setBackground(getResources().getDrawable(R.drawable.rounded_ans_correct_options));
                            } else {
                                tvOption2.setBackground(getResources().getDrawable(R.drawable.option_selected_bg_red));
                            }
                            if (substrCorrect[2].equalsIgnoreCase(subStr[2])) {
                                tvOption3.setBackground(getResources().getDrawable(R.drawable.rounded_ans_correct_options));

                            } else {
                                tvOption3.setBackground(getResources().getDrawable(R.drawable.option_selected_bg_red));
                            }

                            // Each of the six orders of 1, 2 and 3 joins the option texts in that
                            // order and labels the slots with matching letters. For example,
                            // "3,1,2" gives option3 + option1 + option2 with C., A., B. Any other
                            // string leaves the texts from the previous question.
                            if (selected_ans.equalsIgnoreCase("1,2,3")) {
                                etAnsOptionsSelected.setText(option1 + option2 + option3);
                                tvAnsOption1.setText("A.");
                                tvAnsOption2.setText("B.");
                                tvAnsOption3.setText("C.");
                            } else if (selected_ans.equalsIgnoreCase("1,3,2")) {
                                etAnsOptionsSelected.setText(option1 + option3 + option2);
                                tvAnsOption1.setText("A.");
                                tvAnsOption2.setText("C.");
                                tvAnsOption3.setText("B.");
                            } else if (selected_ans.equalsIgnoreCase("2,1,3")) {
                                etAnsOptionsSelected.setText(option2 + option1 + option3);
                                tvAnsOption1.setText("B.");
                                tvAnsOption2.setText("A.");
                                tvAnsOption3.setText("C.");
                            } else if (selected_ans.equalsIgnoreCase("2,3,1")) {
                                etAnsOptionsSelected.setText(option2 + option3 + option1);
                                tvAnsOption1.setText("B.");
                                tvAnsOption2.setText("C.");
                                tvAnsOption3.setText("A.");
                            } else if (selected_ans.equalsIgnoreCase("3,2,1")) {
                                etAnsOptionsSelected.setText(option3 + option2 + option1);
                                tvAnsOption1.setText("C.");
                                tvAnsOption2.setText("B.");
                                tvAnsOption3.setText("A.");
                            } else if (selected_ans.equalsIgnoreCase("3,1,2")) {
                                etAnsOptionsSelected.setText(option3 + option1 + option2);
                                tvAnsOption1.setText("C.");
                                tvAnsOption2.setText("A.");
                                tvAnsOption3.setText("B.");
                            }

                            // The same mapping is applied to the learner's order and fills the
                            // your-answer row.
                            if (correct_ans.equalsIgnoreCase("1,2,3")) {
                                etOptionsSelected.setText(option1 + option2 + option3);
                                tvOption1.setText("A.");
                                tvOption2.setText("B.");
                                tvOption3.setText("C.");
                            } else if (correct_ans.equalsIgnoreCase("1,3,2")) {
                                etOptionsSelected.setText(option1 + option3 + option2);
                                tvOption1.setText("A.");
                                tvOption2.setText("C.");
                                tvOption3.setText("B.");
                            } else if (correct_ans.equalsIgnoreCase("2,1,3")) {
                                etOptionsSelected.setText(option2 + option1 + option3);
                                tvOption1.setText("B.");
                                tvOption2.setText("A.");
                                tvOption3.setText("C.");
                            } else if (correct_ans.equalsIgnoreCase("2,3,1")) {
                                etOptionsSelected.setText(option2 + option3 + option1);
                                tvOption1.setText("B.");
                                tvOption2.setText("C.");
                                tvOption3.setText("A.");
                            } else if (correct_ans.equalsIgnoreCase("3,2,1")) {
                                etOptionsSelected.setText(option3 + option2 + option1);
                                tvOption1.setText("C.");
                                tvOption2.setText("B.");
                                tvOption3.setText("A.");
                            } else if (correct_ans.equalsIgnoreCase("3,1,2")) {
                                etOptionsSelected.setText(option3 + option1 + option2);
                                tvOption1.setText("C.");
                                tvOption2.setText("A.");
                                tvOption3.setText("B.");
                            }
                        }
                    }

                    tvChineeEnglish1.setText(quizBeans.get(i).getAnswerOprion1());
                    tvChineeEnglish2.setText(quizBeans.get(i).getAnswerOprion2());
                    tvChineeEnglish3.setText(quizBeans.get(i).getAnswerOprion3());
                }
            }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Must run after sublessonId and session are set, as onCreateView arranges. It puts the
     * sublesson id under "sublession_id" and uses the session's user id as the token. It then gets
     * the ViewModel through the injected factory, starts the request, and observes the result with
     * the view lifecycle, so delivery stops once the view is destroyed.
     */
    public void callQuizApi() {
        body.addProperty("sublession_id", sublessonId);
        mAccessToken = session.getdetails().getSkUserId();
        overViewModel = new ViewModelProvider(this, overViewFactory).get(OverViewModel.class);
        overViewModel.callQuizOvervieweApi(mAccessToken, body);
        overViewModel.getQuizOverViewList().observe(getViewLifecycleOwner(), this::processOverViewApi);
    }

    /**
     * Handles each state pushed by the ViewModel. LOADING shows the parent's progress dialog, and
     * both SUCCESS and ERROR dismiss it first.
     */
    private void processOverViewApi(ServerResponse<ArrayList<QuizBean>> response) {
        switch (response.statusType) {
            case LOADING:
                mParent.showProgressDialog(getActivity());
                break;
            case SUCCESS:
                mParent.dismissProgressDialog();
                 // The response list replaces the field, so the dialog's audio lookups use it
                 // afterwards.
                 quizBeans = response.getData();
                if (quizBeans != null) {
                    if(quizBeans!=null) {
                        // Counts questions whose hasResult is not exactly "false" into k. With
                        // values "true", "false" and "true", k becomes 2 and all three entries,
                        // including the one without a result, go to initRecycler. With every value
                        // "false", k stays 0 and only the no-report panel shows.
                        for (int i = 0; i < quizBeans.size(); i++) {
                            if (!quizBeans.get(i).getHasResult().equals("false")) {
                                k=k+1;
                            }
                        }
                    }
                    if(k==0){
                        llButtons.setVisibility(View.GONE);
                        llNoReport.setVisibility(View.VISIBLE);
                    }else {
                    llNoReport.setVisibility(View.GONE);
                    llButtons.setVisibility(View.VISIBLE);
                    initRecycler(quizBeans);
                    }
                }
                break;
            // The whole response is serialized with Gson and passed to apiErrorHandler. It goes
            // along with the status message, the request body, the parent activity and its class
            // name, so the handler receives both the request and the raw reply.
            case ERROR:
                mParent.dismissProgressDialog();
                Gson gson = new Gson();
                String json = gson.toJson(response);
                apiErrorHandler.apiError(mParent,session,mParent,response.getStatusMessage(),body,json,mParent.getLocalClassName());

                break;
        }
    }

    /**
     * Only STATE_ENDED is handled. When a clip finishes, the volume icon is deselected so the next
     * tap plays instead of pausing.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            ivVolume.setSelected(false);
        }
    }

    /**
     * Plays the current question's sound, found through the field list and i. When the question
     * has Chinese text, the session voice is set from its voice type before synthesis speaks that
     * text. Otherwise ExoPlayer streams the given URL with userAgent. The icon is marked selected
     * first, so the next tap pauses.
     */
    public void playAudio(String quesiton_audio, ImageView view) {
        view.setSelected(true);
        if (quizBeans.get(i).getChineseText() != null && !quizBeans.get(i).getChineseText().isEmpty()) {
                sessionManager.setVoice(quizBeans.get(i).getVoiceType());
                speechSynthesisUtility.playAudio(quizBeans.get(i).getChineseText());

        } else {
            exoPlayer.play(player, quesiton_audio, userAgent, context);
        }
    }

    /**
     * Makes the same choice as playAudio, so it stops the source that was started. Speech is
     * paused for questions with Chinese text; otherwise the player is stopped. The URL argument is
     * not read.
     */
    private void pauseAudio(String quesiton_audio, ImageView view) {
        view.setSelected(false);

        if (quizBeans.get(i).getChineseText() != null && !quizBeans.get(i).getChineseText().isEmpty()) {
            speechSynthesisUtility.pauseAudio(quizBeans.get(i).getChineseText());

        } else {
            player.stop();
        }

    }

    /**
     * Of the speech-related callbacks from here on, only playFinish and onSpeakPaused change
     * anything; the others have empty bodies.
     */
    @Override
    public void timeUp() {

    }

    /**
     * Finished speech clears the volume icon, just as onPlayerStateChanged does for ExoPlayer
     * clips.
     */
    @Override
    public void playFinish() {
        ivVolume.setSelected(false);
    }

    /**
     * The speech utility is initialised on every resume with the parent activity, this fragment as
     * callback and the injected session manager. Speech events then arrive at this fragment's
     * callbacks.
     */
    @Override
    public void onResume() {
        speechSynthesisUtility.initAudio(mParent,this,sessionManager);
        super.onResume();
    }

    /**
     * The player is detached from this listener, released and nulled so its resources end with the
     * fragment. The MediaPlayer field is released here too.
     */
    @Override
    public void onDestroy() {
        if (player != null) {
            player.removeListener(this);
            player.release();
            player = null;
        }
        mp.release();
        super.onDestroy();
    }

    @Override
    public void errorSpeech() {

    }

    @Override
    public void updateTab(int position) {

    }

    @Override
    public void onSpeakBegin() {

    }

    @Override
    public void onSpeakResumed() {

    }

    /**
     * Pausing speech also deselects the icon, keeping the play/pause toggle in step with what is
     * actually playing.
     */
    @Override
    public void onSpeakPaused() {
        ivVolume.setSelected(false);
    }

    @Override
    public void onEndOfSpeech() {

    }

    @Override
    public void onVolumeChanged(int i) {

    }

    @Override
    public void onSpeechResult(Result result, String text, String sid) {

    }

    @Override
    public void upadateScore(int score) {

    }
}
