/*
 * Declares the lightks Retrofit endpoints for subscription checks, lesson and course order
 * creation, course trade info and prepay info, each emitting a LeiaResponse. Lesson checks and
 * both order calls send a caller-built JSON RequestBody, while the course check and prepay send
 * form fields.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.Headers;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

import leia.LeiaResponse;
import response.BindClickResult;

import okhttp3.RequestBody;

public interface LightksApi {
    /**
     * The header only labels the body; Retrofit sends a RequestBody as given, so the caller must
     * build valid JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("lightks/n/lessons/isSub")
    Observable<LeiaResponse<BindClickResult>> checkLessonSubscribed(@Body RequestBody body);

    @FormUrlEncoded
    @POST("lightks/n/courses/isSub")
    Observable<LeiaResponse<BindClickResult>> checkCourseSubscribed(@Field("courseId") String courseId);

    @Headers("Content-Type: application/json")
    @POST("lightks/n/orders/createForLesson")
    Observable<LeiaResponse<Object>> createLessonOrder(@Body RequestBody body);

    /**
     * Both ids go in the query string, and Retrofit leaves out a query parameter whose value is
     * null.
     */
    @GET("lightks/n/course/trade/info")
    Observable<LeiaResponse<Object>> getCourseTradeInfo(@Query("courseId") String courseId, @Query("lessonId") String lessonId);

    @Headers("Content-Type: application/json")
    @POST("lightks/n/v2/orders/createForCourse")
    Observable<LeiaResponse<Object>> createCourseOrder(@Body RequestBody body);

    @FormUrlEncoded
    @POST("lightks/n/v2/orders/prepay")
    Observable<LeiaResponse<Object>> getPrepayInfo(@Field("relatedId") String relatedId, @Field("commodityType") int commodityType);
}
