/*
 * Shows one quiz question whose four answers are images, records whether the tapped image is the
 * correct one, and hands that choice to the parent QuizFragment through showNext. onCreateView
 * reads a serialized QuizBean from the arguments, fills the question texts, shows or hides the
 * thumbnail and audio button, and loads the four answer images. The play button toggles between
 * two paths: if the bean has Chinese text, it posts speech events on the default EventBus and
 * waits for SpeechFinish to reset the button; otherwise it streams sUrl through the ExoPlayer
 * helper and resets on end of playback. EventBus registration spans onStart to onStop, and the
 * player lives from onCreateView to onDestroyView. The bean and the last answer are static, so
 * every instance reads the bean of whichever instance last ran onCreateView.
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

public class QuestionImageOptionsFragment extends Fragment
        implements QuestionFragmentInterface, Player.EventListener {
    private static final String TAG="com.elbenor.learning.fragments.QuestionImageOptionsFragment";
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.rl_question)
    RelativeLayout rlQuestion;
    @BindView(R.id.text_question_number)
    TextView textQuestionNumber;
    @BindView(R.id.text_question_description)
    TextView textQuestionDescription;
    @BindView(R.id.card_thumbnail)
    CardView cardThumbnail;
    @BindView(R.id.image_thumbnail)
    ImageView imageThumbnail;
    @BindView(R.id.ll_question_text)
    LinearLayout llQuestionText;
    @BindView(R.id.image_play)
    ImageView imagePlay;
    @BindView(R.id.text_question_chine_desc)
    TextView textQuestionChineDesc;
    @BindView(R.id.text_question_chine_eng_decs)
    TextView textQuestionChineEngDecs;
    @BindView(R.id.rv_options)
    RecyclerView rvOptions;
    @BindView(R.id.image_option_a)
    ImageView imageOptionA;
    @BindView(R.id.rr_option_a)
    RelativeLayout rrOptionA;
    @BindView(R.id.text_selected_a)
    TextView textSelectedA;
    @BindView(R.id.text_option_a)
    TextView textOptionA;
    @BindView(R.id.image_option_c)
    ImageView imageOptionC;
    @BindView(R.id.rr_option_c)
    RelativeLayout rrOptionC;
    @BindView(R.id.text_selected_c)
    TextView textSelectedC;
    @BindView(R.id.text_option_c)
    TextView textOptionC;
    @BindView(R.id.image_option_b)
    ImageView imageOptionB;
    @BindView(R.id.rr_option_b)
    RelativeLayout rrOptionB;
    @BindView(R.id.text_selected_b)
    TextView textSelectedB;
    @BindView(R.id.text_option_b)
    TextView textOptionB;
    @BindView(R.id.image_option_d)
    ImageView imageOptionD;
    @BindView(R.id.rr_option_d)
    RelativeLayout rrOptionD;
    @BindView(R.id.text_selected_d)
    TextView textSelectedD;
    @BindView(R.id.text_option_d)
    TextView textOptionD;
    /**
     * Set in onCreateView from the "quizbean" argument and read later by onClick, pauseAudio and
     * playAudio; being static, it is shared by all instances.
     */
    public static QuizBean optionModels;
    private ImageOptionsAdapter imageOptionsAdapter;
    private View view;
    Context context;
    public static int correct_count, total_count = 10;
    public static int current_fragment, answered_count;
    /**
     * Written by each option tap just before it is passed to showNext, so it holds the result of
     * the most recent tap across all instances.
     */
    public static boolean isCorrect;
    CompleteFragmentInterface completeFragmentInterface;
    /**
     * Assigned by casting getParentFragment in onCreateView; the cast throws ClassCastException if
     * the parent is any other fragment type.
     */
    QuizFragment quizFragment;
    @Inject
    LoginSessionManager sessionManager;
    private SimpleExoPlayer player;
    MediaPlayer mp = new MediaPlayer();
    /**
     * Filled from the "type" argument when arguments exist, otherwise stays the empty default.
     */
    String type="";
    /**
     * Default audio source, replaced by the question's audio in onCreateView when one is set;
     * playAudio streams it when the bean has no Chinese text.
     */
    String sUrl="http://media.learning.example:8080/app_media/questions_images/WO34.mp3";
    ExoPlayer exoPlayer;
    /**
     * Computed once in onCreateView and passed with every play request.
     */
    String userAgent;

    public QuestionImageOptionsFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment with an empty bundle; the caller must put a serializable QuizBean under
     * "quizbean" before the view is created, otherwise the lookup yields null and the question
     * views are left unfilled.
     */
    public static QuestionImageOptionsFragment newInstance() {
        Bundle args = new Bundle();
        QuestionImageOptionsFragment fragment = new QuestionImageOptionsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // container must be non-null. Its context is kept in a field of this instance.
        context = container.getContext();
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.fragment_question_image_options, container, false);
        // Injection must come before any tap on the play button, because both audio methods call
        // sessionManager.
        AndroidSupportInjection.inject(this);
        // Assigns every @BindView field and wires the @OnClick handlers; all field use below
        // depends on this having run.
        ButterKnife.bind(this,view);
        rvOptions=view.findViewById(R.id.rv_options);
        userAgent = Util.getUserAgent(context, "Play Audio");
        exoPlayer = new ExoPlayer();
        // The helper receives the current player field, which is null on first creation and after
        // onDestroyView, and returns the instance kept here.
        player = exoPlayer.initExoPlayer(player, context);
        // Registered so onPlayerStateChanged can clear the play button when streaming finishes.
        player.addListener(this);
        quizFragment=(QuizFragment)getParentFragment();
        // One pixel radius, read from resources, used for the rounded corners of all four answer
        // images.
        int cornerRadius = context.getResources()
                .getDimensionPixelSize(R.dimen.corner_radius);
        if(getArguments()!=null){
            type=getArguments().getString("type");
        }
        // Any exception here, including a null bean, skips the rest of the setup; views already
        // filled keep their values.
        try {
            optionModels =(QuizBean) getArguments().getSerializable("quizbean");
            textQuestionDescription.setText(optionModels.getQuestionText());
            // Each text line is hidden when its value is null or empty, so no blank row takes
            // space.
            if(optionModels.getQuestion()!=null&&!optionModels.getQuestion().isEmpty())
            {
                textQuestionChineDesc.setText(optionModels.getQuestion());
            }
            else
            {
                textQuestionChineDesc.setVisibility(View.GONE);

            }
            if(optionModels.getPinyinText()!=null&&!optionModels.getPinyinText().isEmpty())
            {
                textQuestionChineEngDecs.setText(optionModels.getPinyinText());
            }
            else
            {
                textQuestionChineEngDecs.setVisibility(View.GONE);
            }
            try {
                // The button shows for any non-null audio value, even an empty string, which then
                // also replaces sUrl.
                if (optionModels.getQuestionAudio()==null) {
                    imagePlay.setVisibility(View.GONE);
                }
                else {
                    imagePlay.setVisibility(View.VISIBLE);
                    sUrl=optionModels.getQuestionAudio();
                }
            }catch (Exception e)
            {
                imagePlay.setVisibility(View.GONE);
            }
            try {
                // The card and the image are shown or hidden together so an empty card frame never
                // appears.
                if (optionModels.getQuestionImage()!=null)
                {
                    imageThumbnail.setVisibility(View.VISIBLE);
                    cardThumbnail.setVisibility(View.VISIBLE);
                   GlideApp.with(context).load(optionModels.getQuestionImage()).placeholder(R.drawable.place_holder).into(imageThumbnail);
                }
                else
                {
                    imageThumbnail.setVisibility(View.GONE);
                    cardThumbnail.setVisibility(View.GONE);
                }
            }catch (Exception e)
            {
                imageThumbnail.setVisibility(View.GONE);
                cardThumbnail.setVisibility(View.GONE);
            }

                // Answers 1 to 4 go into images A to D, in the same order as the "option1" to
                // "option4" keys compared in onClick.
                GlideApp.with(context).load(optionModels.getAnswerOprion1())
                        .placeholder(R.drawable.place_holder)
                        .transform(new RoundedCorners(cornerRadius)).
                        into(imageOptionA);
                GlideApp.with(context).load(optionModels.getAnswerOprion2())
                        .placeholder(R.drawable.place_holder)
                        .transform(new RoundedCorners(cornerRadius)).
                        into(imageOptionB);
                GlideApp.with(context).load(optionModels.getAnswerOprion3())
                        .placeholder(R.drawable.place_holder)
                        .transform(new RoundedCorners(cornerRadius)).
                        into(imageOptionC);
                GlideApp.with(context).load(optionModels.getAnswerOprion4())
                        .placeholder(R.drawable.place_holder)
                        .transform(new RoundedCorners(cornerRadius)).
                        into(imageOptionD);


        }catch (Exception e)
        {
            // Missing or malformed question data leaves the view as inflated
        }


        return view;
    }

    /**
     * Each branch selects the tapped option, clears the other three and shows only its "selected"
     * label, then compares the correct answer with that option's key, ignoring case. For example,
     * with a correct answer of "Option3", tapping C calls showNext("option3", true) and tapping A
     * calls showNext("option1", false). getCorrectAnswer must be non-null or the comparison
     * throws.
     */
    @OnClick({R.id.rr_option_a, R.id.rr_option_b, R.id.rr_option_c, R.id.rr_option_d})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rr_option_a:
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
                if (optionModels.getCorrectAnswer().equalsIgnoreCase("option1")){
                    isCorrect=true;
                }
                else
                {
                    isCorrect=false;
                }
                quizFragment.showNext("option1",isCorrect);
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
                if (optionModels.getCorrectAnswer().equalsIgnoreCase("option2")){
                    isCorrect=true;
                }
                else
                {
                    isCorrect=false;
                }
                quizFragment.showNext("option2",isCorrect);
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
                if (optionModels.getCorrectAnswer().equalsIgnoreCase("option3")){
                    isCorrect=true;
                }
                else
                {
                    isCorrect=false;
                }
                quizFragment.showNext("option3",isCorrect);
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
                if (optionModels.getCorrectAnswer().equalsIgnoreCase("option4")){
                    isCorrect=true;
                }
                else
                {
                    isCorrect=false;
                }
                quizFragment.showNext("option4",isCorrect);
                break;
        }

    }

    /**
     * Left empty; this layout takes its options from the bean in onCreateView.
     */
    @Override
    public void addOption(int option, String optionText, int order) {

    }

    @Override
    public void update_answer(QuizBean answeredQuestion) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Clears the selected state set by playAudio, so the next tap plays again instead of
        // pausing.
        if (playbackState==Player.STATE_ENDED)
        {
            imagePlay.setSelected(false);
        }
    }

    @Override
    public void showNext() {

    }

    @Override
    public void hideNext() {

    }

    /**
     * The selected state of imagePlay is the only play/pause flag: selected means audio is
     * running.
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
     * Uses the same Chinese-text test as playAudio, so a pause goes down the same path that
     * started playback: a SpeechPause event or stopping the player.
     */
    public void pauseAudio(String url)
    {
        imagePlay.setSelected(false);
        if(optionModels.getChineseText()!=null&&!optionModels.getChineseText().isEmpty())
        {
            // The voice is saved before the event is posted, so it is already set when the speech
            // event is handled.
            sessionManager.setVoice(optionModels.getVoiceType());
            SpeechPause speechPlay = new SpeechPause();
            speechPlay.setWord(optionModels.getChineseText());
            EventBus.getDefault().post(speechPlay);
        }
        else {
            player.stop();
        }
    }
    /**
     * Marks the button selected first, so the next tap routes to pauseAudio. With Chinese text, a
     * SpeechPlay event carrying that text is posted; otherwise the player streams sUrl.
     */
    public void playAudio(String url)
    {   imagePlay.setSelected(true);
        if(optionModels.getChineseText()!=null&&!optionModels.getChineseText().isEmpty())
        {
            sessionManager.setVoice(optionModels.getVoiceType());
            SpeechPlay speechPlay = new SpeechPlay();
            speechPlay.setWord(optionModels.getChineseText());
            EventBus.getDefault().post(speechPlay);
        }
        else
        {
            exoPlayer.play(player, sUrl, userAgent,context);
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
     * The listener is removed before release and the field cleared, so the next onCreateView hands
     * null to initExoPlayer and gets a new player.
     */
    @Override
    public void onDestroyView() {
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
        // Pairs with the register call in onStart; EventBus throws when an object already
        // registered is registered again, so the two must stay balanced.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    /**
     * Runs on the main thread, where view changes must happen, and resets the button once speech
     * ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpeechFinish event){
        imagePlay.setSelected(false);
    }

}
