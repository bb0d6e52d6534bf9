/*
 * Lists a course's lessons in a two-column staggered grid and shows dialogs over a blur layer when
 * the adapter asks for them. onCreate reads the course and the lesson list from the launching
 * intent and builds the adapter, passing this activity as its ShowAlert callback. The adapter then
 * calls showLessonALert for a lesson's goal dialog or showAlert for the premium prompt. Each
 * button that dismisses either dialog also hides blur_view. The goal dialog's Go button hands the
 * lesson back to the adapter through gotoSubLessson.
 */
package com.elbenor.learning.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.gson.JsonObject;
import com.elbenor.learning.R;
import com.elbenor.learning.adapter.LessonAdapter;
import com.elbenor.learning.interfaces.ShowAlert;
import com.elbenor.learning.models.DataSyncEvent;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.LessonsPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utils.AppConstants;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LessonsHomeActivity extends BaseActivity implements ShowAlert {


    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_no_data)
    TextView textNoData;
    @BindView(R.id.rv_lessons)
    RecyclerView rvLessons;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.blur_view)
    RealtimeBlurView blur_view;
    /**
     * Lessons shown in the grid; stays an empty list when the intent carries no extras.
     */
    private ArrayList<LessonsPojo.LessionList> yourLession = new ArrayList<>();
    private String mAccessToken;
    /**
     * Course the lessons belong to, forwarded to the adapter.
     */
    private CourseViewPojo.HskcourseList courseList;
    LessonAdapter lessonAdapter;
    private LoginSessionManager session;

    JsonObject body = new JsonObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lessons_home);
        ButterKnife.bind(this);
        session = new LoginSessionManager(this);
        // Both extras are read only when the intent has a bundle; otherwise the grid is built from
        // the initial empty list and courseList stays null.
        if (getIntent().getExtras() != null) {
            courseList = (CourseViewPojo.HskcourseList) getIntent().getSerializableExtra("DATA");
            yourLession = (ArrayList<LessonsPojo.LessionList>) getIntent().getSerializableExtra("pojo");
            try {
                textTitle.setText("Your Lessons");

            } catch (Exception e) {

            }
        }
        // Runs whether or not extras were present, so the recycler always gets an adapter.
        initializeRecyclerView(yourLession);
    }

    @OnClick(R.id.image_back)
    public void onClick(View view) {
        if (view.getId() == R.id.image_back) {
            onBackPressed();

        }
    }

    int id = 0;

    private void initializeRecyclerView(ArrayList<LessonsPojo.LessionList> lessonsArrayList) {
        // Pixel size of the _20sdp dimension, used by ItemDecorator as the top offset of the
        // second item.
        int itemMargin = getResources().getDimensionPixelSize(R.dimen._20sdp);
        // This activity is passed as the ShowAlert, so the adapter's alert requests come back to
        // showAlert and showLessonALert.
        lessonAdapter = new LessonAdapter(LessonsHomeActivity.this, lessonsArrayList, courseList, "0", 1, session, this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvLessons.setLayoutManager(layoutManager);
        rvLessons.setAdapter(lessonAdapter);
        // Each call adds another decoration, so this setup should run once per RecyclerView.
        rvLessons.addItemDecoration(new ItemDecorator(itemMargin));
    }

    /**
     * The position argument is ignored; every request shows the same premium dialog.
     */
    @Override
    public void showAlert(int position) {
        premiumAlert();
    }


    @Override
    public void showLessonALert(LessonsPojo.LessionList speakingHskLevelModel) {

        // The description holds two parts separated by '#'. For 'Intro#Goals', desc is 'Intro' and
        // learnDesc is 'Goals'. With no '#', or with a trailing one as in 'Intro#', split returns
        // one part and learnDesc stays empty. Any parts after the second are dropped.
        String desc = "", learnDesc = "";
        if (speakingHskLevelModel.getDescription() != null) {
            String[] descList = speakingHskLevelModel.getDescription().split("#");
            desc = descList[0] != null ? descList[0] : "";
            learnDesc = descList.length > 1 ? descList[1] : "";

        }
        AlertDialog.Builder builder = new AlertDialog.Builder(LessonsHomeActivity.this);
        // The content root is passed only as the inflate parent so the dialog layout's params
        // resolve; attachToRoot is false, so the view is not added to it.
        ViewGroup viewGroup = findViewById(android.R.id.content);

        //then we will inflate the custom alert dialog xml that we created

        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_lesson_goal, viewGroup, false);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();

        // Outside taps and the back key (see the key listener) cannot close the dialog, so the
        // close and Go buttons are its exits, and both hide the blur.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Window dimming is cleared so the backdrop comes from blur_view rather than the system
        // dim.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        alertDialog.show();
        Resources resources = LessonsHomeActivity.this.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // On a 1080 x 2340 px screen this gives 972 x 2106 px, applied with setLayout once the
        // dialog is showing.
        int width = (int) (metrics.widthPixels * 0.9);// Width is 90% of screen width
        int height = (int) (metrics.heightPixels * 0.9);  // Height is 90% of screen height
        ImageView imageClose = dialogView.findViewById(R.id.image_close);
        ScrollView scroll = dialogView.findViewById(R.id.scroll);
        TextView textLesson = dialogView.findViewById(R.id.text_lesson);
        TextView tvCourse = dialogView.findViewById(R.id.tv_course);
        TextView tvType = dialogView.findViewById(R.id.tv_type);
        TextView textLessonDesc= dialogView.findViewById(R.id.text_lesson_desc);
        TextView textLearnDesc= dialogView.findViewById(R.id.text_learn_desc);
        Button buttonGo = dialogView.findViewById(R.id.button_go);
        textLesson.setText(speakingHskLevelModel.getLessonName());
        tvCourse.setText(speakingHskLevelModel.getCourseName());
        int a = 0;
        // Without a level label, the type text is removed from the layout instead of showing
        // empty.
        if (speakingHskLevelModel.getLevelLabelName() != null) {
            tvType.setText(speakingHskLevelModel.getLevelLabelName());
        } else {
            tvType.setVisibility(View.GONE);
        }
        textLessonDesc.setText(desc);
        textLearnDesc.setText(learnDesc);
        // The course name picks the colour index, ignoring case: business gives 0, essentials 1,
        // tourism 2 and anything else 3, so colorsList needs at least four entries.
        if (speakingHskLevelModel.getCourseName().equalsIgnoreCase(getString(R.string.business))) {
            a = 0;
        } else if (speakingHskLevelModel.getCourseName().equalsIgnoreCase(getString(R.string.essentials))) {
            a = 1;
        } else if (speakingHskLevelModel.getCourseName().equalsIgnoreCase(getString(R.string.tourism))) {
            a = 2;
        } else {
            a = 3;
        }
        scroll.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConstants.colorsList[a])));

        try {
            // Prefixes alpha 28 hex to the colour's digits, so a '#RRGGBB' entry becomes the
            // translucent ARGB value '#28RRGGBB'; if parsing fails, the exception is swallowed and
            // the blur is not shown.
            showBlur("#28" + AppConstants.colorsList[a].replace("#", ""));
        } catch (Exception e) {

        }
        alertDialog.getWindow().setLayout(width, height);

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                hideBlur();
            }
        });
        buttonGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                hideBlur();

                // Dismisses and hides the blur first, then lets the adapter continue with the
                // chosen lesson.
                lessonAdapter.gotoSubLessson(speakingHskLevelModel);
            }
        });
        // Returning true for KEYCODE_BACK consumes both its down and up events so the dialog stays
        // open; other keys fall through to default handling.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Prevent dialog from being closed when back button is pressed
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        alertDialog.show();
    }

    /**
     * The colour must be a string Color.parseColor accepts, or it throws before the view is made
     * visible.
     */
    public void showBlur(String color) {
        blur_view.setOverlayColor(Color.parseColor(color));
        blur_view.setVisibility(View.VISIBLE);
    }

    public void hideBlur() {

        blur_view.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only while the activity is started, and unregister in onStop keeps
        // the bus from holding the stopped activity; registering needs at least one @Subscribe
        // method, which onEvent provides.
        EventBus.getDefault().register(LessonsHomeActivity.this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(LessonsHomeActivity.this);
    }

    /**
     * Sticky, so the last posted DataSyncEvent is delivered on the main thread right after each
     * register in onStart; the body does nothing with it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DataSyncEvent event) {
    }

    /**
     * Shows the blur first, then a dialog sized to 90% of the screen. Its close and continue
     * buttons just dismiss it and hide the blur, while leave also opens MySubScriptionActivity.
     */
    public void premiumAlert() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        AlertDialog.Builder builder = new AlertDialog.Builder(LessonsHomeActivity.this);
        showBlur("#3C1B2A49");
//then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_premium_alert, viewGroup, false);
        ImageView imgClose = dialogView.findViewById(R.id.image_close);
        Button btnLeave = dialogView.findViewById(R.id.btn_leave);
        Button btnContinue = dialogView.findViewById(R.id.btn_continue);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        alertDialog.show();
        Resources resources = LessonsHomeActivity.this.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int width = (int) (metrics.widthPixels * 0.9);// Width is 90% of screen width
        int height = (int) (metrics.heightPixels * 0.9);  // Height is 90% of screen height
        alertDialog.getWindow().setLayout(width, height);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blur_view.setVisibility(View.GONE);
                alertDialog.dismiss();
            }
        });
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                blur_view.setVisibility(View.GONE);
            }
        });
        btnLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The subscription screen is started before the dialog is dismissed, and this
                // activity stays on the back stack beneath it.
                Intent intent = new Intent(LessonsHomeActivity.this, MySubScriptionActivity.class);
                startActivity(intent);
                alertDialog.dismiss();
                blur_view.setVisibility(View.GONE);
            }
        });

        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Prevent dialog from being closed when back button is pressed
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        alertDialog.show();
    }

    /**
     * Adds space above a single item. In a two-span staggered grid the first two adapter items
     * start the two columns, so offsetting position 1 pushes the second column down by mSpace and
     * leaves every other item unchanged.
     */
    public class ItemDecorator extends RecyclerView.ItemDecoration {
        private final int mSpace;

        public ItemDecorator(int space) {
            mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            // Returns NO_POSITION (-1) for a view being removed, which matches no offset.
            int myItemPosition = parent.getChildAdapterPosition(view);

            if (myItemPosition == 1) {
                outRect.top = mSpace;
            }

        }
    }
}
