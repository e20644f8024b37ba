package api;

import httpapi.BodyParam;
import retrofit2.http.FormUrlEncoded;
import httpapi.FormField;
import httpapi.HeaderLines;
import httpapi.HttpGet;
import httpapi.HttpPost;
import httpapi.QueryParam;

import io.reactivex.Observable;

import leia.LeiaResponse;
import response.BindClickResult;

import okhttp3.RequestBody;

public interface LightksApi {
    /**
     * JSON endpoints take a RequestBody built by the caller and send it with a JSON Content-Type
     * header.
     */
    @HeaderLines("Content-Type: application/json")
    @HttpPost("lightks/n/lessons/isSub")
    Observable<LeiaResponse<BindClickResult>> checkLessonSubscribed(@BodyParam RequestBody body);

    /**
     * Form endpoints send their arguments as URL-encoded form fields instead of a JSON body.
     */
    @FormUrlEncoded
    @HttpPost("lightks/n/courses/isSub")
    Observable<LeiaResponse<BindClickResult>> checkCourseSubscribed(@FormField("courseId") String courseId);

    @HeaderLines("Content-Type: application/json")
    @HttpPost("lightks/n/orders/createForLesson")
    Observable<LeiaResponse<Object>> createLessonOrder(@BodyParam RequestBody body);

    @HttpGet("lightks/n/course/trade/info")
    Observable<LeiaResponse<Object>> getCourseTradeInfo(@QueryParam("courseId") String courseId, @QueryParam("lessonId") String lessonId);

    @HeaderLines("Content-Type: application/json")
    @HttpPost("lightks/n/v2/orders/createForCourse")
    Observable<LeiaResponse<Object>> createCourseOrder(@BodyParam RequestBody body);

    @FormUrlEncoded
    @HttpPost("lightks/n/v2/orders/prepay")
    Observable<LeiaResponse<Object>> getPrepayInfo(@FormField("relatedId") String relatedId, @FormField("commodityType") int commodityType);
}
