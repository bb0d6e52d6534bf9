/*
 * Lists speech practice entries as cards, and turns the last row into a start button for the oral
 * challenge. A caller reports a new score through updateScore; the next bind stores it on that
 * entry, and setButton then checks whether every entry has a non-zero score. If so, a
 * LearnComplete event is posted on the default EventBus and the start button is enabled; otherwise
 * the button is dimmed and disabled. Taps on a card or on the start button go to the
 * StartOCInterface.
 */
package com.elbenor.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbenor.learning.R;
import com.elbenor.learning.events.LearnComplete;
import com.elbenor.learning.interfaces.DropDownInterface;
import com.elbenor.learning.interfaces.StartOCInterface;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.sessionManagers.SettingsPojo;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SecondViewRecylerview extends RecyclerView.Adapter<SecondViewRecylerview.ViewHolder> {

    LayoutInflater inflater;
    SettingsPojo settingsPojo;
    FragmentManager fragmentManager;
    private DropDownInterface dropDownInterface;
    LoginSessionManager sessionManager;
    /**
     * Entries being shown. setButton counts any entry whose audio score is zero as missing, and
     * that count drives the start button state.
     */
    List<SpeechResponse> all_folder = new ArrayList<>();
    private Context context;
    private StartOCInterface startOCInterface;
    /**
     * score and pos hold the values from the last updateScore call until the next bind applies
     * them.
     */
    int score = 0;
    int pos;
    int int_position;
    boolean isUpdate = false;
    boolean isListen = false;
    boolean updateListen = false;
    boolean isAudioComplete = false;


    public SecondViewRecylerview(Context context, List<SpeechResponse> all_folder, int int_position, StartOCInterface startOCInterface) {
        this.context = context;
        this.all_folder = all_folder;
        this.int_position = int_position;
        this.startOCInterface = startOCInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_second_view, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Keeping holders out of the recycled pool means a row's views are never rebound for a
        // different position.
        holder.setIsRecyclable(false);
        // This flag is one-shot. The first bind after updateScore stores its score on the entry
        // it names, and the flag is cleared there. If every score is non-zero after that,
        // LearnComplete is posted.
        if (isUpdate) {
            isUpdate = false;
            // pos must be a valid index into all_folder, or this bind throws.
            all_folder.get(pos).setAudioScore(score);
            if (this.setButton(all_folder)) {
                EventBus.getDefault().post(new LearnComplete());
                enalbleOralChallenge(holder, true);
            } else {
                enalbleOralChallenge(holder, false);
            }
        }

        // The last item shows the oral challenge start button instead of a card
        if (position == all_folder.size() - 1) {
            holder.cardView.setVisibility(View.GONE);
            holder.llStartOc.setVisibility(View.VISIBLE);
            if (this.setButton(all_folder)) {
                enalbleOralChallenge(holder, true);
            } else {
                enalbleOralChallenge(holder, false);
            }
        } else {
            // Card rows show the English text of the following entry. For any position below the
            // last, position + 1 stays in range.
            holder.textHello.setText(all_folder.get(position + 1).getAudioEnglishText());
        }
    }

    /**
     * Enabled buttons are drawn fully opaque, and disabled ones at half opacity.
     */
    private void enalbleOralChallenge(ViewHolder holder, boolean isAble) {
        if (isAble) {
            holder.buttonStart.setEnabled(isAble);
            holder.buttonStart.setAlpha(1f);
        } else {
            holder.buttonStart.setEnabled(isAble);
            holder.buttonStart.setAlpha(0.5f);
        }
    }


    @Override
    public int getItemCount() {
        return all_folder.size();
    }

    public void chageListe() {
        notifyDataSetChanged();
        updateListen = true;
    }

    /**
     * Only stores the values and requests a redraw; the score is written into the list during the
     * next bind.
     */
    public void updateScore(int score, int pos) {
        isUpdate = true;
        this.score = score;
        this.pos = pos;
        notifyDataSetChanged();
    }

    /**
     * Counts the entries with a zero audio score and returns true only when there are none.
     * Example: scores 4, 0 and 7 give a count of 1 and return false; an empty list returns true.
     */
    public boolean setButton(List<SpeechResponse> speechResponses){
        int count = 0;
        for (int i = 0; i < speechResponses.size(); i++) {
            if (speechResponses.get(i).getAudioScore() == 0) {
                count++;
            }
        }

        if (count == 0) {
            return true;
        } else {
            return false;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.text_hello)
        TextView textHello;
        @BindView(R.id.ll_start_oc)
        LinearLayout llStartOc;
        @BindView(R.id.button_start)
        Button buttonStart;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        @OnClick({R.id.button_start, R.id.card_view})
        public void onClick(View view) {
            // Both branches pass 0 to the interface, not the row's position.
            switch (view.getId()) {
                case R.id.button_start:
                    startOCInterface.startOcFragment(0);
                    break;
                case R.id.card_view:
                    startOCInterface.expandCard(0);
                    break;
            }
        }
    }
}
