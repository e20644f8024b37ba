/*
 * Declares the comment endpoints as a Retrofit service. Each method maps to one form-encoded POST
 * whose parameters become form fields, and returns an RxJava Observable of ApiResponse2 wrapping
 * that endpoint's result type. The interface holds no state: CommentApiFactory binds it to a
 * request client through RetrofitManager.createService, and CommentApiFacade forwards its
 * arguments to it. The like and cancel-like paths are each shared by two methods, one of which
 * also sends an emotion id.
 */
package app.comment2;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.gifshow.model.response.CommentResponse;

import commentmodel.AddCommentResult;
import commentmodel.TopCommentResult;
import commentmodel.UploadPicturesResult;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Tag;

import java.util.Map;

import request.RequestConfig;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

import io.reactivex.Observable;

/**
 * A path that starts with a slash, such as /rest/photo/comment/setTopComment, resolves against the
 * host root of the Retrofit base URL. A path without one, such as n/comment/like, is appended to
 * the base URL's own path, so the two groups can end up under different prefixes.
 */
public interface CommentApi {
    @POST("/rest/photo/comment/setTopComment")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<TopCommentResult>> setTopComment(@Field("photoId") String photoId, @Field("commentId") String commentId);

    @POST("n/comment/like")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> likeCommentWithEmotion(@Field("user_id") String userId, @Field("commentId") String commentId, @Field("photoId") String photoId, @Field("emotionId") String emotionId, @Field("expTag") String expTag, @Field("serverExpTag") String serverExpTag);

    @POST("n/comment/list/v2")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<CommentResponse>> listComments(@Field("photoId") String photoId, @Field("user_id") String userId, @Field("order") String order, @Field("pcursor") String pcursor, @Field("count") String count, @Field("photoPageType") int photoPageType, @Field("enableEmotion") boolean enableEmotion, @Field("expTag") String expTag, @Field("urlPackagePage2") String urlPackagePage2, @Field("ptp") String ptp, @Field("feedCommentCount") int feedCommentCount, @Tag RequestTiming timing, @Field("commentPanelType") int commentPanelType);

    @POST("/rest/photo/comment/removeTopComment")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> removeTopComment(@Field("photoId") String photoId, @Field("commentId") String commentId);

    @POST("photo/comment/add")
    @FormUrlEncoded
    Observable<ApiResponse2<AddCommentResult>> addComment(@Field("photo_id") String photoId, @Field("user_id") String userId, @Field("referer") String referer, @Field("content") String content, @Field("reply_to") String replyTo, @Field("replyToCommentId") String replyToCommentId, @Field("copy") String copy, @Field("emotionId") String emotionId, @Field("source") String source, @Field("emotionBizType") String emotionBizType, @Field("isQuick") boolean isQuick, @Field("expTag") String expTag, @Field("pictureTokens") String pictureTokens, @Field("serverExpTag") String serverExpTag, @Field("expTagList") String expTagList, @FieldMap Map<String, String> quickCommentLogParams, @Field("isCopyAt") boolean isCopyAt, @Field("inner_log_ctx") String innerLogCtx);

    /**
     * Sends only the pictureCount field, so no picture data travels in this request.
     */
    @POST("/rest/n/comment/uploadPictures")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<UploadPicturesResult>> uploadCommentPictures(@Field("pictureCount") int pictureCount);

    @POST("n/comment/cancelDislike")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> cancelDislikeComment(@Field("visitorId") String visitorId, @Field("photoId") String photoId, @Field("commentId") String commentId);

    /**
     * The result is typed as Object, so the payload is not bound to a specific model class.
     */
    @POST("/rest/n/comment/vote")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<Object>> voteComment(@Field("id") String id, @Field("type") int type, @Field("photoId") String photoId, @Field("optionNo") int optionNo, @Field("action") int action);

    @POST("n/comment/list/hot")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<CommentResponse>> listHotComments(@Field("photoId") String photoId, @Field("pcursor") String pcursor, @Field("photoPageType") int photoPageType, @Field("ptp") String ptp, @Field("enableEmotion") boolean enableEmotion, @Field("feedCommentCount") int feedCommentCount, @Field("commentPanelType") int commentPanelType);

    @POST("n/comment/dislike")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> dislikeComment(@Field("visitorId") String visitorId, @Field("photoId") String photoId, @Field("commentId") String commentId, @Field("isGuide") boolean isGuide);

    @POST("n/comment/cancelLike")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> cancelLikeCommentWithEmotion(@Field("user_id") String userId, @Field("commentId") String commentId, @Field("photoId") String photoId, @Field("emotionId") String emotionId, @Field("expTag") String expTag, @Field("serverExpTag") String serverExpTag);

    /**
     * Several identifiers, such as commentIds, rootCommentId and commentId, can be passed as null;
     * Retrofit then drops those fields from the body instead of sending them empty.
     */
    @POST("n/comment/list/firstPage")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<CommentResponse>> listFirstPageComments(@Field("photoId") String photoId, @Field("pcursor") String pcursor, @Field("photoPageType") int photoPageType, @Field("enableEmotion") boolean enableEmotion, @Field("expTag") String expTag, @Field("urlPackagePage2") String urlPackagePage2, @Field("ptp") String ptp, @Tag RequestTiming timing, @Field("commentIds") String commentIds, @Field("rootCommentId") String rootCommentId, @Field("commentId") String commentId, @Field("transparentParam") String transparentParam, @Field("filterSubComment") boolean filterSubComment, @Field("feedCommentCount") int feedCommentCount, @Field("commentPanelType") int commentPanelType);

    @POST("n/comment/list/conversation")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<CommentResponse>> listConversationComments(@Field("photoId") String photoId, @Field("pcursor") String pcursor, @Field("photoPageType") int photoPageType, @Field("enableEmotion") boolean enableEmotion, @Field("expTag") String expTag, @Field("urlPackagePage2") String urlPackagePage2, @Field("ptp") String ptp, @Tag RequestTiming timing, @Field("rootCommentId") String rootCommentId, @Field("subCommentId") String subCommentId, @Field("transparentParam") String transparentParam, @Field("conversation") String conversation);

    @POST("n/comment/like")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> likeComment(@Field("user_id") String userId, @Field("commentId") String commentId, @Field("photoId") String photoId, @Field("expTag") String expTag, @Field("serverExpTag") String serverExpTag);

    @POST("n/comment/delete")
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> deleteComment(@Field("comment_id") String commentId, @Field("photo_id") String photoId, @Field("user_id") String userId, @Field("referer") String referer, @Field("expTag") String expTag, @Field("serverExpTag") String serverExpTag, @Field("expTagList") String expTagList);

    /**
     * Both godComment endpoints send recommendedCommentId and visitor; oneClick also sends
     * photoId.
     */
    @POST("/rest/n/comment/godComment/status")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> getGodCommentStatus(@Field("recommendedCommentId") String recommendedCommentId, @Field("visitor") String visitor);

    @POST("/rest/n/comment/godComment/oneClick")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> godCommentOneClick(@Field("recommendedCommentId") String recommendedCommentId, @Field("visitor") String visitor, @Field("photoId") String photoId);

    /**
     * Here count is an int, while listComments takes it as a String; either way the body carries
     * its text form.
     */
    @POST("n/comment/sublist")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<CommentResponse>> listSubComments(@Field("photoId") String photoId, @Field("user_id") String userId, @Field("order") String order, @Field("pcursor") String pcursor, @Field("rootCommentId") String rootCommentId, @Field("enableEmotion") boolean enableEmotion, @Field("ptp") String ptp, @Field("count") int count);

    /**
     * Shares the n/comment/cancelLike path with cancelLikeCommentWithEmotion and simply leaves out
     * the emotionId field.
     */
    @POST("n/comment/cancelLike")
    @RequestConfig
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> cancelLikeComment(@Field("user_id") String userId, @Field("commentId") String commentId, @Field("photoId") String photoId, @Field("expTag") String expTag, @Field("serverExpTag") String serverExpTag);
}
