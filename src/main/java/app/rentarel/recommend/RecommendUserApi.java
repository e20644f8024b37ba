package app.rentarel.recommend;

import net.sydalor.ApiResponse2;
import app.response.BindClickResult;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import hm3.t_2;

import qp3.c_2;
import qp3.e_2;
import qp3.o_2;
import qp3.x_2;

/**
 * The quoted names in the field annotations are what the server receives, so Java parameter names
 * can change freely but the quoted strings cannot.
 */
public interface RecommendUserApi {
    @o_2("/rest/n/user/follow/recommend/delete")
    @e_2
    t_2<ApiResponse2<BindClickResult>> deleteFollowRecommend(@c_2("userId") String userId, @c_2("pageSource") int pageSource);

    @o_2("/rest/n/user/follow/recommend")
    @e_2
    t_2<ApiResponse2<RecommendUserResponseV2>> fetchFollowRecommend(@c_2("pcursor") String pcursor, @c_2("pageSource") int pageSource);

    /**
     * This uses the same recommend/v3 route as fetchRecommendUsersByPage, but without the /rest/
     * prefix. pymkPageSource is boxed, so null can be passed for it.
     */
    @o_2("n/user/recommend/v3")
    @e_2
    t_2<ApiResponse2<RecommendUserResponseV2>> fetchRecommendUsers(@c_2("recoPortal") int recoPortal, @c_2("page") String page, @c_2("pcursor") String pcursor, @c_2("prsid") String prsid, @c_2("topUsers") String topUsers, @c_2("PYMKPageSource") Integer pymkPageSource, @c_2("profileUserId") String profileUserId, @c_2("referPage") String referPage, @x_2 RequestTiming requestTiming, @c_2("switchCardStyle") int switchCardStyle, @c_2("contactGuideStyle") int contactGuideStyle);

    /**
     * Unlike fetchRecommendUsers, this sends pageRef and userAction in place of page, pcursor,
     * prsid and topUsers.
     */
    @o_2("/rest/n/user/recommend/v3")
    @e_2
    t_2<ApiResponse2<RecommendUserResponseV2>> fetchRecommendUsersByPage(@c_2("recoPortal") int recoPortal, @c_2("profileUserId") String profileUserId, @x_2 RequestTiming requestTiming, @c_2("pageRef") String pageRef, @c_2("userAction") int userAction, @c_2("referPage") String referPage, @c_2("contactGuideStyle") int contactGuideStyle);

    @o_2("n/user/recommend/recoPortal/delete")
    @e_2
    t_2<ApiResponse2<BindClickResult>> deleteRecoPortal(@c_2("userId") String userId, @c_2("recoPortal") int recoPortal, @c_2("prsid") String prsid, @c_2("referPage") String referPage, @c_2("index") int index, @c_2("extParams") String extParams);

    @o_2("n/user/recommend/stat")
    @e_2
    t_2<ApiResponse2<BindClickResult>> reportRecommendStat(@c_2("data") String data);

    @o_2("n/search/home/user")
    @e_2
    t_2<ApiResponse2<RecommendUserResponseV2>> searchUsers(@c_2("pcursor") String pcursor, @c_2("count") int count, @c_2("prsid") String prsid);
}
