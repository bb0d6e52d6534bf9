/*
 * Shows a lesson's listening sub-lessons one page at a time in a horizontal ViewPager2, with a row
 * of dots and previous/next arrows that track the current page. onCreate reads the lesson name,
 * sub-lesson ids and sub-lesson bean from the intent, loads the first sub-lesson and builds one
 * ListenFragment page per id. Each page selection updates currentPos, the arrows and the dots,
 * then requests that sub-lesson. The response is split into Sentence and Word objects and handed
 * to the fragment held in listenFragment. Dialogs handle playback settings, leaving early and
 * finishing the last sub-lesson.
 */
package com.elbenor.learning.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.gson.Gson;
import com.jaygoo.widget.RangeSeekBar;
import com.warkiz.widget.IndicatorSeekBar;
import com.elbenor.learning.R;
import com.elbenor.learning.adapter.ViewPagerFragmentAdapter;
import com.elbenor.learning.listenModule.ListenFragment;
import com.elbenor.learning.listenModule.ListenSubLessonBean;
import com.elbenor.learning.listenModule.Sentence;
import com.elbenor.learning.listenModule.Word;
import com.elbenor.learning.models.SubLessonBean;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.CourseViewFactory;
import com.elbenor.learning.networkUtils.viewModels.CourseViewViewModel;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.sessionManagers.SettingsPojo;
import com.elbenor.learning.utility.SpeechSynthesisUtility;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.AndroidInjection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps one fragment reference, listenFragment, which is used to pause audio, forward back presses
 * and receive the loaded sentences.
 */
public class ListenActivity extends BaseActivity {

    /**
     * Given to ViewModelProvider to build CourseViewViewModel; the field is package-private so the
     * generated injector can assign it.
     */
    @Inject
    CourseViewFactory courseViewFactory;

    /**
     * Fetched again from ViewModelProvider on every load in callListenSectionApi.
     */
    CourseViewViewModel courseViewViewModel;

    @Inject
    ApiErrorHandler apiErrorHandler;

    @Inject
    SpeechSynthesisUtility speechSynthesisUtility;

    /**
     * Created in onCreate. It supplies the user id for requests and reads and writes the listening
     * settings.
     */
    LoginSessionManager sessionManager;
    @BindView(R.id.text_lesson_name)
    TextView textLessonName;

    @BindView(R.id.image_next_sublesson)
    ImageView imageNextSubLesson;

    @BindView(R.id.image_previous_sublesson)
    ImageView imagePreviousSubLesson;

    @BindView(R.id.image_settings)
    ImageView imageSettings;


    @BindView(R.id.image_back)
    ImageView imageBack;

    @BindView(R.id.text_sublesson_name)
    TextView textSubLessonName;

    @BindView(R.id.viewpager_listen)
    ViewPager2 viewPager;


    @BindView(R.id.blur_view)
    RealtimeBlurView blurView;

    /**
     * Starts as a bare ListenFragment and is replaced in processResponse by the fragment the
     * adapter returns for the current page.
     */
    private ListenFragment listenFragment;
    /**
     * Index of the selected page. Only onPageSelected assigns it; the arrows, getPosition and
     * checkForLastSubLesson read it.
     */
    private int currentPos = 0;

    /**
     * Holds the sentences of one sub-lesson only: it is cleared before each request and again when
     * each response arrives.
     */
    private List<Sentence> sentenceArrayList = new ArrayList<>();
    /**
     * Ids from the intent. Their count sets the number of pages and dots, and page i loads id i.
     */
    private ArrayList<String> subLessonIds = new ArrayList<>();
    /**
     * Entries of the bean passed in the intent; the first one is forwarded when practice starts.
     */
    private List<SubLessonBean.Subliessionlist> subliessionlistArrayList = new ArrayList<>();

    @BindView(R.id.ll_sliderDots)
    LinearLayout llSliderDots;

    @BindView(R.id.ll_dots)
    LinearLayout llDots;
    ViewPagerFragmentAdapter listenAdapter;

    /**
     * Equal to subLessonIds.size() after setUpViewPagerWithDots. Index i in dots is the dot for
     * page i.
     */
    private int mDotsCount;
    private ImageView[] dots;

    private SubLessonBean subLessonBean;
    /**
     * Static flags for the character and meaning options. Each time the settings dialog opens they
     * are reloaded from stored settings, and its rows then toggle them.
     */
    public static boolean isCheckChar, isCheckEng;
    /**
     * Speed written by the settings Save button. It starts at 1 and keeps its last value if the
     * seekbar position falls in no range.
     */
    int seekvalue=1;
    private String lessonName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up the @BindView fields
        // in it.
        setContentView(R.layout.activity_listen);
        sessionManager = new LoginSessionManager(this);
        ButterKnife.bind(this);
        // Fills the @Inject fields; they are first used by the load call below.
        AndroidInjection.inject(this);
        listenFragment = new ListenFragment();
        // Without extras subLessonIds stays empty, and the get(0) below then throws.
        if (getIntent().getExtras() != null) {
            lessonName =getIntent().getStringExtra("lesson_name");
            subLessonIds = getIntent().getStringArrayListExtra("subLesson_ids");
            subLessonBean = (SubLessonBean) getIntent().getSerializableExtra("request_pojo");
            subliessionlistArrayList = subLessonBean.getSubliessionlist();
        }
        // The first page starts selected, so only the forward arrow is enabled.
        enableForwardButton(true);
        enablePreviousButton(false);
        callListenSectionApi(subLessonIds.get(0));
        textLessonName.setText(lessonName);
        // The dots row is only made visible when there is more than one sub-lesson.
        if (subLessonIds.size()>1) {
            llDots.setVisibility(View.VISIBLE);

        }
        setUpViewPagerWithDots();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the speech utility and drops the reference when the activity is destroyed.
        if (speechSynthesisUtility != null) {
            speechSynthesisUtility.clean();
            speechSynthesisUtility = null;
        }
    }

    /**
     * Sets the enabled and selected states together, so a disabled arrow also loses its selected
     * state.
     */
    private void enableForwardButton(boolean enableFlag) {
        imageNextSubLesson.setEnabled(enableFlag);
        imageNextSubLesson.setSelected(enableFlag);
    }

    private void enablePreviousButton(boolean enableFlag) {
        imagePreviousSubLesson.setEnabled(enableFlag);
        imagePreviousSubLesson.setSelected(enableFlag);
    }

    /**
     * Registered only after the adapter is set. It drives every page change, whether from a swipe
     * or from the arrows.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            currentPos = position;
            viewPager.setCurrentItem(position);
            // Pauses whatever the fragment held in listenFragment is playing before the new page
            // loads.
            if (listenFragment != null) {
                pauseSubLesson();
            }
            try {
                // Example: with 3 ids, position 2 enables the back arrow and disables the forward
                // arrow; position 0 does the opposite.
                enablePreviousButton(position > 0);
                enableForwardButton(position != subLessonIds.size() - 1);
                setCurrentFragment(position);
            } catch (Exception c) {

            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);

        }
    };

    private void setUpViewPagerWithDots() {

        listenAdapter = new ViewPagerFragmentAdapter(
                getSupportFragmentManager(),getLifecycle());
        // One new ListenFragment per id, so the page count always equals the id count.
        for (int i = 0; i < subLessonIds.size(); i++) {
            listenAdapter.addFragment(new ListenFragment());
        }
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setAdapter(listenAdapter);

        // dot
        mDotsCount = subLessonIds.size();
        dots = new ImageView[mDotsCount];
        for (int i = 0; i < mDotsCount; i++) {

            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(this,
                    R.drawable.non_active_dot_tut));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // setMargins takes raw pixels, so the 9-pixel gap is not scaled by screen density.
            params.setMargins(9, 0, 9, 0);

            llSliderDots.addView(dots[i], params);
        }

        // Marks page 0 active at start; this needs at least one id, or dots[0] is out of range.
        dots[0].setImageDrawable(ContextCompat.getDrawable(this,
                R.drawable.active_dot));

        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Clears every dot and then marks the one at position, so only one dot is active, and then
     * loads that page's sub-lesson.
     */
    private void setCurrentFragment(int position) {
        for (int i = 0; i < mDotsCount; i++) {
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.non_active_dot_tut));
        }

        dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.active_dot));
        callListenSectionApi(subLessonIds.get(position));

    }

    public void callListenSectionApi(String sublesson_id) {
        sentenceArrayList.clear();
        // With this activity as owner, ViewModelProvider returns the same view model on every
        // call; each call gives it a new LiveData to observe.
        courseViewViewModel = new ViewModelProvider(this, courseViewFactory)
                .get(CourseViewViewModel.class);

        // Sends the request for the logged-in user's id and the given sub-lesson id.
        courseViewViewModel.callListenSectionnApi(
                sessionManager.getdetails().getSkUserId(), sublesson_id);
        // Results for the load arrive in processListenSectionApi through this observer, tied to
        // the activity lifecycle.
        courseViewViewModel.getListenSubLessonBeanMutableLiveData()
                .observe(this, this::processListenSectionApi);
    }

    private void processListenSectionApi(ServerResponse<ListenSubLessonBean> listenSubLessonBeanServerResponse) {
        // LOADING shows the progress dialog; SUCCESS and ERROR both dismiss it before they handle
        // the result.
        switch (listenSubLessonBeanServerResponse.statusType) {
            case LOADING:
                showProgressDialog(this);
                break;

            case SUCCESS: {
                dismissProgressDialog();
                processResponse(listenSubLessonBeanServerResponse.getData());
            }
            break;

            case ERROR: {
                dismissProgressDialog();
                // The whole response is serialised with Gson and passed to the error handler with
                // its status message and this class's name.
                String requestJson = new Gson().toJson(listenSubLessonBeanServerResponse);
                apiErrorHandler.apiError(this, sessionManager, this, listenSubLessonBeanServerResponse.getStatusMessage(), null, requestJson, getLocalClassName());
            }
            break;

            default:
                break;
        }

    }


    private void processResponse(ListenSubLessonBean listenSubLessonBean) {

        sentenceArrayList.clear();
        // The sub-lesson title is only replaced when the response carries one; otherwise the
        // previous title stays.
        if(listenSubLessonBean.getSublesson_name()!=null){

            textSubLessonName.setText(listenSubLessonBean.getSublesson_name());
        }


        if (listenSubLessonBean.getAudiolistdata().size() > 0) {

            for (int i = 0; i < listenSubLessonBean.getAudiolistdata().size(); i++) {
                Sentence sentence = new Sentence();
                // Each audio entry holds matching Chinese, pinyin and English texts, trimmed so
                // the splits below yield no leading empty token.
                String chinese = listenSubLessonBean.getAudiolistdata().get(i).getAudioChineseText().trim();
                String pinyin = listenSubLessonBean.getAudiolistdata().get(i).getAudioChineEngText().trim();
                String english = listenSubLessonBean.getAudiolistdata().get(i).getAudioEnglishText().trim();
                // Splits on runs of whitespace. Example: "你 好" and "nǐ hǎo" give two Words, 你 with
                // nǐ and 好 with hǎo.
                String[] spiltChinese = chinese.split("\\s+");
                String[] splitpinyin = pinyin.split("\\s+");
                ArrayList<Word> listWord;
                try {
                    listWord = new ArrayList<>();

                    for (int j = 0; j < spiltChinese.length; j++) {
                        Word words = new Word();
                        words.setChineseWord(spiltChinese[j]);
                        // Pairs tokens by index. If the pinyin has fewer tokens than the Chinese,
                        // the index throws, and the catch skips this sentence.
                        words.setPinyinWord(splitpinyin[j]);
                        listWord.add(words);
                    }

                    sentence.setSentence(listWord);
                    sentence.setEnglish(english);
                    sentence.setChinese(chinese);
                    sentence.setPinyin(pinyin);
                    sentenceArrayList.add(sentence);
                    // After each added sentence, the fragment for the current page is fetched from
                    // the adapter and given the growing list.
                    listenFragment = ((ListenFragment) listenAdapter.createFragment(viewPager.getCurrentItem()));
                    listenFragment.setList(sentenceArrayList);
                } catch (Exception c) {

                }


            }
        }


    }


    /**
     * ButterKnife binds this one handler to all four header views and dispatches by view id.
     */
    @OnClick({
            R.id.image_back, R.id.image_previous_sublesson,
            R.id.image_next_sublesson, R.id.image_settings})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.image_back:
                onBackPressed();
                break;

            case R.id.image_next_sublesson:
                showNextSubLesson();
                break;

            case R.id.image_previous_sublesson:
                showPreviousSubLesson();
                break;

            case R.id.image_settings:
                showSettingsAlert();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Logs the back click, then leaves the next step to the fragment; super is not called
        // here, so the activity only closes through goToSubLesson.
        YichiAnalytics.getInstance(this)
                .backClicked(YichiAnalytics.ScreenName.listenlessonscreen);
        listenFragment.onBackPress();

    }

    /**
     * Unlike showNextSubLesson, this also calls setCurrentFragment directly with currentPos after
     * moving the pager.
     */
    private void showPreviousSubLesson() {
        if (currentPos > 0) {
            pauseSubLesson();
            viewPager.setCurrentItem(currentPos - 1);
            setCurrentFragment(currentPos);
        }
    }

    private void pauseSubLesson() {
        if (listenFragment != null) {
            listenFragment.pauseAudio("");
        }

    }

    private void showNextSubLesson() {
        // No-op on the last page. Otherwise it pauses audio and lets the page-change callback
        // update the dots and load data.
        if (currentPos != subLessonIds.size() - 1) {
            pauseSubLesson();
            viewPager.setCurrentItem(currentPos + 1);
        }
    }

    private void showSettingsAlert() {

        ViewGroup viewGroup = findViewById(android.R.id.content);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated against the content root for layout parameters but not attached; the dialog
        // attaches it through setView.
        View view = LayoutInflater.from(this)
                .inflate(R.layout.layout_setting_alert, viewGroup, false);

        SettingsPojo settingsPojo = sessionManager.getSettings();
        // Reloads the static flags from storage, so toggles made in a cancelled dialog do not
        // carry over to the next opening.
        isCheckChar = settingsPojo.getIsChar();
        isCheckEng = settingsPojo.getIsEng();


        LinearLayout llMeaning = view.findViewById(R.id.ll_meaning);
        LinearLayout llCharcter = view.findViewById(R.id.ll_charcter);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnSave = view.findViewById(R.id.btn_save);
        CheckBox checkChar = view.findViewById(R.id.check_char);
        CheckBox checkEng = view.findViewById(R.id.check_eng);
        IndicatorSeekBar seekbar = view.findViewById(R.id.seekbar);
        RangeSeekBar rangeSeekBar = view.findViewById(R.id.sb_steps_6);

        builder.setView(view);
        int speed=settingsPojo.getSpeed();;
        // The range seekbar gets the stored speed value unchanged, while the indicator seekbar
        // below gets a mapped position.
        rangeSeekBar.setProgress(settingsPojo.getSpeed());

        // The dialog is shown before the seekbar position is set from the stored speed.
        final AlertDialog alertDialog = builder.create();

        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        // map the stored speed to the matching seekbar position
         if(speed==12)
        {
            seekbar.setProgress(0f);
        }
         else if(speed==25)
        {
            seekbar.setProgress(17f);
        }
         else if(speed==38)
        {
            seekbar.setProgress(33f);
        }
         else if(speed==50)
        {
            seekbar.setProgress(50f);
        }
         else if(speed==67)
        {
            seekbar.setProgress(67f);
        }
         else if(speed==75)
        {
            seekbar.setProgress(83f);
        }
         else if(speed==100)
        {
            seekbar.setProgress(100f);
        }




        Log.d("seekbarstart", String.valueOf(seekbar.getIndicator()));
        if (isCheckChar){
            checkChar.setChecked(true);
        }
        if (isCheckEng){
            checkEng.setChecked(true);
        }
        // Tapping the row flips both the checkbox and the static flag, which keeps them in step.
        llCharcter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isCheckChar)
                   {
                       checkChar.setChecked(true);
                       isCheckChar=true;
                   }
                   else{

                       checkChar.setChecked(false);
                       isCheckChar=false;
                       }
               }
        });
        llMeaning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if(!isCheckEng)
                {
                    checkEng.setChecked(true);
                    checkEng.setHighlightColor(ContextCompat.getColor(ListenActivity.this, R.color.profile_header));
                    isCheckEng=true;
                }
                else{
                    checkEng.setChecked(false);
                    isCheckEng=false;
                }
            }
        });

        // Cancel saves nothing to the session manager.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog.dismiss();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("seekbarselect", String.valueOf(seekbar.getProgress()));

               // map the seekbar position back to a speed value
               if(seekbar.getProgress()>=0&&seekbar.getProgress()<17)
               {
                   seekvalue=12;
               }
               else if(seekbar.getProgress()>=17&&seekbar.getProgress()<33)
               {
                   seekvalue=25;
               }
               else if(seekbar.getProgress()>=33&&seekbar.getProgress()<50)
               {
                   seekvalue=38;
               }
               else if(seekbar.getProgress()>=50&&seekbar.getProgress()<67)
               {
                   seekvalue=50;
               }
               else if(seekbar.getProgress()>=67&&seekbar.getProgress()<83)
               {
                   seekvalue=67;
               }
               else if(seekbar.getProgress()>=83&&seekbar.getProgress()<100)
               {
                   seekvalue=75;
               }
               else if(seekbar.getProgress()==100)
               {
                   seekvalue=100;
               }
                // Saves the options first, so that the speed change applied next can read them.
                sessionManager.setSetting(isCheckChar, isCheckEng,seekvalue );
                updateSettings();
                alertDialog.dismiss();
            }
        });


    }

    public void updateSettings() {
        // Passes this activity to the speech utility so the playback speed can be applied again.
        speechSynthesisUtility.changeSpeed(this);
    }


    /**
     * Used by checkForLastSubLesson; it equals the selected page index.
     */
    public int getPosition() {
        return currentPos;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Shown after the last sentence of the last sub-lesson. It reuses the onboarding layout with
     * new title and button text and an empty description.
     */
    public void showSubLessonSentenceCompletedScreen() {
        final View view = getLayoutInflater().inflate
                (R.layout.fragment_new_instruction_onboarding, null);
        final androidx.appcompat.app.AlertDialog alertDialogInstructionsOnboarding =
                new androidx.appcompat.app.AlertDialog.Builder(this, R.style.DialogTheme).create();
        alertDialogInstructionsOnboarding.setView(view);
        Button buttonLetsGetStarted = view.findViewById(R.id.button_lets_get_started);
        TextView header = view.findViewById(R.id.tv_instruction_title);
        TextView desc = view.findViewById(R.id.tv_instruction_description);
        desc.setText("");
        header.setText(R.string.lets_practice);
        header.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLetsGetStarted.setText(R.string.start_practice);

        alertDialogInstructionsOnboarding.setCanceledOnTouchOutside(false);
        buttonLetsGetStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YichiAnalytics.getInstance(getApplicationContext())
                        .startPractice();

                // Starts the practice screen with flag "5", the first sub-lesson entry and the
                // full id list; get(0) needs that list to be non-empty.
                Intent intent = new Intent(getApplicationContext(), HskCourseDetailView.class);
                intent.putExtra("FLAG", "5");
                intent.putExtra("request_pojo", (Serializable) subliessionlistArrayList.get(0));

                intent.putStringArrayListExtra("subLesson_ids", subLessonIds);
                startActivity(intent);
                alertDialogInstructionsOnboarding.dismiss();

            }
        });

        alertDialogInstructionsOnboarding.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Acting only on ACTION_UP closes the activity once per back press; returning true
                // consumes the key.
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        ListenActivity.this.finish();
                        return true;
                    }
                }
                return false;
            }
        });
        alertDialogInstructionsOnboarding.show();

    }

    /**
     * Example: with 3 sub-lessons and 5 sentences, the screen appears only at page 2 with sentence
     * index 4.
     */
    public void checkForLastSubLesson(int sentenceIndex) {
        if (getPosition() == subLessonIds.size() - 1) {
            if (sentenceIndex == sentenceArrayList.size() - 1) {
                showSubLessonSentenceCompletedScreen();
            }
        }
    }


    /**
     * Asks whether to leave the lesson. While it is open, the blur overlay covers the screen and
     * audio is paused.
     */
    public void goBack() {

        final AlertDialog.Builder builder =
                new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.layout_go_back_alert, viewGroup, false);
        Button leave = dialogView.findViewById(R.id.btn_leave);
        Button proceed = dialogView.findViewById(R.id.btn_continue);
        TextView description = dialogView.findViewById(R.id.text_description);
        description.setText(R.string.listen_alert_description);

        builder.setView(dialogView);

        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Turns off the window's own dimming, so the blur view is the only backdrop.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.show();

        showDialogOverlay();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Back is consumed, so the dialog closes only through its two buttons.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Leaving closes the activity through goToSubLesson.
        leave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
                goToSubLesson();
                hideDialogOverlay();

            }
        });
        // Continuing hides the overlay and returns to the current page. Paused audio is not
        // resumed here.
        proceed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                hideDialogOverlay();
                alertDialog.dismiss();

            }
        });

        alertDialog.show();

    }

    /**
     * Pauses the current fragment's audio before showing the blur view.
     */
    public void showDialogOverlay() {
        pauseSubLesson();
        blurView.setVisibility(View.VISIBLE);
        blurView.setBackgroundColor(Color.parseColor("#CC1B2A49"));

    }

    public void hideDialogOverlay() {

        blurView.setVisibility(View.GONE);

    }

    public void goToSubLesson() {
        // Calls the framework back handling directly, skipping the override above, which only
        // forwards to the fragment.
        super.onBackPressed();
    }

    /**
     * Lets other code enable or disable swiping between pages; the arrow buttons still work.
     */
    public void setUserInputEnabledForViewpager(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
    }





}
