/*
 * Declares Retrofit POST endpoints that add or remove a user, sent as a form-encoded userId, in
 * the friends tab, the removed-users tab or the reverse removed list. Each call returns an RxJava
 * Observable of ApiResponse2 wrapping BindClickResult.
 */
package app.friends;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FriendsApi {

    @FormUrlEncoded
    @POST("n/friends/tab/removed/user/delete")
    Observable<ApiResponse2<BindClickResult>> deleteRemovedTabUser(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("n/friends/reverse/removed/delete")
    Observable<ApiResponse2<BindClickResult>> deleteReverseRemoved(@Field("userId") String userId);

    /**
     * Only this endpoint sends a second field: Retrofit form-encodes enableManageFriends from the
     * boolean as its string value.
     */
    @FormUrlEncoded
    @POST("n/friends/tab/removed/user/add")
    Observable<ApiResponse2<BindClickResult>> addRemovedTabUser(@Field("userId") String userId, @Field("enableManageFriends") boolean enableManageFriends);

    @FormUrlEncoded
    @POST("n/friends/reverse/removed/add")
    Observable<ApiResponse2<BindClickResult>> addReverseRemoved(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("n/friends/tab/user/delete")
    Observable<ApiResponse2<BindClickResult>> deleteTabUser(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("n/friends/tab/user/add")
    Observable<ApiResponse2<BindClickResult>> addTabUser(@Field("userId") String userId);
}
