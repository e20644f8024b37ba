package app.friends;

import response.ApiResponse2;
import response.BindClickResult;

import io.reactivex.Observable;

import qp3.c_2;
import qp3.e_2;
import qp3.o_2;

/**
 * Endpoints come in add/delete pairs for the tab list, the tab's removed list and the reverse
 * removed list. Only adding a removed tab user also sends enableManageFriends.
 */
public interface FriendsApi {

    @e_2
    @o_2("n/friends/tab/removed/user/delete")
    Observable<ApiResponse2<BindClickResult>> deleteRemovedTabUser(@c_2("userId") String userId);

    @e_2
    @o_2("n/friends/reverse/removed/delete")
    Observable<ApiResponse2<BindClickResult>> deleteReverseRemoved(@c_2("userId") String userId);

    @e_2
    @o_2("n/friends/tab/removed/user/add")
    Observable<ApiResponse2<BindClickResult>> addRemovedTabUser(@c_2("userId") String userId, @c_2("enableManageFriends") boolean enableManageFriends);

    @e_2
    @o_2("n/friends/reverse/removed/add")
    Observable<ApiResponse2<BindClickResult>> addReverseRemoved(@c_2("userId") String userId);

    @e_2
    @o_2("n/friends/tab/user/delete")
    Observable<ApiResponse2<BindClickResult>> deleteTabUser(@c_2("userId") String userId);

    @e_2
    @o_2("n/friends/tab/user/add")
    Observable<ApiResponse2<BindClickResult>> addTabUser(@c_2("userId") String userId);
}
