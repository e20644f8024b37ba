package app.follow.api;

import io.reactivex.Observable;

import qp3.c_2;
import qp3.e_2;
import qp3.o_2;

import response.ApiResponse;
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
    @o_2("n/relation/favoriteFollowing/add")
    @e_2
    Observable<ApiResponse<BindClickResult>> addFavoriteFollowing(@c_2("userId") String userId);

    /**
     * 删除最爱关注
     * @param userId 用户ID
     */
    @o_2("n/relation/favoriteFollowing/delete")
    @e_2
    Observable<ApiResponse<BindClickResult>> deleteFavoriteFollowing(@c_2("userId") String userId);
}
