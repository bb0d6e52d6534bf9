/*
 * Shows the lessons of one course, with one pager page per level, and fetches a level's lessons
 * from the server when its page is selected. onCreate reads the cached course list from the
 * session and strips out levels with zero lessons. It then builds the category dropdown and the
 * pager through initializeRecyclerView and requests level 0 through callLessonsApi. callLessonsApi
 * builds a JSON body and sends it through the view model, and processLessonsApi hands the returned
 * lessons to the fragment at the selected tab. Picking another category calls setSpinner, which
 * rebuilds everything for that course, and a sticky DataSyncEvent repeats the last request using
 * the stored id and visiblePos.
 */
package com.elbenor.learning.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elbenor.learning.R;
import com.elbenor.learning.adapter.LessonSpinnerAdapter;
import com.elbenor.learning.adapter.ViewPagerFragmentAdapter;
import com.elbenor.learning.custom.ExpandableLayout;
import com.elbenor.learning.fragments.PlaceholderFragment;
import com.elbenor.learning.interfaces.ShowAlert;
import com.elbenor.learning.models.DataSyncEvent;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.CourseViewFactory;
import com.elbenor.learning.networkUtils.viewModels.CourseViewViewModel;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.LessonsPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewHskLessonsActivity extends BaseActivity implements ShowAlert {

    private LoginSessionManager session;
    private String mAccessToken;
    /**
     * Course list read from the session in onCreate, with zero-lesson levels removed; visiblePos
     * indexes into it to pick the course whose levels become tabs.
     */
    private ArrayList<CourseViewPojo.HskcourseList> hskcourseLists = new ArrayList<>();
    /**
     * Course from the "DATA" extra, replaced by setSpinner. Its hasLevel value picks between a
     * single untabbed page ("0") and one page per level. initializeRecyclerView and callLessonsApi
     * both dereference it, so it must be set before they run.
     */
    private CourseViewPojo.HskcourseList courseList;
    /**
     * Dropdown contents: hskcourseLists without the course at visiblePos, so the shown course is
     * not offered again.
     */
    ArrayList<CourseViewPojo.HskcourseList> lessionList;

    ViewPagerFragmentAdapter fragmentAdapter;
    LessonSpinnerAdapter lessonSpinnerAdapter;

    @BindView(R.id.image_icon)
    ImageView imageIcon;

    PlaceholderFragment placeholderFragment;

    /**
     * Body of the latest lessons request; callLessonsApi replaces it, and the error handler
     * receives it on failure.
     */
    JsonObject body = new JsonObject();
    /**
     * Level index of the last request. Together with visiblePos, the index of the shown course in
     * hskcourseLists, it lets onEvent repeat that exact request.
     */
    int id = 0;
    int visiblePos=0;


    @Inject
    ApiErrorHandler apiErrorHandler;

    @Inject
    CourseViewFactory courseViewFactory;

    @BindView(R.id.text_coin)
    TextView textCoin;

    @BindView(R.id.blur_view)
    RealtimeBlurView blur_view;

    @BindView(R.id.image_banner)
    RoundedImageView imageBanner;

    @BindView(R.id.expandable_layout)
    ExpandableLayout expandableLayout;

    @BindView(R.id.card_categories)
    CardView cardCategories;

    @BindView(R.id.rv_categories)
    RecyclerView rvCategories;

    @BindView(R.id.ll_icon)
    LinearLayout llIcon;

    @BindView(R.id.ll_pinyin)
    LinearLayout llPinyin;

    @BindView(R.id.image_back)
    ImageView imageBack;

    @BindView(R.id.text_spinner_title)
    TextView textSpinnerTitle;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    /**
     * Number of successful loads that returned at least one lesson.
     */
    int count=0;

    /**
     * Tab view most recently inflated by the tab mediator.
     */
    TextView tabOne;

    private TabLayoutMediator tabLayoutMediator;



    @BindView(R.id.text_title)
    TextView textTitle;

    CourseViewViewModel courseViewViewModel;

    @BindView(R.id.text_no_data)
    TextView textNoData;

    /**
     * Each page selection requests lessons for that page's level of the current course; any
     * exception thrown by the request is dropped here.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);


            try {
                callLessonsApi(position, visiblePos);
            } catch (Exception e) {
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Reads the label from the custom view set by the mediator in initializeRecyclerView,
            // so every tab must carry a view containing R.id.tab.
            View view = tab.getCustomView();
            TextView textView = view.findViewById( R.id.tab );
            String category=textView.getText().toString();
            YichiAnalytics.getInstance(NewHskLessonsActivity.this).lessonLevelClicked(category);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_new_hsk );
        AndroidInjection.inject(this);
        visiblePos=0;
        // Binding has to follow setContentView because the @BindView fields are looked up in the
        // inflated layout; injection above fills apiErrorHandler and courseViewFactory before any
        // request is made.
        ButterKnife.bind(this);
        session = new LoginSessionManager(this);
        hskcourseLists = session.getList();
        placeholderFragment = new PlaceholderFragment();

        // The extras give the opened course and its index in hskcourseLists; the index defaults to
        // 0 when absent.
        if (getIntent().getExtras() != null) {
            courseList = (CourseViewPojo.HskcourseList) getIntent().getSerializableExtra("DATA");
            visiblePos = getIntent().getIntExtra("position", 0);
            textCoin.setText( String.valueOf( session.getCoin() ) );

        }
        // Drop levels that have no lessons
        for (int i = 0; i<hskcourseLists.size();i++ ) {
            // Iterator.remove allows removal during the walk without a
            // ConcurrentModificationException.
            Iterator<CourseViewPojo.HskcourseList.Level> it= hskcourseLists.get( i ).getLevels().iterator();
            while(it.hasNext()) {
                if(it.next().getTotalLessons()==0)
                    it.remove();

            }

        }
        // The pager needs its adapter before the first response arrives, because processLessonsApi
        // reaches the fragment through fragmentAdapter.
        initializeRecyclerView(visiblePos);

        // The first request is always for level 0 of course visiblePos.
        callLessonsApi(0,visiblePos);
    }


    /**
     * On a successful, non-empty result, the lessons and courseList go to the fragment at the
     * selected tab. An empty list hides the pager and shows textNoData instead. A null payload
     * changes nothing apart from dismissing the progress dialog.
     */
    private void processLessonsApi(ServerResponse<LessonsPojo> lessonsPojoServerResponse) {
        // While loading, tab and swipe input are off so the level cannot change mid-request. They
        // are re-enabled on an error or on a successful non-empty result.
        switch (lessonsPojoServerResponse.statusType) {
            case LOADING:
                tabLayout.setEnabled( false );
                viewPager.setUserInputEnabled( false );
                showProgressDialog(this);
                break;

            case ERROR:
                dismissProgressDialog();
                viewPager.setUserInputEnabled( true );
                tabLayout.setEnabled( true );
                // The whole response is serialized with Gson so the handler receives a log of it
                // alongside the status message and the request body.
                String apiLog = new Gson().toJson(lessonsPojoServerResponse);
                apiErrorHandler.apiError(NewHskLessonsActivity.this, session, this, lessonsPojoServerResponse.getStatusMessage(), body,apiLog,getLocalClassName());
                break;

            case SUCCESS:
                dismissProgressDialog();
                LessonsPojo lessonsPojo = lessonsPojoServerResponse.getData();
                if (lessonsPojo != null) {
                    if( lessonsPojo.getLessionList().size()!=0) {
                        textNoData.setVisibility( View.GONE );
                        viewPager.setVisibility( View.VISIBLE );
                        // Asks the adapter for the fragment at the selected tab index, as returned
                        // by getPosition.
                        placeholderFragment = (PlaceholderFragment) fragmentAdapter.createFragment( getPosition() );
                        placeholderFragment.setList( (ArrayList<LessonsPojo.LessionList>) lessonsPojo.getLessionList(), courseList );
                        viewPager.setUserInputEnabled( true );
                        tabLayout.setEnabled( true );
                        count++;
                    }else{
                        viewPager.setVisibility( View.GONE );
                        textNoData.setVisibility( View.VISIBLE );

                    }
                }
                break;
        }
    }

    /**
     * Stores i as id and visiblePos in fields so later events can repeat the call, rebuilds the
     * body and header, then issues the request. For a levelled course both ids come from
     * hskcourseLists. For example, visiblePos 1 and i 2 send the level id of level 2 of course 1,
     * along with course 1's id.
     */
    public void callLessonsApi(int i,int visiblePos) {
        id=i;
        this.visiblePos=visiblePos;
         body = new JsonObject();
        // A hasLevel of "0", compared case-insensitively, means one untabbed page: the level id is
        // sent as "0" and the course id comes from courseList itself.
        if (courseList.getHasLevel().equalsIgnoreCase( "0" )) {
            body.addProperty( "fk_level_Id", "0" );

            tabLayout.setVisibility( View.GONE );
            textSpinnerTitle.setVisibility( View.GONE );
            textTitle.setVisibility( View.VISIBLE );
            // The title is set only when both names are present; otherwise it keeps its previous
            // text.
            if (this.courseList.getCourseName() != null && this.courseList.getSubCourseName() != null) {
                textTitle.setText( this.courseList.getCourseName() + " | " + this.courseList.getSubCourseName() );
            }
            llPinyin.setVisibility( View.VISIBLE );
            body.addProperty("fk_hsk_course_Id", courseList.getSkHskCourseId());


            GlideApp
                    .with(this)
                    .load((courseList.getThumbnailImage()!=null && !courseList.getThumbnailImage().isEmpty())?courseList.getThumbnailImage():courseList.getIconImage())
                    .fitCenter()
                    .into(imageBanner);

        }
        else {

            tabLayout.setVisibility( View.VISIBLE );
            textSpinnerTitle.setVisibility( View.VISIBLE );
            textTitle.setVisibility( View.GONE );
            llPinyin.setVisibility( View.GONE );

            // visiblePos and id must be valid indexes into hskcourseLists and the filtered levels
            // of that course; otherwise get throws IndexOutOfBoundsException.
            textSpinnerTitle.setText( hskcourseLists.get( visiblePos ).getCourseName() );
            body.addProperty( "fk_level_Id", hskcourseLists.get( visiblePos ).getLevels().get( id ).getSkLevelId() );
            body.addProperty("fk_hsk_course_Id", hskcourseLists.get( visiblePos ).getSkHskCourseId());

            // The banner is chosen by course index; for index 4 or higher no case matches and the
            // previous banner stays.
            switch(visiblePos) {
                case 0:
                    GlideApp
                            .with( this )
                            .load( R.drawable.ic_business_banner )
                            .fitCenter()
                            .into( imageBanner );
                    break;
                case 1:
                    GlideApp
                            .with( this )
                            .load( R.drawable.ic_essentials_banner )
                            .fitCenter()
                            .into( imageBanner );
                    break;
                case 2:
                    GlideApp
                            .with( this )
                            .load( R.drawable.ic_tourism_banner )
                            .fitCenter()
                            .into( imageBanner );
                    break;
                case 3:
                    GlideApp
                            .with( this )
                            .load( R.drawable.ic_culture_banner )
                            .fitCenter()
                            .into( imageBanner );
                    break;

            }
        }

        mAccessToken = session.getdetails().getSkUserId();
        // The view model is scoped to this activity and built through courseViewFactory; the
        // request sends the user id from the session.
        courseViewViewModel = new ViewModelProvider(this,courseViewFactory).get(CourseViewViewModel.class);
        courseViewViewModel.callLessonApi(session.getdetails().getSkUserId(), body);
        courseViewViewModel.getLessonsList().observe(this, this::processLessonsApi);

    }

    @OnClick({R.id.image_back,R.id.card_categories, R.id.ll_pinyin,R.id.ll_icon})
    public void onClick(View view) {
        // The categories card toggles the dropdown. Opening it refreshes the list without the
        // current course, raises the card and hides the back button; closing it restores the flat
        // style.
        switch (view.getId()) {
            case R.id.card_categories:
                if (!expandableLayout.isExpanded()) {
                    lessionList= new ArrayList<>();
                    lessionList.addAll( hskcourseLists );
                    // remove(int) removes by index, here the position of the shown course.
                    lessionList.remove( visiblePos );
                    lessonSpinnerAdapter.updateList( lessionList );
                    expandableLayout.expand();
                    cardCategories.setCardElevation( (float) 8.0 );
                    cardCategories.setCardBackgroundColor( getColor( R.color.white ) );
                    imageBack.setVisibility( View.GONE );
                } else {
                    expandableLayout.collapse();
                    cardCategories.setCardElevation( (float) 0.0 );
                    cardCategories.setCardBackgroundColor( getColor( R.color.back_color ) );
                    imageBack.setVisibility( View.VISIBLE );
                }
                break;
            case R.id.ll_pinyin:
                YichiAnalytics.getInstance(this).pinyinTableClicked(YichiAnalytics.ScreenName.lessonscreen.name());
                Intent i = new Intent(NewHskLessonsActivity.this, PinyinTableActivity.class);

                startActivity(i);
                break;
            case R.id.image_back:
                onBackPressed();
                break;
            case R.id.ll_icon:
                YichiAnalytics.getInstance(this).coinsClicked(YichiAnalytics.ScreenName.lessonscreen.name());
                break;
        }
    }

    /**
     * Builds the dropdown adapter and the pager for course position. A course without levels gets
     * one page; any other course gets one page per level left after filtering. The dropdown list
     * is built with the visiblePos field, which setSpinner makes equal to position before calling
     * this.
     */
    private void initializeRecyclerView(int position) {

        // With an empty course list, lessionList keeps its earlier value, which is null on the
        // first call.
        if(!hskcourseLists.isEmpty()) {
            lessionList = new ArrayList<>();
            lessionList.addAll(hskcourseLists);
            lessionList.remove(visiblePos);
        }

        lessonSpinnerAdapter = new LessonSpinnerAdapter(lessionList, this, this);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvCategories.setLayoutManager(layoutmanager);
        rvCategories.setAdapter(lessonSpinnerAdapter);

        fragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), getLifecycle());
        if( courseList.getHasLevel().equalsIgnoreCase( "0" ) ) {
            fragmentAdapter.addFragment( new PlaceholderFragment() );
        }
        else
            for(int i =0;i<hskcourseLists.get( position ).getLevels().size();i++) {
                fragmentAdapter.addFragment( new PlaceholderFragment() );
            }

        // The old mediator is detached and the old listeners are removed first, so a rebuild from
        // setSpinner leaves exactly one of each attached.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayout.removeOnTabSelectedListener(onTabSelectedListener);
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);

        viewPager.setAdapter(fragmentAdapter);

        // Labels each tab with the matching level label of course position and gives it the
        // selector icon above the text.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, tabposition) -> {
                tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabOne.setText(hskcourseLists.get(position).getLevels().get(tabposition).getLevelLabel());
                tabOne.setCompoundDrawablesWithIntrinsicBounds( 0,R.drawable.tab_selector,0,0 );
                viewPager.setCurrentItem(tab.getPosition(), true);
                tab.setCustomView(tabOne);

        });
        // The listeners are added only after the mediator has created the tabs.
        tabLayoutMediator.attach();
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Finds the picked course by building a stub that holds only the trimmed name and calling
     * indexOf, which matches through HskcourseList's equals. It then collapses the dropdown,
     * rebuilds the pager for that course and requests its level 0.
     */
    public void setSpinner(String catrgoryName, int position) {
        YichiAnalytics.getInstance(this).categoryClicked(catrgoryName,YichiAnalytics.ScreenName.lessonscreen.name());
        expandableLayout.collapse();
        cardCategories.setCardElevation( (float) 0.0 );
        cardCategories.setCardBackgroundColor( getColor( R.color.back_color ) );
        imageBack.setVisibility( View.VISIBLE );
        textSpinnerTitle.setText( catrgoryName );
        CourseViewPojo.HskcourseList hskList = new CourseViewPojo.HskcourseList();
        hskList.setCourseName( catrgoryName.trim() );
       // indexOf returns -1 when no course matches the name.
       int pos = hskcourseLists.indexOf( hskList );
        // The page reset below reloads level 0 of course visiblePos, so it must be the picked one,
        // and the lesson cards and requests take the picked course
        visiblePos = pos;
        courseList = hskcourseLists.get( pos );
        // Returns to the first page before the adapter is replaced.
        viewPager.setCurrentItem( 0 );
        initializeRecyclerView(pos);
        if(pos>=0) {
            callLessonsApi(0, pos);
        }else{
            callLessonsApi(0, 0);

        }


    }


    /**
     * TabLayout returns -1 when no tab is selected.
     */
    public int getPosition() {
        return tabLayout.getSelectedTabPosition();
    }

    /**
     * The position is ignored; every call shows the premium alert.
     */
    @Override
    public void showAlert(int pos) {
        premiumALert();
    }

    /**
     * colorCode must be a format Color.parseColor accepts, such as #AARRGGBB; any other string
     * throws IllegalArgumentException.
     */
    public  void showBlur(String colorCode){
        blur_view.setOverlayColor( Color.parseColor( colorCode ) );
        blur_view.setVisibility( View.VISIBLE );
    }
    public  void hideBlur(){
        blur_view.setVisibility( View.GONE );
    }

    /**
     * Returns to HomeActivity: CLEAR_TOP together with SINGLE_TOP removes the activities above an
     * existing instance and hands it the intent instead of recreating it. This activity then
     * finishes.
     */
    @Override
    public void onBackPressed() {
        YichiAnalytics.getInstance(this).backClicked(YichiAnalytics.ScreenName.lessonscreen);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        startActivity(intent);
        finish();
    }
    /**
     * Adds mSpace pixels above the item at adapter position 1 only; every other item gets no
     * offset.
     */
    public static class ItemDecorator extends RecyclerView.ItemDecoration {

        private final int mSpace;

        public ItemDecorator(int space) {
            mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) == 1) {
                outRect.top = mSpace;

            }
        }
    }
    /**
     * Because the subscription is sticky, a DataSyncEvent posted while this activity was stopped
     * is delivered on the next register in onStart, which reruns the last lesson request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DataSyncEvent event) {

        callLessonsApi(id,visiblePos);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the two calls paired, so no event
        // arrives while the activity is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        YiChiLog.wtf(TAG,"onStop",true);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lesson alerts have no effect on this screen.
     */
    @Override
    public void showLessonALert(LessonsPojo.LessionList lessonsList) {


    }
    /**
     * Shows the blur first; close, continue and leave each dismiss the dialog and hide the blur
     * again, and leave also opens the subscription screen. The dialog fills 90% of the screen in
     * each direction, so a 1080x2340 display gives 972x2106. Neither an outside touch nor the back
     * key closes it.
     */
    public void premiumALert() {

        ViewGroup viewGroup = findViewById(android.R.id.content);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        showBlur( "#3C1B2A49" );
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_premium_alert, viewGroup, false);
        ImageView close = dialogView.findViewById(R.id.image_close);


        Button leave = dialogView.findViewById(R.id.btn_leave);

        Button btnContinue = dialogView.findViewById(R.id.btn_continue);

        builder.setView(dialogView);

        final AlertDialog alertDialog = builder.create();
        // A transparent window background lets the inflated layout's own shape show.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCanceledOnTouchOutside(false);

        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int dialogHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.90);

        alertDialog.getWindow().setLayout(dialogWidth,dialogHeight);
        close.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        blur_view.setVisibility( View.GONE );
                        alertDialog.dismiss();

                    }
                }
        );

        btnContinue.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alertDialog.dismiss();
                        blur_view.setVisibility( View.GONE );
                    }
                }
        );
        leave.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        YichiAnalytics.getInstance(NewHskLessonsActivity.this).upgradeClicked(YichiAnalytics.ScreenName.lessonscreen.name());
                        Intent intent = new Intent(NewHskLessonsActivity.this, MySubScriptionActivity.class);
                        startActivity(intent);

                        alertDialog.dismiss();
                        blur_view.setVisibility( View.GONE );

                    }
                }
        );
        // Swallow the back key while the alert is shown
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        alertDialog.show();
        // Clearing the dim flag after show leaves blur_view as the only backdrop behind the
        // dialog.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.show();

    }
}
