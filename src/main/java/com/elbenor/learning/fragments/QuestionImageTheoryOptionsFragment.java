/*
 * Shows one quiz question whose four answers are images, records which one the user taps and
 * reports it to the parent fragment, and plays the question's audio. onCreateView reads a QuizBean
 * from the arguments into a static field, fills the question text, the optional thumbnail and the
 * four option images, and builds an ExoPlayer. A tap on a row marks that row alone as chosen,
 * compares its "optionN" key with the correct answer and passes both to
 * TheoryQuizFragment.showNext. The play button's selected state doubles as the playing flag:
 * speech is driven through EventBus events when the question has Chinese text, otherwise the
 * player streams sUrl, and a SpeechFinish event or the end of playback resets the flag.
 */
package com.elbenor.learning.fragments;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.Util;
import com.elbenor.learning.R;
import com.elbenor.learning.events.SpeechFinish;
import com.elbenor.learning.events.SpeechPause;
import com.elbenor.learning.events.SpeechPlay;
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
 * Acts as its own player listener from onCreateView until onDestroyView, so it can learn when
 * playback ends.
 */
public class QuestionImageTheoryOptionsFragment extends Fragment implements QuestionFragmentInterface, Player.EventListener {
    private static final String TAG = "com.elbenor.learning.fragments.QuestionImageTheoryOptionsFragment";
    @BindView(R.id.text_question_number)
    TextView textQuestionNumber;
    @BindView(R.id.rv_options)
    RecyclerView rvOptions;
    @BindView(R.id.text_question_description)
    TextView textQuestionDescription;
    @BindView(R.id.image_option_d)
    ImageView imageOptionD;
    @BindView(R.id.text_option_d)
    TextView textOptionD;
    @BindView(R.id.image_option_b)
    ImageView imageOptionB;
    @BindView(R.id.text_option_b)
    TextView textOptionB;
    @BindView(R.id.image_option_c)
    ImageView imageOptionC;
    @BindView(R.id.text_option_c)
    TextView textOptionC;
    @BindView(R.id.image_option_a)
    ImageView imageOptionA;
    @BindView(R.id.text_option_a)
    TextView textOptionA;
    @Inject
    LoginSessionManager sessionManager;
    @BindView(R.id.rl_question)
    RelativeLayout rlQuestion;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    /**
     * The arguments start empty, so callers must add a serializable QuizBean under "quizbean"
     * before the view is created; they may also add "type".
     */
    public static QuestionImageTheoryOptionsFragment newInstance() {
        Bundle args = new Bundle();
        QuestionImageTheoryOptionsFragment fragment = new QuestionImageTheoryOptionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static; set in onCreateView and cleared in onDestroyView.
     */
    public static Context context;
    private View view;
    @BindView(R.id.text_question_chine_desc)
    TextView textQuestionChineDesc;
    @BindView(R.id.text_question_chine_eng_decs)
    TextView textQuestionChineEngDecs;
    @BindView(R.id.rr_option_a)
    RelativeLayout rrOptionA;
    @BindView(R.id.rr_option_c)
    RelativeLayout rrOptionC;
    @BindView(R.id.image_thumbnail)
    ImageView imageThumbnail;
    @BindView(R.id.card_thumbnail)
    CardView cardThumbnail;
    @BindView(R.id.ll_question_text)
    LinearLayout llQuestionText;
    TheoryQuizFragment theoryQuizFragment;
    /**
     * Static, so it holds the result of the latest tap in any instance; onClick sets it just
     * before calling showNext.
     */
    public static boolean isCorrect;
    MediaPlayer mp = new MediaPlayer();
    /**
     * Static; each onCreateView replaces it, and onClick, playAudio and pauseAudio read it.
     */
    public static QuizBean optionModels;
    /**
     * Read from the "type" argument, and stays "" when there are no arguments.
     */
    String type = "";
    @BindView(R.id.rr_option_b)
    RelativeLayout rrOptionB;
    @BindView(R.id.rr_option_d)
    RelativeLayout rrOptionD;
    @BindView(R.id.text_selected_a)
    TextView textSelectedA;
    @BindView(R.id.text_selected_c)
    TextView textSelectedC;
    @BindView(R.id.text_selected_b)
    TextView textSelectedB;
    @BindView(R.id.text_selected_d)
    TextView textSelectedD;
    /**
     * Created for each view in onCreateView and released in onDestroyView.
     */
    private SimpleExoPlayer player;
    ExoPlayer exoPlayer;
    String userAgent;
    @BindView(R.id.image_play)
    ImageView imagePlay;

    // Default audio, replaced by the question's own audio when it has one
    String sUrl = "http://media.example:8080/app_media/questions_images/WO34.mp3";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Stored in the static context used by the Glide loads and the player below. container
        // must be non-null here.
        context = container.getContext();
        view = inflater.inflate(R.layout.fragment_question_image_options, container, false);
        // Injection has to come before any use of sessionManager, which playAudio and pauseAudio
        // rely on.
        AndroidSupportInjection.inject(this);
        ButterKnife.bind(this, view);
        rvOptions = view.findViewById(R.id.rv_options);
        // Passed to exoPlayer.play for each stream request.
        userAgent = Util.getUserAgent(context, "Play Audio");
        exoPlayer = new ExoPlayer();
        // initExoPlayer receives the still-null player field, and its return value becomes the
        // player. The listener is added so that onPlayerStateChanged can reset the play button.
        player = exoPlayer.initExoPlayer(player, context);
        player.addListener(this);
        // The cast throws ClassCastException when the parent is not a TheoryQuizFragment. It sits
        // outside the try, so nothing catches it.
        theoryQuizFragment = (TheoryQuizFragment) getParentFragment();
        // Pixel radius for the rounded-corner transform applied to all four option images.
        int radius = context.getResources().getDimensionPixelSize(R.dimen.corner_radius);

        if (getArguments() != null) {
            type = getArguments().getString("type");

        }
        // Any exception from here on is swallowed, so a missing bean or a failing getter leaves
        // the remaining views as the layout defines them. With no arguments, getArguments()
        // returns null and the block stops at once.
        try {
            optionModels = ((QuizBean) getArguments().getSerializable("quizbean"));
            textQuestionDescription.setText(optionModels.getQuestionText());
            // The Chinese line and the pinyin line are each hidden when null or empty, rather than
            // showing blank space.
            if(optionModels.getQuestion()!=null && !optionModels.getQuestion().isEmpty()){
                textQuestionChineDesc.setText(optionModels.getQuestion());
            }else{
                textQuestionChineDesc.setVisibility(View.GONE);
            }

            if(optionModels.getPinyinText()!=null && !optionModels.getPinyinText().isEmpty()){
                textQuestionChineEngDecs.setText(optionModels.getPinyinText());
            }else{
                textQuestionChineEngDecs.setVisibility(View.GONE);
            }

            try{
                // Only a null audio hides the play button. Otherwise the question's audio replaces
                // the default sUrl that playAudio streams.
                if(optionModels.getQuestionAudio()==null){
                    imagePlay.setVisibility(View.GONE);
                }else{
                    imagePlay.setVisibility(View.VISIBLE);
                    sUrl=optionModels.getQuestionAudio();
                }
            }catch (Exception e){
                imagePlay.setVisibility(View.GONE);
            }


            try{
                // The thumbnail and its card are hidden together, so no empty card remains when
                // the question has no image.
                if(optionModels.getQuestionImage()==null || optionModels.getQuestionImage().isEmpty()){
                    imageThumbnail.setVisibility(View.GONE);
                    cardThumbnail.setVisibility(View.GONE);
                }else{
                    imageThumbnail.setVisibility(View.VISIBLE);
                    cardThumbnail.setVisibility(View.VISIBLE);
                    GlideApp.with(context)
                            .load(optionModels.getQuestionImage())
                            .placeholder(R.drawable.place_holder)
                            .into(imageThumbnail);

                }
            }catch (Exception e){
                imageThumbnail.setVisibility(View.GONE);
                cardThumbnail.setVisibility(View.GONE);
            }


            // Options A to D take answerOprion1 to answerOprion4 in order, matching the keys
            // "option1" to "option4" that onClick compares with the correct answer.
            GlideApp.with(context)
                    .load(optionModels.getAnswerOprion1())
                    .transform(new RoundedCorners(radius))
                    .placeholder(R.drawable.place_holder)
                    .into(imageOptionA);

            GlideApp.with(context)
                    .load(optionModels.getAnswerOprion2())
                    .transform(new RoundedCorners(radius))
                    .placeholder(R.drawable.place_holder)
                    .into(imageOptionB);
            GlideApp.with(context)
                    .load(optionModels.getAnswerOprion3())
                    .transform(new RoundedCorners(radius))
                    .placeholder(R.drawable.place_holder)
                    .into(imageOptionC);
            GlideApp.with(context)
                    .load(optionModels.getAnswerOprion4())
                    .transform(new RoundedCorners(radius))
                    .placeholder(R.drawable.place_holder)
                    .into(imageOptionD);

        } catch (Exception e) {

        }
        return view;
    }

    /**
     * One handler serves all four rows; the binding class wires each row to it.
     */
    @OnClick({R.id.rr_option_a, R.id.rr_option_b, R.id.rr_option_c, R.id.rr_option_d})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rr_option_a:

                // Each case clears the other three rows so that only one option shows as selected.
                // The text and row selected states drive their selectors, and only the chosen
                // row's selected label is visible.
                textOptionA.setSelected(true);
                textOptionB.setSelected(false);
                textOptionC.setSelected(false);
                textOptionD.setSelected(false);

                rrOptionA.setSelected(true);
                rrOptionB.setSelected(false);
                rrOptionC.setSelected(false);
                rrOptionD.setSelected(false);

                textSelectedA.setVisibility(View.VISIBLE);
                textSelectedB.setVisibility(View.GONE);
                textSelectedC.setVisibility(View.GONE);
                textSelectedD.setVisibility(View.GONE);


                // The comparison ignores case. For example, with a correct answer of "OPTION1",
                // tapping A gives showNext("option1", true) and tapping B gives
                // showNext("option2", false). A null correct answer throws NullPointerException
                // here.
                if (optionModels.getCorrectAnswer().equalsIgnoreCase("option1")) {
                    isCorrect = true;
                } else {
                    isCorrect = false;
                }
                // The parent receives the chosen key and the result on every tap, so choosing
                // another row later reports again with the new choice.
                theoryQuizFragment.showNext("option1",isCorrect);

                break;
            case R.id.rr_option_b:
                textOptionA.setSelected(false);
                textOptionB.setSelected(true);
                textOptionC.setSelected(false);
                textOptionD.setSelected(false);

                rrOptionA.setSelected(false);
                rrOptionB.setSelected(true);
                rrOptionC.setSelected(false);
                rrOptionD.setSelected(false);

                textSelectedA.setVisibility(View.GONE);
                textSelectedB.setVisibility(View.VISIBLE);
                textSelectedC.setVisibility(View.GONE);
                textSelectedD.setVisibility(View.GONE);


                if (optionModels.getCorrectAnswer().equalsIgnoreCase("option2")) {
                    isCorrect = true;
                } else {
                    isCorrect = false;
                }
                theoryQuizFragment.showNext("option2",isCorrect);

                break;
            case R.id.rr_option_c:
                textOptionA.setSelected(false);
                textOptionB.setSelected(false);
                textOptionC.setSelected(true);
                textOptionD.setSelected(false);

                rrOptionA.setSelected(false);
                rrOptionB.setSelected(false);
                rrOptionC.setSelected(true);
                rrOptionD.setSelected(false);

                textSelectedA.setVisibility(View.GONE);
                textSelectedB.setVisibility(View.GONE);
                textSelectedC.setVisibility(View.VISIBLE);
                textSelectedD.setVisibility(View.GONE);


                if (optionModels.getCorrectAnswer().equalsIgnoreCase("option3")) {
                    isCorrect = true;
                } else {
                    isCorrect = false;
                }
                theoryQuizFragment.showNext("option3",isCorrect);

                break;
            case R.id.rr_option_d:
                textOptionA.setSelected(false);
                textOptionB.setSelected(false);
                textOptionC.setSelected(false);
                textOptionD.setSelected(true);

                rrOptionA.setSelected(false);
                rrOptionB.setSelected(false);
                rrOptionC.setSelected(false);
                rrOptionD.setSelected(true);

                textSelectedA.setVisibility(View.GONE);
                textSelectedB.setVisibility(View.GONE);
                textSelectedC.setVisibility(View.GONE);
                textSelectedD.setVisibility(View.VISIBLE);


                if (optionModels.getCorrectAnswer().equalsIgnoreCase("option4")) {
                    isCorrect = true;
                } else {
                    isCorrect = false;
                }
                theoryQuizFragment.showNext("option4",isCorrect);

                break;


        }
    }

    @Override
    public void update_answer(QuizBean optionModel) {
    }


    @Override
    public void addOption(int position, String text, int value) {

    }

    /**
     * Only STATE_ENDED is handled. Clearing the selection makes the next tap on the button start
     * playback again rather than pause.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if(playbackState==Player.STATE_ENDED){
            imagePlay.setSelected(false);
        }
    }

    @OnClick(R.id.image_play)
    void playbutton() {
        // The button's selected state is the only play/pause flag. When selected, audio counts as
        // playing, so a tap pauses; otherwise a tap plays.
        if(imagePlay.isSelected()){
            pauseAudio(sUrl);
        }else{
            playAudio(sUrl);
        }
    }

    public void pauseAudio(String url){
        imagePlay.setSelected(false);

        // With Chinese text, pausing goes to the speech handler as a SpeechPause event carrying
        // the word, after the bean's voice type is saved in the session. Without it, the ExoPlayer
        // is stopped.
        if(optionModels.getChineseText()!=null && !optionModels.getChineseText().isEmpty()){

            sessionManager.setVoice(optionModels.getVoiceType());
            SpeechPause mSpeechFinish = new SpeechPause();
            mSpeechFinish.setWord(optionModels.getChineseText());
            EventBus.getDefault().post(mSpeechFinish);
        }else{
            player.stop();
        }
    }



    public void playAudio(String url){
        imagePlay.setSelected(true);
        // Uses the same split as pauseAudio: SpeechPlay for Chinese text, otherwise streaming
        // sUrl, which is either the question's audio or the default. The button is marked selected
        // first, so a second tap pauses.
        if(optionModels.getChineseText()!=null && !optionModels.getChineseText().isEmpty()){
            sessionManager.setVoice(optionModels.getVoiceType());
            SpeechPlay mSpeechFinish = new SpeechPlay();
            mSpeechFinish.setWord(optionModels.getChineseText());
            EventBus.getDefault().post(mSpeechFinish);
        }else{
            exoPlayer.play(player, sUrl, userAgent, getContext());
        }
    }

    @Override
    public void hideNext() {

    }

    @Override
    public void showNext() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause(){
        super.onPause();

    }

    /**
     * The listener is removed before release, so the released player sends no further state
     * changes to this fragment. The static context is cleared once the view is gone.
     */
    @Override
    public void onDestroyView() {
        player.removeListener(this);
        player.release();
        super.onDestroyView();
        context = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mp lives as long as the fragment rather than its view, so it is released here.
        mp.release();
    }

    @Override
    public void onStop(){
        super.onStop();
        // Unregistering here pairs with registering in onStart, so SpeechFinish events arrive only
        // while the fragment is started.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart(){
        EventBus.getDefault().register(this);

        super.onStart();
    }

    /**
     * Delivered on the main thread because it changes a view. It marks playback as finished, so
     * the next tap plays again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpeechFinish speechFinish) {
        imagePlay.setSelected(false);
    }
}
