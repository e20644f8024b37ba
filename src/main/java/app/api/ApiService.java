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

import httpannotation.BodyParam;
import retrofit2.http.FormUrlEncoded;
import httpannotation.FormField;
import httpannotation.MultipartRequest;
import httpannotation.PartParam;
import httpannotation.PostRequest;

import music.MusicDetailResponse;

/**
 * Document: 向API服务器发送请求
 */
public interface ApiService {

    @FormUrlEncoded
    @PostRequest("system/report")
    Observable<ApiResponse2<BindClickResult>> reportSystem(
            @FormField("value") String value
    );

    @FormUrlEncoded
    @PostRequest("n/user/info")
    Observable<ApiResponse2<UsersResponse>> userInfo(
            @FormField("userIds") String userIds
    );

    /**
     * addBlock and deleteBlock send the same four fields; keep their names in step.
     */
    @FormUrlEncoded
    @PostRequest("n/relation/block/add/v2")
    Observable<ApiResponse2<BindClickResult>> addBlock(
            @FormField("ownerUid") String ownerUid,
            @FormField("blockedUid") String blockedUid,
            @FormField("referer") String referer,
            @FormField("pre_referer") String preReferer
    );

    @FormUrlEncoded
    @PostRequest("n/relation/block/query/v2")
    Observable<ApiResponse2<BlockUserResponse>> queryBlockList(
            @FormField("pcursor") String pcursor
    );

    @FormUrlEncoded
    @PostRequest("n/relation/block/delete/v2")
    Observable<ApiResponse2<BindClickResult>> deleteBlock(
            @FormField("ownerUid") String ownerUid,
            @FormField("blockedUid") String blockedUid,
            @FormField("referer") String referer,
            @FormField("pre_referer") String preReferer
    );

    @FormUrlEncoded
    @PostRequest("n/music/detail")
    Observable<ApiResponse2<MusicDetailResponse>> fetchMusicDetail(
            @FormField("musicId") String musicId,
            @FormField("musicType") int musicType
    );

    /**
     * This is the only path that starts with a slash and includes "rest/"; the others are
     * relative.
     */
    @MultipartRequest
    @PostRequest("/rest/n/share/image/upload")
    Observable<ApiResponse2<Object>> uploadShareImage(@PartParam MultipartBody.Part bodyPart);

    @PostRequest("n/live/authStatus")
    Observable<ApiResponse2<FileManagerDelegateImpl>> checkLiveAuth(
            @BodyParam RequestTiming timing
    );

    @FormUrlEncoded
    @PostRequest("n/block/feed")
    Observable<ApiResponse2<BindClickResult>> fetchFeedBlock(
            @FormField("feedType") int feedType, @FormField("contentType") int contentType, @FormField("pageType") String pageType
    );

    /**
     * 查询音乐播放地址
     */
    @FormUrlEncoded
    @PostRequest("n/music/url/v2")
    Observable<ApiResponse2<Music>> fetchMusicUrl(@FormField("music") String music);
}
