package app.relation;

import app.net.annotation.RequestFlag;
import net.sydalor.ApiResponse2;

import com.velbeno.gifshow.model.response.UsersResponse;
import com.velbeno.gifshow.response.FansSearchResponse;

import hm3.t_2;

import model.FollowState;
import model.UserListResponse;

import qp3.c_2;
import qp3.d_2;
import qp3.e_2;
import qp3.o_2;

import java.util.Map;

/**
 * Follow-graph calls, plus clap and cancelClap, which use photo paths instead of relation paths.
 */
public interface RelationApi {
    @e_2
    @o_2("n/relation/follow")
    @RequestFlag
    t_2<ApiResponse2<FollowState>> followUser(@d_2 Map<String, String> params);

    /**
     * Shares its path with fetchFollowersWithCache; they differ in the extra fields each sends.
     * page and latest_insert_time are boxed, so callers may pass null, unlike ftype and count.
     */
    @e_2
    @o_2("n/relation/fol")
    @RequestFlag
    t_2<ApiResponse2<UsersResponse>> fetchFollowers(
            @c_2("touid") String fid,
            @c_2("ftype") int ftype,
            @c_2("page") Integer page,
            @c_2("pcursor") String pcursor,
            @c_2("prsid") String prsid,
            @c_2("count") int count,
            @c_2("latest_insert_time") Long latest_insert_time,
            @c_2("pinnedUserIds") String pinnedUserIds,
            @c_2("source") String source
    );

    @e_2
    @o_2("n/relation/block/follow")
    @RequestFlag
    t_2<ApiResponse2<FollowState>> followBlockUser(@d_2 Map<String, String> params);

    /**
     * infos is one String, so callers must encode the whole batch themselves.
     */
    @e_2
    @o_2("n/relation/batch/follow")
    t_2<ApiResponse2<Object>> batchFollow(@c_2("ftype") int ftype, @c_2("batchFollowInfos") String infos);

    @e_2
    @o_2("n/relation/append/fol")
    @RequestFlag
    t_2<ApiResponse2<UserListResponse>> fetchAppendFollowers(@c_2("lastModified") String lastModified);

    @e_2
    @o_2("n/relation/follow/back/popupWindow")
    t_2<ApiResponse2<Object>> followBackPopup(@c_2("visitorId") String uid, @c_2("page") int page);

    /**
     * Sends recoFansCacheKey and followListOrderType in place of pinnedUserIds and source.
     */
    @e_2
    @o_2("n/relation/fol")
    @RequestFlag
    t_2<ApiResponse2<UsersResponse>> fetchFollowersWithCache(
            @c_2("touid") String fid,
            @c_2("ftype") int ftype,
            @c_2("page") Integer page,
            @c_2("pcursor") String pcursor,
            @c_2("prsid") String prsid,
            @c_2("count") int count,
            @c_2("recoFansCacheKey") String recoFansCacheKey,
            @c_2("followListOrderType") int followListOrderType,
            @c_2("latest_insert_time") Long latest_insert_time
    );

    @e_2
    @o_2("n/photo/cancelClap")
    t_2<ApiResponse2<Object>> cancelClap(@c_2("photoId") String photoId, @c_2("interactUid") String interactUid);

    @e_2
    @o_2("n/relation/follow/back")
    t_2<ApiResponse2<Object>> followBack(@c_2("visitorId") String visitorId, @c_2("targetId") String targetId, @c_2("page") int page);

    /**
     * Callers encode all target ids into the single jsonIds string.
     */
    @e_2
    @o_2("n/relation/follow/back/batch")
    t_2<ApiResponse2<Object>> followBackBatch(@c_2("visitorId") String visitorId, @c_2("targetIds") String jsonIds, @c_2("page") int page);

    @e_2
    @o_2("/rest/n/relation/fans/search")
    @RequestFlag
    t_2<ApiResponse2<FansSearchResponse>> searchFans(@c_2("text") String text, @c_2("pcursor") String pcursor, @c_2("count") int count);

    @e_2
    @o_2("n/photo/clap")
    t_2<ApiResponse2<Object>> clap(@c_2("photoId") String photoId, @c_2("interactUid") String userId);
}
