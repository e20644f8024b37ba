/*
 * Helpers for follow logging: resolveLogParams searches from a fragment down to one that provides
 * FollowLogParams, buildFollowLogParams fills a fresh params object, and getFollowLogExtraJson
 * encodes a follow state as the JSON text that toJson can nest as extra_info.
 */
package app.relation;

import androidx.annotation.NonNull;

import androidx.fragment.app.Fragment;

import app.fragment.rx.PageChangeHost;
import app.tree.view.PagerTreeView;

import com.kwai.calrario.CalraRioContainerFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class FollowLogHelper {

    public static FollowLogParams resolveLogParams(@NonNull Fragment fragment) {
        // Any result other than the PatchProxyResult.class sentinel replaces the whole lookup.
        Object result = PatchProxy.applyOneRefs(fragment, null, FollowLogHelper.class, "3");
        if (result != PatchProxyResult.class) {
            return (FollowLogParams) result;
        }

        FollowLogParams logParams = null;
        if (fragment instanceof FollowLogProvider) {
            logParams = ((FollowLogProvider) fragment).getLogParams();
        } else if (fragment instanceof CalraRioContainerFragment) {
            PagerTreeView pagerTreeView = ((CalraRioContainerFragment) fragment).getMContainerTabNode().getTabController();
            Fragment tabFragment = pagerTreeView.getCurrentFragment();
            logParams = resolveLogParams(tabFragment);
        } else if (fragment instanceof PageChangeHost) {
            // Hosts recurse into their wrapped fragment; a fragment matching none of the three
            // cases yields null.
            logParams = resolveLogParams(((PageChangeHost) fragment).getFragment());
        }

        return logParams;
    }

    public static FollowLogParams buildFollowLogParams(String userId, String followId, int contentType, String extraInfo) {
        FollowLogParams params = new FollowLogParams();
        params.userId = userId;
        params.followId = followId;
        params.contentType = contentType;
        params.extraInfo = extraInfo;
        return params;
    }

    public static String getFollowLogExtraJson(int followState) {
        JSONObject json = new JSONObject();
        try {
            // For followState 1 the result is {"follow_state":1}; if put throws, the caller gets
            // an empty string instead.
            json.put("follow_state", followState);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
