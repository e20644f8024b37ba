/*
 * Retrofit declarations for recommended-user requests. Each method POSTs its @Field parameters as
 * a form-encoded body and returns an RxJava Observable of the server's ApiResponse2 wrapper. Paths
 * that start with a slash resolve from the host root, while paths without one resolve against the
 * base URL's path.
 */
package app.rentarel.recommend;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Tag;

public interface RecommendUserApi {
    @POST("/rest/n/user/follow/recommend/delete")
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> deleteFollowRecommend(@Field("userId") String userId, @Field("pageSource") int pageSource);

    @POST("/rest/n/user/follow/recommend")
    @FormUrlEncoded
    Observable<ApiResponse2<RecommendUserResponseV2>> fetchFollowRecommend(@Field("pcursor") String pcursor, @Field("pageSource") int pageSource);

    @POST("n/user/recommend/v3")
    @FormUrlEncoded
    Observable<ApiResponse2<RecommendUserResponseV2>> fetchRecommendUsers(@Field("recoPortal") int recoPortal, @Field("page") String page, @Field("pcursor") String pcursor, @Field("prsid") String prsid, @Field("topUsers") String topUsers, @Field("PYMKPageSource") Integer pymkPageSource, @Field("profileUserId") String profileUserId, @Field("referPage") String referPage, @Tag RequestTiming requestTiming, @Field("switchCardStyle") int switchCardStyle, @Field("contactGuideStyle") int contactGuideStyle);

    /**
     * Carries a RequestTiming tag like fetchRecommendUsers, but sends pageRef and userAction in
     * place of the page and cursor fields.
     */
    @POST("/rest/n/user/recommend/v3")
    @FormUrlEncoded
    Observable<ApiResponse2<RecommendUserResponseV2>> fetchRecommendUsersByPage(@Field("recoPortal") int recoPortal, @Field("profileUserId") String profileUserId, @Tag RequestTiming requestTiming, @Field("pageRef") String pageRef, @Field("userAction") int userAction, @Field("referPage") String referPage, @Field("contactGuideStyle") int contactGuideStyle);

    @POST("n/user/recommend/recoPortal/delete")
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> deleteRecoPortal(@Field("userId") String userId, @Field("recoPortal") int recoPortal, @Field("prsid") String prsid, @Field("referPage") String referPage, @Field("index") int index, @Field("extParams") String extParams);

    /**
     * All stat data travels in the single string field named data.
     */
    @POST("n/user/recommend/stat")
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> reportRecommendStat(@Field("data") String data);

    @POST("n/search/home/user")
    @FormUrlEncoded
    Observable<ApiResponse2<RecommendUserResponseV2>> searchUsers(@Field("pcursor") String pcursor, @Field("count") int count, @Field("prsid") String prsid);
}
