/*
 * Exposes the results of course, immerse, lesson, sub-lesson and listen-sentence requests as
 * LiveData built by the repository. Each call method replaces its field with a new LiveData that
 * the repository returns. The matching getter hands back whatever that field currently holds. A
 * getter therefore returns null until its call method has run, and observers must re-attach after
 * every call to see the new result.
 */
package com.elbenor.learning.networkUtils.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.elbenor.learning.listenModule.ListenSubLessonBean;
import com.elbenor.learning.models.SubLessonBean;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.repositories.CourseViewRepo;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.LessonsPojo;

public class CourseViewViewModel extends ViewModel {
    private CourseViewRepo courseViewRepo;
    /**
     * Shared by callCourseApi and callImmerseApi, so getCourseViewList reflects whichever of the
     * two ran last.
     */
    private MutableLiveData<ServerResponse<CourseViewPojo>> courseViewPojoMutableLiveData;
    private MutableLiveData<ServerResponse<LessonsPojo>> lessonsPojoMutableLiveData;

    private MutableLiveData<ServerResponse<SubLessonBean>> subLessonBeanMutableLiveData;

    private MutableLiveData<ServerResponse<ListenSubLessonBean>> listenMutableLiveData;

    public CourseViewViewModel(CourseViewRepo courseViewRepo) {
        this.courseViewRepo = courseViewRepo;
    }

    /**
     * The first repository argument is always the fixed "application/json" string; the other
     * arguments pass through unchanged.
     */
    public void callCourseApi(String commaSeperatedCourseIds, String courseTypeId, String courseTypeName, String level, String lessonType, String lessonCount, JsonObject jsonObject){
        courseViewPojoMutableLiveData = courseViewRepo.getCourseList("application/json",commaSeperatedCourseIds,courseTypeId,courseTypeName,level,lessonType,lessonCount,jsonObject);
    }

    public void callImmerseApi(String userId){
        courseViewPojoMutableLiveData = courseViewRepo.getImmerseList("application/json",userId);
    }

    public void callLessonApi(String userId, JsonObject jsonObject){
        lessonsPojoMutableLiveData = courseViewRepo.postLessonsList("application/json",userId,jsonObject);
    }

    public void callSubLessonApi(String userId, JsonObject jsonObject){
        subLessonBeanMutableLiveData = courseViewRepo.postSubLessonList("application/json",userId,jsonObject);
    }

    /**
     * Returns the current instance, so fetch it again after each call; an observer on an earlier
     * instance keeps seeing only the earlier response.
     */
    public LiveData<ServerResponse<CourseViewPojo>> getCourseViewList(){
        return courseViewPojoMutableLiveData;
    }

    public LiveData<ServerResponse<LessonsPojo>> getLessonsList(){
        return lessonsPojoMutableLiveData;
    }

    public LiveData<ServerResponse<SubLessonBean>> getSublessonList(){
        return subLessonBeanMutableLiveData;
    }

    /**
     * Unlike the other getters, this one returns the mutable type, so callers can also post values
     * into the same instance that observers watch.
     */
    public MutableLiveData<ServerResponse<ListenSubLessonBean>> getListenSubLessonBeanMutableLiveData(){
        return  listenMutableLiveData;
    }


    public void callListenSectionnApi(String userId,String sublessonId){
        listenMutableLiveData = courseViewRepo.getSubLessonSentences("application/json",userId,sublessonId);
    }

}
