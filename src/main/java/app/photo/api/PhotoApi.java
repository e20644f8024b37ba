package app.photo.api;

import annotation.LikeAction;

import io.reactivex.Observable;

import like.LikeResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

/**
 * 照片API
 */
public interface PhotoApi {
    /**
     * 点赞/取消点赞照片（针对游客账号）
     */
    @POST("photo/guest/like")
    @FormUrlEncoded
    @LikeAction
    Observable<ApiResponse2<LikeResponse>> likeGuestPhoto(
            @Field("user_id") String userId,
            @Field("photo_id") String photoId,//照片ID
            @Field("cancel") String cancel,//是否取消点赞
            @Field("referer") String referer,//上一页来源
            @Field("exp_tag0") String chanPage,
            @Field("exp_tag") String chanTab,
            @Field("serverExpTag") String serverExpTag,//服务器实验标签
            @Field("expTagList") String expTagList,//实验标签列表
            @Field("photoinfo") String photoInfo//图片信息
    );

    /**
     * 设置照片仅好友可见/公开可见
     */
    @POST("n/comment/batch/setPhotoFriendsVisible")
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> setPhotoFriendsVisible(
            @Field("photoIds") String photoIds,
            @Field("cancelPhotoIds") String cancelPhotoIds
    );

    /**
     * 删除照片
     */
    @POST("photo/delete")
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> deletePhoto(
            @Field("user_id") String userId,
            @Field("photo_id") String photoId//照片ID
    );

    /**
     * 点赞/取消点赞照片（针对正常登陆账号）
     */
    @POST("photo/like")
    @FormUrlEncoded
    @LikeAction
    Observable<ApiResponse2<LikeResponse>> likePhoto(
            @Field("user_id") String userId,
            @Field("photo_id") String photoId,//照片ID
            @Field("cancel") String cancel,//是否取消点赞
            @Field("referer") String referer,//上一页来源
            @Field("exp_tag0") String chanPage,
            @Field("exp_tag") String chanTab,
            @Field("serverExpTag") String serverExpTag,//服务器实验标签
            @Field("expTagList") String expTagList,//实验标签列表
            @Field("photoinfo") String photoInfo,//图片信息
            @Field("reason_collect") int reason,
            @Field("biz") String biz,
            @Field("ActionReportParams") String status,
            @Field("inner_log_ctx") String logContext
    );
}
