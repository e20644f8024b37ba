package followapi;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.relation.FollowRequest;
import app.relation.RelationApi;
import io.reactivex.Observable;
import model.FollowState;
import net.sydalor.ApiResponse2;
import plugin3.ServiceLocator;
import util.text2.StringUtils;

/**
 * Sends follow and unfollow requests; a request whose key is still in flight is not sent again.
 */
public final class FollowApi {
    public static final Set<String> pendingKeys = new HashSet<>();

    public static String buildRequestKey(String userId) {
        return "follow_" + userId;
    }

    public static Observable<ApiResponse2<FollowState>> changeFollow(boolean follow, FollowRequest request, String requestKey) {
        synchronized (pendingKeys) {
            if (!pendingKeys.add(requestKey)) {
                return Observable.empty();
            }
        }
        Map<String, String> params = new HashMap<>(request.extraParams);
        params.put("touid", request.user.mId);
        params.put("ftype", follow ? "1" : "2");
        params.put("act_ref", StringUtils.nullToEmpty(request.actRef));
        params.put("page_ref", StringUtils.nullToEmpty(request.pageRef));
        params.put("referer", StringUtils.nullToEmpty(request.referer));
        params.put("exp_tag", StringUtils.nullToEmpty(request.expTag));
        params.put("followSource", StringUtils.nullToEmpty(request.source));
        params.put("followPlatform", StringUtils.nullToEmpty(request.followPlatform));
        params.put("needConfirm", String.valueOf(request.needConfirm));
        params.put("lastModified", StringUtils.nullToEmpty(request.lastModified));
        params.put("actionParams", StringUtils.nullToEmpty(request.actionParams));
        if (request.logCtx != null) {
            params.put("logCtx", request.logCtx.toJson());
        }
        return ((RelationApi) ServiceLocator.get(492487364)).followUser(params)
                .doFinally(() -> {
                    synchronized (pendingKeys) {
                        pendingKeys.remove(requestKey);
                    }
                });
    }
}
