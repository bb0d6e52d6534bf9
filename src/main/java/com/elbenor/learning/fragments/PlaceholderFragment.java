package com.elbenor.learning.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elbenor.learning.R;
import com.elbenor.learning.activities.NewHskLessonsActivity;
import com.elbenor.learning.adapter.LessonAdapter;
import com.elbenor.learning.interfaces.ShowAlert;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.LessonsPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;

import java.util.ArrayList;

/**
 * One level page of NewHskLessonsActivity: the level's lessons in a two-column grid. The host
 * hands the lessons in through setList once its request for the level returns.
 */
public class PlaceholderFragment extends Fragment {

    private RecyclerView rvLessons;
    private ArrayList<LessonsPojo.LessionList> lessonList;
    private CourseViewPojo.HskcourseList courseList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_placeholder, container, false);
        rvLessons = view.findViewById(R.id.rv_lessons);
        rvLessons.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The host's decorator drops the second column a little, as on the Your Lessons grid.
        rvLessons.addItemDecoration(new NewHskLessonsActivity.ItemDecorator(getResources().getDimensionPixelSize(R.dimen._20sdp)));
        // The list may come before the pager has created this page's view.
        if (lessonList != null) {
            showList();
        }
        return view;
    }

    public void setList(ArrayList<LessonsPojo.LessionList> lessonList, CourseViewPojo.HskcourseList courseList) {
        this.lessonList = lessonList;
        this.courseList = courseList;
        if (rvLessons != null) {
            showList();
        }
    }

    /**
     * The host (a ShowAlert) shows the premium alert for a locked lesson.
     */
    private void showList() {
        LessonAdapter lessonAdapter = new LessonAdapter(getContext(), lessonList, courseList, "0", 0,
                new LoginSessionManager(getContext()), (ShowAlert) getActivity());
        rvLessons.setAdapter(lessonAdapter);
    }
}
