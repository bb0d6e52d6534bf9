package com.elbenor.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbenor.learning.R;
import com.elbenor.learning.events.AudioRecorded;
import com.elbenor.learning.events.ListenWord;
import com.elbenor.learning.interfaces.StartOCInterface;
import com.elbenor.learning.models.AudioOverviewModel;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.sessionManagers.SettingsPojo;
import com.elbenor.learning.utils.YichiAnalytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The pages of the profile overview's audio view, one recorded card each: characters, pinyin and
 * English, the last score in its band colour, and buttons to listen to the sentence, record it
 * again and replay the learner's own recording. Playing and recording go through the host's
 * StartOCInterface; the host reports back through chageListe, hideWave and updateScore.
 */
public class CardOverViewRecylerview extends RecyclerView.Adapter<CardOverViewRecylerview.ViewHolder> {
    private Context context;
    private List<AudioOverviewModel.AudioList> audioLists;
    private StartOCInterface startOCInterface;
    private LoginSessionManager sessionManager;
    private SettingsPojo settingsPojo;
    /**
     * Card whose sentence is being played, -1 for none.
     */
    private int listenPos = -1;
    /**
     * Card being recorded, -1 for none; its record button is off until the recording ends.
     */
    private int recordPos = -1;
    /**
     * Card of the last updateScore, where updateCoin stores the uploaded recording.
     */
    private int pos = 0;

    /**
     * Settings are read once here; updateSettings reads them again.
     */
    public CardOverViewRecylerview(Context context, List<AudioOverviewModel.AudioList> audioLists, int startPosition,
                                   FragmentManager fragmentManager, StartOCInterface startOCInterface, LoginSessionManager sessionManager) {
        this.context = context;
        this.audioLists = audioLists;
        this.startOCInterface = startOCInterface;
        this.sessionManager = sessionManager;
        settingsPojo = sessionManager.getSettings();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_overview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AudioOverviewModel.AudioList audioList = audioLists.get(position);
        holder.textProgress.setText((position + 1) + "/" + audioLists.size());
        holder.textChines.setText(audioList.getAudioChineseText());
        holder.textChineEnglish.setText(audioList.getAudioChineEngText());
        holder.textEnglish.setText(audioList.getAudioEnglishText());
        holder.textChines.setVisibility(settingsPojo.getIsChar() ? View.VISIBLE : View.GONE);
        holder.textEnglish.setVisibility(settingsPojo.getIsEng() ? View.VISIBLE : View.GONE);

        // Same bands and truncation as the overview's card list: "79.9" shows as 79.
        int score = (int) Float.parseFloat(audioList.getScore());
        holder.textScore.setText(String.valueOf(score));
        if (score < 50) {
            holder.textScore.setTextColor(context.getResources().getColor(R.color.redRange));
        } else if (score <= 80) {
            holder.textScore.setTextColor(context.getResources().getColor(R.color.error));
        } else {
            holder.textScore.setTextColor(context.getResources().getColor(R.color.profile_header));
        }

        holder.imageListen.setImageResource(listenPos == position ? R.drawable.pause : R.drawable.listen);
        holder.imageRecord.setEnabled(recordPos != position);
        holder.imageRecord.setAlpha(recordPos == position ? 0.4f : 1f);
        boolean hasRecording = audioList.getAudioFil() != null && !audioList.getAudioFil().isEmpty();
        holder.llMyRecording.setVisibility(hasRecording ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return audioLists.size();
    }

    /**
     * The sentence finished playing.
     */
    public void chageListe() {
        listenPos = -1;
        notifyDataSetChanged();
    }

    /**
     * The recording ended, with or without a result to come; the record button works again.
     */
    public void hideWave(boolean isError) {
        recordPos = -1;
        notifyDataSetChanged();
    }

    /**
     * Stores the new score and the recording on the card at position and remembers it for
     * updateCoin.
     */
    public void updateScore(int score, int position, int coins, String audioFile, boolean scoreUpdated) {
        pos = position;
        recordPos = -1;
        audioLists.get(position).setScore(String.valueOf(score));
        audioLists.get(position).setAudioFil(audioFile);
        notifyItemChanged(position);
    }

    /**
     * Stores the uploaded recording's address on the card of the last updateScore.
     */
    public void updateCoin(String audioFile) {
        audioLists.get(pos).setAudioFil(audioFile);
        notifyItemChanged(pos);
    }

    public void updateSettings() {
        settingsPojo = sessionManager.getSettings();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textProgress;
        TextView textChines;
        TextView textChineEnglish;
        TextView textEnglish;
        TextView textScore;
        ImageView imageListen;
        ImageView imageRecord;
        View llMyRecording;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textProgress = itemView.findViewById(R.id.text_progress);
            textChines = itemView.findViewById(R.id.text_chines);
            textChineEnglish = itemView.findViewById(R.id.text_chine_english);
            textEnglish = itemView.findViewById(R.id.text_english);
            textScore = itemView.findViewById(R.id.text_score);
            imageListen = itemView.findViewById(R.id.image_listen);
            imageRecord = itemView.findViewById(R.id.image_record);
            llMyRecording = itemView.findViewById(R.id.ll_my_recording);
            imageListen.setOnClickListener(this);
            imageRecord.setOnClickListener(this);
            llMyRecording.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAbsoluteAdapterPosition();
            AudioOverviewModel.AudioList audioList = audioLists.get(position);
            switch (v.getId()) {
                case R.id.image_listen:
                    // A second tap while the sentence plays pauses it.
                    if (listenPos == position) {
                        listenPos = -1;
                        startOCInterface.pauseAudio(audioList.getAudioChineseText(), true);
                    } else {
                        if (listenPos != -1) {
                            notifyItemChanged(listenPos);
                        }
                        listenPos = position;
                        startOCInterface.playAudio(audioList.getAudioChineseText(), true);
                        ListenWord word = new ListenWord();
                        word.setScreenName(YichiAnalytics.ScreenName.profileoverviewscreen);
                        word.setWord(audioList.getAudioEnglishText());
                        EventBus.getDefault().post(word);
                    }
                    notifyItemChanged(position);
                    break;
                case R.id.image_record:
                    // Playback stops first, so the clip is not recorded with the voice.
                    if (listenPos != -1) {
                        startOCInterface.pauseAudio(audioLists.get(listenPos).getAudioChineseText(), true);
                        listenPos = -1;
                    }
                    recordPos = position;
                    AudioRecorded audioRecorded = new AudioRecorded();
                    audioRecorded.setWord(audioList.getAudioChineEngText());
                    audioRecorded.setScreenName(YichiAnalytics.ScreenName.profileoverviewscreen);
                    EventBus.getDefault().post(audioRecorded);
                    startOCInterface.playEvaluate(audioList.getAudioChineseText(), true);
                    notifyDataSetChanged();
                    break;
                case R.id.ll_my_recording:
                    startOCInterface.playSound(audioList.getAudioFil());
                    break;
            }
        }
    }
}
