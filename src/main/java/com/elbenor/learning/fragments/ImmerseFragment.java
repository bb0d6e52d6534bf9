/*
 * Shows a home section that loads the logged-in user's course data and lists it as categories and
 * lessons. onCreateView binds the views, injects dependencies, then asks a CourseViewViewModel
 * built by the injected factory to fetch data for the session's user id and observes the result.
 * processCourseList reacts to each LOADING, SUCCESS or ERROR state, and a successful result fills
 * a vertical category list and, when lessons exist, a horizontal lesson list. The lesson adapter
 * created there is reused by showLessonALert to open a lesson. Dialogs, blur and navigation all go
 * through the host activity, which must be a HomeActivity.
 */
package com.elbenor.learning.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.LessonsHomeActivity;
import com.elbenor.learning.adapter.CategoriesAdapter;
import com.elbenor.learning.adapter.HomeLessonAdapter;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.CourseViewFactory;
import com.elbenor.learning.networkUtils.viewModels.CourseViewViewModel;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.LessonsPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utils.AppConstants;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.support.AndroidSupportInjection;

import java.io.Serializable;
import java.util.ArrayList;

import javax.inject.Inject;

public class ImmerseFragment extends Fragment {


    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    @BindView(R.id.ll_familiar)
    LinearLayout llFamiliar;
    @BindView(R.id.tv_familiar)
    TextView tvFamiliar;
    @BindView(R.id.tv_advance)
    TextView tvAdvance;
    @BindView(R.id.ll_lessons)
    ConstraintLayout llLessons;
    @BindView(R.id.text_lessons)
    TextView textLessons;
    @BindView(R.id.ll_view_all)
    LinearLayout llViewAll;
    @BindView(R.id.text_view_all)
    TextView textViewAll;
    @BindView(R.id.image_arrow)
    ImageView imageArrow;
    @BindView(R.id.rv_categories)
    RecyclerView rvCategories;
    @BindView(R.id.rv_lessons)
    RecyclerView rvLessons;

    @Inject
    LoginSessionManager session;
    @Inject
    ApiErrorHandler apiErrorHandler;
    @Inject
    CourseViewFactory courseViewFactory;


    CourseViewViewModel courseViewViewModel;
    View view;
    private HomeActivity mParent;
    CourseViewPojo courseViewPojo;
    /**
     * Each successful response appends its category list here before the categories adapter is
     * built from it.
     */
    ArrayList<CourseViewPojo.HskcourseList> itCourseList = new ArrayList<>();
    HomeLessonAdapter homeLessonAdapter;
    CategoriesAdapter categoriesAdapter;

    /**
     * Stores both strings in the arguments bundle so they survive fragment re-creation; onCreate
     * copies them into mParam1 and mParam2.
     */
    public static ImmerseFragment newInstance(String param1, String param2) {
        ImmerseFragment fragment = new ImmerseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The host is cast to HomeActivity, so any other host throws ClassCastException. Binding and
     * injection both run before the view model is created, because callImmerseApi needs session
     * and courseViewFactory to be set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mParent = (HomeActivity) getActivity();
        view = inflater.inflate(R.layout.fragment_immerse, container, false);
        ButterKnife.bind(this, view);
        // Must come before the view model lines below; session and courseViewFactory are null
        // until this call.
        AndroidSupportInjection.inject(this);


        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        courseViewViewModel = new ViewModelProvider(this, courseViewFactory).get(CourseViewViewModel.class);
        courseViewViewModel.callImmerseApi(session.getdetails().getSkUserId());
        // Observing with the view lifecycle stops updates once the view is destroyed, so
        // processCourseList never touches views that are gone.
        courseViewViewModel.getCourseViewList().observe(getViewLifecycleOwner(), this::processCourseList);


        return view;
    }

    /**
     * LOADING shows the host's progress dialog. SUCCESS dismisses it, clears the purchase-failure
     * flag in the session and builds both lists. ERROR dismisses it and hands the response to the
     * error handler.
     */
    private void processCourseList(ServerResponse<CourseViewPojo> listServerResponse) {
        switch (listServerResponse.statusType){
            case LOADING:
                mParent.showProgressDialog(getActivity());
                break;
            case SUCCESS:
                 mParent.dismissProgressDialog();
                session.setKeyPurchaseFail(false);
                 courseViewPojo = listServerResponse.getData();
                // courseViewPojo is only assigned in this branch, and a null body leaves both
                // lists unbuilt.
                if (courseViewPojo!=null){
                    itCourseList.addAll(listServerResponse.getData().getItcourseList());
                    initCategories(itCourseList,listServerResponse.getData());
                    initLesson(courseViewPojo);
                }


               break;
            case ERROR:
                mParent.dismissProgressDialog();
                // The whole response object is serialized with Gson so the error handler receives
                // its full contents as JSON text.
                String errorString = new Gson().toJson(listServerResponse);
                apiErrorHandler.apiError(mParent,session,mParent,listServerResponse.getStatusMessage(),null,errorString,mParent.getLocalClassName());
                break;
        }
    }

    /**
     * ButterKnife routes ll_view_all clicks here through the binding class. The lessons list goes
     * into the "pojo" extra after a cast to Serializable, so the list returned by getYourLessions
     * must implement Serializable or the cast throws.
     */
    @OnClick(R.id.ll_view_all)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_view_all:
                YichiAnalytics.getInstance(mParent).viewAll();
                Intent intent = new Intent(mParent, LessonsHomeActivity.class);
                intent.putExtra("pojo", (Serializable) courseViewPojo.getYourLessions());
                startActivity(intent);
                break;
        }
    }

    /**
     * At least one lesson shows the section with a horizontal list; an empty list hides it with
     * GONE. homeLessonAdapter is only created in the visible branch.
     */
    private void initLesson(CourseViewPojo courseViewPojo) {
        if (courseViewPojo.getYourLessions().size() > 0) {
            llLessons.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mParent, LinearLayoutManager.HORIZONTAL, false);
            homeLessonAdapter = new HomeLessonAdapter(getContext(), courseViewPojo.getYourLessions(), mParent, courseViewPojo, session);
            rvLessons.setLayoutManager(layoutManager);
            rvLessons.setAdapter(homeLessonAdapter);
        } else {
            llLessons.setVisibility(View.GONE);
        }
    }


    /**
     * Builds a lesson-goal dialog tinted by course, blurs the host behind it, and on Go passes the
     * lesson to the lesson adapter.
     */
    public void showLessonALert(LessonsPojo.LessionList speakingHskLevelModel) {

        String goalOne = "", goalTwo = "";

        if (speakingHskLevelModel.getDescription() != null) {
            // The description holds two goals split on "#": "Greet people#Ask names" gives goalOne
            // "Greet people" and goalTwo "Ask names". Without "#", only goalOne is set and goalTwo
            // stays empty.
            String[] splitted = speakingHskLevelModel.getDescription().split("#");
            if (splitted[0] != null) {
                goalOne = splitted[0];
            }
            if (splitted.length > 1) {
                goalTwo = splitted[1];
            }
        }

        // Touching outside cannot cancel it; the background is transparent and dimming is cleared,
        // since the host's blur takes the place of the dim.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(mParent);
        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(mParent).inflate(R.layout.layout_lesson_goal, viewGroup, false);
        alertDialog.setView(dialogView);
        final android.app.AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.setCanceledOnTouchOutside(false);
        alertDialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog1.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog1.show();

        // The dialog is sized to 90% of the screen, truncated to whole pixels: a 1080x2340 display
        // gives 972x2106. The size is applied to the window below, after the dialog is shown.
        int width = (int) ((getResources().getDisplayMetrics().widthPixels) * 0.9);
        int height = (int) ((getResources().getDisplayMetrics().heightPixels) * 0.9);

        ImageView imageClose = dialogView.findViewById(R.id.image_close);
        ScrollView sl = dialogView.findViewById(R.id.scroll);
        TextView textLesson = dialogView.findViewById(R.id.text_lesson);
        TextView tvCourse = dialogView.findViewById(R.id.tv_course);
        TextView tvType = dialogView.findViewById(R.id.tv_type);
        TextView textLessonDesc = dialogView.findViewById(R.id.text_lesson_desc);
        TextView textLearnDesc = dialogView.findViewById(R.id.text_learn_desc);
        Button buttonGo = dialogView.findViewById(R.id.button_go);

        textLesson.setText(speakingHskLevelModel.getLessonName());
        tvCourse.setText(speakingHskLevelModel.getCourseName());
        if (speakingHskLevelModel.getLevelLabelName() != null) {
            tvType.setText(speakingHskLevelModel.getLevelLabelName());
        } else {
            tvType.setVisibility(View.GONE);
        }

        textLessonDesc.setText(goalOne);
        textLearnDesc.setText(goalTwo);

        // The course name is matched case-insensitively against localized strings. Any other name
        // falls to index 3, so AppConstants.colorsList needs at least four entries.
        int selectedIndex;

        if (speakingHskLevelModel.getCourseName().equalsIgnoreCase(getString(R.string.business))){
            selectedIndex = 0;
        }else if (speakingHskLevelModel.getCourseName().equalsIgnoreCase(getString(R.string.essentials))){
            selectedIndex = 1;
        }else if (speakingHskLevelModel.getCourseName().equalsIgnoreCase(getString(R.string.tourism))){
            selectedIndex = 2;
        }else {
            selectedIndex = 3;
        }

        sl.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConstants.colorsList[selectedIndex])));
        // Prefixes 28 to the colour's hex digits, so "#FF8800" becomes "#28FF8800", an ARGB form
        // whose alpha byte is 0x28.
        mParent.showBlur("#28" + AppConstants.colorsList[selectedIndex].replace("#",""));


        alertDialog1.getWindow().setLayout(width, height);

        // Close and Go both dismiss the dialog and remove the host blur; Go then opens the lesson.
        imageClose.setOnClickListener(v -> {
            alertDialog1.dismiss();
            mParent.hideBlur();
        });

        buttonGo.setOnClickListener(v -> {
            alertDialog1.dismiss();
            mParent.hideBlur();
            homeLessonAdapter.gotoSubLessson(speakingHskLevelModel);
        });

        // Returning true for BACK consumes the key, so only the two buttons can close the dialog,
        // and each of them also removes the blur.
        alertDialog1.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        alertDialog1.show();
    }

    /**
     * Builds a vertical category list from the collected courses.
     */
    private void initCategories(ArrayList<CourseViewPojo.HskcourseList> itCourseList_, CourseViewPojo courseViewPojo) {
        categoriesAdapter = new CategoriesAdapter(itCourseList_, mParent, session);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mParent, LinearLayoutManager.VERTICAL, false);
        rvCategories.setLayoutManager(layoutManager);
        rvCategories.setAdapter(categoriesAdapter);

    }
}
