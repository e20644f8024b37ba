/*
 * Declares Retrofit endpoints for adding and removing collects, the reward marquee, panel, rank
 * and require calls, and photo info. Each method sends a form-encoded POST whose @Field names are
 * the exact wire keys, and returns an Observable of ApiResponse2 wrapping the parsed body.
 * PhotoApiFactory builds the implementation.
 */
package photo.api3;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse;
import com.kwai.feature.component.photofeatures.reward.model.response.RewardRequireResponse;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

import apiannotation.ActionRequest;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Tag;

import photoinfo.PhotoInfoResponse;

public interface PhotoApi {

    /**
     * Paths that begin with a slash resolve against the host root and drop any path in the base
     * URL. Collect add and remove send the snake_case keys exp_tag and author_id, unlike the
     * camelCase keys of the reward calls.
     */
    @FormUrlEncoded
    @POST("/rest/n/photo/collect/add")
    @ActionRequest
    Observable<ApiResponse2<BindClickResult>> addCollect(
            @Field("photoId") String photoId,
            @Field("exp_tag") String exp_tag,
            @Field("author_id") String author_id,
            @Field("ActionReportParams") String actionReportParams,
            @Field("inner_log_ctx") String innerLogCtx);

    @FormUrlEncoded
    @POST("/rest/n/photo/collect/delete")
    @ActionRequest
    Observable<ApiResponse2<BindClickResult>> removeCollect(
            @Field("photoId") String photoId,
            @Field("exp_tag") String exp_tag,
            @Field("author_id") String author_id,
            @Field("ActionReportParams") String actionReportParams,
            @Field("inner_log_ctx") String innerLogCtx);

    @FormUrlEncoded
    @POST("/rest/n/reward/marquee")
    Observable<ApiResponse2<Object>> fetchRewardMarquee(
            @Field("photoId") String photoId,
            @Field("updateTime") long updateTime);

    /**
     * With no leading slash, Retrofit appends this path to the base URL's path; panelVersion is
     * sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("n/reward/panel")
    Observable<ApiResponse2<RewardPanelInfoResponse>> fetchRewardPanel(
            @Field("photoId") String photoId,
            @Field("panelVersion") int panelVersion);

    @FormUrlEncoded
    @POST("n/reward/rank")
    Observable<ApiResponse2<Object>> fetchRewardRank(
            @Field("photoId") String photoId);

    @FormUrlEncoded
    @POST("n/reward/require")
    Observable<ApiResponse2<RewardRequireResponse>> requireReward(
            @Field("photoId") String photoId,
            @Field("amount") long amount,
            @Field("expTag") String expTag,
            @Field("authorId") long authorId,
            @Field("giftInfoList") String giftInfoList);

    @FormUrlEncoded
    @POST("n/feed/photo/info")
    Observable<ApiResponse2<PhotoInfoResponse>> fetchPhotoInfo(
            @Field("photoId") String photoId,
            @Field("authorId") long authorId,
            @Field("serverExpTag") String serverExpTag,
            @Field("displayType") String displayType,
            @FieldMap Map<String, String> queryParams,
            @Tag RequestTiming requestTiming);
}
