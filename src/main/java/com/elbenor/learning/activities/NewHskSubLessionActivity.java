/*
 * Shows the sub-lessons of one HSK lesson as a list under a collapsing banner header. onCreate
 * reads the FLAG extra to pick where the lesson id, name and course data come from, saves that
 * lesson in the session, and asks CourseViewViewModel to load the sub-lessons. The LiveData
 * observer processSubLessonsApi shows a progress dialog while loading. On success,
 * initializeRecyclerView sets the titles, banner, list and scroll position; on error,
 * ApiErrorHandler takes over. The `from` value set in onCreate later picks the title source and
 * whether the next sub-lesson opens at once. While started, the activity reloads when EventBus
 * delivers a DataSyncEvent.
 */
package com.elbenor.learning.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elbenor.learning.R;
import com.elbenor.learning.adapter.NewHskSublessionAdapter;
import com.elbenor.learning.listenModule.Sentence;
import com.elbenor.learning.models.DataSyncEvent;
import com.elbenor.learning.models.SubLessonBean;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.CourseViewFactory;
import com.elbenor.learning.networkUtils.viewModels.CourseViewViewModel;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.LessonsPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utils.YichiAnalytics;
import com.elbenor.learning.utils.YichiTooltip;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewHskSubLessionActivity extends BaseActivity {

    /**
     * Request body reused by every load; callSubLessonsApi overwrites its fk_hsk_lesson_Id each
     * time, and the same object goes to the error handler.
     */
    JsonObject body = new JsonObject();
    @BindView(R.id.image_back)
    ImageView imageBack;

    @BindView(R.id.image_listen)
    ImageView imageListen;
    @BindView(R.id.image_info)
    ImageView imageInfo;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Filled by AndroidInjection in onCreate and used to build the view model in
     * callSubLessonsApi.
     */
    @Inject
    CourseViewFactory courseViewFactory;
    @Inject
    ApiErrorHandler apiErrorHandler;
    @BindView(R.id.rv_sublessons)
    RecyclerView rvSublessons;
    private RecyclerView.LayoutManager layoutManager;
    private LoginSessionManager session;
    /**
     * Set for FLAG "1", "4" and the default case, but not for "3"; initializeRecyclerView reads it
     * only when from is not 1.
     */
    private CourseViewPojo.HskcourseList courseList;
    /**
     * Set only for FLAG "1" and "3", which are exactly the cases where from is 1 and the title
     * comes from here.
     */
    private LessonsPojo.LessionList lessonsPojo;
    /**
     * Written in callSubLessonsApi from the session user id.
     */
    private String mAccessToken;
    CourseViewViewModel courseViewViewModel;
    private NewHskSublessionAdapter hskSublessionAdapter;
    @BindView(R.id.text_spinner)
    TextView textSpinner;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_sub_spinner)
    TextView textSubSpinner;
    @BindView(R.id.text_coin)
    TextView textCoin;
    @BindView(R.id.ll_coin)
    LinearLayout llCoin;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.appbar_layout_activity)
    CoordinatorLayout appbarLayoutActivity;
    @BindView(R.id.hsk_toolbar)
    Toolbar hskToolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.image_banner)
    RoundedImageView imageBanner;
    private ArrayList<LessonsPojo.LessionList> speakingHskLevelModels = new ArrayList<>();
    private List<Sentence> sentenceList = new ArrayList<>();
    private String mLessonId = "";
    private String mLessonName = "";
    /**
     * Latest successful response; null until the first load succeeds. The listen click reads its
     * lesson name.
     */
    SubLessonBean subLessonBean;
    /**
     * 0 for the default next-lesson case, 1 when the title comes from lessonsPojo, and 4 to open
     * the next sub-lesson as soon as the list loads.
     */
    int from = 0;
    /**
     * Rebuilt on every load by getPracticalSubLessonCount; the id list is passed to
     * ListenActivity.
     */
    int subLessonPracticalCount = 0;
    private ArrayList<String> subLessonIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before ButterKnife.bind, and injection must finish
        // before callSubLessonsApi uses courseViewFactory.
        setContentView(R.layout.activity_new_sub_lession);
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
        session = new LoginSessionManager(this);
        textCoin.setText(String.valueOf(session.getCoin()));

        // Without extras, mLessonId stays at its initial value and that value is what gets
        // requested.
        if (getIntent().getExtras() != null) {

            // FLAG "1" takes both the course and the lesson from the intent, with the id and name
            // from the lesson.
            if (getIntent().getExtras().getString("FLAG").equalsIgnoreCase("1")) {
                courseList = (CourseViewPojo.HskcourseList) getIntent().getSerializableExtra("pojo");
                lessonsPojo = (LessonsPojo.LessionList) getIntent().getSerializableExtra("request_pojo");
                mLessonId = lessonsPojo.getSkHskLessonId();
                mLessonName = lessonsPojo.getLessonName();
                from = 1; // this is used to set the title from selected lessons
            } else if (getIntent().getExtras().getString("FLAG").equalsIgnoreCase("3")) {
                lessonsPojo = (LessonsPojo.LessionList) getIntent().getSerializableExtra("request_pojo");
                mLessonId = lessonsPojo.getSkHskLessonId();
                mLessonName = lessonsPojo.getLessonName();
                from = 1; // this is used to set the title from selected lessons
            } else if (getIntent().getExtras().getString("FLAG").equalsIgnoreCase("4")) {
                courseList = (CourseViewPojo.HskcourseList) getIntent().getSerializableExtra("pojo");
                mLessonId = session.getlessonId();
                mLessonName = session.getLessonName();
                from = 4; // opens the next sub-lesson right after loading
            } else {
                courseList = (CourseViewPojo.HskcourseList) getIntent().getSerializableExtra("pojo");
                mLessonId = courseList.getNextLession();
                mLessonName = courseList.getNextLessionName();
                from = 0;
            }
            // Saving the chosen lesson is what a later FLAG "4" launch reads back.
            session.setlessonId(mLessonId, mLessonName);
        }
        callSubLessonsApi(mLessonId);

        // Any change in scroll state closes an open tooltip so it does not stay pinned over moving
        // rows.
        rvSublessons.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                YichiTooltip.getInstance().dismissTooltip();
            }
        });

    }

    /**
     * Anchors the listen tooltip to the listen icon, with the arguments exactly as passed.
     */
    private void showListenTooltip() {
        YichiTooltip.getInstance().tooTip(this, imageListen, getString(R.string.listen_tooltip_text), 48, true, true, false);
    }

    /**
     * ButterKnife binds this to the three ids listed here.
     */
    @OnClick({R.id.image_back, R.id.image_listen, R.id.ll_coin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                onBackPressed();
                break;
            case R.id.ll_coin:
                // A tap on the coin row is only recorded for analytics.
                YichiAnalytics.getInstance(this).coinsClicked(YichiAnalytics.ScreenName.sublessonscreen.name());

                break;
            case R.id.image_listen:
                // Marking the tooltip as seen makes later loads collapse the app bar and skip the
                // tooltip.
                session.isListenToolTipShown(true);
                // Passes the practical sub-lesson ids gathered on the last load, together with the
                // whole response.
                startActivity(new Intent(this, ListenActivity.class)
                        .putExtra("lesson_name", subLessonBean.getLessonName())
                        .putExtra("subLesson_ids", subLessonIds)
                        .putExtra("request_pojo", subLessonBean)
                );
                YichiTooltip.getInstance().dismissTooltip();
                YichiAnalytics.getInstance(this).listenClicked(mLessonName, YichiAnalytics.ScreenName.sublessonscreen.name());
                break;

        }


    }

    public CourseViewPojo.HskcourseList getCourseList() {
        return courseList;
    }

    /**
     * Each call sets the lesson id in the shared body and gets the view model scoped to this
     * activity (the provider returns the same instance for the same owner). It then starts the
     * request and observes the sub-lesson LiveData, whose changes reach processSubLessonsApi.
     */
    public void callSubLessonsApi(String mLessionId) {
        body.addProperty("fk_hsk_lesson_Id", mLessionId);
        mAccessToken = session.getdetails().getSkUserId();
        courseViewViewModel = new ViewModelProvider(this,
                courseViewFactory).get(CourseViewViewModel.class);
        courseViewViewModel.callSubLessonApi(session.getdetails().getSkUserId(), body);
        courseViewViewModel.getSublessonList().observe(this, this::processSubLessonsApi);

    }

    /**
     * LOADING shows the progress dialog; SUCCESS and ERROR both dismiss it. A successful response
     * with null data leaves the current list untouched.
     */
    private void processSubLessonsApi(ServerResponse<SubLessonBean> sublesson) {
        switch (sublesson.statusType) {
            case LOADING:
                showProgressDialog(this);
                break;
            case SUCCESS:
                dismissProgressDialog();
                subLessonBean = sublesson.getData();
                if (subLessonBean != null) {
                    initializeRecyclerView(subLessonBean.getSubliessionlist(), subLessonBean);

                }
                break;
            case ERROR:
                dismissProgressDialog();
                // The whole response is turned into JSON and passed, with the request body and
                // class name, to the error handler.
                String localizedMessage = new Gson().toJson(sublesson);
                apiErrorHandler.apiError(this, session, NewHskSubLessionActivity.this, sublesson.getStatusMessage(), body, localizedMessage, this.getLocalClassName());

                break;
        }
    }
    /**
     * Counts sub-lessons whose type is "practical" in any letter case and collects their ids. For
     * example, types theory, practical, Practical give a count of 2 and two ids. Visibility is set
     * inside the loop, so after the last item it matches the total count. An empty list leaves the
     * listen icon's visibility as it was.
     */
    private void getPracticalSubLessonCount(List<SubLessonBean.Subliessionlist> sublessiontype){
        subLessonPracticalCount = 0;
        subLessonIds.clear();
        for (int i = 0; i < sublessiontype.size(); i++) {
            if (sublessiontype.get(i).getSublessionType().equalsIgnoreCase("practical")) {
                subLessonPracticalCount++;
                subLessonIds.add(sublessiontype.get(i).getSkHskSublessonId());
            }
           if(subLessonPracticalCount>0)
           {
               imageListen.setVisibility(View.VISIBLE);
           }
           else{
               imageListen.setVisibility(View.GONE);
           }
        }
    }
    /**
     * Fills the header, banner and list from one response, then picks which row to scroll to (and,
     * for from == 4, which one to open).
     */
    private void initializeRecyclerView(List<SubLessonBean.Subliessionlist> subliessionlist, SubLessonBean subLessonBean) {
        int next_posn = 0;
        String title = "";

        getPracticalSubLessonCount(subliessionlist);

        // From course data the title is "course | sub-course" when both names exist; for example
        // HSK 1 and Part A give "HSK 1 | Part A".
        if (from == 1) {
            title = lessonsPojo.getCourseName();
        } else {
            if (courseList.getCourseName() != null) {
                title = courseList.getCourseName();
                if (courseList.getSubCourseName() != null) {
                    title = courseList.getCourseName() + " | " + courseList.getSubCourseName();
                }
            } else {
                title = "";
            }
        }

        textTitle.setText(title);
        textSpinner.setText(mLessonName);
        textSubSpinner.setText(mLessonName);
        
        try {
            // Uses the SVG url when it is non-empty and falls back to lession_image otherwise. Any
            // exception from Glide is swallowed, so the banner stays as it was.
            GlideApp.with(this).load(subLessonBean.getLessionImageSvg() != null && !subLessonBean.getLessionImageSvg().isEmpty() ? subLessonBean.getLessionImageSvg() : subLessonBean.getLession_image()).fitCenter().into(imageBanner);
        } catch (Exception ex) {
        }

        // after returning from a sub-lesson, scroll to the one following it
        if (!session.getisDataExpand().equals("")) {
            // The session value holds the id of the sub-lesson just left. If it is found at index
            // 2 of 5 rows, next_posn becomes 3; at the last index 4, it stays 4; if it is not
            // found, it stays 0.
            for (int i = 0; i < subliessionlist.size(); i++) {
                if (subliessionlist.get(i).getSkHskSublessonId().equalsIgnoreCase(session.getisDataExpand())) {

                    if (i < subliessionlist.size() - 1)
                        next_posn = i + 1;
                    else
                        next_posn = i;


                    break;
                }
            }
            // Cleared so the next load falls back to the server's next sub-lesson id.
            session.setisDataExpand("");
        } else {
            // Scrolls to the row matching the server's next sub-lesson id, or to 0 if none
            // matches.
            for (int i = 0; i < subliessionlist.size(); i++) {
                if (subliessionlist.get(i).getSkHskSublessonId().equalsIgnoreCase(subLessonBean.getNext_sublession_id())) {
                    next_posn = i;
                    break;
                }
            }
        }

        // The chosen sub-lesson opens at once, but the list below is still built, so coming back
        // shows it in place.
        if(from == 4){
            goToNextAudio(next_posn,subliessionlist,subLessonBean.getNext_sublession_id());
        }
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvSublessons.setLayoutManager(layoutManager);
        // The adapter gets the next id and the chosen position, so its highlighted row matches the
        // scroll target.
        hskSublessionAdapter = new NewHskSublessionAdapter(this, subliessionlist, subLessonBean.getNext_sublession_id(), subLessonBean.getLessonName(), next_posn,this);
        rvSublessons.setAdapter(hskSublessionAdapter);

        // The app bar stays expanded only while the listen tooltip has never been shown, so the
        // tooltip's anchor icon is visible.
        if(session.getIsListenToolTipShown()){
            appbar.setExpanded(false);
        }else {
            appbar.setExpanded(true);
        }

        // The tooltip appears once, then the flag is saved so later loads skip it.
        if(!session.getIsListenToolTipShown()){
            showListenTooltip();
            session.isListenToolTipShown(true);
        }

        // Runs after the adapter is attached so the position exists in the list.
        rvSublessons.getLayoutManager().scrollToPosition(next_posn);
    }
    /**
     * Opens the theory screen for "theory" sub-lessons and the course detail screen for every
     * other type. It passes the next sub-lesson id under "position", FLAG "0", the course data and
     * the selected row's object.
     */
    protected void goToNextAudio(int position, List<SubLessonBean.Subliessionlist> mSublessonlist, String nextSublessionId) {


        Intent nextActivit;
        if (mSublessonlist.get(position).getSublessionType().equalsIgnoreCase("theory")) {

            nextActivit = new Intent(NewHskSubLessionActivity.this, HskTheoryActivity.class);

        } else {

            nextActivit = new Intent(NewHskSubLessionActivity.this, HskCourseDetailView.class);

        }
        nextActivit.putExtra("position", nextSublessionId);
        nextActivit.putExtra("FLAG", "0");
        nextActivit.putExtra("DATA", getCourseList());
        nextActivit.putExtra("request_pojo", mSublessonlist.get(position));
        startActivity(nextActivit);


    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        YichiAnalytics.getInstance(this).backClicked(YichiAnalytics.ScreenName.sublessonscreen);
        super.onBackPressed();
    }

    /**
     * Sticky delivery on the main thread means a DataSyncEvent posted before registration still
     * arrives, and it reloads the current lesson.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DataSyncEvent event) {
        callSubLessonsApi(mLessonId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is tied to onStart/onStop, so reloads happen only while the activity is
        // started; a sticky event still held by the bus is delivered again at each onStart.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
