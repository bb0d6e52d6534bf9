/*
 * RecyclerView adapter that shows a list of SpeechResponse sentence cards, on which the user can
 * play a model recording, record their own voice and see pronunciation scores. One card at a time
 * is expanded (visiblePos); onBindViewHolder gives it full controls and tappable word spans
 * coloured by score, and collapses every other card. Clicks first go through
 * updateDirectionBubbleStates, which in onboarding mode (flag == 4) walks a tooltip sequence and
 * swallows clicks that do not belong to the current step. Playback, recording and evaluation are
 * handed to StartOCInterface, and the host reports back through listenEnd, show_progress,
 * scoreResult, hideWave and onAudioPlayingCompleted. Those methods change flags that all holders
 * share and then trigger a rebind, which redraws the cards from those flags.
 */
package com.elbenor.learning.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.developer.progressx.ProgressWheel;
import com.skyfishjy.library.RippleBackground;
import com.elbenor.learning.R;
import com.elbenor.learning.custom.DottedUnderlineSpan;
import com.elbenor.learning.custom.WaveFormView;
import com.elbenor.learning.events.AskPermissions;
import com.elbenor.learning.events.AudioRecorded;
import com.elbenor.learning.events.ListenWord;
import com.elbenor.learning.fragments.SpeechBreakdownFragment;
import com.elbenor.learning.interfaces.DropDownInterface;
import com.elbenor.learning.interfaces.StartOCInterface;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.sessionManagers.SettingsPojo;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;
import com.elbenor.learning.utils.PermissionsManager;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAnalytics;
import com.elbenor.learning.utils.YichiTooltip;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FirstViewRecylerview extends RecyclerView.Adapter<FirstViewRecylerview.ViewHolder> {

    /**
     * Set to true when recording starts and cleared by hideWave and by card switches; public so
     * the host can read it.
     */
    public boolean iswaveShowing = false;

    /**
     * Index last passed to updateScore; updateCoin writes the audio file to this index.
     */
    int pos = 0;
    int coins = 0;
    int noOfAttempts = 0;
    boolean isHideview = false;
    /**
     * Stored by hideWave.
     */
    boolean isError = false;
    /**
     * True while the model sentence audio is playing after a listen tap. It is one flag for the
     * whole adapter, not one per card.
     */
    boolean isListen = false;
    boolean updateListen = false;
    boolean isAudioComplete = false;
    /**
     * When true, the expanded card shows progressbarLoad in place of its score views;
     * show_progress sets it and scoreResult clears it.
     */
    public boolean showloder = false;
    int amp = 0;
    /**
     * Index of the single expanded card. Only the holder bound at this position gets full
     * controls, and scoreResult writes the new result to this index.
     */
    public int visiblePos = 0;
    final Handler handler = new Handler();
    public int waveamp = 0;
    private Context context;
    LayoutInflater inflater;
    /**
     * Backing list of cards. It is replaced by the constructor and updateList, and scoreResult and
     * updateScore change it in place.
     */
    List<SpeechResponse> all_folder = new ArrayList<>();
    /**
     * Last total score given to updateScore; scoreset copies it into an item.
     */
    int score = 0;
    int scorevisible = 0;
    /**
     * Shared scratch value, reset to 0 on every bind and then parsed and truncated from the item's
     * fluency string when the item has a non-zero total score.
     */
    int fluencyScore = 0;

    /**
     * The value 4 turns on the onboarding direction-bubble flow and makes recordings report the
     * onboarding screen name.
     */
    private int flag = 0;
    /**
     * Last inflated card root; it is overwritten every time a holder is created.
     */
    private View view;
    private DropDownInterface dropDownInterface;

    private StartOCInterface startOCInterface;
    FragmentManager fragmentManager;
    LoginSessionManager sessionManager;

    private AUDIO_STATES currentStates = AUDIO_STATES.NO_STATE;
    /**
     * Current onboarding step. It only matters when flag is 4, except where onRecordClick,
     * scoreResult and the score click move it directly.
     */
    private DIRECTION_BUBBLE currentBubbleStates = DIRECTION_BUBBLE.LISTEN;
    /**
     * Settings read once at construction. Changes show up only after updateSettings reloads them.
     */
    SettingsPojo settingsPojo;

    /**
     * Stores the collaborators and reads the settings once. all_folder is used as given, so the
     * caller and the adapter share the same list.
     */
    public FirstViewRecylerview(Context context, List<SpeechResponse> all_folder, int int_position,
                                FragmentManager fragmentManager, StartOCInterface startOCInterface, LoginSessionManager sessionManager, int flag) {
        this.context = context;
        this.all_folder = all_folder;
        this.int_position = int_position;
        this.fragmentManager = fragmentManager;
        this.startOCInterface = startOCInterface;
        this.sessionManager = sessionManager;
        this.flag = flag;
        settingsPojo = sessionManager.getSettings();
    }


    @Override
    public FirstViewRecylerview.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card layout is inflated without attaching it (false), as RecyclerView requires,
        // because the RecyclerView adds the view itself.
        this.view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_first_view, parent, false);
        return new FirstViewRecylerview.ViewHolder(view);
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position. onCreateViewHolder ignores the type and always inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final FirstViewRecylerview.ViewHolder holder, int position) {
        // Copied into a final local so the click listeners created below can capture it.
        final int i = position;
        //Onboarding process: show the direction bubble on the first card
        if (flag == 4 && visiblePos == 0 && position == 0 && !sessionManager.getIsDirectionBubblesEnded()) {
            // The previous bubble is dismissed first, so only the bubble for the current step is
            // on screen. The LISTEN bubble is the only one shown with toggle set to true.
            YichiTooltip.getInstance().dismissTooltip();
            if (currentBubbleStates == DIRECTION_BUBBLE.LISTEN) {
                showDirectionBubble(holder.imageListen, context.getString(R.string.tooltip_listen), Gravity.TOP, true, true);
            } else if (currentBubbleStates == DIRECTION_BUBBLE.RECORD) {
                showDirectionBubble(holder.imageRecord, context.getString(R.string.tooltip_record), Gravity.TOP, true, false);
            } else if (currentBubbleStates == DIRECTION_BUBBLE.SCORE) {
                showDirectionBubble(holder.scoreRv, context.getString(R.string.tooltip_score), Gravity.TOP, true, false);
            } else if (currentBubbleStates == DIRECTION_BUBBLE.BREAKDOWN) {
                showDirectionBubble(holder.textChines, context.getString(R.string.tooltip_word), Gravity.BOTTOM, true, false);
            } else if (currentBubbleStates == DIRECTION_BUBBLE.TEACHERTIP) {
                showDirectionBubble(holder.imageTeacherTip, context.getString(R.string.tooltip_teacherTip), Gravity.BOTTOM, true, false);

            }
        }

        // Only ConcurrentModificationException is caught. Any other exception, such as a bad index
        // or an unparsable score string, still reaches the caller.
        try {
            // -1 means "no score". It stays -1 when the item's total score is 0, and every
            // threshold check below treats it as a low score (for example, -1 < 50 gives the sad
            // icon).
            int score_total = -1;
            fluencyScore = 0;
            if (all_folder.get(i).getTotalScore() == 0) {

            } else {
                score_total = Math.round(all_folder.get(i).getTotalScore());
                // Fluency is parsed from a string and truncated: "79.6" becomes 79, which falls in
                // the yellow range below. An unparsable string throws NumberFormatException.
                if (all_folder.get(position).getFluenceScore() != null)
                    fluencyScore = (int) Float.parseFloat(all_folder.get(position).getFluenceScore());
            }

            holder.textChines.setText(all_folder.get(i).getAudioChineseText());
            holder.textEnglish.setText(all_folder.get(i).getAudioEnglishText());


            // Expanded-card branch; every other position takes the collapsed branch further down.
            if (visiblePos == i) {
                currentStates = AUDIO_STATES.NO_STATE;
                // The user's settings decide whether the character and English lines show, but
                // only on the expanded card; collapsed cards always show both.
                if (settingsPojo.getIsChar())
                    holder.textChines.setVisibility(View.VISIBLE);
                else
                    holder.textChines.setVisibility(View.GONE);
                if (settingsPojo.getIsEng())
                    holder.textEnglish.setVisibility(View.VISIBLE);
                else
                    holder.textEnglish.setVisibility(View.GONE);
                holder.text_recording_left.setVisibility(View.GONE);
                holder.imageRecord.setImageDrawable(context.getDrawable(R.drawable.record));
                holder.layout_progress.setVisibility(View.VISIBLE);
                // A tap on the ripple opens the teacher tip unless the onboarding gate swallows
                // the click.
                holder.ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!updateDirectionBubbleStates(R.id.ripple)) {
                            startOCInterface.openTeacherTip();
                        }
                    }
                });

                holder.llTotalListen.setVisibility(View.VISIBLE);
                holder.side_card_score_layout.setVisibility(View.GONE);

                holder.textChineEnglish.setVisibility(View.VISIBLE);

                holder.textChineEnglish.setText(all_folder.get(i).getAudioChineEngText());
                // Position counter, 1-based: i = 2 in a list of 10 shows "3/10".
                holder.textProgress.setText(String.valueOf(i + 1) + "/" + all_folder.size());

                holder.layout_text_translation.setBackgroundColor(ContextCompat.getColor(context, R.color.locked));
                // The teacher-tip area appears only when the item has a tip list. An empty list
                // keeps the area but hides the icon and the ripple; a null list leaves the area's
                // visibility as it already was.
                if (all_folder.get(visiblePos).getTeachertipList() != null) {
                    holder.layout_teachertip.setVisibility(View.VISIBLE);

                    if (all_folder.get(visiblePos).getTeachertipList().isEmpty()) {
                        holder.imageTeacherTip.setVisibility(View.GONE);
                        holder.ripple.setVisibility(View.GONE);
                    } else {
                        holder.imageTeacherTip.setVisibility(View.VISIBLE);
                        holder.ripple.setVisibility(View.VISIBLE);
                        holder.ripple.startRippleAnimation();
                    }
                }
                if (isListen) {
                    holder.imageListen.setImageDrawable(context.getResources().getDrawable(R.drawable.listen)); //listen
                } else {
                    holder.imageListen.setImageDrawable(context.getResources().getDrawable(R.drawable.pause));
                }
                // The loader replaces both score views. Otherwise the score ring appears only
                // above 50, so a score of exactly 50 or -1 falls back to imageScore.
                if (showloder) {
                    holder.imageScore.setVisibility(View.GONE);
                    holder.scoreRv.setVisibility(View.GONE);
                    holder.progressbarLoad.setVisibility(View.VISIBLE);
                } else {
                    holder.progressbarLoad.setVisibility(View.GONE);
                    holder.imageScore.setVisibility(View.VISIBLE);
                    if (score_total > 50) {
                        holder.imageScore.setVisibility(View.GONE);
                        holder.scoreRv.setVisibility(View.VISIBLE);
                        holder.circularProgressbar.setVisibility(View.VISIBLE);
                    } else {
                        holder.circularProgressbar.setVisibility(View.GONE);
                        holder.scoreRv.setVisibility(View.GONE);
                        holder.imageScore.setVisibility(View.VISIBLE);
                    }

                }

                String s_char = all_folder.get(i).getAudioChineseText().trim();
                SpannableString ss_chars = new SpannableString(s_char);

                String s_char_eng = all_folder.get(i).getAudioChineEngText().trim();

                String s_english = all_folder.get(i).getAudioEnglishText();
                SpannableString ss_english = new SpannableString(s_char_eng);
                // Characters and pinyin are split on whitespace. They are paired token by token
                // only when both give the same number of tokens, which is what equal records.
                String[] array_characters_eng = s_char_eng.split("\\s+");
                String[] array_characters = s_char.split("\\s+");
                boolean equal = false;
                if (array_characters.length == array_characters_eng.length) {
                    equal = true;
                }

                // Each token's offset is looked up in the text from the end of the previous one.
                // For "你好 世界" the spans are [0,2) and [3,5).
                int char_start = 0, char_end, english_start = 0, english_end;
                SpeechResponse.Word word_list;
                // The word list is indexed by token position. When it is non-empty, it must have
                // at least as many entries as there are character tokens, or get(ii) throws
                // IndexOutOfBoundsException.
                for (int ii = 0; ii < array_characters.length; ii++) {
                    if (all_folder.get(i).getWordList() == null || all_folder.get(i).getWordList().isEmpty()) {
                        word_list = null;
                    } else {
                        word_list = all_folder.get(i).getWordList().get(ii);
                    }
                    char_start = s_char.indexOf(array_characters[ii], char_start);
                    char_end = char_start + array_characters[ii].length();
                    // Without a pairing (equal false), the character span gets null pinyin, and
                    // the pinyin line gets no spans.
                    setClickableSpan(holder.textChines, ss_chars, char_start, char_end, word_list, array_characters[ii], equal ? array_characters_eng[ii] : null, false, holder);
                    holder.textChines.setText(ss_chars);
                    // Adding 1 skips a single separator; longer runs of spaces are still handled
                    // because the next indexOf searches forward from this point.
                    char_start = char_start + array_characters[ii].length() + 1;

                    if (equal) {
                        english_start = s_char_eng.indexOf(array_characters_eng[ii], english_start);
                        english_end = english_start + array_characters_eng[ii].length();
                        setClickableSpan(holder.textChineEnglish, ss_english, english_start, english_end, word_list, array_characters[ii], array_characters_eng[ii], true, holder);
                        english_start = english_start + array_characters_eng[ii].length() + 1;
                    }
                }
                holder.textChines.setText(ss_chars);
                // LinkMovementMethod routes taps on the text to the spans' onClick; without it the
                // word spans are not tappable.
                holder.textChines.setMovementMethod(LinkMovementMethod.getInstance());
                holder.textChineEnglish.setText(ss_english);
                holder.textChineEnglish.setMovementMethod(LinkMovementMethod.getInstance());
                if (array_characters.length == array_characters_eng.length)
                    for (int ii = 0; ii < array_characters_eng.length; ii++) {
                    }


                // Score styling runs only for items with a non-empty word list, meaning items that
                // have been scored. Bands: 80 and up is green with a full ring (85 gives progress
                // 0.85), 51 to 79 is yellow, below 50 (including -1) is blank with a sad icon, and
                // exactly 50 hides the side score.
                if (all_folder.get(position).getWordList() != null && all_folder.get(position).getWordList().size() > 0) {
                    if (score_total >= 80) {
                        holder.circularProgressbar.setBarColor(context.getResources().getColor(R.color.greenRange));
                        holder.side_card_score_layout.setBackground(context.getResources().getDrawable(R.drawable.card_score_green_curve, null));
                        holder.side_card_score.setText("" + score_total);
                        holder.circularProgressbar.setBarColor(context.getResources().getColor(R.color.greenRange));
                        holder.textScoreNumber.setText(String.valueOf(score_total));
                        holder.circularProgressbar.setProgress(score_total / 100f);
                        // The profile picture is fetched again on every bind, because both the
                        // disk cache and the memory cache are turned off.
                        GlideApp.with(context)
                                .load(sessionManager.getUserDetails().getProfilePic())
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(holder.image_score_number_back);
                    } else if (score_total > 50) {
                        holder.side_card_score_layout.setBackground(context.getResources().getDrawable(R.drawable.card_score_yellow_curve, null));
                        holder.side_card_score.setText("" + score_total);
                        holder.circularProgressbar.setBarColor(context.getResources().getColor(R.color.yellowRange));
                        holder.textScoreNumber.setText(String.valueOf(score_total));
                        GlideApp.with(context)
                                .load(sessionManager.getUserDetails().getProfilePic())
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(holder.image_score_number_back);
                        holder.circularProgressbar.setProgress(score_total / 100f);
                    } else if (score_total < 50) {
                        holder.circularProgressbar.setProgress(0f);
                        holder.textScoreNumber.setText("");
                        holder.side_card_score.setText("");
                        holder.imageScore.setImageResource(R.drawable.ic_sad);
                    } else {
                        holder.side_card_score_layout.setVisibility(View.GONE);
                    }
                    // Fluency uses the same bands. A fluency of 0, as on an unscored item, gives
                    // the red icon, and exactly 50 gives the grey one.
                    if (fluencyScore >= 80) {
                        holder.ivFluency.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fluency_green));
                    } else if (fluencyScore > 50) {
                        holder.ivFluency.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fluency_yellow));
                    } else if (fluencyScore < 50) {
                        holder.ivFluency.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fluency_red));
                    } else {
                        holder.ivFluency.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fluency_grey));
                    }

                }


            } else {
                try {
                    // Removing the movement method stops collapsed cards from reacting to taps on
                    // their word spans. Any exception from this call is ignored.
                    holder.textChines.setMovementMethod(null);
                } catch (Exception e) {
                }
                holder.llTotalListen.setVisibility(View.GONE);
                holder.layout_text_translation.setBackgroundColor(ContextCompat.getColor(context, R.color.view_bg));
                holder.textChineEnglish.setVisibility(View.GONE);
                holder.layout_teachertip.setVisibility(View.GONE);
                holder.layout_progress.setVisibility(View.GONE);
                holder.textEnglish.setVisibility(View.VISIBLE);
                holder.textChines.setVisibility(View.VISIBLE);
                holder.waveview.setVisibility(View.GONE);
                // Collapsed cards show the side score only when the item has a word list. Below 50
                // the text is blanked and the plain background is used; at exactly 50 the
                // background is not changed.
                if (all_folder.get(i).getWordList() == null || all_folder.get(i).getWordList().size() == 0) {
                    holder.side_card_score_layout.setVisibility(View.GONE);

                } else {
                    holder.side_card_score_layout.setVisibility(View.VISIBLE);
                    if (score_total >= 80) {
                        //set score background
                        holder.side_card_score_layout.setBackground(context.getResources().getDrawable(R.drawable.card_score_green_curve, null));
                        holder.side_card_score.setText("" + score_total);

                        GlideApp.with(context)
                                .load(sessionManager.getUserDetails().getProfilePic())
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(holder.image_score_number_back);
                    } else if (score_total > 50) {
                        holder.side_card_score_layout.setBackground(context.getResources().getDrawable(R.drawable.card_score_yellow_curve, null));
                        holder.side_card_score.setText("" + score_total);
                        GlideApp.with(context)
                                .load(sessionManager.getUserDetails().getProfilePic())
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(holder.image_score_number_back);
                        holder.circularProgressbar.setProgress(score_total / 100f);
                    } else if (score_total < 50) {
                        holder.side_card_score_layout.setBackground(context.getResources().getDrawable(R.drawable.card_score_curve, null));
                        holder.side_card_score.setText("");
                    }
                }
            }
            // Every bind resets the listen icon, clears isListen and pauses the sentence audio, so
            // any rebind, including notifyDataSetChanged, stops playback.
            holder.imageListen.setImageDrawable(context.getResources().getDrawable(R.drawable.listen)); //listen

            isListen = false;
            startOCInterface.pauseAudio(all_folder.get(i).getAudioChineseText(), true);

            // A record tap stops model playback first, then passes the onboarding gate, and only
            // then starts recording.
            holder.imageRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        if (isListen) {
                            isListen = false;
                            holder.imageListen.setImageDrawable(context.getResources().getDrawable(R.drawable.listen)); //listen
                            startOCInterface.pauseAudio(all_folder.get(i).getAudioChineseText(), true);
                        }
                        if (!updateDirectionBubbleStates(R.id.image_record)) {
                            onRecordClick(holder, i);
                        }
                }
            });

            holder.imageListen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YichiTooltip.getInstance().dismissTooltip();
                    // Toggles playback. When starting, the audio is paused before play so it
                    // starts again from the top, and a ListenWord event with the English text is
                    // posted on EventBus.
                    if (isListen) {
                        isListen = false;
                        holder.imageListen.setImageDrawable(context.getResources().getDrawable(R.drawable.listen)); //listen
                        startOCInterface.pauseAudio(all_folder.get(i).getAudioChineseText(), true);
                    } else {
                        isListen = true;
                        holder.imageListen.setImageDrawable(context.getResources().getDrawable(R.drawable.pause));
                        startOCInterface.pauseAudio(all_folder.get(i).getAudioChineseText(), true);
                        startOCInterface.playAudio(all_folder.get(i).getAudioChineseText(), true);
                        ListenWord word = new ListenWord();
                        word.setScreenName(YichiAnalytics.ScreenName.learnscreen);
                        word.setWord(all_folder.get(i).getAudioEnglishText());
                        EventBus.getDefault().post(word);
                    }
                }
            });
            holder.ivFluency.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Analytics report 0 and "unrecorded" when the item has no fluency string;
                    // otherwise they report the truncated parsed value.
                    if (!updateDirectionBubbleStates(R.id.iv_fluency)) {
                        if (all_folder.get(position).getFluenceScore() == null) {
                            YichiAnalytics.getInstance(context).fluencyClicked(0, "unrecorded");
                        } else {
                            YichiAnalytics.getInstance(context).fluencyClicked((int) Float.parseFloat(all_folder.get(position).getFluenceScore()), "recorded");
                        }

                        startOCInterface.fluencyPopup();
                    }
                }
            });
            // One listener is shared by the score ring and the score icon. Both report the
            // score_rv id to the onboarding gate, so either one counts as the score step.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!updateDirectionBubbleStates(R.id.score_rv)) {
                        if (currentBubbleStates == DIRECTION_BUBBLE.SCORE) {
                            currentBubbleStates = DIRECTION_BUBBLE.USER_AUDIO_PLAYED; //After audio end it will convert to breakdown
                        }

                        onScoreClick(position, holder);

                    }
                }
            };
            holder.scoreRv.setOnClickListener(onClickListener);
            holder.imageScore.setOnClickListener(onClickListener);
            // Expands the tapped card. The layout id serves as the id for the whole card, so the
            // gate can tell this click apart from clicks on child views. notifyDataSetChanged only
            // schedules the rebind, so the flag resets on the next lines are in place before the
            // cards are redrawn.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!updateDirectionBubbleStates(R.layout.activity_first_view)) {
                        if (visiblePos == position)
                            return;
                        visiblePos = position;
                        notifyDataSetChanged();
                        iswaveShowing = false;
                        showloder = false;
                        startOCInterface.expandCard(position);
                    }
                }
            });

            //Wave clicked
            holder.waveview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the waveform ends recording for this card and asks the host to
                    // evaluate it; the result comes back through scoreResult.
                    startOCInterface.endEvaluation(position);
                    currentStates = AUDIO_STATES.WAITING_FOR_SCORE;
                    Log.d("click", "waveClick");
                }
            });
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same expand step as a card tap, but without a rebind. The caller must notify, as
     * setCurrentBubbleStates does.
     */
    private void onItemViewClick(int pos) {
        if (visiblePos == pos)
            return;
        visiblePos = pos;
        iswaveShowing = false;
        showloder = false;
        startOCInterface.expandCard(pos);
    }

    /**
     * Plays the user's own recording when the item has a non-empty audio file, after stopping
     * model playback and logging the score click. Items with no recording do nothing.
     * notifyItemChanged rebinds this card, which also runs the pause at the end of the bind.
     */
    private void onScoreClick(int position, ViewHolder holder) {
        if (all_folder.get(position).getAudioFil() != null && !all_folder.get(position).getAudioFil().isEmpty()) {
            isListen = false;
            holder.imageListen.setImageDrawable(context.getResources().getDrawable(R.drawable.listen)); //listen
            if (all_folder.get(position).getAudioFil() != null && !all_folder.get(position).getAudioFil().isEmpty()) {
                startOCInterface.pauseAudio(all_folder.get(position).getAudioChineseText(), true);
                YichiAnalytics.getInstance(context).scoreClick("", "", "", "",
                        all_folder.get(position).getAudioEnglishText(),
                        all_folder.get(position).getAudioScore(),
                        YichiAnalytics.ScreenName.learnscreen.name());
                startOCInterface.playSound(all_folder.get(position).getAudioFil());
                notifyItemChanged(position);
            }


        }
    }

    /**
     * Onboarding gate. It returns true when a click must be swallowed, and may move to the next
     * step as it does. It always returns false when flag is not 4. Steps END and USER_AUDIO_PLAYED
     * always let clicks through, as does LISTEN once the bubbles have ended.
     */
    public boolean updateDirectionBubbleStates(int viewId) {
        if (flag == 4) {
            YichiTooltip.getInstance().dismissTooltip();
            // During LISTEN only the listen button works. The rebind redraws the bubble, except
            // while audio plays or when the whole card was tapped.
            if (!sessionManager.getIsDirectionBubblesEnded() && currentBubbleStates == DIRECTION_BUBBLE.LISTEN
                    && viewId != R.id.image_listen) {
                //Disable other clicks
                if (!isListen && viewId != R.layout.activity_first_view)
                    notifyDataSetChanged();
                return true;
            }
            // At SETTINGS any click other than the settings icon moves to RECORD and is swallowed.
            if (currentBubbleStates == DIRECTION_BUBBLE.SETTINGS && viewId != R.id.image_settings) {
                currentBubbleStates = DIRECTION_BUBBLE.RECORD;
                notifyDataSetChanged();
                return true;
            }
            // During RECORD only the record button gets through. Other clicks are swallowed
            // without moving to another step.
            if (currentBubbleStates == DIRECTION_BUBBLE.RECORD && viewId != R.id.image_record) {
                if (viewId != R.layout.activity_first_view)
                    notifyDataSetChanged();
                return true;
            }
            // A click away from the score at SCORE skips straight to BREAKDOWN. A score click gets
            // through, and its listener then moves to USER_AUDIO_PLAYED.
            if (currentBubbleStates == DIRECTION_BUBBLE.SCORE && viewId != R.id.score_rv) {
                currentBubbleStates = DIRECTION_BUBBLE.BREAKDOWN;
                notifyDataSetChanged();
                return true;
            }
            // At BREAKDOWN a tap on a word span gets through and opens the breakdown without
            // moving to another step; any other click moves to TEACHERTIP.
            if (currentBubbleStates == DIRECTION_BUBBLE.BREAKDOWN && viewId != R.id.text_chines_english
                    && viewId != R.id.text_chines) {
                currentBubbleStates = DIRECTION_BUBBLE.TEACHERTIP;
                notifyDataSetChanged();
                return true;
            }
            // At TEACHERTIP a ripple click opens the tip and keeps the step; any other click ends
            // onboarding through setCurrentBubbleStates.
            if (currentBubbleStates == DIRECTION_BUBBLE.TEACHERTIP && viewId != R.id.ripple) {
                setCurrentBubbleStates(DIRECTION_BUBBLE.END);
                return true;
            }
            // Every click is ignored while a recording is in progress.
            if (currentBubbleStates == DIRECTION_BUBBLE.RECORDING)
                return true;
        }
        return false;
    }

    /**
     * Without record permission it only posts AskPermissions and returns, leaving the onboarding
     * step and the card as they are.
     */
    private void onRecordClick(ViewHolder holder, int position) {
        if (!PermissionsManager.getInstance(context).allRecordPermissionsGranted()) {
            EventBus.getDefault().post(new AskPermissions());
            return;
        }

        if (currentBubbleStates == DIRECTION_BUBBLE.RECORD)
            currentBubbleStates = DIRECTION_BUBBLE.RECORDING;
        // The recorded card becomes the expanded one, so the result that scoreResult later writes
        // to visiblePos lands on this card.
        visiblePos = position;
        showloder = false;
        holder.llTotalListen.setVisibility(View.INVISIBLE);
        holder.progressbarLoad.setVisibility(View.GONE);
        holder.circularProgressbar.setProgress(0f);
        holder.scoreRv.setVisibility(View.INVISIBLE);
        holder.waveform.updateAmplitude(0,true);
        iswaveShowing = true;
        holder.llTotalListen.setVisibility(View.INVISIBLE);

        AudioRecorded audioRecorded = new AudioRecorded();
        // The analytics event carries the pinyin text, while evaluation receives the character
        // text.
        audioRecorded.setWord(all_folder.get(position).getAudioChineEngText());
        if (flag == 4)
            audioRecorded.setScreenName(YichiAnalytics.ScreenName.onboardingscreen);
        else
            audioRecorded.setScreenName(YichiAnalytics.ScreenName.learnscreen);


        EventBus.getDefault().post(audioRecorded);
        startOCInterface.playEvaluate(all_folder.get(position).getAudioChineseText(), true);
        // Hands the live waveform, hint text and wave container to the host, which drives them
        // while recording.
        startOCInterface.waveObject(holder.waveform, holder.textTap, holder.waveview);
        holder.textTap.setTextColor(context.getColor(R.color.progress_no));

    }

    private void disableUi(ViewHolder holder) {
        holder.imageRecord.setEnabled(false);
    }

    /**
     * Shows a tooltip anchored to the given view. isAnimate and toggle are passed through
     * unchanged.
     */
    private void showDirectionBubble(View view, String text, int gravity, boolean isAnimate, boolean toggle) {
        YichiTooltip.getInstance().tooTip(context, view, text,
                gravity, isAnimate, toggle);
    }


    /**
     * Copies the last score from updateScore into the item at index validation; the return value
     * is always true.
     */
    private boolean scoreset(int validation) {
        all_folder.get(validation).setAudioScore(score);
        return true;

    }


    @Override
    public int getItemCount() {
        return all_folder.size();
    }

    int int_position = 0;

    /**
     * Called by the host when the model audio ends. In onboarding at LISTEN it moves to SETTINGS
     * and asks the host for the settings bubble. Otherwise it runs the gate with the listen id,
     * which moves SETTINGS to RECORD.
     */
    public void listenEnd() {
        isListen = false;
        if (flag == 4 && !sessionManager.getIsDirectionBubblesEnded() && currentBubbleStates == DIRECTION_BUBBLE.LISTEN) {
            currentBubbleStates = DIRECTION_BUBBLE.SETTINGS;
            startOCInterface.showSettingsBubble();
            //At this point the settings icon bubble is shown
        } else {
            updateDirectionBubbleStates(R.id.image_listen);
        }
        notifyDataSetChanged();
    }



    /**
     * Called when recording stops without a result; the rebind redraws the expanded card without
     * the wave.
     */
    public void hideWave(boolean isError) {
        this.iswaveShowing = false;
        this.isError = isError;
        notifyDataSetChanged();
    }

    /**
     * Replaces the item at visiblePos with the new response, so the expanded card must still be
     * the one that was recorded. It clears the loader and moves RECORDING to SCORE.
     */
    public void scoreResult(SpeechResponse speechResponse) {
        YiChiLog.i("record_data", "  position  " + visiblePos + "  speech_total  " + speechResponse.getTotalScore());
        String soundFileChannelIndex = speechResponse.getSentence().replace("。", "");
        coinAnimation = true;
        showloder = false;
        all_folder.set(visiblePos, speechResponse);
        if (currentBubbleStates == DIRECTION_BUBBLE.RECORDING)
            currentBubbleStates = DIRECTION_BUBBLE.SCORE;
        notifyDataSetChanged();
        //For remove progress bar
    }


    boolean coinAnimation = false;

    /**
     * Rebinds only the expanded card, so the loader flag affects nothing else.
     */
    public void show_progress(boolean show_progress) {
        this.showloder = show_progress;
        notifyItemChanged(visiblePos);
    }

    /**
     * Puts one tappable, score-coloured span on [start, end) of ss. The word score is the mean of
     * the parsed tone and phone scores: "90" and "70" give 80, which is green. Non-numeric strings
     * throw, and a null word_list gives 0.
     */
    public void setClickableSpan(TextView view, SpannableString ss, int start, int end, SpeechResponse.Word word_list, String char_word, String pinyim, boolean isEnglish, ViewHolder holder) {
        YiChiLog.i("word_start", "word_start" + start + " word_end" + end);
        final float score = word_list != null ? (Float.parseFloat(word_list.getToneScore()) + Float.parseFloat(word_list.getPhoneScore())) / 2 : 0f;

        ss.setSpan(new DottedUnderlineSpan(view,
                context.getResources().getColor(R.color.chinese_text_color),
                context.getResources().getDimension(R.dimen.dus_stroke_thickness),
                context.getResources().getDimension(R.dimen.dus_dash_path),
                context.getResources().getDimension(R.dimen.dus_offset_y),
                context.getResources().getDimension(R.dimen.dus_spacing_extra)) {
            @Override
            public void onClick(View widget) {
                int id = R.layout.activity_first_view;
                // Picks the id this span reports to the onboarding gate, so at BREAKDOWN both the
                // character line and the pinyin line count as a word tap.
                if (view == holder.textChines)
                    id = R.id.text_chines;
                else
                    id = R.id.text_chines_english;
                if (!updateDirectionBubbleStates(id)) {
                    YichiAnalytics.getInstance(context).wordClicked(pinyim,YichiAnalytics.ScreenName.learnscreen.name(),word_list!=null?word_list.getTotalScore():null);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("word_with_breakdown", word_list);
                    bundle.putString("WORD", char_word);
                    bundle.putString("PINYIN", pinyim);
                    bundle.putInt("FLAG", 1);
                    // context must be an AppCompatActivity. The breakdown is added into
                    // popup_breakdown and put on the back stack, so Back removes it.
                    FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    Fragment fragment = new SpeechBreakdownFragment();
                    fragment.setArguments(bundle);
                    fragmentTransaction.addToBackStack("breakdown_popup");
                    fragmentTransaction.add(R.id.popup_breakdown, fragment);
                    fragmentTransaction.commit();
                }

            }

            @Override
            public boolean drawUnderline() {
                // The dotted underline is requested only on pinyin spans of scored words below 80.
                return word_list != null && !(score >= 80.0) && isEnglish;
            }

            // Colour bands: 80 and up is green, above 50 is the error colour, and 50 or below is
            // red, so exactly 50 is red here, unlike on the score views. Unscored words are gray.
            // The standard paint underline is always switched off.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                int color;
                if (word_list != null) {
                    if (score >= 80.0) {
                        color = ContextCompat.getColor(context, R.color.highlight_green_char_text);
                        ds.setUnderlineText(false);
                    } else if (score > 50.0) {
                        color = ContextCompat.getColor(context, R.color.error);
                        ds.setUnderlineText(false);
                    } else {
                        color = ContextCompat.getColor(context, R.color.red);
                        ds.setUnderlineText(false);
                    }
                } else {
                    color = ContextCompat.getColor(context, R.color.gray);
                    ds.setUnderlineText(false);
                }
                ds.setColor(color);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    enum AUDIO_STATES {
        NO_STATE,
        AUDIO_PLAYING,
        RECORDING,
        WAITING_FOR_SCORE,
        ON_SCORE_GENERATED
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_progress)
        TextView textProgress;

        @BindView(R.id.ll_coin)
        LinearLayout llCoin;

        @BindView(R.id.image_coin)
        ImageView imageCoin;

        @BindView(R.id.text_gained_coin)
        TextView textGainedCoin;

        @BindView(R.id.ripple)
        RippleBackground ripple;

        @BindView(R.id.image_teacher_tip)
        ImageView imageTeacherTip;

        @BindView(R.id.image_book_mark)
        ImageView imageBookMark;

        @BindView(R.id.text_accuracy)
        TextView textAccuracy;

        @BindView(R.id.text_percentage)
        TextView textPercentage;


        @BindView(R.id.text_chine_english)
        TextView textChineEnglish;

        @BindView(R.id.text_chines)
        TextView textChines;

        @BindView(R.id.text_english)
        TextView textEnglish;

        @BindView(R.id.ll_total_listen)
        LinearLayout llTotalListen;

        @BindView(R.id.ll_buttons)
        LinearLayout llButtons;

        @BindView(R.id.ll_play_button)
        LinearLayout llPlayButton;

        @BindView(R.id.image_listen)
        ImageView imageListen;

        @BindView(R.id.image_record)
        ImageView imageRecord;

        @BindView(R.id.image_score)
        ImageView imageScore;

        @BindView(R.id.progressbarLoad)
        ProgressWheel progressbarLoad;

        @BindView(R.id.score_rv)
        RelativeLayout scoreRv;

        @BindView(R.id.text_score_number)
        TextView textScoreNumber;

        @BindView(R.id.circularProgressbar)
        ProgressWheel circularProgressbar;

        @BindView(R.id.text_listen)
        TextView textListen;

        @BindView(R.id.text_speak)
        TextView textSpeak;

        @BindView(R.id.text_score)
        TextView textScore;

        @BindView(R.id.waveview)
        LinearLayout waveview;
        @BindView(R.id.waveform)
        WaveFormView waveform;

        @BindView(R.id.ll_view)
        LinearLayout llView;

        @BindView(R.id.layout_text_translation)
        RelativeLayout layout_text_translation;

        @BindView(R.id.layout_teachertip)
        RelativeLayout layout_teachertip;

        @BindView(R.id.layout_progress)
        LinearLayout layout_progress;


        @BindView(R.id.side_card_score)
        TextView side_card_score;

        @BindView(R.id.side_card_score_layout)
        RelativeLayout side_card_score_layout;

        @BindView(R.id.iv_fluency)
        ImageView ivFluency;

        @BindView(R.id.line_fluency)
        View line_fluency;

        @BindView(R.id.text_recording_left)
        TextView text_recording_left;

        @BindView(R.id.text_tap)
        TextView textTap;

        @BindView(R.id.image_score_number_back)
        CircleImageView image_score_number_back;


        /**
         * Binding must happen before the field is used. setSelected(true) is what allows a
         * TextView set to marquee ellipsizing to scroll.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            textEnglish.setSelected(true);
        }
    }

    public interface Waveobject {
        void onItemclick(WaveFormView wavePlayerView);
    }

    /**
     * Writes to the index last given to updateScore, or to index 0 if updateScore has not been
     * called yet.
     */
    public void updateCoin(String audioFile) {
        all_folder.get(pos).setAudioFil(audioFile);
    }

    /**
     * Stores the score and file on item position but rebinds visiblePos, so the change is seen
     * only when position is the expanded card.
     */
    public void updateScore(int score_total, int position, int coins, String audioFile, boolean scoreupdated) {
        score = score_total;
        pos = position;
        this.coins = coins;
        all_folder.get(position).setAudioScore(score_total);
        all_folder.get(position).setAudioFil(audioFile);
        notifyItemChanged(visiblePos);
        isUpdate = true;
    }

    /**
     * Reloads the settings and redraws the expanded card, the only card that applies them.
     */
    public void updateSettings() {
        settingsPojo = sessionManager.getSettings();
        notifyItemChanged(visiblePos);
    }

    /**
     * Swaps the backing list without notifying; the caller must trigger a rebind.
     */
    public void updateList(List<SpeechResponse> list) {
        this.all_folder = list;
    }


    /**
     * Changes which card is expanded without rebinding; the change shows on the next bind.
     */
    public void setVisiblePos(int pos) {
        this.visiblePos = pos;
    }

    boolean isUpdate = false;

    /**
     * Called when the user's recording finishes playing; it moves onboarding from
     * USER_AUDIO_PLAYED to BREAKDOWN and redraws the bubble.
     */
    public void onAudioPlayingCompleted() {
        if (currentBubbleStates == DIRECTION_BUBBLE.USER_AUDIO_PLAYED) {
            currentBubbleStates = DIRECTION_BUBBLE.BREAKDOWN;
            notifyDataSetChanged();
        }


    }

    public DIRECTION_BUBBLE getCurrentBubbleStates() {
        return currentBubbleStates;
    }

    /**
     * Sets the step and rebinds. In onboarding, END also expands card 1, calls
     * sessionManager.isDirectionBubblesEnded() and shows a toast.
     */
    public void setCurrentBubbleStates(DIRECTION_BUBBLE currentBubbleStates) {
        this.currentBubbleStates = currentBubbleStates;
        notifyDataSetChanged();
        if (flag == 4 && currentBubbleStates == DIRECTION_BUBBLE.END) {
            onItemViewClick(1);
            sessionManager.isDirectionBubblesEnded();
            Toast.makeText(context, R.string.lets_try, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Moves an interrupted RECORDING back to RECORD and rebinds, so the record bubble shows again.
     */
    public void showRecordDirectionBubble() {
        if (currentBubbleStates == DIRECTION_BUBBLE.RECORDING)
            currentBubbleStates = DIRECTION_BUBBLE.RECORD;
        notifyDataSetChanged();
    }

    /**
     * Same move back as showRecordDirectionBubble, but without a rebind.
     */
    public void onPermissionDenied() {
        if (currentBubbleStates == DIRECTION_BUBBLE.RECORDING)
            currentBubbleStates = DIRECTION_BUBBLE.RECORD;
    }

    /**
     * The numbers do not follow the order in which steps happen: RECORDING (7) comes between
     * RECORD and SCORE, and USER_AUDIO_PLAYED (8) between SCORE and BREAKDOWN.
     */
    public enum DIRECTION_BUBBLE {
        LISTEN(0),
        SETTINGS(1),
        RECORD(2),
        SCORE(3),
        BREAKDOWN(4),
        TEACHERTIP(5),
        END(6), RECORDING(7),
        USER_AUDIO_PLAYED(8);

        int state;

        DIRECTION_BUBBLE(int i) {
            state = i;
        }

        public int getState() {
            return state;
        }

    }
}
