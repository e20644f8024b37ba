package app.photo.api;

import annotation.LikeAction;

import hm3.t_2;

import like.LikeResponse;

import qp3.c_2;
import qp3.e_2;
import qp3.o_2;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

/**
 * 照片API
 */
public interface PhotoApi {
    /**
     * 点赞/取消点赞照片（针对游客账号）
     */
    @o_2("photo/guest/like")
    @e_2
    @LikeAction
    t_2<ApiResponse2<LikeResponse>> likeGuestPhoto(
            @c_2("user_id") String userId,
            @c_2("photo_id") String photoId,//照片ID
            @c_2("cancel") String cancel,//是否取消点赞
            @c_2("referer") String referer,//上一页来源
            @c_2("exp_tag0") String chanPage,
            @c_2("exp_tag") String chanTab,
            @c_2("serverExpTag") String serverExpTag,//服务器实验标签
            @c_2("expTagList") String expTagList,//实验标签列表
            @c_2("photoinfo") String photoInfo//图片信息
    );

    /**
     * 设置照片仅好友可见/公开可见
     */
    @o_2("n/comment/batch/setPhotoFriendsVisible")
    @e_2
    t_2<ApiResponse2<BindClickResult>> setPhotoFriendsVisible(
            @c_2("photoIds") String photoIds,
            @c_2("cancelPhotoIds") String cancelPhotoIds
    );

    /**
     * 删除照片
     */
    @o_2("photo/delete")
    @e_2
    t_2<ApiResponse2<BindClickResult>> deletePhoto(
            @c_2("user_id") String userId,
            @c_2("photo_id") String photoId//照片ID
    );

    /**
     * 点赞/取消点赞照片（针对正常登陆账号）
     */
    @o_2("photo/like")
    @e_2
    @LikeAction
    t_2<ApiResponse2<LikeResponse>> likePhoto(
            @c_2("user_id") String userId,
            @c_2("photo_id") String photoId,//照片ID
            @c_2("cancel") String cancel,//是否取消点赞
            @c_2("referer") String referer,//上一页来源
            @c_2("exp_tag0") String chanPage,
            @c_2("exp_tag") String chanTab,
            @c_2("serverExpTag") String serverExpTag,//服务器实验标签
            @c_2("expTagList") String expTagList,//实验标签列表
            @c_2("photoinfo") String photoInfo,//图片信息
            @c_2("reason_collect") int reason,
            @c_2("biz") String biz,
            @c_2("ActionReportParams") String status,
            @c_2("inner_log_ctx") String logContext
    );
}
