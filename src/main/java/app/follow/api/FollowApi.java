package app.follow.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import leia.LeiaResponse;
import response.BindClickResult;

/**
 * 关注操作API接口
 *
 * 功能：
 * - 添加最爱关注
 * - 删除最爱关注
 */
public interface FollowApi {

    /**
     * 添加最爱关注
     * @param userId 用户ID
     */
    @POST("n/relation/favoriteFollowing/add")
    @FormUrlEncoded
    Observable<LeiaResponse<BindClickResult>> addFavoriteFollowing(@Field("userId") String userId);

    /**
     * 删除最爱关注
     * @param userId 用户ID
     */
    @POST("n/relation/favoriteFollowing/delete")
    @FormUrlEncoded
    Observable<LeiaResponse<BindClickResult>> deleteFavoriteFollowing(@Field("userId") String userId);
}
