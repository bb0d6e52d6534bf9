/*
 * Shows a two-role dialogue as a list, two lines per row, and turns a spoken-line score into
 * per-row feedback. The constructor fixes the row count and whether the last row is half empty.
 * Rows are bound from the shared settings and the fragment's hint flag. updateScore sets isUpdate,
 * score and row i, then asks for row i to be rebound. The next bind uses them to store the score
 * on the user's line, show a feedback image and, after 500 ms, hand that line to the start
 * interface unless the fragment is paused. hintNotify, restart and updateSettings clear or refresh
 * state and rebind.
 */
package com.elbenor.learning.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbenor.learning.R;
import com.elbenor.learning.events.Revisit;
import com.elbenor.learning.fragments.OralChallengeFragment;
import com.elbenor.learning.interfaces.StartOCInterface;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.sessionManagers.SettingsPojo;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OralTypeFirstRecylerview extends RecyclerView.Adapter<OralTypeFirstRecylerview.ViewHolder> {
    OralChallengeFragment oralChallengeFragment;
    FragmentManager fragmentManager;
    /**
     * Flat list of dialogue lines: even indices are role 1 lines and odd indices are role 2 lines,
     * so row r shows indices 2r and 2r+1.
     */
    List<SpeechResponse> all_folder = new ArrayList<>();
    private Context context;
    LayoutInflater inflater;
    private StartOCInterface startOCInterface;
    /**
     * roleA true means the user speaks role 1 (even indices), false means role 2 (odd indices);
     * isUpdate marks that the next bind should show a score instead of the row text.
     */
    boolean roleA = false, isUpdate = false;
    LoginSessionManager sessionManager;
    SettingsPojo settingsPojo;
    boolean isEven = true;
    int score = 0, i = 0, hintClickedCount = 0, size = 0, pagerPos = 0;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * adapter.
     */
    final Handler handler = new Handler();

    public OralTypeFirstRecylerview(Context context, List<SpeechResponse> all_folder, boolean roleA, FragmentManager fragmentManager, OralChallengeFragment oralChallengeFragment, StartOCInterface startOCInterface, LoginSessionManager sessionManager) {
        this.context = context;
        this.all_folder = all_folder;
        this.roleA = roleA;
        this.fragmentManager = fragmentManager;
        this.oralChallengeFragment = oralChallengeFragment;
        this.startOCInterface = startOCInterface;
        this.sessionManager = sessionManager;
        int audioResponseSize = all_folder.size();
        // An odd line count leaves the last row without a role 2 line.
        if (audioResponseSize % 2 == 0) {
            isEven = true;
        } else {
            isEven = false;
        }
        settingsPojo = sessionManager.getSettings();
        // Row count rounded up, e.g. 5 lines give ceil(2.5) = 3 rows, the last holding only index
        // 4.
        size = (int) Math.ceil(((double) all_folder.size()) / 2);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.oral_first_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Keeps this holder from being reused for another row, so the visibility changes made
        // below stay with the row they were made for.
        holder.setIsRecyclable(false);
        if (settingsPojo.getIsChar()) {
            holder.textChines2.setVisibility(View.VISIBLE);
            holder.textChines1.setVisibility(View.VISIBLE);
        } else {
            holder.textChines2.setVisibility(View.GONE);
            holder.textChines1.setVisibility(View.GONE);
        }
        if (settingsPojo.getIsEng()) {
            holder.textEnglish2.setVisibility(View.VISIBLE);
            holder.textEnglish1.setVisibility(View.VISIBLE);
        } else {
            holder.textEnglish2.setVisibility(View.GONE);
            holder.textEnglish1.setVisibility(View.GONE);
        }
        // The hint text is toggled only on the user's side; the other role's hint view keeps
        // whatever visibility the layout gives it.
        if (oralChallengeFragment.getHint()) {
            if (roleA) {
                holder.textChineEnglish1.setVisibility(View.VISIBLE);
            } else {
                holder.textChineEnglish2.setVisibility(View.VISIBLE);
            }
        } else {
            if (roleA) {
                holder.textChineEnglish1.setVisibility(View.GONE);
            } else {
                holder.textChineEnglish2.setVisibility(View.GONE);
            }
        }

        // The flag is consumed by this bind, so only the bind triggered by updateScore shows the
        // score.
        if (isUpdate) {
            isUpdate = false;
            pagerPos++;
            // The score belongs to the user's own line on row i.
            all_folder.get(roleA ? i * 2 : i * 2 + 1).setAudioScore(score);
            // Bands: 80 and above is excellent, 50 to 79 is good, below 50 needs improvement; e.g.
            // 65 shows ic_thats_good.
            if (score >= 80) {
                holder.ivMessage.setVisibility(View.VISIBLE);
                holder.ivMessage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_excellent));
            } else if (score >= 50 && score < 80) {
                holder.ivMessage.setVisibility(View.VISIBLE);
                holder.ivMessage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_thats_good));
            } else {
                holder.ivMessage.setVisibility(View.VISIBLE);
                holder.ivMessage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_needs_improvement));
            }
            // The row index is read from the fragment when the callback runs, not from i, and
            // nothing is sent if the fragment is paused by then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!oralChallengeFragment.isPause) {
                        if (roleA) {
                            startOCInterface.updateApi(all_folder.get(oralChallengeFragment.getPosition() * 2));
                        } else {
                            startOCInterface.updateApi(all_folder.get(oralChallengeFragment.getPosition() * 2 + 1));
                        }
                    }
                }
            }, 500);

            // Clears the score so that a later restart or update does not carry it forward.
            score = 0;
        } else {
            holder.ivMessage.setVisibility(View.GONE);
            // Marks the user's role label in red.
            if (roleA) {
                holder.textRole1.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                holder.textRole2.setTextColor(context.getResources().getColor(R.color.red));
            }
            // Each row holds two dialogue lines: role 1 at position * 2, role 2 right after it
            holder.textChines1.setText(all_folder.get(position * 2).getAudioChineseText());
            holder.textRole1.setText("Role 1");
            holder.textChineEnglish1.setText(all_folder.get(position * 2).getAudioChineEngText());
            holder.textEnglish1.setText(all_folder.get(position * 2).getAudioEnglishText());
            // With 5 lines, size is 3: rows 0 and 1 fill both roles, and row 2, the last row with
            // an odd count, hides its role 2 views.
            if (position < size) {
                if (position == size - 1) {
                    if (!isEven) {
                        holder.textRole2.setVisibility(View.GONE);
                        holder.textChines2.setVisibility(View.GONE);
                        holder.textChineEnglish2.setVisibility(View.GONE);
                        holder.textEnglish2.setVisibility(View.GONE);
                    } else {
                        holder.textRole2.setText("Role 2");
                        holder.textChines2.setText(all_folder.get(position * 2 + 1).getAudioChineseText());
                        holder.textChineEnglish2.setText(all_folder.get(position * 2 + 1).getAudioChineEngText());
                        holder.textEnglish2.setText(all_folder.get(position * 2 + 1).getAudioEnglishText());
                    }
                } else {
                    holder.textRole2.setText("Role 2");
                    holder.textChines2.setText(all_folder.get(position * 2 + 1).getAudioChineseText());
                    holder.textChineEnglish2.setText(all_folder.get(position * 2 + 1).getAudioChineEngText());
                    holder.textEnglish2.setText(all_folder.get(position * 2 + 1).getAudioEnglishText());
                }
            } else {
                // Reached only when position is not below size; size is fixed at construction
                // while getItemCount recounts the list.
                holder.textRole2.setVisibility(View.GONE);
                holder.textChines2.setVisibility(View.GONE);
                holder.textChineEnglish2.setVisibility(View.GONE);
                holder.textEnglish2.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Recomputed from the current list on each call, unlike size.
        return (int) Math.ceil(((double) all_folder.size()) / 2);
    }

    /**
     * Clears any pending score and rebinds all rows so the hint visibility is read again.
     */
    public void hintNotify() {
        isUpdate = false;
        notifyDataSetChanged();
    }

    /**
     * The score is applied on the next bind of row i; i also picks which stored line receives it
     * (2i or 2i+1 by role).
     */
    public void updateScore(int score, int i) {
        isUpdate = true;
        this.score = score;
        this.i = i;
        this.notifyItemChanged(i);
    }

    /**
     * Rebinds row pos as plain text with the feedback image hidden, since isUpdate is false.
     */
    public void restart(int score, int pos) {
        isUpdate = false;
        this.score = score;
        this.notifyItemChanged(pos);
    }

    /**
     * Re-reads the character and English display settings, then rebinds all rows so the new
     * visibility applies.
     */
    public void updateSettings() {
        settingsPojo = sessionManager.getSettings();
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.recycler_text)
        LinearLayout recyclerText;
        @BindView(R.id.ll_role1)
        LinearLayout llRole1;
        @BindView(R.id.text_role1)
        TextView textRole1;
        @BindView(R.id.text_chines1)
        TextView textChines1;
        @BindView(R.id.text_chine_english1)
        TextView textChineEnglish1;
        @BindView(R.id.text_english1)
        TextView textEnglish1;
        @BindView(R.id.ll_role2)
        LinearLayout llRole2;
        @BindView(R.id.text_role2)
        TextView textRole2;
        @BindView(R.id.text_chines2)
        TextView textChines2;
        @BindView(R.id.text_chine_english2)
        TextView textChineEnglish2;
        @BindView(R.id.text_english2)
        TextView textEnglish2;
        @BindView(R.id.ll_start_quiz)
        LinearLayout llStartQuiz;
        @BindView(R.id.ll_buttons)
        LinearLayout llButtons;
        @BindView(R.id.button_revisit)
        Button buttonRevisit;
        @BindView(R.id.button_start)
        Button buttonStart;
        @BindView(R.id.iv_message)
        ImageView ivMessage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.button_start, R.id.button_revisit})
        @Override
        public void onClick(View v) {
            // Revisit posts a Revisit event marked "oc" and then asks the fragment to restart;
            // start asks the interface to open fragment 1.
            switch (v.getId()) {
                case R.id.button_revisit:
                    Revisit revisit = new Revisit();
                    revisit.setWhich("oc");
                    EventBus.getDefault().post(revisit);
                    oralChallengeFragment.restartOC();
                    break;
                case R.id.button_start:
                    startOCInterface.startOcFragment(1);
                    break;
            }
        }
    }

}
