package app.friends;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

import hm3.t_2;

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
    t_2<ApiResponse2<BindClickResult>> deleteRemovedTabUser(@c_2("userId") String userId);

    @e_2
    @o_2("n/friends/reverse/removed/delete")
    t_2<ApiResponse2<BindClickResult>> deleteReverseRemoved(@c_2("userId") String userId);

    @e_2
    @o_2("n/friends/tab/removed/user/add")
    t_2<ApiResponse2<BindClickResult>> addRemovedTabUser(@c_2("userId") String userId, @c_2("enableManageFriends") boolean enableManageFriends);

    @e_2
    @o_2("n/friends/reverse/removed/add")
    t_2<ApiResponse2<BindClickResult>> addReverseRemoved(@c_2("userId") String userId);

    @e_2
    @o_2("n/friends/tab/user/delete")
    t_2<ApiResponse2<BindClickResult>> deleteTabUser(@c_2("userId") String userId);

    @e_2
    @o_2("n/friends/tab/user/add")
    t_2<ApiResponse2<BindClickResult>> addTabUser(@c_2("userId") String userId);
}
