/*
 * Shows an overview screen whose ViewPager holds a single fragment: the Learn overview when the
 * FLAG extra is 1 or 2, and the Quiz overview otherwise. onCreate reads the course list, FLAG,
 * Type and sub-lesson from the intent. Type 0 means "request_pojo" holds a serialized sub-lesson
 * object; any other Type means it holds a plain id string. The public methods startQuiz,
 * goToSublesson, getSubLesson and updateCoin let other code navigate away, read the sub-lesson id
 * or refresh the coin count. The EventBus handlers log analytics, naming the course list when type
 * is 1 and the sub-lesson object otherwise.
 */
package com.elbenor.learning.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elbenor.learning.R;
import com.elbenor.learning.adapter.SectionsPagerAdapter;
import com.elbenor.learning.events.ReportClick;
import com.elbenor.learning.events.Revisit;
import com.elbenor.learning.fragments.LearnOverViewFragment;
import com.elbenor.learning.fragments.QuizOverViewFragment;
import com.elbenor.learning.models.SubLessonBean;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utils.YichiAnalytics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OverViewActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.ll_coin)
    LinearLayout llCoin;
    @BindView(R.id.image_coin)
    ImageView imageCoin;
    @BindView(R.id.text_coin)
    TextView textCoin;
    @BindView(R.id.ll_double_tab)
    LinearLayout llDoubleTab;
    @BindView(R.id.view_learn)
    View viewLearn;
    @BindView(R.id.view_quiz)
    View viewQuiz;
    @BindView(R.id.ll_single_tab)
    LinearLayout llSingleTab;
    @BindView(R.id.text_learn_single)
    TextView textLearnSingle;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * flag selects the fragment: 1 or 2 gives Learn, and onCreate turns any other value into 3 for
     * Quiz. type stays 1 when the intent has no extras.
     */
    int flag = 0, type = 1;
    String fragmentType = "start_learn";
    /**
     * Sub-lesson id returned by getSubLesson. It stays null when the intent has no extras.
     */
    private String mSubLessonId;
    private CourseViewPojo.HskcourseList courseList;
    private LoginSessionManager session;

    /**
     * Set only when the Type extra is 0. The type-0 branch of startQuiz and the non-type-1
     * analytics branches read it.
     */
    SubLessonBean.Subliessionlist subliessionlist;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_over_view);
        ButterKnife.bind(this);
        session = new LoginSessionManager(this);
        textCoin.setText(String.valueOf(session.getCoin()));
        if (getIntent().getExtras() != null) {
            courseList = (CourseViewPojo.HskcourseList) getIntent().getSerializableExtra("DATA");
            // Bundle.getInt returns 0 for a missing key, so an intent without FLAG falls through
            // to the Quiz branch below.
            flag = getIntent().getExtras().getInt("FLAG");

            type = getIntent().getExtras().getInt("Type");
            // Type 0 carries the whole sub-lesson object, so the id is taken from it. For example,
            // Type 1 with "request_pojo" = "42" sets mSubLessonId to "42" and leaves
            // subliessionlist null.
            if (type == 0) {
                subliessionlist = (SubLessonBean.Subliessionlist) getIntent().getSerializableExtra("request_pojo");
                mSubLessonId = subliessionlist.getSkHskSublessonId();
            } else
                mSubLessonId = getIntent().getExtras().getString("request_pojo");
            type = getIntent().getExtras().getInt("Type");
        }


        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        // Links the tab strip to the pager so the tabs follow its pages and take their titles from
        // the adapter.
        tabs.setupWithViewPager(viewPager);
        // The FLAG 1 and FLAG 2 branches are identical: one Learn page, the single-tab header
        // shown and the double-tab header hidden.
        if (flag == 1) {
            sectionsPagerAdapter.addFragment(new LearnOverViewFragment(), "Learn");
            viewPager.setAdapter(sectionsPagerAdapter);
            viewPager.setCurrentItem(0);
            llDoubleTab.setVisibility(View.GONE);
            llSingleTab.setVisibility(View.VISIBLE);
        } else if (flag == 2) {
            sectionsPagerAdapter.addFragment(new LearnOverViewFragment(), "Learn");
            llDoubleTab.setVisibility(View.GONE);
            llSingleTab.setVisibility(View.VISIBLE);
            viewPager.setAdapter(sectionsPagerAdapter);
            viewPager.setCurrentItem(0);

        } else {
            // Every other FLAG value shows the Quiz page and records flag as 3, which later makes
            // startQuiz open HskTheoryActivity.
            sectionsPagerAdapter.addFragment(new QuizOverViewFragment(), "Quiz");
            flag = 3;
            llDoubleTab.setVisibility(View.GONE);
            llSingleTab.setVisibility(View.VISIBLE);
            viewPager.setAdapter(sectionsPagerAdapter);
            viewPager.setCurrentItem(1);
        }



        // Recolours the Learn and Quiz indicator views to match the selected page: 0 highlights
        // Learn, 1 highlights Quiz, and any other position greys both.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        viewLearn.setBackgroundResource(R.drawable.bottom_red_left);
                        viewQuiz.setBackgroundResource(R.drawable.rounded_white_right);
                        break;
                    case 1:
                        viewLearn.setBackgroundResource(R.drawable.rounded_white_left);
                        viewQuiz.setBackgroundResource(R.drawable.bottom_red_right);
                        break;

                    default:
                        viewLearn.setBackgroundResource(R.drawable.rounded_grey_bg);
                        viewQuiz.setBackgroundResource(R.drawable.rounded_grey_bg);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * The parameter type shadows the field, so this.type is the intent's Type and type is the
     * caller's argument, which is forwarded. When Type is 0 this opens the next screen
     * (HskTheoryActivity if flag is 3, HskCourseDetailView otherwise) and passes FLAG as the
     * string "0". For any other Type it returns RESULT_OK to the caller with FLAG set to the
     * argument. Every path finishes this activity.
     */
    public void startQuiz(String type) {
        if (this.type == 0) {
            if (flag == 3) {
                Intent intent = new Intent(this, HskTheoryActivity.class);
                intent.putExtra("FLAG", "0");
                intent.putExtra("Type", type);
                intent.putExtra("DATA", courseList);
                intent.putExtra("request_pojo", subliessionlist);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, HskCourseDetailView.class);
                intent.putExtra("FLAG", "0");
                intent.putExtra("Type", type);
                intent.putExtra("DATA", courseList);
                intent.putExtra("request_pojo", subliessionlist);
                startActivity(intent);
                finish();
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("FLAG", type);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Only the back image is bound here, and it uses the normal back behaviour.
     */
    @OnClick({R.id.image_back})
    public void onClick(View target) {
        switch (target.getId()) {
            case R.id.image_back:
                onBackPressed();
                break;

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP means that if NewHskSubLessionActivity is already in the
     * task, the activities above it are removed and that existing instance receives this intent.
     * The course list goes along as "pojo", with FLAG "2".
     */
    public void goToSublesson() {
        Intent intent = new Intent(this, NewHskSubLessionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FLAG", "2");
        intent.putExtra("pojo", courseList);
        startActivity(intent);
        finish();
    }


    /**
     * Returns the id taken in onCreate from either the sub-lesson object (Type 0) or the string
     * extra.
     */
    public String getSubLesson() {

        return mSubLessonId;
    }

    /*-----eventbus--------*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Revisit message) {
        // Runs on the main thread and logs only when getWhich equals "oc", ignoring case. The
        // lesson name and type come from courseList when type is 1 and from subliessionlist
        // otherwise.
        if (type == 1) {
            if (message.getWhich().equalsIgnoreCase("oc"))
                YichiAnalytics.getInstance(OverViewActivity.this).ocRevist("", "", courseList.getLastLessionName(), courseList.getSublessionType());
        } else {
            if (message.getWhich().equalsIgnoreCase("oc"))
                YichiAnalytics.getInstance(OverViewActivity.this).ocRevist("", "", subliessionlist.getSublessonName(), subliessionlist.getSublessionType());
        }
    }

    /**
     * A "learn" event, ignoring case, logs the score. Every other value is logged as a quiz click
     * with the response. Only the non-type-1 branch passes the event's word; type 1 sends an empty
     * string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportClick message) {
        if (type == 1) {
            if (message.getWhich().equalsIgnoreCase("learn"))
                YichiAnalytics.getInstance(OverViewActivity.this).reportItemClicked("", "", courseList.getLastLessionName(), "lean", "", message.getScore(), null);
            else
                YichiAnalytics.getInstance(OverViewActivity.this).reportItemClicked("", "", courseList.getLastLessionName(), "quiz", null, null, message.getResponse());
        } else {
            if (message.getWhich().equalsIgnoreCase("learn"))
                YichiAnalytics.getInstance(OverViewActivity.this).reportItemClicked("", "", subliessionlist.getSublessonName(), "lean", message.getWord(), message.getScore(), null);
            else
                YichiAnalytics.getInstance(OverViewActivity.this).reportItemClicked("", "", subliessionlist.getSublessonName(), "quiz", null, null, message.getResponse());
        }
    }

    /**
     * Updates only the on-screen count. The session value read in onCreate is not changed here.
     */
    public void updateCoin(int coinEarnTotal) {
        textCoin.setText(String.valueOf(coinEarnTotal));
    }
}
