/*
 * Declares every server endpoint as a Retrofit method; each returns an unstarted Call whose reply
 * body is converted into a ServerResponse wrapping the named data type. Paths carry no leading
 * slash, so Retrofit resolves them beneath the base URL's own path. Per-user routes fill the
 * userId segment and request data travels in a JsonObject body. The purchase fields of the
 * subscription and course calls go in query parameters, which Retrofit leaves off the URL when
 * null. Sign-in routes sit under auth/; the rest concern the account, course content and progress.
 * postaddUser is the one method with no contentType argument.
 */
package com.elbenor.learning.networkUtils;

import com.google.gson.JsonObject;
import com.elbenor.learning.listenModule.ListenSubLessonBean;
import com.elbenor.learning.models.AudioOverviewModel;
import com.elbenor.learning.models.AudioViewBean;
import com.elbenor.learning.models.GetAudioScoreBean;
import com.elbenor.learning.models.ProfileModel;
import com.elbenor.learning.models.QuizBean;
import com.elbenor.learning.models.QuizBeanMain;
import com.elbenor.learning.models.SubLessonBean;
import com.elbenor.learning.models.SubscriptionBean;
import com.elbenor.learning.models.TheoryBean;
import com.elbenor.learning.responsePojo.AddUserSuccessPojo;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.DeleteAccountPojo;
import com.elbenor.learning.responsePojo.LessonsPojo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.elbenor.learning.responsePojo.UpdateProfilePojo;
import com.elbenor.learning.responsePojo.UpdateProfilepicPojo;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's REST API. Every reply is a ServerResponse holding the server's status flag, message and
 * data. The contentType argument that callers pass ("application/json") is sent as the
 * Content-Type header; userId is the signed-in user's sk_user_Id, which the server also treats as
 * the user's token.
 */
public interface Api {

    // Sign-in

    @POST("auth/send-otp")
    Call<ServerResponse<OtpPojo>> postsendOTP(@Header("Content-Type") String contentType,
                                              @Body JsonObject body);

    /**
     * A Call can be executed or enqueued only once. To send the same resend request again, clone()
     * it or call this method anew.
     */
    @POST("auth/resend-otp")
    Call<ServerResponse<OtpPojo>> postresendOTP(@Header("Content-Type") String contentType,
                                                @Body JsonObject body);

    @POST("auth/verify-otp")
    Call<ServerResponse<OtpPojo>> postVerifyOtp(@Header("Content-Type") String contentType,
                                                @Body JsonObject body);

    /**
     * All four auth calls share ServerResponse<OtpPojo> as their reply, so a change to OtpPojo
     * affects sending, resending, verifying and social login alike.
     */
    @POST("auth/social-login")
    Call<ServerResponse<OtpPojo>> postsocialLogin(@Header("Content-Type") String contentType,
                                                  @Body JsonObject body);

    // Users and profiles

    @POST("users")
    Call<ServerResponse<AddUserSuccessPojo>> postaddUser(@Body JsonObject body);

    @GET("users/{userId}")
    Call<ServerResponse<ArrayList<UpdateProfilePojo>>> getViewProfile(@Header("Content-Type") String contentType,
                                                                      @Path("userId") String userId);

    /**
     * Replies with the same list of UpdateProfilePojo as getViewProfile, so the caller can refresh
     * its profile from the update reply.
     */
    @PUT("users/{userId}")
    Call<ServerResponse<ArrayList<UpdateProfilePojo>>> putUpdateProfile(@Header("Content-Type") String contentType,
                                                                        @Path("userId") String userId,
                                                                        @Body JsonObject body);

    @DELETE("users/{userId}")
    Call<ServerResponse<DeleteAccountPojo>> deleteAccount(@Header("Content-Type") String contentType,
                                                          @Path("userId") String userId);

    @POST("users/{userId}/logout")
    Call<ServerResponse<DeleteAccountPojo>> postLogout(@Header("Content-Type") String contentType,
                                                       @Path("userId") String userId);

    /**
     * No multipart parts are declared, so whatever the upload needs must travel inside the
     * JsonObject. The reply is a list of UpdateProfilepicPojo.
     */
    @POST("users/{userId}/profile-pic")
    Call<ServerResponse<ArrayList<UpdateProfilepicPojo>>> postUpdateProfilePic(@Header("Content-Type") String contentType,
                                                                               @Path("userId") String userId,
                                                                               @Body JsonObject body);

    /**
     * The reply's data is typed String, not an object, as for the oral-challenge, quiz-answer and
     * streak reports.
     */
    @POST("users/{userId}/contact-us")
    Call<ServerResponse<String>> postContactUs(@Header("Content-Type") String contentType,
                                               @Path("userId") String userId,
                                               @Body JsonObject body);

    /**
     * Uses a different route and type from getViewProfile: users/{userId}/profile decodes into a
     * single ProfileModel, not a list.
     */
    @GET("users/{userId}/profile")
    Call<ServerResponse<ProfileModel>> getProfile(@Header("Content-Type") String contentType,
                                                  @Path("userId") String userId);

    @POST("users/{userId}/profile-overview")
    Call<ServerResponse<ArrayList<AudioOverviewModel>>> postProfileOverview(@Header("Content-Type") String contentType,
                                                                           @Path("userId") String userId,
                                                                           @Body JsonObject body);

    /**
     * Reports a store purchase and returns the subscription it grants. Until a purchase is
     * reported and verified the user stays unsubscribed.
     */
    @POST("users/{userId}/subscription")
    Call<ServerResponse<SubscriptionBean>> getSubscriptions(@Header("Content-Type") String contentType,
                                                            @Path("userId") String userId,
                                                            @Query("package_name") String packageName,
                                                            @Query("subscription_id") String subscriptionId,
                                                            @Query("purchase_token") String purchaseToken,
                                                            @Query("subscription_type") String subscriptionType);

    // Course content

    /**
     * The purchase arguments are empty unless an earlier purchase report failed; then the server
     * checks that purchase again and the reply's subscription info shows the result.
     */
    @POST("users/{userId}/courses")
    Call<ServerResponse<CourseViewPojo>> postCourseList(@Header("Content-Type") String contentType,
                                                        @Path("userId") String userId,
                                                        @Query("package_name") String packageName,
                                                        @Query("subscription_id") String subscriptionId,
                                                        @Query("purchase_token") String purchaseToken,
                                                        @Query("subscription_type") String subscriptionType,
                                                        @Query("device_type") String deviceType,
                                                        @Body JsonObject body);

    /**
     * Decodes into the same CourseViewPojo as postCourseList, but sends no body and no purchase
     * query parameters.
     */
    @GET("users/{userId}/immerse")
    Call<ServerResponse<CourseViewPojo>> getImmerseList(@Header("Content-Type") String contentType,
                                                        @Path("userId") String userId);

    /**
     * The lessons returned depend on the JsonObject body the caller builds. The reply is one
     * LessonsPojo.
     */
    @POST("users/{userId}/lessons")
    Call<ServerResponse<LessonsPojo>> postLessonsList(@Header("Content-Type") String contentType,
                                                      @Path("userId") String userId,
                                                      @Body JsonObject body);

    /**
     * Works like postLessonsList one level down: a body goes in and one SubLessonBean comes out.
     */
    @POST("users/{userId}/sublessons")
    Call<ServerResponse<SubLessonBean>> postSubLessonList(@Header("Content-Type") String contentType,
                                                          @Path("userId") String userId,
                                                          @Body JsonObject body);

    /**
     * Both path values are URL-encoded and neither may be null, or building the request throws
     * IllegalArgumentException.
     */
    @GET("users/{userId}/sublessons/{sublessonId}/sentences")
    Call<ServerResponse<ListenSubLessonBean>> getSubLessonSentences(@Header("Content-Type") String contentType,
                                                                    @Path("userId") String userId,
                                                                    @Path("sublessonId") String sublessonId);

    /**
     * The reply is a single AudioViewBean object rather than a list.
     */
    @POST("users/{userId}/audios")
    Call<ServerResponse<AudioViewBean>> postAudioView(@Header("Content-Type") String contentType,
                                                      @Path("userId") String userId,
                                                      @Body JsonObject body);

    /**
     * Unlike most content calls, the reply's data is a list, here of TheoryBean.
     */
    @POST("users/{userId}/theory")
    Call<ServerResponse<ArrayList<TheoryBean>>> postTheory(@Header("Content-Type") String contentType,
                                                           @Path("userId") String userId,
                                                           @Body JsonObject body);

    /**
     * The reply is one QuizBeanMain, while postQuizOverview returns a list of QuizBean.
     */
    @POST("users/{userId}/quizzes")
    Call<ServerResponse<QuizBeanMain>> postQuizView(@Header("Content-Type") String contentType,
                                                    @Path("userId") String userId,
                                                    @Body JsonObject body);

    // Progress

    /**
     * Records the scored attempt at one audio item and returns the item as the server now holds
     * it, with the coins earned.
     */
    @POST("users/{userId}/scores")
    Call<ServerResponse<SpeechResponse>> postUpdateScore(@Header("Content-Type") String contentType,
                                                         @Path("userId") String userId,
                                                         @Body JsonObject body);

    /**
     * Only a String comes back as data; any outcome beyond that is in the ServerResponse wrapper.
     */
    @POST("users/{userId}/oral-challenges")
    Call<ServerResponse<String>> postUpdateOc(@Header("Content-Type") String contentType,
                                              @Path("userId") String userId,
                                              @Body JsonObject body);

    /**
     * Uses the same String reply form as the oral-challenge report.
     */
    @POST("users/{userId}/quiz-answers")
    Call<ServerResponse<String>> postUpdateQuiz(@Header("Content-Type") String contentType,
                                                @Path("userId") String userId,
                                                @Body JsonObject body);

    /**
     * Uses the same String reply form. The streak data to record is whatever the caller puts in
     * the body.
     */
    @POST("users/{userId}/streaks")
    Call<ServerResponse<String>> postUpdateStreak(@Header("Content-Type") String contentType,
                                                  @Path("userId") String userId,
                                                  @Body JsonObject body);

    /**
     * The reply is a list of GetAudioScoreBean; the sibling route overview/quiz returns QuizBean
     * entries instead.
     */
    @POST("users/{userId}/overview/learn")
    Call<ServerResponse<ArrayList<GetAudioScoreBean>>> postLearnOverview(@Header("Content-Type") String contentType,
                                                                         @Path("userId") String userId,
                                                                         @Body JsonObject body);

    /**
     * Lists QuizBean entries for the quiz overview, using POST because the request takes a body.
     */
    @POST("users/{userId}/overview/quiz")
    Call<ServerResponse<ArrayList<QuizBean>>> postQuizOverview(@Header("Content-Type") String contentType,
                                                               @Path("userId") String userId,
                                                               @Body JsonObject body);
}
