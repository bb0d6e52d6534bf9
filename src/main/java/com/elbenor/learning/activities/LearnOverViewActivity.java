/*
 * Shows a learning overview list with an empty-state panel. onCreate inflates the layout and binds
 * its views. initRecycler shows or hides the empty-state panel based on the adapter's item count,
 * and the back arrow closes the screen.
 */
package com.elbenor.learning.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbenor.learning.R;
import com.elbenor.learning.adapter.LearnOverviewAdapter;
import com.elbenor.learning.models.LearnOverviewModel;

import java.util.ArrayList;

public class LearnOverViewActivity extends BaseActivity {

    @BindView(R.id.ll_no_report)
    LinearLayout llNoReport;
    @BindView(R.id.image_no_report)
    ImageView imageNoReport;
    @BindView(R.id.text_no_report)
    TextView textNoReport;
    @BindView(R.id.text_description)
    TextView textDescription;
    @BindView(R.id.button_start)
    Button buttonStart;
    @BindView(R.id.rv_learn_overview)
    RecyclerView rvLearnOverview;
    @BindView(R.id.ll_buttons)
    LinearLayout llButtons;
    @BindView(R.id.button_revisit)
    Button buttonRevisit;
    @BindView(R.id.button_finish)
    Button buttonFinish;
    /**
     * Backing list for the overview rows, created empty.
     */
    private ArrayList<LearnOverviewModel> learnOverviewModels = new ArrayList<>();
    private LearnOverviewAdapter learnOverviewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_learn_over_view);
        ButterKnife.bind(this);
    }

    private void initRecycler() {

        // A count of zero shows the no-report panel, and any positive count hides it with GONE so
        // it takes no space; learnOverviewAdapter must be assigned before this runs.
        if (learnOverviewAdapter.getItemCount() <= 0) {
            llNoReport.setVisibility(View.VISIBLE);
        } else {
            llNoReport.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to the back arrow; the id check means no other view routed here can close the screen.
     */
    @OnClick(R.id.image_back)
    public void onClick(View view) {
        if (view.getId() == R.id.image_back) {
            onBackPressed();
        }
    }
}
