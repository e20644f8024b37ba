package followapi;

import org.json.JSONException;
import org.json.JSONObject;

import app.relation.FollowLogParams;

public final class FollowLogHelper {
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
            json.put("follow_state", followState);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
