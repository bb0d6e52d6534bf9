/*
 * Shows one Chinese word with its pinyin and a per-character pronunciation breakdown, and lets the
 * user hear the word through speech synthesis, record an attempt and see a score. onCreateView
 * reads the arguments, wires the click handlers and starts the evaluation and synthesis helpers
 * with this fragment as their SpeechInterface callback. A record press plays a start cue, posts an
 * analytics event and starts evaluation after a delay. The evaluator then drives the wave view
 * through onSpeakBegin, onVolumeChanged and onEndOfSpeech, and onSpeechResult scores the attempt
 * and refills the characters list shown by the adapter. The isplaying flag is shared between the
 * listen button, playFinish and the playback paths.
 */
package com.elbenor.learning.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.developer.progressx.ProgressWheel;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.activities.ListenActivity;
import com.elbenor.learning.adapter.FirstViewRecylerview;
import com.elbenor.learning.adapter.PopupBreakdownAdapter;
import com.elbenor.learning.custom.WaveFormView;
import com.elbenor.learning.events.AudioRecorded;
import com.elbenor.learning.events.ListenWord;
import com.elbenor.learning.events.ScoreGenerated;
import com.elbenor.learning.interfaces.SpeechInterface;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.BlinkAnimator;
import com.elbenor.learning.utility.ExoPlayer;
import com.elbenor.learning.utility.SpeechEvalautionUtility;
import com.elbenor.learning.utility.SpeechSynthesisUtility;
import com.elbenor.learning.utility.iflytek.Result;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechDataHandler;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;
import com.elbenor.learning.utils.PermissionsManager;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAnalytics;
import com.elbenor.learning.utils.YichiTooltip;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * responsible for showing breakdown of speech in the course detail screen and listen screen
 */
public class SpeechBreakdownFragment extends Fragment implements SpeechInterface {
	@BindView(R.id.breakdown_speech_data)
	RecyclerView breakdownSpeechData;
	@BindView(R.id.progressbarLoad)
	ProgressWheel progressbarLoad;
	@BindView(R.id.sb_text_chine_english) TextView textChineEnglish;
	@BindView(R.id.sb_text_english) TextView textEnglish;
	@BindView(R.id.sb_text_chines) TextView textChines;
	@BindView(R.id.text_score_number) TextView textScoreNumber;
	@BindView(R.id.score_rv) RelativeLayout scoreRv;
	@BindView(R.id.image_listen) ImageView imageListen;
	@BindView(R.id.image_record) ImageView imageRecord;
	@BindView(R.id.image_score) ImageView imageScore;
	@BindView(R.id.sb_breakdown_close) ImageView ivBreakdownClose;
	@BindView(R.id.ll_play_button) LinearLayout layoutPlaybutton;
	@BindView(R.id.circularProgressbar) ProgressWheel circularProgressbar;
	@BindView(R.id.divider) View divider;
	@BindView(R.id.waveform) WaveFormView waveFormiew;
	@BindView(R.id.waveview) LinearLayout waveview;
	@BindView(R.id.line_fluency)
	View line_fluency;
	@BindView(R.id.iv_fluency)
	ImageView ivFluency;
	@BindView(R.id.text_tap)
	TextView textTap;
	/**
	 * Read from the arguments only when FLAG is 1; otherwise it stays null and no breakdown is
	 * shown until a result arrives.
	 */
	SpeechResponse.Word wordWithBreakDown;
	private SimpleExoPlayer player;
	PopupBreakdownAdapter popupBreakdownAdapter;
	ExoPlayer exoPlayer;
	private Activity mParent;
	String userAgent;
	SpeechEvalautionUtility speechEvalautionUtility;
	SpeechSynthesisUtility speechSynthesisUtility;

	private static String TAG = SpeechBreakdownFragment.class.getName();
	/**
	 * Stays 0 when there are no arguments, which selects the ListenActivity host.
	 */
	private int flag;
	HskCourseDetailView hskCourseDetailView;
	ListenActivity listenActivity;
	/**
	 * True means the listen button is idle and shows the listen icon; false means synthesis was
	 * started and the button shows pause.
	 */
	boolean isplaying = true;

	String chineseWord;
	/**
	 * Audio file of the latest recorded attempt; it stays null until the first result, so a tap on
	 * the score ring does nothing before then.
	 */
	String audioString;
	String pinyin;
	/**
	 * The same list object is given to the adapter and refilled in place on each result.
	 */
	List<SpeechResponse.Character> characters = new ArrayList<>();
	SpeechResponse speechResponse;
	private PermissionsManager permissionsManager;
	/**
	 * Set only inside the delayed runnable in startEval.
	 */
	private boolean isAllPermissionAvailable = false;
	private LoginSessionManager sessionManager;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_speech_breakdown, container, false);
		// Injection runs before binding so injected members exist before any listener can fire.
		AndroidSupportInjection.inject(this);
		ButterKnife.bind(this, view);
		ivFluency.setVisibility(View.GONE);
		line_fluency.setVisibility(View.GONE);
		mParent = getActivity();
		speechEvalautionUtility = new SpeechEvalautionUtility();
		speechSynthesisUtility = new SpeechSynthesisUtility();
		sessionManager = new LoginSessionManager(getActivity());
		// Both helpers get this fragment as their callback, so they must be initialised before any
		// record or listen tap.
		speechEvalautionUtility.initEval(getContext(), this, sessionManager);
		speechSynthesisUtility.initAudio(getContext(), this, sessionManager);
		exoPlayer = new ExoPlayer();
		// player is still null here; the returned instance plays both the recording cue and the
		// recorded attempt.
		player = exoPlayer.initExoPlayer(player, getActivity());
		userAgent = Util.getUserAgent(getActivity(), "Play Audio");
		if (getArguments() != null) {
			// getInt returns 0 when FLAG is absent.
			flag = getArguments().getInt("FLAG");
			chineseWord = getArguments().getString("WORD");
			pinyin = getArguments().getString("PINYIN");
			if(flag == 1){
				wordWithBreakDown = (SpeechResponse.Word) getArguments().getSerializable("word_with_breakdown");
			}
		}
		// The host must be HskCourseDetailView when FLAG is 1 and ListenActivity otherwise, or the
		// cast throws ClassCastException.
		if(flag == 1){
			hskCourseDetailView = (HskCourseDetailView) mParent;
		}
		else{
			listenActivity = (ListenActivity) mParent;
		}
		if (pinyin != null) {
			textChineEnglish.setText(pinyin);
		} else {
			textChineEnglish.setText("");
		}
		//while the direction bubble points at the breakdown, show its tooltip
		if(hskCourseDetailView != null && hskCourseDetailView.hskAudioViewFragment.getDirectionBubbleState() == FirstViewRecylerview.DIRECTION_BUBBLE.BREAKDOWN){
			YichiTooltip.getInstance().tooTip(getContext(), textChineEnglish, getString(R.string.tooltip_breakdown_popup), Gravity.TOP, false, true, true);
		}
		textChines.setText(chineseWord);
		textChineEnglish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onWordClick();
			}
		});
		textChines.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onWordClick();
			}
		});
		if (chineseWord != null && wordWithBreakDown != null) {
			if(wordWithBreakDown.getToneScore() != null && wordWithBreakDown.getPhoneScore() != null) {
				float totalScore = (Float.parseFloat(wordWithBreakDown.getToneScore()) + Float.parseFloat(wordWithBreakDown.getPhoneScore())) / 2;
				int scoreComplete = Math.round(totalScore);
			}
			// The word's own character list replaces the empty one, and initials and finals are
			// filled from the pinyin before the adapter sees it.
			characters = wordWithBreakDown.getCharacters();
			SpeechDataHandler.updateIntialAndFinalFromPinyin(pinyin, characters);
			popupBreakdownAdapter = new PopupBreakdownAdapter(getContext(), characters, pinyin);
			breakdownSpeechData.setAdapter(popupBreakdownAdapter);
		}
		else {
			// With no breakdown to show, the divider is hidden; onSpeechResult shows it again.
			divider.setVisibility(View.INVISIBLE);
		}
		ivBreakdownClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//hide tooltip if it is shown
				YichiTooltip.getInstance().dismissTooltip();
				// Closing while the bubble points at the breakdown moves it on to the teacher tip
				// before the fragment leaves.
				if(mParent instanceof  HskCourseDetailView){
					HskCourseDetailView hskCourseDetailView = (HskCourseDetailView) mParent;
					if(hskCourseDetailView.hskAudioViewFragment != null && hskCourseDetailView.hskAudioViewFragment.getDirectionBubbleState() == FirstViewRecylerview.DIRECTION_BUBBLE.BREAKDOWN){
						hskCourseDetailView.updateDirectionBubbleState(FirstViewRecylerview.DIRECTION_BUBBLE.TEACHERTIP);
					}
				}
				// popBackStackImmediate removes this fragment at once instead of queueing the
				// transaction.
				getActivity().getSupportFragmentManager().popBackStackImmediate();
			}
		});
			imageRecord.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					startRecording();
				}
			});
			scoreRv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (audioString != null) {
						playSound(audioString);
					}
				}
			});

			imageListen.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// First tap shows pause and starts synthesis; the next tap restores the listen
					// icon and pauses. playFinish also resets the button when audio ends.
					if (isplaying) {
						imageListen.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_pause));
						startPlay(chineseWord);
						isplaying = false;
					} else {
						imageListen.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_listen));
						isplaying = true;
						pausePlay(chineseWord);
					}
				}
			});
			waveview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the wave view during recording asks the evaluator to send what it
					// has captured.
					speechEvalautionUtility.sendEval();
				}
			});
		return view;
	}

	/**
	 * method to track word clicked
	 * */
	private void onWordClick() {
		// When no scored word was passed, the total score is sent as null.
		YichiAnalytics.getInstance(getActivity())
				.wordClicked(
						pinyin,
						YichiAnalytics.ScreenName.breakdownscreen.name(),
						wordWithBreakDown != null ? wordWithBreakDown.getTotalScore() : null
				);
	}

	/**
	 * on record button is pressed, the recording start sound is played and an event is fired to the analytics,
	 * then startEval is invoked
	 */

	private void startRecording() {
		// When the listen button is in its pause state, the ExoPlayer is stopped before the cue
		// plays.
		if (!isplaying) {
			resetSound();
		}
		try {

			// The raw resource is opened only to resolve its URI string for exoPlayer.play; any
			// failure here is swallowed, so recording still proceeds without the cue.
			DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.recording_start));
// Create a data source instance.
			RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(getActivity());
			try {
				rawResourceDataSource.open(dataSpec);
			} catch (RawResourceDataSource.RawResourceDataSourceException e) {
				e.printStackTrace();
			}

			String url = rawResourceDataSource.getUri().toString();
			rawResourceDataSource.close();
			exoPlayer.play(player, url, userAgent, getActivity(), null);
		} catch (Exception e) {
		}
		AudioRecorded audioRecorded = new AudioRecorded();
		audioRecorded.setWord(chineseWord);
		audioRecorded.setScreenName(YichiAnalytics.ScreenName.breakdownscreen);
		EventBus.getDefault().post(audioRecorded);
		// The flag is false until the first delayed startEval runnable runs, so on the first press
		// this reset is skipped and onSpeakBegin shows the wave view instead.
		if (isAllPermissionAvailable) {
			waveview.setVisibility(View.VISIBLE);
			layoutPlaybutton.setVisibility(View.INVISIBLE);
			progressbarLoad.setVisibility(View.INVISIBLE);
			circularProgressbar.setProgress(0);
			scoreRv.setVisibility(View.INVISIBLE);
			waveFormiew.updateAmplitude(0, true);
		}
		startEval(this.chineseWord);
	}

	public void startPlay(String word) {
		ListenWord listenWord = new ListenWord();
		listenWord.setScreenName(YichiAnalytics.ScreenName.breakdownscreen);
		listenWord.setWord(word);
		EventBus.getDefault().post(listenWord);
		// The voice is stored in the session manager that was handed to the synthesis helper in
		// initAudio.
		sessionManager.setVoice("female");
		speechSynthesisUtility.playAudio(word);
	}

	public void pausePlay(String word){
		speechSynthesisUtility.pauseAudio(word);
	}

	/**
	 * stops the player if it is playing
	 */
	public void resetSound() {
		if (player.isPlaying()) {
			player.stop();
		}
	}

	/**
	 * to play audio with url as string
	 */
	public void playSound(String audioFile) {
		if (!isplaying) {
			resetSound();
		}
		exoPlayer.play(player, audioFile, userAgent, getActivity(), null);
	}

	/**
	 * starts blinking the tap text while the wave view is visible
	 */
	private void changeTap() {
		// Called from timeUp; blinking starts only while the recording wave is visible, and
		// onEndOfSpeech stops it.
		if (waveview != null && waveview.getVisibility() == View.VISIBLE) {
			BlinkAnimator.getInstance(getContext()).startBlink(textTap);
		}
	}

	/**
	 *  shows the score in the ring progressbar, or a sad face for low scores
	 */
	private void showTotalScore(int score) {
		// Examples: 85 gives a green ring at 0.85 with the number shown; 50 falls into the yellow
		// branch at 0.50; 30 shows only the sad face and leaves the ring unchanged.
		YiChiLog.i(TAG, score + "");
		progressbarLoad.setVisibility(View.INVISIBLE);
		if (score >= 80) {
			scoreRv.setVisibility(View.VISIBLE);
			circularProgressbar.setBarColor(getActivity().getResources().getColor(R.color.greenRange));
			textScoreNumber.setText(String.valueOf(score));
			circularProgressbar.setProgress((float) (score) / 100);
			imageScore.setVisibility(View.INVISIBLE);
		} else if (score >= 50) {
			scoreRv.setVisibility(View.VISIBLE);
			circularProgressbar.setBarColor(getActivity().getResources().getColor(R.color.yellowRange));
			textScoreNumber.setText(String.valueOf(score));
			imageScore.setVisibility(View.INVISIBLE);
			circularProgressbar.setProgress((float) (score) / 100);
		} else if (score <= 50) {
			imageScore.setVisibility(View.VISIBLE);
			imageScore.setImageResource(R.drawable.ic_sad);
		}
	}

	@Override
	public void playFinish() {
		// Called when synthesised audio ends, so the listen button returns to its idle state.
		imageListen.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_listen));
		isplaying = true;
	}

	@Override
	public void onSpeakResumed(){

	}

	@Override
	public void onSpeakPaused() {

	}

	@Override
	public void onSpeakBegin() {
		// Recording has started: the wave replaces the play controls and any earlier sad face is
		// hidden.
		waveview.setVisibility(View.VISIBLE);
		imageScore.setVisibility(View.INVISIBLE);
		layoutPlaybutton.setVisibility(View.INVISIBLE);
	}

	@SuppressLint("NewApi")
	@Override
	public void onEndOfSpeech() {
		// The progress wheel stays visible until onSpeechResult or errorSpeech hides it.
		waveview.setVisibility(View.INVISIBLE);
		BlinkAnimator.getInstance(getContext()).stopBlink();
		textTap.setTextColor(getContext().getColor(R.color.progress_no));
		layoutPlaybutton.setVisibility(View.VISIBLE);
		progressbarLoad.setVisibility(View.VISIBLE);
	}

	@Override
	public void errorSpeech() {
		// No score is shown on error; the controls come back and the loader is hidden.
		waveview.setVisibility(View.INVISIBLE);
		layoutPlaybutton.setVisibility(View.VISIBLE);
		progressbarLoad.setVisibility(View.INVISIBLE);
	}

	/**
	 * method to get the volume of the mic input and proportionally increase the 'wave' size
	 */
	@Override
	public void onVolumeChanged(int volume) {
		// Example: volume 10 gives amplitude 0.5 and volume 40 gives 2.0; no clamp is applied
		// here.
		float ratio = (float) volume / 20;
		waveFormiew.updateAmplitude(ratio, true);
	}

	@Override
	public void onSpeechResult(Result result, String text, String sid) {
		progressbarLoad.setVisibility(View.INVISIBLE);
		speechResponse = new SpeechResponse();
		// The empty response is filled by the handler, and its return value becomes the stored
		// response.
		speechResponse = SpeechDataHandler.addBreakdownDataToAudioListItem(getContext(),result, speechResponse, sid);
		try{
			// Example: tone 80 and phone 91 average to 85.5, which rounds to 86. If either score
			// is missing or unparsable, no score or event is produced, but the breakdown below is
			// still refreshed.
			float totalScore = (Float.parseFloat(speechResponse.getToneScore()) + Float.parseFloat(speechResponse.getPhoneScore())) / 2;
			int scoreComplete = Math.round(totalScore);
			showTotalScore(scoreComplete);
			ScoreGenerated scoreGenerated = new ScoreGenerated();
			scoreGenerated.setWord(speechResponse.getAudioChineEngText());
			scoreGenerated.setScore(String.valueOf(Math.round(totalScore)));
			scoreGenerated.setScreenName(YichiAnalytics.ScreenName.breakdownscreen);
			EventBus.getDefault().post(scoreGenerated);
		}
		catch (Exception e){

		}
		// Clearing and refilling the shared list in place lets notifyDataSetChanged redraw the
		// existing adapter.
		characters.clear();
		divider.setVisibility(View.VISIBLE);
		characters.addAll(speechResponse.getWordList().get(0).getCharacters());
		// This uses the pinyin field taken from the arguments, not the sid parameter.
		SpeechDataHandler.updateIntialAndFinalFromPinyin(this.pinyin, characters);
		audioString = speechResponse.getAudioFil();
		// An adapter already exists only when FLAG 1 arrived with a breakdown; otherwise it is
		// created on the first result.
		if (popupBreakdownAdapter != null) {
			popupBreakdownAdapter.notifyDataSetChanged();
		} else {
			popupBreakdownAdapter = new PopupBreakdownAdapter(getContext(), characters, this.pinyin);
			breakdownSpeechData.setAdapter(popupBreakdownAdapter);
		}
	}

	@Override
	public void updateTab(int tab) {

	}

	@Override
	public void upadateScore(int score) {

	}

	@Override
	public void timeUp() {
		changeTap();
	}

	public void startEval(String word) {
		// With record permissions granted, evaluation starts 600 ms later on a Handler tied to the
		// calling thread's looper. Otherwise the host is asked to check permissions, and any
		// exception from that cast or call is ignored.
		if (PermissionsManager.getInstance(getContext()).allRecordPermissionsGranted()) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					isAllPermissionAvailable = true;
					speechEvalautionUtility.startEvaluvate(word);
				}
			}, 600);
		} else {
			try {
				((HskCourseDetailView) getActivity()).checkPermission();
			} catch (Exception e) {

			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The evaluation socket is closed whenever the fragment leaves the foreground, and again
		// in onStop.
		speechEvalautionUtility.webSocketClose();
		speechEvalautionUtility.webSocketClose();
	}


	@Override
	public void onStop() {
		super.onStop();
		speechEvalautionUtility.webSocketClose();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The player is released and nulled with the view, because it was created in onCreateView.
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
