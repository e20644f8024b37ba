/*
 * Declares the Retrofit endpoints that ApiServiceFactory turns into a working service. Every
 * method is a POST whose path resolves against the client's base URL. Each reply arrives as an
 * Observable of ApiResponse2 wrapping that endpoint's payload type. Most methods send form-encoded
 * @Field values, one uploads a multipart part, and one sends a converted body object.
 */
package app.api;

import com.kuaishou.android.model.music.Music;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.gifshow.model.response.BlockUserResponse;
import com.velbeno.gifshow.model.response.UsersResponse;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import filemanager.FileManagerDelegateImpl;

import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;

import music.MusicDetailResponse;

/**
 * Document: 向API服务器发送请求
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("system/report")
    Observable<ApiResponse2<BindClickResult>> reportSystem(
            @Field("value") String value
    );

    @FormUrlEncoded
    @POST("n/user/info")
    Observable<ApiResponse2<UsersResponse>> userInfo(
            @Field("userIds") String userIds
    );

    @FormUrlEncoded
    @POST("n/relation/block/add/v2")
    Observable<ApiResponse2<BindClickResult>> addBlock(
            @Field("ownerUid") String ownerUid,
            @Field("blockedUid") String blockedUid,
            @Field("referer") String referer,
            @Field("pre_referer") String preReferer
    );

    @FormUrlEncoded
    @POST("n/relation/block/query/v2")
    Observable<ApiResponse2<BlockUserResponse>> queryBlockList(
            @Field("pcursor") String pcursor
    );

    @FormUrlEncoded
    @POST("n/relation/block/delete/v2")
    Observable<ApiResponse2<BindClickResult>> deleteBlock(
            @Field("ownerUid") String ownerUid,
            @Field("blockedUid") String blockedUid,
            @Field("referer") String referer,
            @Field("pre_referer") String preReferer
    );

    /**
     * The int musicType is sent as decimal text, so 2 becomes musicType=2.
     */
    @FormUrlEncoded
    @POST("n/music/detail")
    Observable<ApiResponse2<MusicDetailResponse>> fetchMusicDetail(
            @Field("musicId") String musicId,
            @Field("musicType") int musicType
    );

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL, unlike the relative paths in this interface.
     */
    @Multipart
    @POST("/rest/n/share/image/upload")
    Observable<ApiResponse2<Object>> uploadShareImage(@Part MultipartBody.Part bodyPart);

    @POST("n/live/authStatus")
    Observable<ApiResponse2<FileManagerDelegateImpl>> checkLiveAuth(
            @Body RequestTiming timing
    );

    @FormUrlEncoded
    @POST("n/block/feed")
    Observable<ApiResponse2<BindClickResult>> fetchFeedBlock(
            @Field("feedType") int feedType, @Field("contentType") int contentType, @Field("pageType") String pageType
    );

    /**
     * 查询音乐播放地址
     */
    @FormUrlEncoded
    @POST("n/music/url/v2")
    Observable<ApiResponse2<Music>> fetchMusicUrl(@Field("music") String music);
}
